/*
 * Sends one forgot-password OTP request for a phone number and reports the outcome through
 * LiveData.
 */
package ai.soldavik.fid.presentation.forgotpassword.createpass

import ai.soldavik.base.BaseAction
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

class ForgotPasswordCreatePassViewModel : ViewModel() {

    /**
     * Each call makes its own LiveData and coroutine in viewModelScope, so repeated calls run
     * separate requests.
     */
    fun requestForgotPasswordOtp(phoneNumber: String): LiveData<FidActionResult<Boolean>> {
        val data = MutableLiveData(FidActionResult<Boolean>())
        viewModelScope.launch {
            val rv = RequestOtpAction.RequestOtpRV(
                OTP_TYPE.OTP_FORGOT_PASSWORD,
                phoneNumber,
            )
            val action: BaseAction<RequestOtpAction.RequestOtpRV, Boolean> = RequestOtpAction()
            action.invoke(rv)
                .onException {
                    // Both handlers change the one FidActionResult held by the LiveData and post
                    // it again, so the observer gets the same object with the new field set.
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
