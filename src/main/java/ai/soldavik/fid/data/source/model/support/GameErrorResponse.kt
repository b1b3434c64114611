/*
 * Gson-mapped reply to a game error report, carrying a response code, a description and an
 * "extend" string.
 */
package ai.soldavik.fid.data.source.model.support

import ai.soldavik.fid.data.source.BaseApiResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GameErrorResponse(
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
     * A null code counts as failure, while zero and any positive code count as success.
     */
    override fun isSuccessful() = code != null && code >= 0
}
