/*
 * Holds the player, device and game fields sent in a player log request, each written by Gson
 * under its SerializedName key.
 */
package ai.soldavik.fid.data.source.model.logdata

import ai.soldavik.fid.data.source.BaseApiRequest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * isRegNew and osType default to 0, not null, so both keys carry 0 unless a caller sets them.
 */
data class LogPlayerRequest(
    @SerializedName("Device")
    @Expose
    var device: String? = null,

    @SerializedName("GameCode")
    @Expose
    var gameCode: String? = null,

    @SerializedName("GameServer")
    @Expose
    var gameServer: String? = null,

    @SerializedName("IsRegNew")
    @Expose
    var isRegNew: Int? = 0,

    @SerializedName("NickName")
    @Expose
    var nickName: String? = null,

    @SerializedName("OSType")
    @Expose
    var osType: Int? = 0,

    @SerializedName("OSVersion")
    @Expose
    var osVersion: String? = null
) : BaseApiRequest()
