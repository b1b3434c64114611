/*
 * Loads paged news for the list screen. Each call starts a coroutine that runs GetNewsListAction
 * for the current page and category. It returns a new LiveData whose single result object is
 * filled in place with either the page or the exception, then posted again.
 */
package vn.cyveren.refactor.presentation.news.page.list

import ai.soldavik.dev.base.common.BaseViewModel
import ai.soldavik.dev.base.extension.postSelf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import vn.cyveren.refactor.common.action.CyveRenActionResult
import vn.cyveren.refactor.common.onException
import vn.cyveren.refactor.domain.action.news.page.GetNewsListAction
import vn.cyveren.refactor.domain.model.common.DataPage
import vn.cyveren.refactor.domain.model.news.News

class NewsListViewModel : BaseViewModel() {

    /**
     * The next page to request. It only advances when a loaded page reports more, so otherwise the
     * next call asks for the same page again.
     */
    private var newsPageIndex = 1
    var categoryId: Int? = null

    fun getNewsList(isReload: Boolean = false): LiveData<CyveRenActionResult<DataPage<News>>> {
        if (isReload) {
            newsPageIndex = 1
        }
        val result = MutableLiveData<CyveRenActionResult<DataPage<News>>>()
        result.value = CyveRenActionResult()
        viewModelScope.launch {
            GetNewsListAction().invoke(GetNewsListAction.GetNewsListRV().apply {
                pageIndex = newsPageIndex
                // A null category is sent as 0.
                categoryId = this@NewsListViewModel.categoryId ?: 0
            })
                .onException { result.value?.exception = it; result.postSelf() }
                .collect {
                    if (it.hasLoadMore()) newsPageIndex++
                    result.value?.data = it
                    result.postSelf()
                }
        }
        return result
    }
}
