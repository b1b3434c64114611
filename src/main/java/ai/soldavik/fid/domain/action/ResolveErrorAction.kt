/*
 * Marks an error as resolved, reloads it for the configured game code, and replaces its typeInfo
 * with the matching entry from the full error type list.
 */
package ai.soldavik.fid.domain.action

import ai.soldavik.base.BaseAction
import ai.soldavik.fid.FID
import ai.soldavik.fid.domain.model.support.GameError
import ai.soldavik.fid.domain.RepoFactory

class ResolveErrorAction : BaseAction<ResolveErrorAction.ResolveErrorRV, GameError>() {
    class ResolveErrorRV(val id: String?) : RequestValue {
    }

    override suspend fun execute(value: ResolveErrorRV): GameError {
        value as ResolveErrorRV
        val supportRepo = RepoFactory.supportRepo
        supportRepo.resolveError(value.id ?: "")
        val error = supportRepo.getGameErrorById(value.id ?: "", FID.config.gameCode)
        // If no listed type matches, typeInfo becomes null.
        val typeInfo = supportRepo.getGameErrorType().firstOrNull { it.type == error.typeInfo?.type }
        error.typeInfo = typeInfo
        return error
    }
}
