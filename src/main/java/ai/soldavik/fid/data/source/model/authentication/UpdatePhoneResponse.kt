/*
 * Gson model of the phone update reply, whose "data" object parses into AccountData and whose
 * "errors" parse into an ErrorData list.
 */
package ai.soldavik.fid.data.source.model.authentication

import ai.soldavik.fid.data.source.BaseApiResponse
import ai.soldavik.fid.data.source.model.ErrorData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdatePhoneResponse : BaseApiResponse() {
    @SerializedName("data")
    @Expose
    var accountData: AccountData? = null

    @SerializedName("errors")
    @Expose
    var errorList: List<ErrorData>? = null

    /**
     * Success depends only on account data being present, not on whether errorList is empty.
     */
    override fun isSuccessful(): Boolean {
        return accountData != null
    }
}
