/*
 * Logs out on the server and clears the stored authentication and profile, retrying once with a
 * refreshed token when the first logout fails with a 401 API error. Exceptions other than
 * APIException escape without clearing anything.
 */
package ai.soldavik.fid.domain.action

import ai.soldavik.base.BaseAction
import ai.soldavik.fid.FID
import ai.soldavik.fid.FIDPreferences
import ai.soldavik.fid.domain.APIException
import ai.soldavik.fid.domain.RepoFactory
import ai.soldavik.fid.domain.model.LOGIN_TYPE

class LogoutAction : BaseAction<BaseAction.VoidRequest, Boolean>() {

    /**
     * Only the token and profile are cleared; isThirdPartyLogin keeps its value.
     */
    fun clearSession() {
        FIDPreferences.authentication = null
        FIDPreferences.profile = null
    }

    override suspend fun execute(value: VoidRequest): Boolean {
        value as VoidRequest
        val authenRepo = RepoFactory.authenticationRepo

        try {
            authenRepo.logout()
            clearSession()
        } catch (e: APIException) {
            // token expired: refresh it, then log out again
            if (e.code == 401) {
                // The refresh uses the stored refresh token; if this login or the second logout
                // throws, the exception escapes and the session stays stored.
                FIDPreferences.authentication = authenRepo.login(
                    clientId = FID.config.clientId,
                    loginType = LOGIN_TYPE.REFRESH,
                    refreshToken = FIDPreferences.authentication?.refreshToken,
                    scope = FID.config.scope,
                )
                authenRepo.logout()
                clearSession()
            } else {
                // Any other API error still clears the local session, and the action returns true.
                clearSession()
            }
        }
        return true
    }
}
