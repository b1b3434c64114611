/*
 * Gson-mapped entry for one error type, holding its position from "stt", its numeric type, its
 * display name and its status.
 */
package ai.soldavik.fid.data.source.model.support

import ai.soldavik.fid.data.source.BaseApiResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * None of the fields has a default, but all are nullable, so a JSON key that is missing leaves its
 * field null.
 */
data class GameErrorTypeData(
    @Expose
    @SerializedName("stt")
    val index: Int?,
    @Expose
    @SerializedName("errorType")
    val type: Int?,
    @Expose
    @SerializedName("errorTypeName")
    val name: String?,
    @Expose
    @SerializedName("status")
    val status: Int?
) : BaseApiResponse()
