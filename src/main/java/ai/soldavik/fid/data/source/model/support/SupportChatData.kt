/*
 * Gson-mapped chat message within a support thread, linked to its log entry by errorId, which is
 * read from "logID_Support".
 */
package ai.soldavik.fid.data.source.model.support

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a message with missing keys still parses.
 * createdDate stays the raw string from "createdTime", with no date parsing here.
 */
class SupportChatData(
    @Expose
    @SerializedName("stt")
    val index: Int? = null,
    @Expose
    @SerializedName("chatLogID")
    val id: Long? = null,
    @Expose
    @SerializedName("logID_Support")
    val errorId: Long? = null,
    @Expose
    @SerializedName("chatType")
    val type: Int? = null,
    @Expose
    @SerializedName("chatDetail")
    val detail: String? = null,
    @Expose
    @SerializedName("mediaLink")
    val imageUri: String? = null,
    @Expose
    @SerializedName("createdTime")
    val createdDate: String? = null
)
