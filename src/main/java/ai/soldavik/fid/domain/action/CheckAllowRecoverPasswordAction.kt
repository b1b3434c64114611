/*
 * Decides whether a phone number may start password recovery. It asks the repository two
 * questions, both under FORGOT_PASSWORD, and returns true only if both answers are true.
 */
package ai.soldavik.fid.domain.action

import ai.soldavik.base.BaseAction
import ai.soldavik.fid.domain.RepoFactory
import ai.soldavik.fid.domain.model.PHONE_PROCESS_TYPE

class CheckAllowRecoverPasswordAction : BaseAction<CheckAllowRecoverPasswordAction.CheckAllowRecoverPasswordRV, Boolean>() {


    class CheckAllowRecoverPasswordRV(val phoneNumber: String) : RequestValue

    override suspend fun execute(value: CheckAllowRecoverPasswordRV): Boolean {
        val requestData = value as CheckAllowRecoverPasswordRV
        with(RepoFactory.authenticationRepo) {
            val isPhoneAccepted = checkPhone(
                requestData.phoneNumber, PHONE_PROCESS_TYPE.FORGOT_PASSWORD
            )
            // Both checks always run, because each result is stored before && is evaluated. An
            // exception from either call reaches the caller.
            val isProcessAllowed = checkPhoneAllow(requestData.phoneNumber,
                PHONE_PROCESS_TYPE.FORGOT_PASSWORD
            )
            return isPhoneAccepted && isProcessAllowed
        }
    }
}
