/*
 * Passes the request's phone number, password and OTP straight to the authentication repository's
 * forgotPassword and returns its Boolean result unchanged.
 */
package ai.soldavik.fid.domain.action

import ai.soldavik.base.BaseAction
import ai.soldavik.fid.domain.RepoFactory

class ForgotPasswordAction: BaseAction<ForgotPasswordAction.ForgotPasswordRV, Boolean>() {

    override suspend fun execute(request: ForgotPasswordRV): Boolean {
        val repo = RepoFactory.authenticationRepo
        return repo.forgotPassword(request!!.phoneNumber, request.password, request.otp)
    }

    class ForgotPasswordRV(
        val phoneNumber: String,
        val password:String,
        val otp:String
    ) : RequestValue
}
