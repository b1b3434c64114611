/*
 * Requests one page of game errors from the support repository, using a mutable request whose
 * fields are set before execute runs.
 */
package ai.soldavik.fid.domain.action

import ai.soldavik.base.BaseAction
import ai.soldavik.fid.FID
import ai.soldavik.fid.domain.RepoFactory
import ai.soldavik.fid.domain.model.DataPage
import ai.soldavik.fid.domain.model.support.GameError

class GetErrorListAction : BaseAction<GetErrorListAction.GetErrorListRV, DataPage<GameError>>() {

    override suspend fun execute(request: GetErrorListRV): DataPage<GameError> {
        val repo = RepoFactory.supportRepo

        return repo.getGameErrorList(
            request!!.gameCode ?: FID.config.gameCode,
            request.status,
            request.page,
            request.limit
        )
    }

    class GetErrorListRV : RequestValue {
        /**
         * When left null, FID.config.gameCode is sent instead.
         */
        var gameCode: String? = null
        /**
         * Stays null unless set, and is then passed on as null.
         */
        var status: GameError.STATUS? = null
        /**
         * Defaults are page 1 and a limit of 20.
         */
        var page: Int = 1
        var limit: Int = 20
    }
}
