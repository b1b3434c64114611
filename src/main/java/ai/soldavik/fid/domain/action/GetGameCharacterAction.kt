/*
 * Lists game characters from the game repository for the configured game code and the request's
 * server name, which may be null and is passed through unchecked.
 */
package ai.soldavik.fid.domain.action

import ai.soldavik.base.BaseAction
import ai.soldavik.fid.FID
import ai.soldavik.fid.domain.RepoFactory
import ai.soldavik.fid.domain.model.support.GameCharacter

class GetGameCharacterAction : BaseAction<GetGameCharacterAction.GetGameCharacterRV, List<GameCharacter>>() {

    override suspend fun execute(request: GetGameCharacterRV): List<GameCharacter> {
        val repo = RepoFactory.gameRepo
        return repo.getGameCharacter(FID.config.gameCode, request!!.serverName)
    }


    class GetGameCharacterRV(val serverName: String?) : RequestValue
}
