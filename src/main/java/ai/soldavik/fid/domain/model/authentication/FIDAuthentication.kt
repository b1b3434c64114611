/*
 * Holds the token set from a sign-in and moves it between components as a Parcelable. It also
 * inspects the access token to decide whether the account is linked with a phone. The parcel
 * constructor and writeToParcel must keep the same six-field order.
 */
package ai.soldavik.fid.domain.model.authentication

import ai.soldavik.base.parcelable.IParcelable
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import org.json.JSONObject

class FIDAuthentication constructor() : IParcelable {
    var idToken: String? = null
    var accessToken: String? = null
    var refreshToken: String? = null
    var expireIn: String? = null
    var tokenType: String? = null
    var scope: String? = null

    constructor(parcel: Parcel) : this() {
        idToken = parcel.readString()
        accessToken = parcel.readString()
        refreshToken = parcel.readString()
        expireIn = parcel.readString()
        tokenType = parcel.readString()
        scope = parcel.readString()
    }

    // Decodes the payload part of the access token and looks for "device_id" in its "amr" claim.
    fun isLinkedAccountWithPhone(): Boolean {
        // Returns false only when the decoded payload's amr array holds the string device_id. It
        // returns true when the token is null, when the token has no dot, when the Base64 or JSON
        // is malformed, or when the amr claim is missing, because that last case makes
        // getJSONArray throw into the catch.
        try {
            val accessToken = this.accessToken
            accessToken?.let { accessToken ->
                val split = accessToken.split(".")
                // Index 1 is the middle segment of a dot-separated token, so in
                // header.payload.signature it is payload.
                val s = split.getOrNull(1)
                s?.let {
                    // URL_SAFE accepts the - and _ characters that replace + and / in token
                    // segments.
                    val decode = Base64.decode(it, Base64.URL_SAFE or Base64.NO_WRAP)
                    val decodeString = decode.toString(Charsets.UTF_8)
                    val dJsonObject = JSONObject(decodeString)
                    val jSONArray = dJsonObject.getJSONArray("amr")
                    kotlin.run {
                        for (index in 0 until jSONArray.length()) {
                            val amr = jSONArray.get(index)
                            // get returns Any, so this equality matches only entries that are the
                            // string device_id.
                            if (amr == "device_id") return false
                        }
                    }
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idToken)
        parcel.writeString(accessToken)
        parcel.writeString(refreshToken)
        parcel.writeString(expireIn)
        parcel.writeString(tokenType)
        parcel.writeString(scope)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FIDAuthentication> {
            override fun createFromParcel(parcel: Parcel): FIDAuthentication {
                return FIDAuthentication(parcel)
            }

            override fun newArray(size: Int): Array<FIDAuthentication?> {
                return arrayOfNulls(size)
            }
        }
    }
}
