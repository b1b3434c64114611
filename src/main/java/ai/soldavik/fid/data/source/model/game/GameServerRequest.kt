/*
 * Request body asking for the servers of one game; gameCode is required and cannot be null.
 */
package ai.soldavik.fid.data.source.model.game

import ai.soldavik.fid.data.source.BaseApiRequest
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GameServerRequest(
    @SerializedName("gameCode")
    @Expose
    val gameCode: String
) : BaseApiRequest()
