/*
 * Fetches the user's ekyc info and makes up to LIMIT_REQUEST attempts. An unauthorized error
 * refreshes the stored login before the next attempt. Any other APIException is thrown at once.
 */
package ai.soldavik.ekyc.domain.action

import ai.soldavik.ekyc.SoldaVikEkyc
import ai.soldavik.base.BaseAction
import ai.soldavik.ekyc.domain.APIException
import ai.soldavik.ekyc.domain.RepoFactory
import ai.soldavik.ekyc.domain.model.EkycInfo
import ai.soldavik.ekyc.domain.model.LOGIN_TYPE
import ai.soldavik.fid.FIDPreferences

internal class GetEkycInfoAction: BaseAction<BaseAction.RequestValue, EkycInfo>() {
    override suspend fun execute(requestValue: BaseAction.RequestValue): EkycInfo {
        var res: EkycInfo = EkycInfo()
        var isLogin = false
        var count = 0
        // Example: the first call fails with 401, the token is refreshed, and the second call
        // succeeds, so the loop stops at count 2. If all three attempts get 401, the loop ends and
        // the blank EkycInfo() is returned.
        while (!isLogin && count < LIMIT_REQUEST) {
            count++
            try {
                res = RepoFactory.getEkycRepo().getEkycInfo()
                isLogin = true
            } catch (e: APIException){
                if (e.code == APIException.UNAUTHORIZED_ERROR) {
                    val repo = RepoFactory.getAuthenticationRepo()
                    // The new login replaces the stored authentication, so the next getEkycInfo
                    // call sees the refreshed token. Errors from login itself are not caught.
                    FIDPreferences.authentication =
                        repo.login(
                            SoldaVikEkyc.config.clientId,
                            LOGIN_TYPE.REFRESH,
                            refreshToken = FIDPreferences.authentication?.refreshToken,
                            scope = SoldaVikEkyc.config.scope
                        )
                    isLogin = false
                } else {
                    throw  e
                }
            }
        }
        return res
    }

    companion object {
        private const val LIMIT_REQUEST = 3
    }
}
