package ai.soldavik.fid.data.source.model.game

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Define GameCharacterData
 *
 * @property nickname
 * @property gameServer
 * @property gameCode
 * @constructor Create empty Game character data
 */
class GameCharacterData {
    @Expose
    @SerializedName("nickName")
    var nickname: String? = null
        /**
         * Setters are private, so only Gson's reflective field writes fill these values; other
         * code can only read them.
         */
        private set

    @Expose
    @SerializedName("gameServer")
    var gameServer: String? = null
        private set

    @Expose
    @SerializedName("gameCode")
    var gameCode: String? = null
        private set
}
