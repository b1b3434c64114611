/*
 * Loads game info for the game code in FID.config from the game repository and returns it without
 * changing it.
 */
package ai.soldavik.fid.domain.action

import ai.soldavik.base.BaseAction
import ai.soldavik.fid.FID
import ai.soldavik.fid.domain.RepoFactory
import ai.soldavik.fid.domain.model.support.GameInfo

class GetGameInfoAction : BaseAction<BaseAction.VoidRequest, GameInfo>() {

    override suspend fun execute(request: VoidRequest): GameInfo {
        val repo = RepoFactory.gameRepo
        return repo.getInfo(FID.config.gameCode)
    }
}
