/*
 * Returns the game error types from the support repository as-is; the request carries no data and
 * is not read.
 */
package ai.soldavik.fid.domain.action

import ai.soldavik.base.BaseAction
import ai.soldavik.fid.domain.RepoFactory
import ai.soldavik.fid.domain.model.support.GameErrorTypeInfo

class GetErrorTypeInfoAction : BaseAction<BaseAction.VoidRequest, List<GameErrorTypeInfo>>() {
    override suspend fun execute(request: VoidRequest): List<GameErrorTypeInfo> {
        val repo = RepoFactory.supportRepo
        return repo.getGameErrorType()
    }
}
