/*
 * Changes the password, then ends the session and wipes the stored authentication and profile. The
 * change and the logout each get up to three attempts. When an attempt fails with an APIException
 * of code 401, the action logs in again with the stored refresh token, saves the result, and
 * retries.
 */
package ai.soldavik.fid.domain.action

import ai.soldavik.base.BaseAction
import ai.soldavik.fid.FID
import ai.soldavik.fid.FIDPreferences
import ai.soldavik.fid.domain.APIException
import ai.soldavik.fid.domain.RepoFactory
import ai.soldavik.fid.domain.model.LOGIN_TYPE

class ChangePasswordAction : BaseAction<ChangePasswordAction.ChangePasswordRV, Boolean>() {

    class ChangePasswordRV(val password: String, val oldPassword: String): RequestValue

    override suspend fun execute(value: ChangePasswordRV): Boolean {
        val requestValue = value as ChangePasswordRV
        var isSuccess = false
        with(RepoFactory.authenticationRepo) {
            // change password
            var changePasswordTry = 0
            // A false result and a 401 each use up one attempt. For example, a 401 on the first
            // try, a refresh, and then true on the second ends the loop after two attempts. Three
            // 401s in a row leave isSuccess false.
            while (!isSuccess && changePasswordTry < 3) {
                changePasswordTry += 1
                try {
                    isSuccess = changePassword(requestValue.password, requestValue.oldPassword)
                } catch (exception: APIException) {
                    // Any code other than 401 is rethrown at once. That skips the logout and
                    // leaves the stored authentication in place.
                    when (exception.code) {
                        401 -> {
                            // The refreshed authentication is stored before the next attempt. If
                            // login itself throws, the exception leaves execute.
                            FIDPreferences.authentication = RepoFactory.authenticationRepo.login(
                                FID.config.clientId,
                                LOGIN_TYPE.REFRESH,
                                refreshToken = FIDPreferences.authentication?.refreshToken,
                                scope = FID.config.scope
                            )
                        }
                        else -> throw exception
                    }
                }
            }
            // logout
            var logoutTry = 0
            var logoutSuccess = false
            // Logout failures are never reported. A code other than 401 ends the loop through
            // break, and three failed tries simply fall through to clearing.
            while (!logoutSuccess && logoutTry < 3) {
                logoutTry += 1
                try {
                    logoutSuccess = logout()
                } catch (exception: APIException) {
                    when (exception.code) {
                        401 -> {
                            FIDPreferences.authentication = login(
                                FID.config.clientId,
                                LOGIN_TYPE.REFRESH,
                                refreshToken = FIDPreferences.authentication?.refreshToken,
                                scope = FID.config.scope
                            )
                        }
                        else -> break
                    }
                }
            }
            // clear login info
            FIDPreferences.authentication = null
            FIDPreferences.profile = null
        }
        // By this point authentication and profile are already cleared, even when isSuccess is
        // false.
        return isSuccess
    }
}
