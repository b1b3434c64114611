/*
 * Models a token reply: id, access and refresh tokens, expires_in, scope and token type, or error
 * and error_description, all read from snake_case keys.
 */
package ai.soldavik.fid.data.source.model.authentication

import ai.soldavik.fid.data.source.BaseApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @Expose
    @SerializedName("id_token")
    var idToken: String? = null,

    @Expose
    @SerializedName("access_token")
    var accessToken: String? = null,

    @Expose
    @SerializedName("expires_in")
    var expiresIn: Int? = null,

    @Expose
    @SerializedName("refresh_token")
    var refreshToken: String? = null,

    @Expose
    @SerializedName("scope")
    var scope: String? = null,

    @Expose
    @SerializedName("token_type")
    var tokenType: String? = null,

    @Expose
    @SerializedName("error")
    var error: String?=null,

    @Expose
    @SerializedName("error_description")
    var errorDescription : String?=null,

    ) : BaseApiResponse() {

    /**
     * Success needs both error fields null, empty or whitespace-only; any non-blank error fails,
     * while tokens are never checked, so a reply with no fields at all passes.
     */
    override fun isSuccessful(): Boolean {
        return (error.isNullOrBlank() && errorDescription.isNullOrBlank())
    }
}
