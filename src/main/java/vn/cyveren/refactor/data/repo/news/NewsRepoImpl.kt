/*
 * Wraps the remote news service behind the domain repository interface so callers receive domain
 * models instead of network responses. Each method is a single synchronous call: it fills in a
 * request, obtains a NewsService through invokeCyveRenNewsService, and converts the response's
 * data inside invokeApi using converters from the converter package. Paged methods put the
 * converted list in a DataPage, and most of them read the page number and total from response
 * metadata. The class keeps no state between calls, so the methods can be called in any order.
 */
package vn.cyveren.refactor.data.repo.news

import ai.soldavik.dev.base.common.converter.ListConverter
import ai.soldavik.dev.base.repo.BaseRepo
import vn.cyveren.refactor.data.repo.converter.Mappers
import vn.cyveren.refactor.data.repo.converter.NewsCategoryDataConvertToNewsCategory
import vn.cyveren.refactor.data.repo.converter.NewsDataConvertToNews
import vn.cyveren.refactor.data.repo.converter.TopicDataConvertToTopic
import vn.cyveren.refactor.data.source.remote.base.invokeApi
import vn.cyveren.refactor.data.source.remote.base.invokeCyveRenNewsService
import vn.cyveren.refactor.data.source.remote.model.news.article.GetArticleSavedListRequest
import vn.cyveren.refactor.data.source.remote.model.news.category.LikeCategoryRequest
import vn.cyveren.refactor.data.source.remote.model.news.detail.LikeNewsRequest
import vn.cyveren.refactor.data.source.remote.model.news.detail.NewsDetailRelatedRequest
import vn.cyveren.refactor.data.source.remote.model.news.detail.NewsDetailRequest
import vn.cyveren.refactor.data.source.remote.model.news.detail.NewsLikeStateRequest
import vn.cyveren.refactor.data.source.remote.model.news.list.NewsListRequest
import vn.cyveren.refactor.data.source.remote.model.news.topic.LikeTopicRequest
import vn.cyveren.refactor.data.source.remote.model.news.topic.NewsListByTopicRequest
import vn.cyveren.refactor.data.source.remote.model.news.topic.NewsTopicListRequest
import vn.cyveren.refactor.data.source.remote.model.news.topic.TopicInfoRequest
import vn.cyveren.refactor.data.source.remote.model.search.news.SearchNewsRequest
import vn.cyveren.refactor.data.source.remote.service.NewsService
import vn.cyveren.refactor.domain.model.common.DataPage
import vn.cyveren.refactor.domain.model.news.News
import vn.cyveren.refactor.domain.model.news.TOPIC_TYPE
import vn.cyveren.refactor.domain.model.news.category.NewsCategory
import vn.cyveren.refactor.domain.model.news.page.HomeNews
import vn.cyveren.refactor.domain.model.news.topic.NewsTopic

/**
 * Every method follows the same pattern. It builds a request object, calls NewsService through
 * invokeCyveRenNewsService, then maps the response data to domain models inside invokeApi. The first
 * lambda argument is ignored.
 */
class NewsRepoImpl : BaseRepo(), INewsRepo {

    private val TAG = NewsRepoImpl::class.java.simpleName

    /**
     * The response data is force-unwrapped, so a response without data makes the mapping lambda
     * throw a NullPointerException instead of returning an empty HomeNews.
     */
    override fun getNewsHomePageList(): HomeNews {
        return invokeCyveRenNewsService(NewsService::class.java).getNewsHomePageList()
            .invokeApi { _, it -> Mappers.NewsMapper.homeNewsMapper.invoke(it.data!!) }
    }

    /**
     * Callers pass pageIndex, and it is sent as the request's page field; size and categoryId are
     * forwarded unchanged.
     */
    override fun getNewsList(pageIndex: Int, size: Int, categoryId: Int): DataPage<News> {
        return invokeCyveRenNewsService(NewsService::class.java).getNewsList(
            NewsListRequest().apply {
                page = pageIndex
                // The this qualifier is needed because an unqualified size inside apply resolves
                // to the function parameter, which cannot be assigned. page on the line above has
                // no clashing parameter, so it needs no qualifier.
                this.size = size
                this.categoryId = categoryId
            }
        ).invokeApi { _, it ->
            return@invokeApi DataPage<News>().apply {
                dataList = ListConverter(NewsDataConvertToNews()).convert(it.data!!)
                // metadata.page comes back as text and is parsed, so "3" gives 3, while a missing
                // metadata object, a missing page, or a non-numeric value such as "abc" all give
                // 0.
                this.pageIndex = it.metadata?.page?.toIntOrNull() ?: 0
                // A missing metadata object or a missing total both give 0, so callers cannot tell
                // an empty result from absent metadata.
                this.total = it.metadata?.total ?: 0
            }
        }
    }

