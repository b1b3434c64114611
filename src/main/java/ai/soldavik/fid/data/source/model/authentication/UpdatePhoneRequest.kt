/*
 * Gson request body for a phone number change: the new number, the password, and an OTP with its
 * numeric type.
 */
package ai.soldavik.fid.data.source.model.authentication

import ai.soldavik.fid.data.source.BaseApiRequest
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdatePhoneRequest(
    @SerializedName("phoneNumber")
    @Expose
    val phoneNumber: String,

    @SerializedName("password")
    @Expose
    val password: String,

    @SerializedName("otp")
    @Expose
    val otp: String,

    @SerializedName("otpType")
    @Expose
    val otpType: Int
) : BaseApiRequest()
