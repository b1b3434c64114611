package vn.cyveren.refactor.data.source.remote.model.ads.detail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One ad of an ads set as the ads CMS sends it; link opens a browser, connectedPage an app screen (ADS_PAGE code).
 */
class AdsDetailData {
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("thumbnail")
    @Expose
    var thumbnail: AdsThumbnailData? = null

    @SerializedName("link")
    @Expose
    var link: String? = null

    @SerializedName("connected_page")
    @Expose
    var connectedPage: String? = null

    @SerializedName("post")
    @Expose
    var post: String? = null

    @SerializedName("web_view_url")
    @Expose
    var webViewUrl: String? = null
}
