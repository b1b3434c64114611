/*
 * Fetches game support info in a coroutine and keeps the last successful result in info for the
 * fragment to read.
 */
package ai.soldavik.fid.presentation.support.menu

import ai.soldavik.base.BaseAction
import ai.soldavik.fid.common.FidActionResult
import ai.soldavik.fid.common.onException
import ai.soldavik.fid.common.onSuccess
import ai.soldavik.fid.domain.action.GetGameInfoAction
import ai.soldavik.fid.domain.model.support.GameInfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

class SupportMenuViewModel : ViewModel() {

    var info = GameInfo()

    /**
     * Each call returns a new LiveData that holds an empty result right away; the coroutine later
     * sets the exception or the data on that same result object and posts it again. The work runs
     * in viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    fun getSupportInfo(): LiveData<FidActionResult<GameInfo>> {
        val data = MutableLiveData(FidActionResult<GameInfo>())

        viewModelScope.launch {
            GetGameInfoAction()
                    .invoke(BaseAction.VoidRequest())
                    .onException {
                        data.value?.apply {
                            exception = it
                        }
                        data.postValue(data.value)
                    }.onSuccess {
                        info = it
                        data.value?.apply {
                            this.data = it
                        }
                        data.postValue(data.value)
                    }
        }
        return data
    }
}
