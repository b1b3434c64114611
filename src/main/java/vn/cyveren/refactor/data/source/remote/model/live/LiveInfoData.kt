/*
 * Gson model for a live-info payload. Each field defaults to null, so a key missing from the JSON
 * leaves its field null, and the Int fields fail the parse on non-integer numbers.
 */
package vn.cyveren.refactor.data.source.remote.model.live

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LiveInfoData {
    @SerializedName("anchorid")
    @Expose
    var anchorid: String? = null

    @SerializedName("categoryid")
    @Expose
    var categoryid: Int? = null

    @SerializedName("liveid")
    @Expose
    var liveid: String? = null

    @SerializedName("orientation")
    @Expose
    var orientation: Int? = null

    @SerializedName("thumb")
    @Expose
    var thumb: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null
}
