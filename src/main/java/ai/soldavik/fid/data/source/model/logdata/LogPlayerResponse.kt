/*
 * Reads the description and responseCode of a player log reply; both are nullable, since the JSON
 * may omit either key.
 */
package ai.soldavik.fid.data.source.model.logdata

import ai.soldavik.fid.data.source.BaseApiResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LogPlayerResponse(
    @SerializedName("description")
    @Expose
    var description: String?,

    @SerializedName("responseCode")
    @Expose
    var responseCode: Int?,
): BaseApiResponse()
