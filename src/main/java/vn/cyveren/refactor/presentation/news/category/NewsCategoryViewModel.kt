/*
 * Exposes news category and interest topic data, and category and topic like toggles, as LiveData
 * for a screen to observe. Each public method creates its own MutableLiveData, seeds it with an
 * empty CyveRenActionResult, and starts a coroutine in viewModelScope that runs one domain action.
 * Failures from the action's flow are stored in that result's exception field, and emitted values
 * go in its data field. Either way the result object is mutated in place and then postSelf is
 * called. No state is shared between calls, so every call returns a separate LiveData that the
 * caller must observe.
 */
package vn.cyveren.refactor.presentation.news.category

import ai.soldavik.dev.base.common.BaseAction
import ai.soldavik.dev.base.common.BaseViewModel
import ai.soldavik.dev.base.extension.postSelf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import vn.cyveren.refactor.common.action.CyveRenActionResult
import vn.cyveren.refactor.common.onException
import vn.cyveren.refactor.domain.action.news.category.GetNewsAllCategoryAction
import vn.cyveren.refactor.domain.action.news.category.LikeCategoryAction
import vn.cyveren.refactor.domain.action.news.topic.GetInterestTopicAction
import vn.cyveren.refactor.domain.action.news.topic.LikeTopicAction
import vn.cyveren.refactor.domain.model.news.LIKE_TYPE
import vn.cyveren.refactor.domain.model.news.category.NewsAllCategory
import vn.cyveren.refactor.domain.model.news.category.NewsCategory
import vn.cyveren.refactor.domain.model.news.topic.InterestTopic
import vn.cyveren.refactor.domain.model.news.topic.NewsTopic

/**
 * Coroutines launched here run in viewModelScope, so they are tied to this ViewModel's lifetime.
 */
class NewsCategoryViewModel : BaseViewModel() {

    /**
     * A nullable flag that starts as null, so observers can tell "never set" apart from true or
     * false.
     */
    val updateData: MutableLiveData<Boolean?> = MutableLiveData(null)

    fun getNewsAllCategoryList(): LiveData<CyveRenActionResult<NewsAllCategory>> {
        val newsAllCategoryModel = MutableLiveData<CyveRenActionResult<NewsAllCategory>>()
        // The result is seeded before launch so the ?. writes below find a non-null object and an
        // observer sees an empty result at once.
        newsAllCategoryModel.value = CyveRenActionResult()
        viewModelScope.launch {
            // onException handles failures and collect handles each emitted value, and both write
            // to the same result. If the flow emits twice, data holds the second value.
            GetNewsAllCategoryAction().invoke(BaseAction.VoidRequest()).onException {
                newsAllCategoryModel.value?.exception = it
                newsAllCategoryModel.postSelf()
            }.collect {
                newsAllCategoryModel.value?.data = it
                newsAllCategoryModel.postSelf()
            }
        }
        return newsAllCategoryModel
    }

    fun getInterestTopicList(): LiveData<CyveRenActionResult<List<InterestTopic>>> {
        val result = MutableLiveData<CyveRenActionResult<List<InterestTopic>>>()
        result.value = CyveRenActionResult()

        viewModelScope.launch {
            GetInterestTopicAction().invoke(BaseAction.VoidRequest()).onException {
                result.value?.exception = it
                result.postSelf()
            }.collect {
                result.value?.data = it
                result.postSelf()
            }
        }

        return result
    }

    fun likeCategory(categoryId: Int, isLike: Boolean): LiveData<CyveRenActionResult<NewsCategory>> {
        val result = MutableLiveData<CyveRenActionResult<NewsCategory>>()
        result.value = CyveRenActionResult()

        viewModelScope.launch {
            LikeCategoryAction()
                .invoke(LikeCategoryAction.LikeCategoryRV().apply {
                    this.categoryID = categoryId
                    // The flag is inverted: isLike = true sends UN_LIKE and false sends LIKE, so
                    // callers pass the current like state and the request flips it.
                    this.type = if (isLike) LIKE_TYPE.UN_LIKE else LIKE_TYPE.LIKE
                })
                .onException {
                    result.value?.exception = it
                    result.postSelf()
                }.collect {
                    result.value?.data = it
                    result.postSelf()
                }
        }

        return result
    }

    fun likeTopic(topicId: Int, isLike: Boolean): LiveData<CyveRenActionResult<NewsTopic>> {
        val result = MutableLiveData<CyveRenActionResult<NewsTopic>>()
        result.value = CyveRenActionResult()

        viewModelScope.launch {
            LikeTopicAction()
                .invoke(LikeTopicAction.LikeTopicActionRV().apply {
                    this.topicId = topicId
                    // This uses the same inversion as likeCategory: isLike = true requests
                    // UN_LIKE.
                    this.type = if (isLike) LIKE_TYPE.UN_LIKE else LIKE_TYPE.LIKE
                })
                .onException {
                    result.value?.exception = it
                    result.postSelf()
                }.collect {
                    result.value?.data = it
                    result.postSelf()
                }
        }

        // The returned LiveData is returned before the action finishes. Data or exception arrives
        // later through postSelf.
        return result
    }


}
