/*
 * Carries an account's profile fields, each mapped from a snake_case JSON key and nullable, so any
 * key absent from the payload stays null. RegisterResponse holds it under data, and its success
 * test only checks that this object is present.
 */
package ai.soldavik.fid.data.source.model.authentication

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AccountData(

    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null,

    @Expose
    @SerializedName("email")
    var email: String? = null,

    @Expose
    @SerializedName("has_password")
    var hasPassword: Boolean? = null,

    @Expose
    @SerializedName("id")
    var id: Long? = null,

    @Expose
    @SerializedName("is_ekyc_verified")
    var isEkycVerified: Boolean? = null,

    @Expose
    @SerializedName("last_login_at")
    var lastLoginAt: String? = null,

    @Expose
    @SerializedName("phone_number")
    var phoneNumber: String? = null,

    @Expose
    @SerializedName("username")
    var username: String? = null
)
