/*
 * Request body naming a game and server, sent by Gson under the keys gameCode and gameServer;
 * either may be left null.
 */
package ai.soldavik.fid.data.source.model.game

import ai.soldavik.fid.data.source.BaseApiRequest
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GameCharacterRequest (
    @Expose
    @SerializedName("gameCode")
    val gameCode: String? = null,

    @Expose
    @SerializedName("gameServer")
    val gameServer: String? = null,
) : BaseApiRequest()
