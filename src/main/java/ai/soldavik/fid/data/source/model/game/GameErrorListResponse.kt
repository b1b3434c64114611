/*
 * Reply mapped by Gson, carrying error entries from lData and a row count from totalRow.
 */
package ai.soldavik.fid.data.source.model.game

import ai.soldavik.fid.data.source.BaseApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Define GameErrorListResponse
 *
 * @property total
 * @property errorList
 */
class GameErrorListResponse(
    @Expose
    @SerializedName("lData")
    val errorList: List<GameErrorData>?,

    @Expose
    @SerializedName("totalRow")
    val total:Int?
) : BaseApiResponse() {
    /**
     * Only a missing lData list means failure; an empty list passes, and total is not checked.
     */
    override fun isSuccessful(): Boolean {
        return errorList != null
    }
}
