/*
 * Gson-mapped request for one page of chat messages on a support log entry.
 */
package ai.soldavik.fid.data.source.model.support

import ai.soldavik.fid.data.source.BaseApiRequest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * errorId, page and limit are all required, and errorId is sent under "logID", not under "logId"
 * as in the other requests.
 */
data class SupportChatListRequest(
    @Expose
    @SerializedName("logID")
    val errorId: Long,
    @Expose
    @SerializedName("page")
    val page: Int,
    @Expose
    @SerializedName("limit")
    val limit: Int
) : BaseApiRequest()
