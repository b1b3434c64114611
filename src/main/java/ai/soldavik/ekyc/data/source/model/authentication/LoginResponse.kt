/*
 * Gson model for a token endpoint reply, holding the tokens, expiry, scope and type together with
 * the error fields.
 */
package ai.soldavik.ekyc.data.source.model.authentication

import ai.soldavik.ekyc.data.source.BaseApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @Expose @SerializedName("id_token") var idToken: String? = null,
    @Expose @SerializedName("access_token") var accessToken: String? = null,
    @Expose @SerializedName("expires_in") var expiresIn: Int? = null,
    @Expose @SerializedName("refresh_token") var refreshToken: String? = null,
    @Expose @SerializedName("scope") var scope: String? = null,
    @Expose @SerializedName("token_type") var tokenType: String? = null,
    @Expose @SerializedName("error") var error: String? = null,
    @Expose @SerializedName("error_description") var errorDescription: String? = null
) : BaseApiResponse() {
    /**
     * Success means both error fields are null or blank. A reply with only error_description set
     * therefore still fails in invokeApi.
     */
    override fun isSuccessful(): Boolean = error.isNullOrBlank() && errorDescription.isNullOrBlank()
}
