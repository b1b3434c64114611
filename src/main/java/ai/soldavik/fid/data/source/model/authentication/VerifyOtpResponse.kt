/*
 * Gson model of the OTP check reply: a "data" boolean verdict plus an "errors" list.
 */
package ai.soldavik.fid.data.source.model.authentication

import ai.soldavik.fid.data.source.BaseApiResponse
import ai.soldavik.fid.data.source.model.ErrorData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VerifyOtpResponse : BaseApiResponse() {
    @SerializedName("data")
    @Expose
    var isVerified: Boolean? = null

    @SerializedName("errors")
    @Expose
    var errorList: List<ErrorData>? = null

    /**
     * Only an explicit true passes; null, as when "data" is absent, counts as unverified.
     */
    override fun isSuccessful(): Boolean {
        return isVerified == true
    }
}
