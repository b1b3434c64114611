/*
 * Request body with a phone number, password, one-time code and an integer code type, serialized
 * under capitalized keys such as PhoneNumber, Otp and OTPType.
 */
package ai.soldavik.fid.data.source.model.authentication

import ai.soldavik.fid.data.source.BaseApiRequest
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConnectAccountRequest(

    @Expose
    @SerializedName("PhoneNumber")
    val phoneNumber: String,

    @Expose
    @SerializedName("Password")
    val password: String,

    @Expose
    @SerializedName("Otp")
    val otp: String,

    @Expose
    @SerializedName("OTPType")
    val otpType: Int,

    ): BaseApiRequest()
