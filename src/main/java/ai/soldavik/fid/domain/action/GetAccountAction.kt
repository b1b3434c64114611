/*
 * Loads the user's profile and pairs it with the stored authentication token. On a 401, the first
 * profile call is followed by a token refresh and one more profile call. Every API error from the
 * first call is logged with its code, and errors other than 401 are rethrown.
 */
package ai.soldavik.fid.domain.action

import ai.soldavik.base.BaseAction
import ai.soldavik.fid.FID
import ai.soldavik.fid.FIDPreferences
import ai.soldavik.fid.domain.APIException
import ai.soldavik.fid.domain.RepoFactory
import ai.soldavik.fid.domain.model.LOGIN_TYPE
import ai.soldavik.fid.domain.model.userinfo.FIDProfile
import ai.soldavik.fid.domain.model.userinfo.FIDUser
import ai.soldavik.tracking.SoldavikTracking

class GetAccountAction: BaseAction<BaseAction.VoidRequest, FIDUser>() {

    override suspend fun execute(request: VoidRequest): FIDUser {
        val repo = RepoFactory.authenticationRepo
        var profile: FIDProfile? = null
        try {
            profile = repo.getUserInfo()
        } catch (ex: APIException) {
            SoldavikTracking.sendLogEvent("login_fail", ex.code.toString())
            if (ex.code == 401) {
                // The refresh uses the refresh token saved in FIDPreferences; the new token
                // replaces the stored one before the retry.
                FIDPreferences.authentication = repo.login(FID.config.clientId, LOGIN_TYPE.REFRESH, refreshToken = FIDPreferences.authentication?.refreshToken, scope = FID.config.scope)
                // This second call has no catch, so a failure here reaches the caller.
                profile = repo.getUserInfo()
                // Only this path saves the profile to preferences; a first call that succeeds
                // leaves the stored profile unchanged.
                FIDPreferences.profile = profile
            } else {
                throw ex
            }
        }
        val result = FIDUser()
        result.profile = profile
        // Read after any refresh, so it holds the new token when one was fetched.
        result.authentication = FIDPreferences.authentication
        return result;
    }
}
