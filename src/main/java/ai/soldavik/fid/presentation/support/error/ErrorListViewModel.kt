package ai.soldavik.fid.presentation.support.error

import ai.soldavik.fid.FID
import ai.soldavik.fid.common.FidActionResult
import ai.soldavik.fid.common.onException
import ai.soldavik.fid.common.onSuccess
import ai.soldavik.fid.domain.action.GetErrorListAction
import ai.soldavik.fid.domain.model.DataPage
import ai.soldavik.fid.domain.model.support.GameError
import ai.soldavik.fid.domain.model.support.GameInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ErrorListViewModel : ViewModel() {
    var gameInfo: GameInfo = GameInfo()
    var page: Int = 1

    fun getErrorList(isReset: Boolean): LiveData<FidActionResult<DataPage<GameError>>> {
        // A reset restarts paging, so the next request asks for page 1.
        if (isReset) {
            page = 1
        }
        val result = MutableLiveData(FidActionResult<DataPage<GameError>>())
        viewModelScope.launch {
            // Request the current page and advance the counter for the next call once it succeeds
            GetErrorListAction()(GetErrorListAction.GetErrorListRV().apply {
                // Sends the current value. For example, a reset call sends 1 and, on success,
                // leaves 2 for the next load-more.
                page = this@ErrorListViewModel.page
                gameCode = FID.config.gameCode
            }).onException {
                // The result object is changed in place and posted again, so observers receive the
                // same instance.
                result.value?.exception = it
                result.postValue(result.value)
            }.onSuccess {
                this@ErrorListViewModel.page++
                result.value?.data = it
                result.postValue(result.value)
            }
        }
        return result
    }
}
