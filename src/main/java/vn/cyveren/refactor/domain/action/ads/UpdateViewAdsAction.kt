/*
 * Records a view of an ad through the ads repository and returns the resulting AdsDetail. The
 * repository is resolved from Koin on every execute. The caller must set both ids beforehand,
 * since a null id makes the !! assertion throw a NullPointerException.
 */
package vn.cyveren.refactor.domain.action.ads

import ai.soldavik.dev.base.common.BaseAction
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import vn.cyveren.refactor.data.repo.ads.IAdsRepo
import vn.cyveren.refactor.di.koin.module.MODULE_NAME
import vn.cyveren.refactor.domain.model.ads.AdsDetail

class UpdateViewAdsAction : BaseAction<UpdateViewAdsAction.UpdateViewAdsRV, AdsDetail>() {
    override suspend fun execute(requestValue: UpdateViewAdsRV): AdsDetail {
        val repo: IAdsRepo = KoinJavaComponent.get(IAdsRepo::class.java, named(MODULE_NAME.ADS_REPO))
        return repo.updateViewAds(
            adsDetailId = requestValue.adsDetailId!!,
            setAdsID = requestValue.setAdsID!!
        )
    }

    /**
     * Both fields start null and must be assigned before the action runs.
     */
    class UpdateViewAdsRV : RequestValue {
        var adsDetailId: Int? = null
        var setAdsID: Int? = null
    }
}
