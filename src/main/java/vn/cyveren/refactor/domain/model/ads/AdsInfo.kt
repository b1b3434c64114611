/*
 * Describes one ad: its type, video position, welcome format, state, page and AdsDetail list, all
 * nullable.
 */
package vn.cyveren.refactor.domain.model.ads

class AdsInfo {
    var id: Int? = null
    var title: String? = null
    var adsType: ADS_TYPE? = null
    var adsVideoPosition: ADS_VIDEO_POSITION? = null
    var adsWelcomeFormat: ADS_WELCOME_FORMAT? = null
    var state: ADS_STATE? = null
    var adsPage: ADS_PAGE? = null
    var adsDetailList: List<AdsDetail>? = null
}