    /**
     * ListConverter applies the category converter to each element and returns the results in
     * response order.
     */
    override fun getNewsCategoryList(): List<NewsCategory> {
        return invokeCyveRenNewsService(NewsService::class.java).getNewsCategoryList()
            .invokeApi { _, it ->
                return@invokeApi ListConverter(NewsCategoryDataConvertToNewsCategory()).convert(it.data!!)
            }
    }

    /**
     * The type value is sent unchanged. The result is the single category object from the
     * response, not a refreshed list.
     */
    override fun likeCategory(categoryId: Int, type: Int): NewsCategory {
        return invokeCyveRenNewsService(NewsService::class.java).likeCategory(
            LikeCategoryRequest().apply {
                this.categoryId = categoryId
                this.type = type
            }
        ).invokeApi { _, it ->
            return@invokeApi NewsCategoryDataConvertToNewsCategory().convert(it.data!!)
        }
    }

    /**
     * The mapping is the same as in getNewsCategoryList; only the endpoint differs.
     */
    override fun getNewsCategoryLikedList(): List<NewsCategory> {
        return invokeCyveRenNewsService(NewsService::class.java).getNewsCategoryLikedList()
            .invokeApi { _, it ->
                return@invokeApi ListConverter(NewsCategoryDataConvertToNewsCategory()).convert(it.data!!)
            }
    }

    /**
     * The keyword is sent as given, and topicType is reduced to its value, which travels in the
     * request's hotTopic field.
     */
    override fun getNewsTopicList(pageIndex: Int, size: Int, keyword: String, topicType: TOPIC_TYPE): DataPage<NewsTopic> {
        return invokeCyveRenNewsService(NewsService::class.java).getNewsTopicList(
            NewsTopicListRequest().apply {
                page = pageIndex
                this.size = size
                this.keyword = keyword
                this.hotTopic = topicType.value
            }
        ).invokeApi { _, it ->
            return@invokeApi DataPage<NewsTopic>().apply {
                dataList = ListConverter(TopicDataConvertToTopic()).convert(it.data!!)
                this.pageIndex = it.metadata?.page?.toIntOrNull() ?: 0
                this.total = it.metadata?.total ?: 0
            }
        }
    }

    /**
     * The topic returned in the response is converted and handed back, so callers can update their
     * copy from it instead of reloading the whole list.
     */
    override fun likeTopic(topicId: Int, type: Int): NewsTopic {
        return invokeCyveRenNewsService(NewsService::class.java).likeTopic(
            LikeTopicRequest().apply {
                this.topicId = topicId
                this.type = type
            }
        ).invokeApi { _, it ->
            return@invokeApi TopicDataConvertToTopic().convert(it.data!!)
        }
    }

    /**
     * Each liked topic is mapped with the same converter that getNewsTopicList uses.
     */
    override fun getNewsTopicLikedList(): List<NewsTopic> {
        return invokeCyveRenNewsService(NewsService::class.java).getNewsTopicLikedList()
            .invokeApi { _, it ->
                return@invokeApi ListConverter(TopicDataConvertToTopic()).convert(it.data!!)
            }
    }

    /**
     * The newsID argument is sent as the request's id field.
     */
    override fun getNewsDetail(newsID: Int): News {
        return invokeCyveRenNewsService(NewsService::class.java).getNewsDetail(
            NewsDetailRequest().apply {
                id = newsID
            }
        ).invokeApi { _, it ->
            return@invokeApi NewsDataConvertToNews().convert(it.data!!)
        }
    }

