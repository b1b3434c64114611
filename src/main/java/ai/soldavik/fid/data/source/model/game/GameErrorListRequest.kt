/*
 * Paged query for error log entries, filtered by log id, game code and status; id goes out as
 * logId, code as gameCode and limit as pageSize.
 */
package ai.soldavik.fid.data.source.model.game

import ai.soldavik.fid.data.source.BaseApiRequest
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GameErrorListRequest (
    @Expose
    @SerializedName("logId")
    val id: Long? = null,

    @Expose
    @SerializedName("gameCode")
    val code: String? = null,

    @Expose
    @SerializedName("status")
    val status: Int? = null,

    @Expose
    @SerializedName("page")
    val page: Int? = null,

    @Expose
    @SerializedName("pageSize")
    val limit: Int? = null,
) : BaseApiRequest()
