/*
 * Builds the news category screen model in two phases on the action's dispatcher. First it gathers
 * liked categories and liked topics into one interest-topic list, then it fetches the full
 * category list and the first page of hot topics in parallel. The second phase starts only after
 * the first withContext block returns, because withContext waits for every coroutine launched
 * inside it. Each repository call runs in its own coroutine with its own try/catch, so a failing
 * call only leaves its part of NewsAllCategory empty or unset while the other parts still fill in.
 */
package vn.cyveren.refactor.domain.action.news.category

import ai.soldavik.dev.base.common.BaseAction
import android.util.Log
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import vn.cyveren.refactor.data.repo.news.INewsRepo
import vn.cyveren.refactor.di.koin.module.MODULE_NAME
import vn.cyveren.refactor.domain.model.news.TOPIC_TYPE
import vn.cyveren.refactor.domain.model.news.category.NewsAllCategory
import vn.cyveren.refactor.domain.model.news.category.NewsCategory
import vn.cyveren.refactor.domain.model.news.topic.INTEREST_TOPIC_TYPE
import vn.cyveren.refactor.domain.model.news.topic.InterestTopic
import vn.cyveren.refactor.domain.model.news.topic.NewsTopic

class GetNewsAllCategoryAction :
    BaseAction<BaseAction.VoidRequest, NewsAllCategory>() {
    companion object {
        private const val TAG = "GetNewsAllCategoryAction"

        private const val HOT_TOPIC_PAGE_INDEX = 1
    }

    override suspend fun execute(rv: VoidRequest): NewsAllCategory {
        // Uses the repository bound under the NEWS_REPO qualifier when that name is non-null,
        // otherwise the unqualified INewsRepo binding.
        val newsRepo =
            MODULE_NAME.NEWS_REPO?.let { KoinJavaComponent.get<INewsRepo>(INewsRepo::class.java, named(it)) }
                ?: KoinJavaComponent.get<INewsRepo>(INewsRepo::class.java)
        val newsAllCategory = NewsAllCategory()
        val newsCategoryList = ArrayList<NewsCategory>()
        val hotTopicList = ArrayList<NewsTopic>()
        // Both liked lists are fetched concurrently into one shared list, and the block yields
        // that list once both children finish. Category and topic entries appear in whichever
        // order the calls complete.
        val interestTopicList = withContext(dispatcher) {
            val interestTopicTempList = ArrayList<InterestTopic>()
            // A failure here is logged and skipped, so the interest list may then hold only liked
            // topics.
            launch {
                try {
                    val likeInterestedCategoryList = newsRepo.getNewsCategoryLikedList()
                    interestTopicTempList.addAll(likeCategoryToInterestTopic(likeInterestedCategoryList))
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    Log.e(TAG, "execute: ${exception.message}")
                }
            }
            launch {
                try {
                    val likeInterestedTopicList = newsRepo.getNewsTopicLikedList()
                    interestTopicTempList.addAll(likeTopicToInterestTopic(likeInterestedTopicList))
                } catch (exception: Exception) {
                    Log.e(TAG, "execute: ${exception.message}")
                }
            }
            interestTopicTempList
        }
        newsAllCategory.interestTopic = interestTopicList

        // Yields the same newsAllCategory instance after both launches complete; a field whose
        // call failed keeps whatever value NewsAllCategory() gave it.
        return withContext(dispatcher) {
            launch {
                try {
                    newsCategoryList.addAll(
                        newsRepo.getNewsCategoryList()
                    )
                    newsAllCategory.newsCategory = newsCategoryList
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    Log.d(TAG, "execute: ${exception.message}")
                }
            }
            launch {
                try {
                    val newsAllCategoryRV = NewsAllCategoryRV()
                    // A null dataList makes !! throw, which the catch below handles like any other
                    // failure, leaving hotTopics unset.
                    hotTopicList.addAll(
                        newsRepo.getNewsTopicList(
                            newsAllCategoryRV.hotTopicPageIndex,
                            newsAllCategoryRV.size,
                            newsAllCategoryRV.keyword,
                            newsAllCategoryRV.topicType
                        ).dataList!!
                    )
                    newsAllCategory.hotTopics = hotTopicList
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    Log.d(TAG, "execute: ${exception.message}")
                }
            }
            newsAllCategory
        }
    }

    /**
     * Wraps each liked topic as an InterestTopic of type TOPIC, copying id and title and keeping
     * the source topic in newsTopic.
     */
    private fun likeTopicToInterestTopic(likeTopicList: List<NewsTopic>): List<InterestTopic> {
        return likeTopicList.map {
            InterestTopic().apply {
                this.id = it.id
                this.title = it.title
                this.type = INTEREST_TOPIC_TYPE.TOPIC
                this.newsTopic = it
            }
        }
    }

    /**
     * Wraps each liked category as an InterestTopic of type CATEGORY, copying id and title and
     * keeping the source in newsCategory.
     */
    private fun likeCategoryToInterestTopic(likeCategoryList: List<NewsCategory>): List<InterestTopic> {
        return likeCategoryList.map {
            InterestTopic().apply {
                this.id = it.id
                this.title = it.title
                this.type = INTEREST_TOPIC_TYPE.CATEGORY
                this.newsCategory = it
            }
        }
    }

    /**
     * Fixed hot-topic query: page HOT_TOPIC_PAGE_INDEX (1), page size 50, topic type HOT_TOPIC. It
     * is built only inside execute and is never the action's own request.
     */
    class NewsAllCategoryRV : BaseAction.RequestValue {
        val hotTopicPageIndex = HOT_TOPIC_PAGE_INDEX
        val size = 50
        val keyword = ""
        val topicType = TOPIC_TYPE.HOT_TOPIC
    }
}
