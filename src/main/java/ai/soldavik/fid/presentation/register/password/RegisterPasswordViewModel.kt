/*
 * Starts a registration OTP request and exposes its outcome to the fragment as LiveData holding a
 * FidActionResult.
 */
package ai.soldavik.fid.presentation.register.password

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

class RegisterPasswordViewModel : ViewModel() {

  /**
   * Returns at once with an empty result; a viewModelScope coroutine later sets the exception or
   * the data on that same object. A null phone number is sent as "".
   */
  fun requestRegisterOtp(phoneNumber: String?): LiveData<FidActionResult<Boolean>> {
    val data = MutableLiveData(FidActionResult<Boolean>())
    viewModelScope.launch {
      RequestOtpAction().invoke(RequestOtpAction.RequestOtpRV(OTP_TYPE.OTP_REGISTER, phoneNumber ?: ""))
        .onException { e ->
          data.value?.exception = e
          // Reposts the same mutated instance so observers are notified of the changed field.
          data.postValue(data.value)
        }.collect {
          data.value?.data = it
          data.postValue(data.value)
        }
    }
    return data
  }
}
