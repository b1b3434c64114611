/*
 * Loads one page of news for the current category and exposes it as LiveData, remembering the next
 * page number between calls. Each getNewsList call returns a new LiveData seeded with an empty
 * result. It launches the action in viewModelScope and stores either the exception or the page in
 * that same result object before calling postSelf.
 */
package vn.cyveren.refactor.presentation.news.category.categorydetail

import ai.soldavik.dev.base.extension.postSelf

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

import vn.cyveren.refactor.common.action.CyveRenActionResult
import vn.cyveren.refactor.common.onException
import vn.cyveren.refactor.domain.action.news.page.GetNewsListAction
import vn.cyveren.refactor.domain.model.common.DataPage
import vn.cyveren.refactor.domain.model.news.News
import vn.cyveren.refactor.domain.model.news.category.NewsCategory

class NewsCategoryDetailViewModel : ViewModel() {
    /**
     * Next page to request: it starts at 1, is reset by a reload, and advances only when a
     * returned page reports more to load.
     */
    private var newsPageIndex = 1
    var newsCategory : NewsCategory? = null

    fun getNewsList(isReload: Boolean = false): LiveData<CyveRenActionResult<DataPage<News>>> {
        if (isReload) {
            newsPageIndex = 1
        }
        val result = MutableLiveData<CyveRenActionResult<DataPage<News>>>()
        result.value = CyveRenActionResult()
        viewModelScope.launch {
            GetNewsListAction().invoke(
                GetNewsListAction.GetNewsListRV().apply {
                    pageIndex = newsPageIndex
                    // With no category set, id 0 is sent.
                    categoryId = newsCategory?.id ?: 0
                }
            ).onException {
                result.value?.exception = it
                result.postSelf()
            }.collect { data ->
                if (data.hasLoadMore()) {
                    // Example: if page 1 reports more pages, the next call asks for page 2. If a
                    // page reports no more, the index stays put, so a repeat call asks for that
                    // page again.
                    newsPageIndex++
                }
                result.value?.data = data
                result.postSelf()
            }
        }
        return result
    }
}
