/*
 * Fetches a list of ads from the ads repository, shaped by a plan carried in the request. execute
 * passes the request's platform, state and plan to resultByPlan. That method picks the getAdsList
 * overload by the plan's subclass: welcome sends only the type, banner adds a page, and video adds
 * a detail page and a video position. The concrete plans are private, so callers build them
 * through the AdsPlan companion factories.
 */
package vn.cyveren.refactor.domain.action.ads

import ai.soldavik.dev.base.common.BaseAction
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import vn.cyveren.refactor.data.repo.ads.IAdsRepo
import vn.cyveren.refactor.di.koin.module.MODULE_NAME
import vn.cyveren.refactor.domain.model.ads.ADS_PAGE
import vn.cyveren.refactor.domain.model.ads.ADS_PAGE_IN_DETAIL
import vn.cyveren.refactor.domain.model.ads.ADS_PLATFORM
import vn.cyveren.refactor.domain.model.ads.ADS_STATE
import vn.cyveren.refactor.domain.model.ads.ADS_TYPE
import vn.cyveren.refactor.domain.model.ads.ADS_VIDEO_POSITION
import vn.cyveren.refactor.domain.model.ads.AdsInfo

class GetAdsListAction : BaseAction<GetAdsListAction.GetAdsRV, List<AdsInfo>>() {
    /**
     * Resolved from Koin under the ads-repo qualifier once, when the action is constructed.
     */
    private val repo: IAdsRepo = KoinJavaComponent.get(IAdsRepo::class.java, named(MODULE_NAME.ADS_REPO))

    override suspend fun execute(requestValue: GetAdsRV): List<AdsInfo> {
        return resultByPlan(requestValue.platform, requestValue.state, requestValue.adsPlan)
    }

    private fun resultByPlan(
        platform: ADS_PLATFORM,
        state: ADS_STATE,
        adsPlan: AdsPlan?
    ): List<AdsInfo> {
        // A null plan skips this block and falls through to the empty list below.
        adsPlan?.let {
            return when (it) {
                is AdsBanner -> repo.getAdsList(platform, state, it.adsType, it.adsPage)
                is AdsVideo -> repo.getAdsList(platform, state, it.adsType, it.adsPage, it.adsVideoPosition)
                is AdsWelcome -> repo.getAdsList(platform, state, it.adsType)
                else -> listOf()
            }
        }
        return listOf()
    }

    abstract class AdsPlan {
        /**
         * Each subclass here overrides this with its fixed type. It is still a var, so a caller
         * can change it, and resultByPlan passes whatever value it holds.
         */
        open var adsType: ADS_TYPE? = null

        companion object {
            fun buildAdsWelcomePlan(): AdsPlan {
                return AdsWelcome()
            }

            fun buildAdsBannerPlan(adsPage: ADS_PAGE): AdsPlan {
                return AdsBanner(adsPage = adsPage)
            }

            fun buildAdsVideoPlan(
                adsVideoPosition: ADS_VIDEO_POSITION,
                adsPage: ADS_PAGE_IN_DETAIL
            ): AdsPlan {
                return AdsVideo(
                    adsVideoPosition = adsVideoPosition,
                    adsPage = adsPage
                )
            }
        }
    }

    private class AdsWelcome : AdsPlan() {
        override var adsType: ADS_TYPE? = ADS_TYPE.WELCOME
    }

    private class AdsBanner(
        val adsPage: ADS_PAGE
    ) : AdsPlan() {
        override var adsType: ADS_TYPE? = ADS_TYPE.BANNER
    }

    private class AdsVideo(
        val adsVideoPosition: ADS_VIDEO_POSITION,
        val adsPage: ADS_PAGE_IN_DETAIL
    ) : AdsPlan() {
        override var adsType: ADS_TYPE? = ADS_TYPE.VIDEO
    }

    /**
     * platform and state are vals with fixed defaults, so every request queries mobile ongoing
     * ads. Only adsPlan is chosen by the caller, and leaving it null yields an empty result.
     */
    class GetAdsRV : RequestValue {
        val platform: ADS_PLATFORM = ADS_PLATFORM.MOBLE
        val state: ADS_STATE = ADS_STATE.ON_GOING
        var adsPlan: AdsPlan? = null
    }
}
