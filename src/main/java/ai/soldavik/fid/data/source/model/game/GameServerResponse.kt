/*
 * Wraps the list of server entries and the row count returned for a GameServerRequest.
 */
package ai.soldavik.fid.data.source.model.game

import ai.soldavik.fid.data.source.BaseApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GameServerResponse(
    @SerializedName("lData")
    @Expose
    val serverList: List<GameServerData>?,
    @SerializedName("totalRow")
    @Expose
    val total: Int?
) : BaseApiResponse() {

    /**
     * Only a present "lData" makes the call successful, so an empty list passes and "totalRow" is
     * ignored.
     */
    override fun isSuccessful(): Boolean = serverList != null
}
