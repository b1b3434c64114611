/*
 * Models a change-password reply: a Boolean read from data and an optional error list.
 */
package ai.soldavik.fid.data.source.model.authentication

import ai.soldavik.fid.data.source.BaseApiResponse
import ai.soldavik.fid.data.source.model.ErrorData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChangePasswordResponse: BaseApiResponse() {
    @Expose
    @SerializedName("data")
    var isRequestSuccess: Boolean? = null

    @Expose
    @SerializedName("errors")
    var errorList: List<ErrorData>? = null

    /**
     * Success ignores the data flag; only a null or empty error list matters.
     */
    override fun isSuccessful(): Boolean {
       return errorList.isNullOrEmpty()
    }
}
