/*
 * Asks the authentication repository whether a phone number may be used for registration, password
 * reset or a phone update, and only then requests an OTP of the matching type.
 */
package ai.soldavik.fid.domain.action

import ai.soldavik.base.BaseAction
import ai.soldavik.fid.domain.RepoFactory
import ai.soldavik.fid.domain.model.OTP_TYPE
import ai.soldavik.fid.domain.model.PHONE_PROCESS_TYPE

class RequestOtpAction : BaseAction<RequestOtpAction.RequestOtpRV, Boolean>() {
    class RequestOtpRV(val type: OTP_TYPE, val phoneNumber: String) : RequestValue

    override suspend fun execute(value: RequestOtpRV): Boolean {
        value as RequestOtpRV
        val authenRepo = RepoFactory.authenticationRepo
        val checkPhoneOk: Boolean = authenRepo.checkPhoneAllow(
            value.phoneNumber, when (value.type) {
                OTP_TYPE.OTP_REGISTER -> PHONE_PROCESS_TYPE.REGISTER
                OTP_TYPE.OTP_FORGOT_PASSWORD -> PHONE_PROCESS_TYPE.FORGOT_PASSWORD
                OTP_TYPE.OTP_UPDATE_PHONE -> PHONE_PROCESS_TYPE.UPDATE_PHONE
            }
        )

        // The OTP is requested only when the phone check passes. The result is true only if both
        // calls succeed.
        if (!checkPhoneOk) return false
        val requestOtpOk = authenRepo.requestOtp(value.phoneNumber, value.type)
        return checkPhoneOk && requestOtpOk
    }
}
