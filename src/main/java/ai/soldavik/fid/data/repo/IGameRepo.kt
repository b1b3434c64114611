/*
 * Declares lookups of a game's characters, servers and info by game code.
 */
package ai.soldavik.fid.data.repo

import ai.soldavik.fid.domain.model.support.GameCharacter
import ai.soldavik.fid.domain.model.support.GameInfo
import ai.soldavik.fid.domain.model.support.GameServer

interface IGameRepo {
    /**
     * A null gameServer is allowed.
     */
    fun getGameCharacter(gameCode: String, gameServer: String?): List<GameCharacter>

    fun getGameServer(gameCode: String): List<GameServer>

    fun getInfo(gameCode: String): GameInfo
}
