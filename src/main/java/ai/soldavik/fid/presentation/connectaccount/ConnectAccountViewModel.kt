/*
 * Runs domain actions in viewModelScope and exposes their outcomes to the UI as LiveData. Each
 * call returns a new LiveData seeded with an empty FidActionResult. Errors fill that holder's
 * exception and emitted values fill its data, and the same holder is then posted again.
 * getCountryCode also stores the list and a selected code in public fields.
 */
package ai.soldavik.fid.presentation.connectaccount

import ai.soldavik.base.BaseAction
import ai.soldavik.fid.common.FidActionResult
import ai.soldavik.fid.common.onException
import ai.soldavik.fid.domain.action.CheckAllowUpdatePhoneAction
import ai.soldavik.fid.domain.action.GetCountryCodeAction
import ai.soldavik.fid.domain.model.COUNTRY_CODE
import ai.soldavik.fid.domain.model.CountryCode
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ConnectAccountViewModel : ViewModel() {

    /**
     * Set only by getCountryCode's collector, so it stays null until a list is emitted.
     */
    var currentCountryCode: CountryCode? = null
    var countryCodeList: List<CountryCode> = ArrayList()

    fun checkAllow(
        phoneNumber: String
    ): LiveData<FidActionResult<Boolean>> {
        // The non-null seed matters because the callbacks change data.value through safe calls,
        // which would do nothing if the value were unset.
        val data = MutableLiveData(FidActionResult<Boolean>())
        viewModelScope.launch {
            CheckAllowUpdatePhoneAction()
                .invoke(CheckAllowUpdatePhoneAction.CheckAllowUpdatePhoneRV(phoneNumber = phoneNumber))
                .onException {
                    data.value?.exception = it
                    // Posts the same changed holder again, so observers are notified and can read
                    // both its exception and data fields.
                    data.postValue(data.value)
                }
                .collect {
                    data.value?.data = it
                    data.postValue(data.value)
                }
        }
        return data
    }

    fun getCountryCode(): LiveData<FidActionResult<List<CountryCode>>> {
        val data = MutableLiveData<FidActionResult<List<CountryCode>>>()
        // Seeds the holder as checkAllow does, but by assignment instead of through the
        // constructor.
        data.value = FidActionResult()
        viewModelScope.launch {
            GetCountryCodeAction()
                .invoke(BaseAction.VoidRequest())
                .onException {
                    data.value?.exception = it
                    data.postValue(data.value)
                }
                .collect {
                    countryCodeList = it
                    // Prefer VN as the selected code, otherwise fall back to the first entry
                    val countryCode = it.firstOrNull { it.code == COUNTRY_CODE.VN }
                    // Null if the emitted list is empty.
                    currentCountryCode = countryCode ?: it.firstOrNull()
                    data.value?.data = it
                    data.postValue(data.value)
                }
        }
        return data
    }
}
