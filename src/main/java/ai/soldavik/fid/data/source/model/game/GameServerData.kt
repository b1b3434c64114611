/*
 * Describes one game server entry from the "lData" list of GameServerResponse, tying a portal code
 * and game code to a server value, name and image.
 */
package ai.soldavik.fid.data.source.model.game

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GameServerData {
    @SerializedName("portalCode")
    @Expose
    var portalCode: String? = null

    @SerializedName("gameCode")
    @Expose
    var gameCode: String? = null

    @SerializedName("gameServer")
    @Expose
    var gameServer: String? = null

    @SerializedName("gameName")
    @Expose
    var gameName: String? = null

    @SerializedName("gameIMG")
    @Expose
    var gameImage: String? = null
}
