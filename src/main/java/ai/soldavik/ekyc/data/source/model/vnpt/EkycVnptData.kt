/*
 * Gson model of a VNPT-style reply: front and back image data, an object carrying an id, a status
 * code, message, error list and challenge code; @Expose marks each field for Gson's exposure
 * filtering.
 */
package ai.soldavik.ekyc.data.source.model.vnpt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class EkycVnptData {
    @SerializedName("imgs")
    @Expose
    var imgs: ImageVnptData? = null
        private set

    @SerializedName("object")
    @Expose
    var infoVnpt: InfoVnptData? = null
        private set

    @SerializedName("status_code")
    @Expose
    var statusCode: Int? = 0

    @SerializedName("message")
    @Expose
    val message = ""

    @SerializedName("errors")
    @Expose
    var errors: List<String>? = null
        private set

    @SerializedName("challenge_code")
    @Expose
    var challengeCode = ""
}
