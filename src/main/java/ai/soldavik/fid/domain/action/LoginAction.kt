/*
 * Logs a user in through the authentication repository, stores the resulting token and profile in
 * FIDPreferences, and returns both wrapped in an FIDUser. The token is stored before getUserInfo
 * is called, and the third-party flag is set only after both calls succeed.
 */
package ai.soldavik.fid.domain.action

import ai.soldavik.base.BaseAction
import ai.soldavik.fid.FID
import ai.soldavik.fid.FIDPreferences
import ai.soldavik.fid.domain.RepoFactory
import ai.soldavik.fid.domain.model.LOGIN_TYPE
import ai.soldavik.fid.domain.model.userinfo.FIDUser

class LoginAction : BaseAction<LoginAction.LoginRV, FIDUser>() {
    class LoginRV : RequestValue {
        var phoneNumber: String? = null
        var password: String? = null
        var loginType: LOGIN_TYPE = LOGIN_TYPE.PASSWORD
        var authenCode: String? = null
        var codeVerifier: String? = null
    }

    override suspend fun execute(value: LoginRV): FIDUser {
        value as LoginRV
        val authenRepo = RepoFactory.authenticationRepo
        val authentication =
            authenRepo.login(
                clientId = FID.config.clientId,
                loginType = value.loginType,
                userName = value.phoneNumber?.removePrefix("+"),
                password = value.password,
                code = value.authenCode,
                codeVerifier = value.codeVerifier,
                scope = FID.config.scope
            )
        FIDPreferences.authentication = authentication
        val profile = authenRepo.getUserInfo()
        FIDPreferences.profile = profile

        // Only an authorization-code login counts as third-party; every other login type clears
        // the flag.
        FIDPreferences.isThirdPartyLogin = value.loginType == LOGIN_TYPE.AUTHEN_CODE

        return FIDUser().also {
            it.authentication = authentication
            it.profile = profile
        }
    }
}
