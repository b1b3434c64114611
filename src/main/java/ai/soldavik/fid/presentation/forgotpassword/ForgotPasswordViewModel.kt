/*
 * Exposes two one-shot requests as LiveData. Each call creates its own LiveData seeded with an
 * empty FidActionResult, then runs a domain action's flow in viewModelScope. The exception or the
 * data is written into that same result object, which is then posted again. getCountryCode also
 * caches the list and picks a current code, so read those fields only after its result has been
 * delivered.
 */
package ai.soldavik.fid.presentation.forgotpassword

import ai.soldavik.base.BaseAction
import ai.soldavik.fid.common.FidActionResult
import ai.soldavik.fid.common.onException
import ai.soldavik.fid.domain.action.CheckAllowRecoverPasswordAction
import ai.soldavik.fid.domain.action.GetCountryCodeAction
import ai.soldavik.fid.domain.model.COUNTRY_CODE
import ai.soldavik.fid.domain.model.CountryCode
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ForgotPasswordViewModel : ViewModel() {
    /**
     * Stays null until getCountryCode collects a list, and also when that list is empty.
     */
    var currentCountryCode: CountryCode? = null
    var countryCodeList: List<CountryCode> = arrayListOf()

    fun checkAllow(phoneNumber: String): LiveData<FidActionResult<Boolean>> {
        // The seed value matters because the writes below use value?., which would silently do
        // nothing on a null value.
        val liveData = MutableLiveData(FidActionResult<Boolean>())
        viewModelScope.launch {
            CheckAllowRecoverPasswordAction()
                .invoke(CheckAllowRecoverPasswordAction.CheckAllowRecoverPasswordRV(phoneNumber))
                .onException {
                    // Mutates the held result and reposts the same instance, so observers see the
                    // exception on the object they already had.
                    liveData.value?.exception = it; liveData.postValue(liveData.value)
                }
                .collect {
                    liveData.value?.data = it; liveData.postValue(liveData.value)
                }
        }
        return liveData
    }

    fun getCountryCode(): LiveData<FidActionResult<List<CountryCode>>> {
        val liveData = MutableLiveData<FidActionResult<List<CountryCode>>>()
        liveData.value = FidActionResult()
        viewModelScope.launch {
            GetCountryCodeAction()
                .invoke(BaseAction.VoidRequest())
                .onException {
                    liveData.value?.exception = it; liveData.postValue(liveData.value)
                }
                .collect {
                    countryCodeList = it
                    // Default to VN, otherwise the first entry
                    currentCountryCode = it.find { cc -> cc.code == COUNTRY_CODE.VN } ?: it.firstOrNull()
                    liveData.value?.data = it; liveData.postValue(liveData.value)
                }
        }
        return liveData
    }
}
