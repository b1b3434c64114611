/*
 * Gson-mapped reply to an image upload, carrying a code, a description and an "extend" string.
 */
package ai.soldavik.fid.data.source.model.support

import ai.soldavik.fid.data.source.BaseApiResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UploadImageResponse(
    @Expose
    @SerializedName("responseCode")
    val code: Int?,
    @Expose
    @SerializedName("description")
    val description: String?,
    @Expose
    @SerializedName("extend")
    val extend: String?
) : BaseApiResponse() {
    /**
     * A code of 0 or more counts as success, and a null or negative code counts as failure.
     */
    override fun isSuccessful() = code != null && code >= 0
}
