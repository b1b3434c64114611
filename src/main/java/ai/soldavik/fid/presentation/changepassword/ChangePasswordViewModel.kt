/*
 * Runs a password change and exposes its outcome as LiveData. changePassword builds a request from
 * the new and old passwords and starts ChangePasswordAction in viewModelScope. It writes either
 * the exception or the Boolean result into one shared FidActionResult and then posts that same
 * object again.
 */
package ai.soldavik.fid.presentation.changepassword

import ai.soldavik.fid.common.FidActionResult
import ai.soldavik.fid.common.onException
import ai.soldavik.fid.domain.action.ChangePasswordAction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ChangePasswordViewModel : ViewModel() {

    fun changePassword(password: String, oldPassword: String): LiveData<FidActionResult<Boolean>> {
        val result = ChangePasswordAction.ChangePasswordRV(password, oldPassword)
        // Starts from an empty FidActionResult so that value is non-null and both handlers below
        // can set its fields in place. The handlers then post the same object rather than a new
        // one.
        val rsData: MutableLiveData<FidActionResult<Boolean>> = MutableLiveData(FidActionResult())
        viewModelScope.launch {
            ChangePasswordAction().invoke(result)
                .onException {
                    rsData.value?.exception = it
                    rsData.postValue(rsData.value)
                }
                .collect { it: Boolean ->
                    rsData.value?.data = it
                    rsData.postValue(rsData.value)
                }
        }
        return rsData
    }
}
