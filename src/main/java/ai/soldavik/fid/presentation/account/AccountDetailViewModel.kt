/*
 * Runs GetAccountAction in viewModelScope and reports its outcome through a LiveData holding a
 * single FidActionResult, into which either the exception or the account is written.
 */
package ai.soldavik.fid.presentation.account

import ai.soldavik.base.BaseAction
import ai.soldavik.fid.common.FidActionResult
import ai.soldavik.fid.common.onException
import ai.soldavik.fid.common.onSuccess
import ai.soldavik.fid.domain.action.GetAccountAction
import ai.soldavik.fid.domain.model.userinfo.FIDUser
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AccountDetailViewModel : ViewModel() {
    fun getCurrentAccount(): LiveData<FidActionResult<FIDUser>> {
        // Each call creates a new LiveData and starts a new request.
        val liveData = MutableLiveData(FidActionResult<FIDUser>())
        viewModelScope.launch {
            GetAccountAction()(BaseAction.VoidRequest()).onException {
                liveData.value?.exception = it
                // The same result object is changed in place and posted again, so observers get it
                // with the field now set.
                liveData.postValue(liveData.value)
            }.onSuccess {
                liveData.value?.data = it
                liveData.postValue(liveData.value)
            }
        }

        return liveData
    }
}
