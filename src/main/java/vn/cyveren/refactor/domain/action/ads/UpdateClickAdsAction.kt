/*
 * Records a click on an ad through the ads repository and returns the resulting AdsDetail. The
 * repository is fetched from Koin on each execute call. Both ids must be set on the request first,
 * because the !! assertions throw a NullPointerException if either is null.
 */
package vn.cyveren.refactor.domain.action.ads

import ai.soldavik.dev.base.common.BaseAction
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import vn.cyveren.refactor.data.repo.ads.IAdsRepo
import vn.cyveren.refactor.di.koin.module.MODULE_NAME
import vn.cyveren.refactor.domain.model.ads.AdsDetail

class UpdateClickAdsAction : BaseAction<UpdateClickAdsAction.UpdateClickAdsRV, AdsDetail>() {
    override suspend fun execute(requestValue: UpdateClickAdsRV): AdsDetail {
        val repo: IAdsRepo = KoinJavaComponent.get(IAdsRepo::class.java, named(MODULE_NAME.ADS_REPO))
        return repo.updateClickAds(
            adsDetailId = requestValue.adsDetailId!!,
            setAdsID = requestValue.setAdsID!!
        )
    }

    /**
     * Both fields start null and must be assigned before the action runs.
     */
    class UpdateClickAdsRV : RequestValue {
        var adsDetailId: Int? = null
        var setAdsID: Int? = null
    }
}
