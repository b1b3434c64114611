/*
 * Registers a phone number with a password and OTP, then logs in with the same credentials, stores
 * the token and profile in FIDPreferences and returns them as an FIDUser. If registration throws,
 * no login is attempted.
 */
package ai.soldavik.fid.domain.action

import ai.soldavik.base.BaseAction
import ai.soldavik.fid.FID
import ai.soldavik.fid.FIDPreferences
import ai.soldavik.fid.domain.RepoFactory
import ai.soldavik.fid.domain.model.LOGIN_TYPE
import ai.soldavik.fid.domain.model.userinfo.FIDUser

class RegisterAction : BaseAction<RegisterAction.RegisterRV, FIDUser>() {
    class RegisterRV(val phoneNumber: String, val password: String, val otp: String) : RequestValue

    override suspend fun execute(value: RegisterRV): FIDUser {
        value as RegisterRV
        val authenRepo = RepoFactory.authenticationRepo

        authenRepo.register(value.phoneNumber, value.password, value.otp)

        val authentication = authenRepo.login(
            clientId = FID.config.clientId,
            loginType = LOGIN_TYPE.PASSWORD,
            userName = value.phoneNumber,
            password = value.password,
            scope = FID.config.scope
        )
        FIDPreferences.authentication = authentication

        val profile = authenRepo.getUserInfo()
        FIDPreferences.profile = profile

        return FIDUser().also {
            it.authentication = authentication
            it.profile = profile
        }
    }
}
