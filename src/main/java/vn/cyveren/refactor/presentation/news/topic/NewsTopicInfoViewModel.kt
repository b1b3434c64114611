/*
 * Backs a news topic screen by running three domain actions in viewModelScope and exposing each
 * outcome through its own LiveData. Each request method creates a MutableLiveData seeded with an
 * empty CyveRenActionResult and launches a coroutine that builds the action's request object and
 * invokes the action. On an exception or each emitted value, it writes into that seeded result
 * object and calls postSelf. Only getTopicInfo writes to the shared topic field. The fields page,
 * apiLikeHandled and fromNewsAllCategory are not read in this class.
 */
package vn.cyveren.refactor.presentation.news.topic

import ai.soldavik.dev.base.common.BaseViewModel
import ai.soldavik.dev.base.extension.postSelf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import vn.cyveren.refactor.common.action.CyveRenActionResult
import vn.cyveren.refactor.common.onException
import vn.cyveren.refactor.domain.action.news.GetNewsListByTopicAction
import vn.cyveren.refactor.domain.action.news.GetTopicInfoAction
import vn.cyveren.refactor.domain.action.news.topic.LikeTopicAction
import vn.cyveren.refactor.domain.model.common.DataPage
import vn.cyveren.refactor.domain.model.news.LIKE_TYPE
import vn.cyveren.refactor.domain.model.news.News
import vn.cyveren.refactor.domain.model.news.topic.NewsTopic

class NewsTopicInfoViewModel : BaseViewModel() {
    var topic: NewsTopic? = null
    var page: Int = 1
    var apiLikeHandled: Boolean = false
    var fromNewsAllCategory = false

    /**
     * Every call returns a new LiveData, so observers must attach to the returned instance for
     * each request. The value is set synchronously, so an observer first sees an empty result
     * before the action finishes.
     */
    fun getTopicInfo(topic: Int): LiveData<CyveRenActionResult<NewsTopic>> = MutableLiveData<CyveRenActionResult<NewsTopic>>().apply {
        this.value = CyveRenActionResult()
        this@NewsTopicInfoViewModel.viewModelScope.launch {
            val rv = GetTopicInfoAction.GetTopicInfoRV()
            rv.topic = topic
            GetTopicInfoAction()(rv).onException {
                // The exception is stored on the seeded result object rather than on a new one, so
                // observers receive the same instance with its fields updated.
                this@apply.value?.exception = it
                this@apply.postSelf()
            }.collect {
                this@apply.value?.data = it
                // Each emitted topic overwrites the previous one in the shared field.
                this@NewsTopicInfoViewModel.topic = it
                this@apply.postSelf()
            }
        }
    }

    fun getNewsListByTopic(topicID: Int, page: Int): LiveData<CyveRenActionResult<DataPage<News>>> =
        MutableLiveData<CyveRenActionResult<DataPage<News>>>().apply {
            this.value = CyveRenActionResult()
            this@NewsTopicInfoViewModel.viewModelScope.launch {
                val rv = GetNewsListByTopicAction.GetNewsListByTopicRV()
                rv.topic = topicID
                // The page argument is used here, not the page field, so callers must track the
                // paging counter themselves.
                rv.page = page
                GetNewsListByTopicAction()(rv).onException {
                    this@apply.value?.exception = it
                    this@apply.postSelf()
                }.collect {
                    this@apply.value?.data = it
                    this@apply.postSelf()
                }
            }
        }

    fun likeTopic(topic: NewsTopic): LiveData<CyveRenActionResult<NewsTopic>> =
        MutableLiveData<CyveRenActionResult<NewsTopic>>().apply {
            this.value = CyveRenActionResult()
            this@NewsTopicInfoViewModel.viewModelScope.launch {
                val rv = LikeTopicAction.LikeTopicActionRV()
                rv.topicId = topic.id
                // Toggle: a liked topic gets unliked, otherwise liked
                rv.type = if (topic.isLike) LIKE_TYPE.UN_LIKE else LIKE_TYPE.LIKE
                LikeTopicAction()(rv).onException {
                    this@apply.value?.exception = it
                    this@apply.postSelf()
                }.collect {
                    // The returned topic is not written to the topic field, so the stored topic's
                    // isLike keeps its old value unless the caller updates it.
                    this@apply.value?.data = it
                    this@apply.postSelf()
                }
            }
        }
}
