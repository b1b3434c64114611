/*
 * Holds one game entry read from JSON, mapping the server's short key names such as "stt",
 * "gameIMG" and "fbFanpage" onto readable Kotlin properties; GameInfoResponse carries a list of
 * these under "lData".
 */
package ai.soldavik.fid.data.source.model.game

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so callers must check each value before use. The
 * id is a Long read from "gameID", while GameInfoRequest sends an Int under "gameId".
 */
data class GameInfoData(
    @SerializedName("stt")
    @Expose
    val index: Int? = null,
    @SerializedName("gameID")
    @Expose
    val id: Long? = null,
    @SerializedName("gameCode")
    @Expose
    val code: String? = null,
    @SerializedName("gameType")
    @Expose
    val type: String? = null,
    @SerializedName("gameName")
    @Expose
    val name: String? = null,
    @SerializedName("gameDesc")
    @Expose
    val description: String? = null,
    @SerializedName("gameLink")
    @Expose
    val link: String? = null,
    @SerializedName("gameWebLink")
    @Expose
    val webLink: String? = null,
    @SerializedName("gameIMG")
    @Expose
    val image: String? = null,
    @SerializedName("callBackUrl")
    @Expose
    val callbackUrl: String? = null,
    @SerializedName("status")
    @Expose
    val status: Int? = null,
    @SerializedName("fbId")
    @Expose
    val facebookId: String? = null,
    @SerializedName("fbFanpage")
    @Expose
    val facebookFanpage: String? = null,
    @SerializedName("fbGroup")
    @Expose
    val facebookGroup: String? = null,
    @SerializedName("fbMessenger")
    @Expose
    val facebookMessenger: String? = null
)
