/*
 * Runs the same two-check test as recovery, but under REGISTER and with checkPhoneAllow called
 * first. It returns true only when both calls return true.
 */
package ai.soldavik.fid.domain.action

import ai.soldavik.base.BaseAction
import ai.soldavik.fid.domain.RepoFactory
import ai.soldavik.fid.domain.model.PHONE_PROCESS_TYPE

class CheckAllowRegisterAction : BaseAction<CheckAllowRegisterAction.CheckAllowRegisterRV, Boolean>() {


    class CheckAllowRegisterRV(val phoneNumber: String) : RequestValue

    override suspend fun execute(value: CheckAllowRegisterRV): Boolean {
        val requestValue = value as CheckAllowRegisterRV
        with(RepoFactory.authenticationRepo) {
            val isProcessAllowed = checkPhoneAllow(
                requestValue.phoneNumber, PHONE_PROCESS_TYPE.REGISTER
            )
            // Runs even when isProcessAllowed is already false, since && is evaluated only
            // afterwards.
            val isPhoneAccepted = checkPhone(
                requestValue.phoneNumber, PHONE_PROCESS_TYPE.REGISTER
            )
            return isProcessAllowed && isPhoneAccepted
        }
    }
}
