package ai.soldavik.fid.domain.action

import ai.soldavik.base.BaseAction
import ai.soldavik.fid.domain.RepoFactory
import ai.soldavik.fid.domain.model.payment.PlayerInfo

class LogPlayerInfoAction : BaseAction() {
    class LogPlayerInfoRV : RequestValue {
        var playerInfo: PlayerInfo? = null
    }

    override suspend fun execute(value: RequestValue?): Boolean {
        // A null playerInfo is passed on as is; the repository's Boolean is returned unchanged.
        return RepoFactory.instance.authenticationRepo.logPlayerInfo((value as LogPlayerInfoRV).playerInfo)
    }
}
