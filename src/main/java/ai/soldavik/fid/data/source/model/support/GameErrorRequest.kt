/*
 * Gson-mapped body for reporting a game error. Every field is nullable and defaults to null, so
 * callers set only what they know. Being a data class, it gets value equality and copy.
 */
package ai.soldavik.fid.data.source.model.support

import ai.soldavik.fid.data.source.BaseApiRequest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Several Kotlin names differ from the wire keys: for example, server maps to "gameServer" and
 * detail maps to "requestDetail".
 */
data class GameErrorRequest(
    @Expose
    @SerializedName("gameCode")
    val gameCode: String? = null,
    @Expose
    @SerializedName("gameServer")
    val server: String? = null,
    @Expose
    @SerializedName("nickName")
    val nickName: String? = null,
    @Expose
    @SerializedName("errorType")
    val errorType: Int? = null,
    @Expose
    @SerializedName("requestDetail")
    val detail: String? = null,
    @Expose
    @SerializedName("requestImage")
    val image: String? = null,
    @Expose
    @SerializedName("osType")
    val osType: Int? = null,
    @Expose
    @SerializedName("osVersion")
    val osVersion: String? = null,
    @Expose
    @SerializedName("device")
    val device: String? = null
) : BaseApiRequest()
