/*
 * Declares the ads data operations: fetching a filtered ads list and recording a view or click on
 * an ad detail. The filters after state default to null, which the implementation forwards to the
 * service as null.
 */
package vn.cyveren.refactor.data.repo.ads

import vn.cyveren.refactor.domain.model.ads.ADS_PLATFORM
import vn.cyveren.refactor.domain.model.ads.ADS_STATE
import vn.cyveren.refactor.domain.model.ads.ADS_TYPE
import vn.cyveren.refactor.domain.model.ads.ADS_VIDEO_POSITION
import vn.cyveren.refactor.domain.model.ads.AdsDetail
import vn.cyveren.refactor.domain.model.ads.AdsInfo
import vn.cyveren.refactor.domain.model.ads.IAdsPage

interface IAdsRepo {
    // AdsInfo

    fun getAdsList(
        platform: ADS_PLATFORM?,
        state: ADS_STATE?,
        adsType: ADS_TYPE? = null,
        page: IAdsPage? = null,
        position: ADS_VIDEO_POSITION? = null
    ): List<AdsInfo>

    // Detail Ads
    fun updateViewAds(adsDetailId: Int, setAdsID: Int): AdsDetail
    /**
     * Takes the same two ids as updateViewAds and returns the resulting AdsDetail.
     */
    fun updateClickAds(adsDetailId: Int, setAdsID: Int): AdsDetail
}
