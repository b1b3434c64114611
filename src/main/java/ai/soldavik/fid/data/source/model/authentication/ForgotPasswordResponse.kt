/*
 * Models a forgot-password reply that carries only an optional error list under the JSON key
 * errors.
 */
package ai.soldavik.fid.data.source.model.authentication

import ai.soldavik.fid.data.source.BaseApiResponse
import ai.soldavik.fid.data.source.model.ErrorData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ForgotPasswordResponse: BaseApiResponse() {
    @Expose
    @SerializedName("errors")
    var errorList: List<ErrorData>? = null

    /**
     * A null or empty list means success.
     */
    override fun isSuccessful(): Boolean {
        return errorList.isNullOrEmpty()
    }
}
