/*
 * Request body holding the new password under the JSON key password and the current one under
 * oldPassword; both are required and non-null.
 */
package ai.soldavik.fid.data.source.model.authentication

import ai.soldavik.fid.data.source.BaseApiRequest
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChangePasswordRequest(
    @Expose
    @SerializedName("password")
    val password: String,

    @Expose
    @SerializedName("oldPassword")
    val oldPassword: String,
) : BaseApiRequest()
