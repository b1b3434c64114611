/*
 * Builds the list of topics the user follows by fetching liked categories and liked topics from
 * the news repository and wrapping each item in an InterestTopic tagged CATEGORY or TOPIC. execute
 * runs both fetches as two child coroutines on the action's dispatcher, and each one appends to a
 * single shared list. withContext returns that list only after both children finish. A failed
 * fetch is logged and skipped, so the result may hold only one of the two groups.
 */
package vn.cyveren.refactor.domain.action.news.topic

import ai.soldavik.dev.base.common.BaseAction
import android.util.Log
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import vn.cyveren.refactor.data.repo.news.INewsRepo
import vn.cyveren.refactor.di.koin.module.MODULE_NAME
import vn.cyveren.refactor.domain.model.news.category.NewsCategory
import vn.cyveren.refactor.domain.model.news.topic.INTEREST_TOPIC_TYPE
import vn.cyveren.refactor.domain.model.news.topic.InterestTopic
import vn.cyveren.refactor.domain.model.news.topic.NewsTopic

/**
 * Laays danh sách chủ đề mà người dùng theo dõi
 * Output: List<InterestTopic>
 * */

class GetInterestTopicAction : BaseAction<BaseAction.VoidRequest, List<InterestTopic>>() {
    val TAG = "GetInterestTopicAction"
    override suspend fun execute(rv: BaseAction.VoidRequest): List<InterestTopic> {

        val newsRepo: INewsRepo = MODULE_NAME.NEWS_REPO?.let {
            KoinJavaComponent.get(INewsRepo::class.java, named(it));
        } ?: run {
            KoinJavaComponent.get(INewsRepo::class.java);
        }
        // Both coroutines below write to this list, and categories and topics appear in whichever
        // order their fetches finish.
        val listInterestTopic: MutableList<InterestTopic> = mutableListOf()
        return withContext(dispatcher) {
            launch {
                // The try keeps a failed fetch from cancelling the sibling coroutine and the whole
                // withContext block.
                try {
                    listInterestTopic.addAll(likeCategoryToInterestTopic(newsRepo.getNewsCategoryLikedList()))
                } catch (ex: Exception) {
                    Log.e(TAG, "execute: ${ex.printStackTrace()}")
                }
            }
            launch {
                try {
                    listInterestTopic.addAll(likeTopicToInterestTopic(newsRepo.getNewsTopicLikedList()))
                } catch (ex: Exception) {
                    Log.e(TAG, "execute: ${ex.printStackTrace()}")
                }
            }
            listInterestTopic
        }
    }

    // Ánh xạ NewsTopic sang InterestTopic
    fun likeTopicToInterestTopic(likeTopicList: List<NewsTopic>): List<InterestTopic> {
        return likeTopicList.map {
            InterestTopic().apply {
                id = it.id
                title = it.title
                newsTopic = it
                type = INTEREST_TOPIC_TYPE.TOPIC
            }
        }
    }

    // Ánh xạ NewsCategory sang InterestTopic
    fun likeCategoryToInterestTopic(likeCategoryList: List<NewsCategory>): List<InterestTopic> {
        return likeCategoryList.map {
            InterestTopic().apply {
                id = it.id
                title = it.title
                newsCategory = it
                type = INTEREST_TOPIC_TYPE.CATEGORY
            }
        }
    }
}
