/*
 * Reply mapped by Gson, holding a character list read from the lData key and a row total from
 * totalRow.
 */
package ai.soldavik.fid.data.source.model.game

import ai.soldavik.fid.data.source.BaseApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Define GameCharacterResponse
 *
 * @property total
 * @property characterList
 */
class GameCharacterResponse(
    @Expose
    @SerializedName("lData")
    val characterList: List<GameCharacterData>?,

    @Expose
    @SerializedName("totalRow")
    val total:Int?
) : BaseApiResponse() {
    /**
     * Success depends only on the list being present, so an empty list counts as success and a
     * null total is ignored.
     */
    override fun isSuccessful(): Boolean {
        return characterList != null
    }
}
