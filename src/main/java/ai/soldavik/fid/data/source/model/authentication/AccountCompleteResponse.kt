/*
 * Models an account-completion reply carrying only an optional error list from the JSON key
 * errors.
 */
package ai.soldavik.fid.data.source.model.authentication

import ai.soldavik.fid.data.source.BaseApiResponse
import ai.soldavik.fid.data.source.model.ErrorData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AccountCompleteResponse: BaseApiResponse() {

    @Expose
    @SerializedName("errors")
    var errorList: List<ErrorData>? = null

    /**
     * A null list and an empty list both count as success.
     */
    override fun isSuccessful(): Boolean {
        return errorList.isNullOrEmpty()
    }
}
