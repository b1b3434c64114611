/*
 * Loads country codes and runs three kinds of login, each call returning a fresh LiveData that a
 * coroutine in viewModelScope fills later. Each login builds a LoginAction.LoginRV request that
 * differs only in loginType and credentials, then collects the resulting flow. The flow either
 * reports an exception or emits a user. The result wrapper starts empty, is changed in place, and
 * is posted again so observers receive the same object with its exception or data set.
 * getCountryCode also writes the public fields, so read them only after its LiveData has delivered
 * data.
 */
package ai.soldavik.fid.presentation.login

import ai.soldavik.base.BaseAction
import ai.soldavik.fid.common.FidActionResult
import ai.soldavik.fid.common.onException
import ai.soldavik.fid.domain.action.GetCountryCodeAction
import ai.soldavik.fid.domain.action.LoginAction
import ai.soldavik.fid.domain.model.COUNTRY_CODE
import ai.soldavik.fid.domain.model.CountryCode
import ai.soldavik.fid.domain.model.LOGIN_TYPE
import ai.soldavik.fid.domain.model.userinfo.FIDUser
import ai.soldavik.tracking.SoldavikTracking
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LoginViewModel : ViewModel() {
    /**
     * Stays null until getCountryCode's flow emits. For example, [US, VN] picks VN, [US, JP] picks
     * US, and an empty list leaves it null.
     */
    var currentCountryCode: CountryCode? = null
    var countryCodeList: List<CountryCode> = ArrayList()

    fun getCountryCode(): LiveData<FidActionResult<List<CountryCode>>> {
        val liveData = MutableLiveData(FidActionResult<List<CountryCode>>())
        viewModelScope.launch {
            GetCountryCodeAction().invoke(BaseAction.VoidRequest())
                .onException { error ->
                    liveData.value?.exception = error
                    // The wrapper was changed in place, so posting the same value is what makes
                    // observers see the change; postValue also allows posting from a non-main
                    // thread.
                    liveData.postValue(liveData.value)
                }
                .collect {result ->
                    countryCodeList = result
                    // Prefer Vietnam, otherwise fall back to the first entry
                    currentCountryCode = result.firstOrNull{ it.code == COUNTRY_CODE.VN }?: result.firstOrNull()
                    // The list is saved in countryCodeList before it is published, so an observer
                    // reacting to this data can already read countryCodeList and
                    // currentCountryCode.
                    liveData.value?.data = result
                    liveData.postValue(liveData.value)
                }
        }
        return liveData
    }

    fun login3rdParty(codeAuth: String?, codeVerifier: String?): LiveData<FidActionResult<FIDUser>> {
        val callback = MutableLiveData(FidActionResult<FIDUser>())
        viewModelScope.launch {
            val parameter = LoginAction.LoginRV().apply {
                // An authorization code and verifier are forwarded to the request unchanged, and
                // either may be null.
                loginType = LOGIN_TYPE.AUTHEN_CODE
                authenCode = codeAuth
                this.codeVerifier = codeVerifier
            }
            LoginAction().invoke(parameter)
                .onException {
                    // The failure event carries the exception's message, which reads as "null" if
                    // the exception has none.
                    SoldavikTracking.sendLogEvent("login_fail", "error_code: ${it.message}")
                    callback.value?.exception = it
                    callback.postValue(callback.value)
                }
                .collect{ user ->
                    callback.value?.data = user
                    callback.postValue(callback.value)
                    // The success event is sent only after the user has been posted to the
                    // LiveData.
                    SoldavikTracking.sendLogEvent("login_success")
                }
        }
        return callback
    }

    fun loginWithNumberPhone(phoneNumber: String?, password: String): LiveData<FidActionResult<FIDUser>> {
        val callback = MutableLiveData(FidActionResult<FIDUser>())
        viewModelScope.launch {
            val parameter = LoginAction.LoginRV().apply {
                this.phoneNumber = phoneNumber
                this.password = password
                // The phone number may be null, while the password is always non-null.
                this.loginType = LOGIN_TYPE.PASSWORD
            }
            LoginAction().invoke(parameter)
                .onException {
                    SoldavikTracking.sendLogEvent("login_fail", "error_code: ${it.message}")
                    callback.value?.exception = it
                    callback.postValue(callback.value)
                }
                .collect{ user ->
                    callback.value?.data = user
                    callback.postValue(callback.value)
                    SoldavikTracking.sendLogEvent("login_success")
                }
        }
        return callback
    }

    fun quickLogin(): LiveData<FidActionResult<FIDUser>> {
        val callback = MutableLiveData(FidActionResult<FIDUser>())
        viewModelScope.launch {
            val parameter = LoginAction.LoginRV().apply {
                // No credentials are set here; the request relies on the DEVICE_ID login type
                // alone.
                loginType = LOGIN_TYPE.DEVICE_ID
            }
            LoginAction().invoke(parameter)
                .onException {
                    SoldavikTracking.sendLogEvent("login_fail", "error_code: ${it.message}")
                    callback.value?.exception = it
                    callback.postValue(callback.value)
                }
                .collect{ user ->
                    callback.value?.data = user
                    callback.postValue(callback.value)
                    SoldavikTracking.sendLogEvent("login_success")
                }
        }
        return callback
    }
}
