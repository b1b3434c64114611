/*
 * Gson model of the OTP request reply: a "data" boolean flag plus an "errors" list.
 */
package ai.soldavik.fid.data.source.model.authentication

import ai.soldavik.fid.data.source.BaseApiResponse
import ai.soldavik.fid.data.source.model.ErrorData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RequestOtpResponse : BaseApiResponse() {
    @SerializedName("data")
    @Expose
    var isRequestSuccess: Boolean? = null

    @SerializedName("errors")
    @Expose
    var errorList: List<ErrorData>? = null

    /**
     * A null or false flag both count as failure, and errorList is not consulted.
     */
    override fun isSuccessful(): Boolean {
        return isRequestSuccess == true
    }
}
