/*
 * Runs the requests behind a one-time-code screen. Each public method builds a request from the
 * phone number and password stored on the view model, runs one domain action in viewModelScope,
 * and returns at once. Each method returns a new LiveData seeded with an empty FidActionResult. It
 * later writes exception or data onto that same result object and posts it again, so observers
 * keep seeing one object whose fields change. Callers set phoneNumber, password and otpType first,
 * since each request reads them only when its coroutine runs.
 */
package ai.soldavik.fid.presentation.otp

import ai.soldavik.fid.common.FidActionResult
import ai.soldavik.fid.common.onException
import ai.soldavik.fid.domain.action.ConnectAccountAction
import ai.soldavik.fid.domain.action.ConnectAccountAction.ConnectAccountRV
import ai.soldavik.fid.domain.action.ForgotPasswordAction
import ai.soldavik.fid.domain.action.ForgotPasswordAction.ForgotPasswordRV
import ai.soldavik.fid.domain.action.RegisterAction
import ai.soldavik.fid.domain.action.RegisterAction.RegisterRV
import ai.soldavik.fid.domain.action.RequestOtpAction
import ai.soldavik.fid.domain.action.RequestOtpAction.RequestOtpRV
import ai.soldavik.fid.domain.action.UpdatePhoneAction
import ai.soldavik.fid.domain.action.UpdatePhoneAction.UpdatePhoneRV
import ai.soldavik.fid.domain.model.OTP_TYPE
import ai.soldavik.fid.domain.model.userinfo.FIDUser

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal class OtpViewModel : ViewModel() {
    /**
     * A null value here reaches every request as an empty string, not as an error.
     */
    var phoneNumber: String? = null
    var password: String? = null
    /**
     * Only resendOtp reads this; the other requests either pass a fixed type or carry no type.
     */
    var otpType: OTP_TYPE = OTP_TYPE.OTP_REGISTER

    /**
     * The returned LiveData holds an empty result at first; the outcome arrives later through
     * posts from the launched coroutine.
     */
    fun connectAccount(otp: String?): LiveData<FidActionResult<FIDUser>> {
        val ret: MutableLiveData<FidActionResult<FIDUser>> =
            MutableLiveData(FidActionResult())

        viewModelScope.launch {
            // The type is fixed to OTP_UPDATE_PHONE here rather than taken from otpType.
            val connectAccountRV = ConnectAccountRV(
                phoneNumber = phoneNumber ?: "",
                password = password ?: "",
                otp = otp ?: "",
                otpType = OTP_TYPE.OTP_UPDATE_PHONE
            )

            // The onException block stores its argument on the shared result and reposts it. Each
            // value collected from the action's flow is stored as data and reposted, so a flow
            // that emits twice overwrites the first data with the second.
            ConnectAccountAction()(connectAccountRV).onException {
                // ret.value is set when ret is constructed and nothing here clears it, so the ?.
                // never skips the assignment.
                ret.value?.exception = it
                ret.postValue(ret.value)
            }.collect {
                ret.value?.data = it
                ret.postValue(ret.value)
            }
        }
        return ret
    }

    /**
     * Sends the stored password together with the code, and yields a Boolean rather than a user.
     */
    fun forgotPassword(otp: String?): LiveData<FidActionResult<Boolean>> {
        val ret: MutableLiveData<FidActionResult<Boolean>> =
            MutableLiveData(FidActionResult())

        viewModelScope.launch {
            val forgotPasswordRV = ForgotPasswordRV(
                phoneNumber = phoneNumber ?: "",
                password = password ?: "",
                otp = otp ?: ""
            )

            ForgotPasswordAction()(forgotPasswordRV).onException {
                ret.value?.exception = it
                ret.postValue(ret.value)
            }.collect {
                ret.value?.data = it
                ret.postValue(ret.value)
            }
        }
        return ret
    }

    /**
     * A null otp is sent as an empty string, the same as in the other requests.
     */
    fun register(otp: String?): LiveData<FidActionResult<FIDUser>> {
        val ret: MutableLiveData<FidActionResult<FIDUser>> =
            MutableLiveData(FidActionResult())

        viewModelScope.launch {
            val registerRV = RegisterRV(
                phoneNumber = phoneNumber ?: "",
                password = password ?: "",
                otp = otp ?: ""
            )

            RegisterAction()(registerRV).onException {
                ret.value?.exception = it
                ret.postValue(ret.value)
            }.collect {
                ret.value?.data = it
                ret.postValue(ret.value)
            }
        }
        return ret
    }

    /**
     * Takes no code argument and sends only the phone number and otpType, so otpType decides which
     * kind of code is requested.
     */
    fun resendOtp(): LiveData<FidActionResult<Boolean>> {
        val ret: MutableLiveData<FidActionResult<Boolean>> =
            MutableLiveData(FidActionResult())

        viewModelScope.launch {
            val getOtpRV = RequestOtpRV(
                phoneNumber = phoneNumber ?: "",
                type = otpType
            )

            RequestOtpAction()(getOtpRV).onException {
                ret.value?.exception = it
                ret.postValue(ret.value)
            }.collect {
                ret.value?.data = it
                ret.postValue(ret.value)
            }
        }
        return ret
    }

    /**
     * Builds the same request fields as connectAccount, with the same fixed OTP_UPDATE_PHONE type,
     * but runs UpdatePhoneAction.
     */
    fun updatePhone(otp: String?): LiveData<FidActionResult<FIDUser>> {
        val ret: MutableLiveData<FidActionResult<FIDUser>> =
            MutableLiveData(FidActionResult())

        viewModelScope.launch {
            val updatePhoneRV = UpdatePhoneRV(
                phoneNumber = phoneNumber ?: "",
                password = password ?: "",
                otp = otp ?: "",
                otpType = OTP_TYPE.OTP_UPDATE_PHONE
            )

            UpdatePhoneAction()(updatePhoneRV).onException {
                ret.value?.exception = it
                ret.postValue(ret.value)
            }.collect {
                ret.value?.data = it
                ret.postValue(ret.value)
            }
        }
        return ret
    }
}
