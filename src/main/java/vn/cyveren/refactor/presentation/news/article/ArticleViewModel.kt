/*
 * Loads the saved article list page by page and sends unlike requests, exposing the outcome of
 * each call as a fresh LiveData. Both methods seed the LiveData with an empty CyveRenActionResult
 * and run the action in viewModelScope. They then write either the exception or the collected data
 * into that same result object and post it again. The page counter is shared across list calls, so
 * callers get the next page by calling again and pass isReload to start from page 1.
 */
package vn.cyveren.refactor.presentation.news.article

import ai.soldavik.dev.base.extension.postSelf

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import vn.cyveren.refactor.common.action.CyveRenActionResult
import vn.cyveren.refactor.common.onException
import vn.cyveren.refactor.domain.action.news.LikeNewsAction
import vn.cyveren.refactor.domain.action.news.YourSaveArticleListAction
import vn.cyveren.refactor.domain.model.common.DataPage
import vn.cyveren.refactor.domain.model.news.LIKE_TYPE
import vn.cyveren.refactor.domain.model.news.News

class ArticleViewModel : ViewModel() {
    /**
     * Next page to request. It starts at 1 and advances only after a loaded page reports more
     * data.
     */
    private var articlePageIndex = 1

 fun getYourSaveArticleList(isReload: Boolean = false): LiveData<CyveRenActionResult<DataPage<News>>> {
        if (isReload) articlePageIndex = 1
        val responseData: MutableLiveData<CyveRenActionResult<DataPage<News>>> = MutableLiveData()
        // Observers first see a result with neither data nor exception, which the later steps fill
        // in place.
        responseData.value = CyveRenActionResult()
        viewModelScope.launch {
            YourSaveArticleListAction()(
                YourSaveArticleListAction.GetArticleSavedListRV().apply {
                    pageIndex = articlePageIndex
                }
            ).onException {
                responseData.value?.exception = it
                responseData.postSelf()
            }.collect {
                // Example: if page 1 reports more, the index moves to 2 for the next call. A last
                // page leaves the index as it is, so another call fetches that same page again.
                if (it.hasLoadMore()) articlePageIndex++
                responseData.value?.data = it
                responseData.postSelf()
            }
        }
        return responseData
    }

    fun unLikeNews(news:News): LiveData<CyveRenActionResult<News>> {
        val responseData: MutableLiveData<CyveRenActionResult<News>> = MutableLiveData()
        responseData.value = CyveRenActionResult()
        viewModelScope.launch {
            LikeNewsAction()(
                LikeNewsAction.LikeNewsActionRV().apply {
                    newsID = news.id
                    // Sends this article's id with the UN_LIKE type to LikeNewsAction.
                    type = LIKE_TYPE.UN_LIKE
                }
            ).onException {
                responseData.value?.exception = it
                responseData.postSelf()
            }.collect {
                responseData.value?.data = it
                responseData.postSelf()
            }
        }
        return responseData
    }
}
