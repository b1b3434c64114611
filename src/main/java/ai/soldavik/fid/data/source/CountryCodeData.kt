/*
 * A Gson model for one country entry; each field carries @Expose because the shared Gson ignores
 * fields without it.
 */
package ai.soldavik.fid.data.source

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class CountryCodeData {
    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("code")
    var code: String? = null

    @Expose
    @SerializedName("dial_code")
    var dialCode: String? = null
}
