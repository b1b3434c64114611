/*
 * Exposes three one-shot requests (register-allow check, country-code list, authorization-code
 * login) as LiveData for the register screen. Each call creates its own LiveData seeded with an
 * empty FidActionResult, runs its action in viewModelScope and returns at once. Results arrive by
 * filling the exception or data field of that result object and posting it again. The country-code
 * request also updates the two public fields, which other code can then read.
 */
package ai.soldavik.fid.presentation.register

import ai.soldavik.base.BaseAction
import ai.soldavik.fid.common.FidActionResult
import ai.soldavik.fid.common.onException
import ai.soldavik.fid.domain.action.CheckAllowRegisterAction
import ai.soldavik.fid.domain.action.GetCountryCodeAction
import ai.soldavik.fid.domain.action.LoginAction
import ai.soldavik.fid.domain.model.COUNTRY_CODE
import ai.soldavik.fid.domain.model.CountryCode
import ai.soldavik.fid.domain.model.LOGIN_TYPE
import ai.soldavik.fid.domain.model.userinfo.FIDUser

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RegisterViewModel : ViewModel() {

    /**
     * Stays null until a country-code emission holds at least one entry.
     */
    var currentCountryCode: CountryCode? = null
    var countryCodeList = mutableListOf<CountryCode>()

    fun checkAllow(phoneNumber: String): LiveData<FidActionResult<Boolean>?> {
        // Seeding with a non-null result is needed because the callbacks write through
        // data.value?, so with a null value every write would be skipped and nothing would be
        // posted.
        val data: MutableLiveData<FidActionResult<Boolean>?> =
            MutableLiveData(FidActionResult())
        viewModelScope.launch {
            CheckAllowRegisterAction()
                .invoke(
                    CheckAllowRegisterAction.CheckAllowRegisterRV(
                        phoneNumber
                    )
                )
                .onException {
                    data.value?.exception = it
                    // The same instance is mutated and then reposted, so observers see the change.
                    // Nothing here clears data, so one result can end up holding both fields.
                    data.postValue(data.value)
                }
                .collect {
                    data.value?.data = it
                    data.postValue(data.value)
                }
        }
        // Returned before the action has run, so callers must observe it to get the outcome.
        return data
    }

    fun getCountryCode(): LiveData<FidActionResult<MutableList<CountryCode>>?> {
        val data: MutableLiveData<FidActionResult<MutableList<CountryCode>>?> = MutableLiveData()
        data.value = FidActionResult()
        viewModelScope.launch {
            GetCountryCodeAction()
                .invoke(BaseAction.VoidRequest())
                .onException { e ->
                    data.value?.exception = e
                    data.postValue(data.value)
                }
                .collect {
                    // Both fields are replaced on every emission. An empty list leaves no
                    // selected code.
                    countryCodeList = it.toMutableList()
                    // Default to Vietnam, falling back to the first entry
                    currentCountryCode =
                        it.find { it.code == COUNTRY_CODE.VN } ?: it.firstOrNull()
                    // A separate copy, so changing countryCodeList does not alter the list held by
                    // the result.
                    data.value?.data = it.toMutableList()
                    data.postValue(data.value)
                }
        }
        return data
    }

    fun login3rdParty(
        codeAuth: String,
        codeVerifier: String,
    ): LiveData<FidActionResult<FIDUser?>?> {
        val data: MutableLiveData<FidActionResult<FIDUser?>?> =
            MutableLiveData()
        data.value = FidActionResult()
        viewModelScope.launch {
            val loginRV = LoginAction.LoginRV()
            // Marks this as a login with the authorization code and verifier, passed through
            // unchanged.
            loginRV.loginType = LOGIN_TYPE.AUTHEN_CODE
            loginRV.authenCode = codeAuth
            loginRV.codeVerifier = codeVerifier
            LoginAction()
                .invoke(loginRV)
                .onException {
                    data.value?.exception = it
                    data.postValue(data.value)
                }
                .collect {
                    data.value?.data = it
                    data.postValue(data.value)
                }
        }
        return data
    }
}
