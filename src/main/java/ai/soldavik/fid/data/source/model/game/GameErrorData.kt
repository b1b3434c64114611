package ai.soldavik.fid.data.source.model.game

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Define GameErrorData
 *
 * @property index
 * @property id
 * @property portalCode
 * @property gameCode
 * @property gameServer
 * @property nickName
 * @property errorType
 * @property errorTypeName
 * @property description
 * @property requestImage
 * @property responseDate
 * @property createdDate
 * @property responseUser
 * @property status
 * @property statusName
 * @property accountIP
 * @property osName
 * @property osVersion
 * @property device
 */
data class GameErrorData(
    @Expose
    @SerializedName("stt")
    val index: Int?=null,
    @Expose
    @SerializedName("logID")
    val id: Long? = null,
    @Expose
    @SerializedName("portalCode")
    val portalCode: String? = null,
    @Expose
    @SerializedName("gameCode")
    val gameCode: String? = null,
    @Expose
    @SerializedName("gameServer")
    val gameServer: String? = null,
    @Expose
    @SerializedName("nickName")
    val nickName: String? = null,
    @Expose
    @SerializedName("errorType")
    val errorType: Int? = null,
    @Expose
    @SerializedName("errorTypeName")
    val errorTypeName: String? = null,
    @Expose
    @SerializedName("requestDetail")
    val description: String? = null,
    @Expose
    @SerializedName("requestImage")
    val requestImage: String? = null,
    @Expose
    @SerializedName("responseTime")
    val responseDate: String? = null,
    @Expose
    @SerializedName("createdTime")
    val createdDate: String? = null,
    @Expose
    @SerializedName("responseUser")
    val responseUser: String? = null,
    @Expose
    @SerializedName("status")
    val status: Int? = null,
    @Expose
    @SerializedName("statusName")
    val statusName: String? =null,
    @Expose
    @SerializedName("accountIP")
    val accountIP: String? = null,
    @Expose
    @SerializedName("osName")
    val osName: String? = null,
    @Expose
    @SerializedName("osVersion")
    val osVersion: String? = null,
    @Expose
    @SerializedName("device")
    val device: String? = null,
)
