/*
 * Gson-mapped body for posting a chat reply on a support log entry, with optional text and an
 * optional media link.
 */
package ai.soldavik.fid.data.source.model.support

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only errorId is required, and content and imageUri default to null, so they can be left out when
 * building.
 */
class SendErrorReplyRequest(
    @Expose
    @SerializedName("logId")
    val errorId: Long,
    @Expose
    @SerializedName("chatDetail")
    val content: String? = null,
    @Expose
    @SerializedName("mediaLink")
    val imageUri: String? = null
)
