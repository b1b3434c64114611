/*
 * Wraps the list of game entries and the row count returned for a GameInfoRequest.
 */
package ai.soldavik.fid.data.source.model.game

import ai.soldavik.fid.data.source.BaseApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GameInfoResponse(
    @SerializedName("lData")
    @Expose
    val infoList: List<GameInfoData>? = null,
    @SerializedName("totalRow")
    @Expose
    val total: Int? = null
) : BaseApiResponse() {

    /**
     * Success depends only on "lData" being present, so an empty list still counts as success, and
     * "totalRow" is not checked.
     */
    override fun isSuccessful(): Boolean = infoList != null
}