    /**
     * Unlike the other methods, this one does not force-unwrap the data. A null boolean in the
     * response is read as false, meaning not liked.
     */
    override fun checkNewsLikeState(newsID: Int): Boolean {
        return invokeCyveRenNewsService(NewsService::class.java).checkNewsLikeState(
            NewsLikeStateRequest().apply {
                id = newsID
            }
        ).invokeApi { _, it ->
            return@invokeApi it.data ?: false
        }
    }

    /**
     * The request field is named newsid here, while the detail and like-state requests use id.
     */
    override fun likeNews(newsID: Int, type: Int): News {
        return invokeCyveRenNewsService(NewsService::class.java).likeNews(
            LikeNewsRequest().apply {
                newsid = newsID
                this.type = type
            }
        ).invokeApi { _, it ->
            return@invokeApi NewsDataConvertToNews().convert(it.data!!)
        }
    }

    /**
     * The request carries page and size, but only the list is returned. No DataPage is built, so
     * any paging metadata in the response is dropped.
     */
    override fun getNewsDetailRelated(newID: Int, categoryID: Int, page: Int, size: Int): List<News> {
        return invokeCyveRenNewsService(NewsService::class.java).getNewsDetailRelated(
            NewsDetailRelatedRequest().apply {
                newsid = newID
                categoryid = categoryID
                this.page = page
                this.size = size
            }
        ).invokeApi { _, it ->
            return@invokeApi ListConverter(NewsDataConvertToNews()).convert(it.data!!)
        }
    }

    /**
     * The topic id is sent in the request's topic field, and the single topic in the response is
     * converted with the same converter as the topic lists.
     */
    override fun getTopicInfo(topic: Int): NewsTopic {
        return invokeCyveRenNewsService(NewsService::class.java).getTopicInfo(
            TopicInfoRequest().apply {
                this.topic = topic
            }
        ).invokeApi { _, it ->
            return@invokeApi TopicDataConvertToTopic().convert(it.data!!)
        }
    }

    /**
     * The paging mapping matches getNewsList. For example, metadata page "2" with total 40 yields
     * pageIndex 2 and total 40.
     */
    override fun getNewsListByTopic(topic: Int, page: Int, size: Int): DataPage<News> {
        return invokeCyveRenNewsService(NewsService::class.java).getNewsListByTopic(
            NewsListByTopicRequest().apply {
                this.topic = topic
                this.page = page
                this.size = size
            }
        ).invokeApi { _, it ->
            return@invokeApi DataPage<News>().apply {
                this.dataList = ListConverter(NewsDataConvertToNews()).convert(it.data!!)
                this.pageIndex = it.metadata?.page?.toIntOrNull() ?: 0
                this.total = it.metadata?.total ?: 0
            }
        }
    }

    /**
     * This is the only method here that fills DataPage.limit.
     */
    override fun getArticleSavedList(pageIndex: Int, size: Int): DataPage<News> {
        return invokeCyveRenNewsService(NewsService::class.java).getArticleSavedList(
            GetArticleSavedListRequest().apply {
                page = pageIndex
                this.size = size
            }
        ).invokeApi { _, it ->
            return@invokeApi DataPage<News>().apply {
                dataList = ListConverter(NewsDataConvertToNews()).convert(it.data!!)
                // Here the page and its size come from the request arguments, not from response
                // metadata. Inside this apply, `size` and `pageIndex` on the right-hand side
                // resolve to the function parameters, because parameters take precedence over
                // members of the implicit receiver. Only `total` comes from the response metadata.
                limit = size
                this.pageIndex = pageIndex
                this.total = it.metadata?.total ?: 0
            }
        }
    }

    /**
     * The keyword is passed as given, and the page number and total are read from response
     * metadata with the same fallbacks to 0 as the other paged methods.
     */
    override fun searchNews(keyWord: String, page: Int, size: Int): DataPage<News> {
        return invokeCyveRenNewsService(NewsService::class.java).searchNews(
            SearchNewsRequest().apply {
                this.keyWord = keyWord
                this.page = page
                this.size = size
            }
        ).invokeApi { _, it ->
            return@invokeApi DataPage<News>().apply {
                dataList = ListConverter(NewsDataConvertToNews()).convert(it.data!!)
                this.pageIndex = it.metadata?.page?.toIntOrNull() ?: 0
                this.total = it.metadata?.total ?: 0
            }
        }
    }

}
