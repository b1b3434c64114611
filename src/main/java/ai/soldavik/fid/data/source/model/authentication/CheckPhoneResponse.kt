/*
 * Models whether a phone number already exists, read from data, alongside an optional error list.
 */
package ai.soldavik.fid.data.source.model.authentication

import ai.soldavik.fid.data.source.BaseApiResponse
import ai.soldavik.fid.data.source.model.ErrorData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CheckPhoneResponse: BaseApiResponse() {
    @Expose
    @SerializedName("data")
    var isPhoneExist: Boolean? = null

    @Expose
    @SerializedName("errors")
    var errorList: List<ErrorData>? = null

    /**
     * Needs errors absent and data true; an empty errors list fails here, and null data counts as
     * false.
     */
    override fun isSuccessful(): Boolean {
        return errorList == null && (isPhoneExist ?: false)
    }
}
