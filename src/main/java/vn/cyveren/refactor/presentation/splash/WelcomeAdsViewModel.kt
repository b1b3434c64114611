/*
 * Runs the ad requests for the welcome screen. Each call launches a coroutine in viewModelScope
 * and returns a LiveData at once, starting with an empty CyveRenActionResult. The coroutine then
 * fills the exception or the data of that same result object and posts it again, so observers see
 * the empty value first and the outcome later.
 */
package vn.cyveren.refactor.presentation.splash

import ai.soldavik.dev.base.common.BaseViewModel
import ai.soldavik.dev.base.extension.postSelf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import vn.cyveren.refactor.common.action.CyveRenActionResult
import vn.cyveren.refactor.common.onException
import vn.cyveren.refactor.domain.action.ads.GetAdsListAction
import vn.cyveren.refactor.domain.action.ads.UpdateClickAdsAction
import vn.cyveren.refactor.domain.model.ads.AdsInfo

class WelcomeAdsViewModel : BaseViewModel() {
    var adsInfo: AdsInfo? = null
    var listAdsClicked = arrayListOf<Int>()

    fun getAds(): LiveData<CyveRenActionResult<AdsInfo>> {
        val data = MutableLiveData<CyveRenActionResult<AdsInfo>>().apply {
            value = CyveRenActionResult()
        }

        viewModelScope.launch {
            val rv = GetAdsListAction.GetAdsRV()
            rv.adsPlan = GetAdsListAction.AdsPlan.buildAdsWelcomePlan()
            GetAdsListAction()
                .invoke(rv)
                .onException {
                    data.value?.exception = it
                    data.postSelf()
                }
                .collect {
                    // Only the first ad in the emitted list is kept; an empty list stores null
                    // data.
                    data.value?.data = it.firstOrNull()
                    data.postSelf()
                }
        }

        return data
    }

    fun clickAds(ads: AdsInfo, adsDetailId: Int): LiveData<CyveRenActionResult<Any>> {
        val data = MutableLiveData<CyveRenActionResult<Any>>().apply {
            value = CyveRenActionResult()
        }

        viewModelScope.launch {
            val rv = UpdateClickAdsAction.UpdateClickAdsRV()
            rv.adsDetailId = adsDetailId
            rv.setAdsID = ads.id

            UpdateClickAdsAction()
                .invoke(rv)
                .onException {
                    data.value?.exception = it
                    data.postSelf()
                }
                .collect {
                    data.value?.data = it
                    data.postSelf()
                }
        }

        // The id is recorded as soon as the request is launched, before its outcome is known, and
        // repeated clicks add it again.
        listAdsClicked.add(adsDetailId)

        return data
    }
}
