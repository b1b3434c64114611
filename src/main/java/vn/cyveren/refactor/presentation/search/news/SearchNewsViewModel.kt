/*
 * Keeps the search keyword and current page, and runs SearchNewsAction for them. Each call to
 * searchNews builds a new LiveData that starts with an empty CyveRenActionResult. A coroutine then
 * writes either the collected data or the exception into that same result object and posts it
 * again, so the caller observes one result per request.
 */
package vn.cyveren.refactor.presentation.search.news

import ai.soldavik.dev.base.common.BaseViewModel
import ai.soldavik.dev.base.extension.postSelf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import vn.cyveren.refactor.common.action.CyveRenActionResult
import vn.cyveren.refactor.common.onException
import vn.cyveren.refactor.domain.action.search.SearchNewsAction
import vn.cyveren.refactor.domain.model.common.DataPage
import vn.cyveren.refactor.domain.model.news.News

class SearchNewsViewModel : BaseViewModel() {
    var keyWord: String = ""
    var page = 1
    fun searchNews(): LiveData<CyveRenActionResult<DataPage<News>>> {
        // A new LiveData is made for each call, so every processSearch call observes only its own
        // request.
        val actionResult = MutableLiveData<CyveRenActionResult<DataPage<News>>>().apply {
            value = CyveRenActionResult()
        }
        viewModelScope.launch {
            SearchNewsAction()
                .invoke(SearchNewsAction.SearchNewsRV().apply {
                        // The keyword and page are copied into the request when the coroutine
                        // runs. Later changes do not affect a request already built.
                        keyWord = this@SearchNewsViewModel.keyWord
                        page = this@SearchNewsViewModel.page
                    }
                )
                .onException {
                    // The existing result object is changed in place rather than replaced, and
                    // postSelf is then called on the LiveData.
                    actionResult.value?.exception = it
                    actionResult.postSelf()
                }
                .collect {
                    actionResult.value?.data = it
                    actionResult.postSelf()
                }
        }

        return actionResult
    }
}
