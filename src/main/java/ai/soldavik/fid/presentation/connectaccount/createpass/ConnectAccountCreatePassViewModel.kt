/*
 * Requests an update-phone OTP for a number and reports the outcome through a LiveData made for
 * each call. The request runs in viewModelScope, so it is cancelled when the view model is
 * cleared. Both the failure and each emitted value are written into the same FidActionResult,
 * which is then posted again.
 */
package ai.soldavik.fid.presentation.connectaccount.createpass

import ai.soldavik.fid.common.FidActionResult
import ai.soldavik.fid.common.onException
import ai.soldavik.fid.domain.action.RequestOtpAction
import ai.soldavik.fid.domain.model.OTP_TYPE
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ConnectAccountCreatePassViewModel : ViewModel() {
    fun requestUpdatePhoneOtp(phoneNumber: String): LiveData<FidActionResult<Boolean>> {
        val data = MutableLiveData(FidActionResult<Boolean>())
        viewModelScope.launch {
            RequestOtpAction().invoke(
                RequestOtpAction.RequestOtpRV(
                    OTP_TYPE.OTP_UPDATE_PHONE,
                    phoneNumber
                )
            ).onException {
                // The shared result object is changed in place and reposted, so observers get the
                // same instance with the exception set.
                data.value?.exception = it
                data.postValue(data.value)
            }.collect {
                data.value?.data = it
                data.postValue(data.value)
            }
        }
        return data
    }
}
