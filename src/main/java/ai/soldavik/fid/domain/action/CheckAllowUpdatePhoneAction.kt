/*
 * Runs the same two-check test under UPDATE_PHONE, with checkPhoneAllow called before checkPhone.
 * Both must return true for the phone update to go ahead.
 */
package ai.soldavik.fid.domain.action

import ai.soldavik.base.BaseAction
import ai.soldavik.fid.domain.RepoFactory
import ai.soldavik.fid.domain.model.PHONE_PROCESS_TYPE

class CheckAllowUpdatePhoneAction : BaseAction<CheckAllowUpdatePhoneAction.CheckAllowUpdatePhoneRV, Boolean>() {


    class CheckAllowUpdatePhoneRV(val phoneNumber: String) : RequestValue

    override suspend fun execute(value: CheckAllowUpdatePhoneRV): Boolean {
        val requestValue = value as CheckAllowUpdatePhoneRV
        with(RepoFactory.authenticationRepo) {
            val isProcessAllowed = checkPhoneAllow(
                requestValue.phoneNumber, PHONE_PROCESS_TYPE.UPDATE_PHONE
            )
            // Runs even when isProcessAllowed is false. An exception from either call propagates
            // to the caller.
            val isPhoneAccepted = checkPhone(
                requestValue.phoneNumber, PHONE_PROCESS_TYPE.UPDATE_PHONE
            )
            return isProcessAllowed && isPhoneAccepted
        }
    }
}
