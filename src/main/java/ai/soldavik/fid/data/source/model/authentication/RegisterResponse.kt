/*
 * Models a registration reply: account data under data and an optional error list under errors.
 */
package ai.soldavik.fid.data.source.model.authentication

import ai.soldavik.fid.data.source.BaseApiResponse
import ai.soldavik.fid.data.source.model.ErrorData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RegisterResponse(
    @Expose
    @SerializedName("data")
    var accountData: AccountData? = null,

    @Expose
    @SerializedName("errors")
    var errorList: List<ErrorData>?= null,
):BaseApiResponse() {
    /**
     * Success rests only on account data being present; the error list is not consulted.
     */
    override fun isSuccessful(): Boolean {
        return accountData != null
    }
}
