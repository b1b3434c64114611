/*
 * Passes the request's player info, possibly null, straight to the authentication repository's
 * logPlayerInfo and returns the Boolean that call gives back.
 */
package ai.soldavik.fid.domain.action

import ai.soldavik.base.BaseAction
import ai.soldavik.fid.domain.RepoFactory
import ai.soldavik.fid.domain.model.payment.PlayerInfo

class LogPlayerInfoAction : BaseAction<LogPlayerInfoAction.LogPlayerInfoRV, Boolean>() {
    class LogPlayerInfoRV : RequestValue {
        var playerInfo: PlayerInfo? = null
    }

    override suspend fun execute(value: LogPlayerInfoRV): Boolean {
        return RepoFactory.authenticationRepo.logPlayerInfo((value as LogPlayerInfoRV).playerInfo)
    }
}
