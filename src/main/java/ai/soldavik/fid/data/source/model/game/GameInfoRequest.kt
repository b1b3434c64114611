/*
 * Request body for looking up game info by id, code, type or merchant code, extending
 * BaseApiRequest; every field is optional and defaults to null.
 */
package ai.soldavik.fid.data.source.model.game

import ai.soldavik.fid.data.source.BaseApiRequest
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GameInfoRequest(
    @SerializedName("gameId")
    @Expose
    val id: Int? = null,
    @SerializedName("gameCode")
    @Expose
    val code: String? = null,
    @SerializedName("gameType")
    @Expose
    val type: String? = null,
    @SerializedName("merchantCode")
    @Expose
    val merchantCode: String? = null
) : BaseApiRequest()
