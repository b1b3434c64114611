/*
 * Converts remote news and user data models into domain models, each through a Mapper from a
 * source class to a target class, with per-property overrides registered in its fieldMappers map.
 * Nested properties are converted by delegating to other mappers here, so the home, news and
 * related mappers call into the category, topic and video mappers and into list mappers wrapped
 * around newsMapper. Each mapper is created on first access and then reused, which lets them refer
 * to one another regardless of declaration order.
 */
package vn.cyveren.refactor.data.repo.converter

import ai.soldavik.dev.base.common.converter.Mapper
import vn.cyveren.refactor.data.source.remote.model.moment.UserInfoModelData
import vn.cyveren.refactor.data.source.remote.model.news.NewsData
import vn.cyveren.refactor.data.source.remote.model.news.NewsRelatedData
import vn.cyveren.refactor.data.source.remote.model.news.category.NewsCategoryData
import vn.cyveren.refactor.data.source.remote.model.news.home.NewsHomeData
import vn.cyveren.refactor.data.source.remote.model.news.topic.NewsTopicData
import vn.cyveren.refactor.data.source.remote.model.news.video.NewsVideoData
import vn.cyveren.refactor.domain.model.authentication.UserInfo
import vn.cyveren.refactor.domain.model.common.DateInfo
import vn.cyveren.refactor.domain.model.news.News
import vn.cyveren.refactor.domain.model.news.NewsVideo
import vn.cyveren.refactor.domain.model.news.category.NewsCategory
import vn.cyveren.refactor.domain.model.news.detail.NewsRelated
import vn.cyveren.refactor.domain.model.news.page.HomeNews
import vn.cyveren.refactor.domain.model.news.topic.NewsTopic

object Mappers {

    object NewsMapper {

        // Field converters are keyed by the target property name
        val homeNewsMapper: Mapper<NewsHomeData, HomeNews> by lazy {
            // This block reads newsMapper, which is declared further down. Lazy initialisation
            // runs it only on first access, when newsMapper can itself be built. An eager
            // initialiser would find newsMapper still unset.
            Mapper(NewsHomeData::class, HomeNews::class).apply {
                // Each of the three list fields gets its own list mapper around the same
                // newsMapper, so every element of topNewsList, interestNewsList and latestNewsList
                // goes through identical News conversion.
                val topNewsConverter = Mapper.listMapper(newsMapper)
                // The value is cast to List<NewsData>. Because the element type is erased at
                // runtime, only the List part is checked at the cast.
                fieldMappers[HomeNews::topNewsList.name] = {
                    topNewsConverter(it as List<NewsData>)
                }

                val interestNewsConverter = Mapper.listMapper(newsMapper)
                fieldMappers[HomeNews::interestNewsList.name] = {
                    interestNewsConverter(it as List<NewsData>)
                }

                val latestNewsConverter = Mapper.listMapper(newsMapper)
                fieldMappers[HomeNews::latestNewsList.name] = {
                    latestNewsConverter(it as List<NewsData>)
                }
            }
        }

        val newsMapper: NewsDataToNews by lazy {
            Mapper(NewsData::class, News::class).apply {
                // Copying the lazy value into a local forces categoryMapper to be built here,
                // during newsMapper's own construction, rather than on each field conversion.
                val mainCategoryConverter = categoryMapper
                fieldMappers[News::mainCategory.name] = {
                    mainCategoryConverter(it as NewsCategoryData)
                }

                val videoConverter = newsVideoMapper
                fieldMappers[News::video.name] = {
                    videoConverter(it as NewsVideoData)
                }

                // Unlike the other converters, this is a fresh Mapper with no field overrides,
                // created inside this block and not shared with the DateInfo mapper in
                // newsVideoMapper.
                val dateInfoConverter = Mapper(NewsData::class, DateInfo::class)
                fieldMappers[News::dateInfo.name] = {
                    dateInfoConverter(it as NewsData)
                }

                // The topic and category lists reuse the shared single-item mappers through
                // listMapper.
                val topicListConverter = Mapper.listMapper(topicMapper)
                fieldMappers[News::topicList.name] = {
                    topicListConverter(it as List<NewsTopicData>)
                }

                val categoryListConverter = Mapper.listMapper(categoryMapper)
                fieldMappers[News::categoryList.name] = {
                    categoryListConverter(it as List<NewsCategoryData>)
                }
            }
        }

        val categoryMapper: NewsCategoryDataToNewsCategory by lazy {
            Mapper(NewsCategoryData::class, NewsCategory::class)
        }

        val topicMapper: NewsTopicDataToNewsTopic by lazy {
            // Like categoryMapper, this has no overrides and relies entirely on the Mapper's
            // default handling.
            Mapper(NewsTopicData::class, NewsTopic::class)
        }

        val newsVideoMapper: NewsVideoDataToNewsVideo by lazy {
            Mapper(NewsVideoData::class, NewsVideo::class).apply {
                // Video date info is taken from the NewsVideoData source type, so it needs a
                // Mapper separate from the NewsData one in newsMapper.
                val dateInfoConverter = Mapper(NewsVideoData::class, DateInfo::class)
                fieldMappers[NewsVideo::dateInfo.name] = {
                    dateInfoConverter(it as NewsVideoData)
                }
            }
        }

        val newsRelatedMapper: NewsRelatedDataToNewsRelated by lazy {
            Mapper(NewsRelatedData::class, NewsRelated::class).apply {
                // Related items are full News entries, so they share newsMapper's rules, including
                // its category, video and topic handling.
                val newsEmbeddedConverter = Mapper.listMapper(newsMapper)
                fieldMappers[NewsRelated::newsEmbeddedList.name] = {
                    newsEmbeddedConverter(it as List<NewsData>)
                }
            }
        }
    }

    object MomentMapper {
        /**
         * User data follows the same pattern, with no field overrides.
         */
        val userInfoMapper: UserInfoModelDataToUserInfo by lazy {
            Mapper(UserInfoModelData::class, UserInfo::class)
        }
    }

}

//--- User ---
typealias UserInfoModelDataToUserInfo = Mapper<UserInfoModelData, UserInfo>

//-- Date
typealias DateInfoMapper = Mapper<NewsData, DateInfo>

//-----News-----

// NewsHome
typealias NewsHomeDataToHomeNews = Mapper<NewsHomeData, HomeNews>

//News
typealias NewsDataToNews = Mapper<NewsData, News>

//Category
typealias NewsCategoryDataToNewsCategory = Mapper<NewsCategoryData, NewsCategory>

//Topic
typealias NewsTopicDataToNewsTopic = Mapper<NewsTopicData, NewsTopic>

//Video
typealias NewsVideoDataToNewsVideo = Mapper<NewsVideoData, NewsVideo>

/**
 * This alias names the related-news mapper type used by newsRelatedMapper. Like the aliases above,
 * it only renames the Mapper pairing and adds no behaviour.
 */
typealias NewsRelatedDataToNewsRelated = Mapper<NewsRelatedData, NewsRelated>
