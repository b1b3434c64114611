/*
 * Gson-mapped reply to a posted chat message, carrying a code, a description and an "extend"
 * string.
 */
package ai.soldavik.fid.data.source.model.support

import ai.soldavik.fid.data.source.BaseApiResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SendErrorReplyResponse(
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
     * Checks only the code: 0 or above means success, and a null or negative code means failure.
     */
    override fun isSuccessful() = code != null && code >= 0
}
