/*
 * Updates the user's phone number, then signs in again with that number and password and loads the
 * profile. Authentication and profile are stored in FIDPreferences and returned together as an
 * FIDUser. At most MAX_RETRY passes run. On a 401 the stored refresh token is exchanged for new
 * authentication and the loop tries again. Any other APIException goes straight to the caller.
 */
package ai.soldavik.fid.domain.action

import ai.soldavik.base.BaseAction
import ai.soldavik.fid.FID
import ai.soldavik.fid.FIDPreferences
import ai.soldavik.fid.domain.APIException
import ai.soldavik.fid.domain.RepoFactory
import ai.soldavik.fid.domain.model.LOGIN_TYPE
import ai.soldavik.fid.domain.model.OTP_TYPE
import ai.soldavik.fid.domain.model.userinfo.FIDUser

class UpdatePhoneAction : BaseAction<UpdatePhoneAction.UpdatePhoneRV, FIDUser>() {
    companion object {
        const val MAX_RETRY = 3
    }

    class UpdatePhoneRV(
        val phoneNumber: String,
        val password: String,
        val otp: String,
        val otpType: OTP_TYPE
    ) : RequestValue

    override suspend fun execute(value: UpdatePhoneRV): FIDUser {
        val rv = value as UpdatePhoneRV
        val authenticationRepo = RepoFactory.authenticationRepo
        var user = FIDUser()
        var isApiSuccess = false
        var isUserLoaded = false
        var lastError: APIException? = null
        var retry = 0
        // Retries after refreshing the token when the server answers 401
        while (!isUserLoaded && retry < MAX_RETRY) {
            // Counted before the try, so a pass that ends at the continue on a false update result
            // still uses up one of the three attempts.
            retry++
            try {
                // isApiSuccess stays set across passes, so once the update has succeeded a later
                // 401 repeats only the login and profile steps, not the update.
                if (!isApiSuccess) {
                    isApiSuccess = authenticationRepo.updateUserThirdParty(rv.phoneNumber, rv.password, rv.otp, rv.otpType)
                }
                // If the update keeps returning false with no 401, all three passes end here and
                // the empty FIDUser created above is returned without an exception.
                if (!isApiSuccess) continue
                val authentication = authenticationRepo.login(FID.config.clientId, LOGIN_TYPE.PASSWORD,
                    rv.phoneNumber, rv.password, scope = FID.config.scope)
                FIDPreferences.authentication = authentication
                val userInfoDTO = authenticationRepo.getUserInfo()
                FIDPreferences.profile = userInfoDTO
                user = FIDUser().apply {
                    this.authentication = authentication
                    this.profile = userInfoDTO
                }
                isUserLoaded = isApiSuccess
            } catch (t: APIException) {
                if (t.code == 401) {
                    lastError = t
                    // This refresh call sits outside the try, so any exception it throws reaches
                    // the caller directly and ends the loop.
                    val authentication = RepoFactory.authenticationRepo
                        .login(FID.config.clientId, LOGIN_TYPE.REFRESH,
                            refreshToken = FIDPreferences.authentication?.refreshToken,
                            scope = FID.config.scope)
                    FIDPreferences.authentication = authentication
                } else {
                    throw t
                }
            }
        }
        // If every attempt hit 401, the last 401 error reaches the caller.
        if (!isUserLoaded && lastError != null) throw lastError
        return user
    }
}
