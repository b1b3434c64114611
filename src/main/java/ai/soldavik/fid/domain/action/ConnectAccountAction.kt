package ai.soldavik.fid.domain.action

import ai.soldavik.base.BaseAction
import ai.soldavik.fid.FID
import ai.soldavik.fid.FIDPreferences
import ai.soldavik.fid.domain.APIException
import ai.soldavik.fid.domain.RepoFactory
import ai.soldavik.fid.domain.model.LOGIN_TYPE
import ai.soldavik.fid.domain.model.OTP_TYPE
import ai.soldavik.fid.domain.model.userinfo.FIDUser

class ConnectAccountAction: BaseAction<ConnectAccountAction.ConnectAccountRV, FIDUser?>() {

    companion object {}

    /**
     * Requires a non-null request. If every attempt hits a 401, the last 401 error reaches the
     * caller.
     */
    override suspend fun execute(request: ConnectAccountRV): FIDUser {
        val repo = RepoFactory.authenticationRepo
        var result: FIDUser = FIDUser()
        var retry = false
        var connected = false
        var lastError: APIException? = null
        var i = 0
        // Up to 3 attempts; a 401 refreshes the token before the next attempt
        while (i < 3 && !retry) {
            i++
            try {
                // The loop ends once connectAccount, login and profile loading all succeed in the
                // same pass.
                // A connect that succeeded is not sent again when a later call of the pass hits 401.
                if (!connected) connected = repo.connectAccount(request!!.phoneNumber, request.password, request.otp, request.otpType)
                if (!connected) continue
                val tokenDTO = repo.login(FID.config.clientId, LOGIN_TYPE.PASSWORD, request.phoneNumber, request.password, scope = FID.config.scope)
                FIDPreferences.authentication = tokenDTO
                val profile = repo.getUserInfo()
                FIDPreferences.profile = profile
                result = FIDUser()
                result.authentication = tokenDTO
                result.profile = profile
                retry = true
            } catch (ex: APIException) {
                if (ex.code == 401) {
                    lastError = ex
                    // The refreshed token overwrites the stored one; if this refresh throws, the
                    // loop ends with that exception.
                    FIDPreferences.authentication = repo.login(FID.config.clientId, LOGIN_TYPE.REFRESH, refreshToken = FIDPreferences.authentication?.refreshToken, scope = FID.config.scope)
                } else {
                    throw ex
                }
            }
        }
        if (!retry && lastError != null) throw lastError
        return result
    }

    class ConnectAccountRV(
        val phoneNumber: String,
        val password: String,
        val otp: String,
        val otpType: OTP_TYPE
    ) : RequestValue
}
