/*
 * Loads the error types from the support repository and the server list for the configured game at
 * the same time. Both lists are then wrapped in a single GameErrorDTO.
 */
package ai.soldavik.fid.domain.action

import ai.soldavik.base.BaseAction
import ai.soldavik.fid.FID
import ai.soldavik.fid.domain.RepoFactory
import ai.soldavik.fid.domain.model.GameErrorDTO
import ai.soldavik.fid.domain.model.support.GameErrorTypeInfo
import ai.soldavik.fid.domain.model.support.GameServer

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetGameErrorDTOAction : BaseAction<BaseAction.VoidRequest, GameErrorDTO>() {

    override suspend fun execute(request: VoidRequest): GameErrorDTO {
        val supportRepo = RepoFactory.supportRepo
        val gameRepo = RepoFactory.gameRepo
        val typeList = ArrayList<GameErrorTypeInfo>()
        val serverList = ArrayList<GameServer>()
        // Both lists are loaded in parallel; withContext waits for both children
        withContext(dispatcher) {
            launch {
                typeList.addAll(supportRepo.getGameErrorType())
            }
            launch {
                serverList.addAll(gameRepo.getGameServer(FID.config.gameCode))
            }
        }
        return GameErrorDTO().apply {
            errorTypeList = typeList
            this.serverList = serverList
        }
    }
}
