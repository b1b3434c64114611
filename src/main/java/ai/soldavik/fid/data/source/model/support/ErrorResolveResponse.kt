/*
 * Gson-mapped reply to a resolve request, with its JSON keys renamed onto shorter Kotlin property
 * names.
 */
package ai.soldavik.fid.data.source.model.support

import ai.soldavik.fid.data.source.BaseApiResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ErrorResolveResponse(
    @Expose
    @SerializedName("responseCode")
    val code: Int? = null,
    @Expose
    @SerializedName("description")
    val description: String? = null,
    @Expose
    @SerializedName("extend")
    val extend: String? = null
) : BaseApiResponse() {
    /**
     * Success needs a code that is present and not negative: 0 passes, while -1 or a missing
     * "responseCode" fails.
     */
    override fun isSuccessful() = code != null && code >= 0
}
