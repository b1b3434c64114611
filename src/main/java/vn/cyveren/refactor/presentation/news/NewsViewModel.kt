/*
 * Exposes the news category list as LiveData. Each call builds a fresh holder seeded with an empty
 * CyveRenActionResult, then launches a coroutine in viewModelScope that collects
 * GetNewsCategoriesListAction's flow. It writes either the exception or each emitted list into
 * that same result object and calls postSelf after every change.
 */
package vn.cyveren.refactor.presentation.news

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
import vn.cyveren.refactor.domain.action.news.category.GetNewsCategoriesListAction
import vn.cyveren.refactor.domain.model.news.category.NewsCategory

class NewsViewModel : BaseViewModel() {
    fun getNewsCategoriesList(): LiveData<CyveRenActionResult<MutableList<NewsCategory>>> {
        val result = MutableLiveData<CyveRenActionResult<MutableList<NewsCategory>>>()
        // Seeded before the launch, so the callbacks below always find a non-null value to mutate
        // in place.
        result.value = CyveRenActionResult()
        viewModelScope.launch {
            val action = GetNewsCategoriesListAction()
            action.invoke(BaseAction.VoidRequest()).onException {
                // Only this method sets the holder's value, so the safe call never skips here.
                result.value?.exception = it
                result.postSelf()
            }.collect {
                result.value?.data = it
                result.postSelf()
            }
        }
        return result
    }
}
