package vn.cyveren.refactor.data.source.remote.model.ads

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of the ads CMS view/click counters: the ads set's id.
 */
class UpdateAdsRequest {
    @SerializedName("id")
    @Expose
    var id: Int? = null
}
