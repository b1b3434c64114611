/*
 * Gson fills an ads set from the ads CMS into these nullable fields, and any key missing from the
 * JSON leaves its field null.
 */
package vn.cyveren.refactor.data.source.remote.model.ads

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.cyveren.refactor.data.source.remote.model.ads.detail.AdsDetailData

/**
 * An ads set as the ads CMS sends it; the enum fields are numeric codes as strings.
 */
class AdsData {
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("state")
    @Expose
    var state: String? = null

    @SerializedName("ads_type")
    @Expose
    var adsType: String? = null

    @SerializedName("ads_page")
    @Expose
    var adsPage: String? = null

    @SerializedName("ads_format")
    @Expose
    var adsFormat: String? = null

    @SerializedName("ads_video_position")
    @Expose
    var adsVideoPosition: String? = null

    /**
     * Each entry is one ad of the set. A missing key gives null rather than an empty list, so
     * callers meet both cases.
     */
    @SerializedName("ads_detail")
    @Expose
    var adsDetailList: List<AdsDetailData>? = null
}
