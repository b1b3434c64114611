package vn.cyveren.refactor.data.source.remote.model.ads.detail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Image of an ad; url may be relative to the ads CMS host.
 */
class AdsThumbnailData {
    @SerializedName("url")
    @Expose
    var url: String? = null
}
