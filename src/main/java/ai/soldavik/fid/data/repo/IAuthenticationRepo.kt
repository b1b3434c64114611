/*
 * Declares the account operations the authentication layer depends on: phone checks, login,
 * registration, password changes, OTP handling, account linking, logout and player-info logging.
 * Most of them report the outcome as a Boolean.
 */
package ai.soldavik.fid.data.repo

import ai.soldavik.fid.domain.model.LOGIN_TYPE
import ai.soldavik.fid.domain.model.OTP_TYPE
import ai.soldavik.fid.domain.model.PHONE_PROCESS_TYPE
import ai.soldavik.fid.domain.model.authentication.FIDAuthentication
import ai.soldavik.fid.domain.model.payment.PlayerInfo
import ai.soldavik.fid.domain.model.userinfo.FIDProfile

interface IAuthenticationRepo {

    fun checkPhoneAllow(phoneNumber: String, type: PHONE_PROCESS_TYPE): Boolean

    /**
     * Every parameter after loginType defaults to null, so a caller can name only the ones it
     * sets.
     */
    fun login(
        clientId: String,
        loginType: LOGIN_TYPE,
        userName: String? = null,
        password: String? = null,
        code: String? = null,
        codeVerifier: String? = null,
        refreshToken: String? = null,
        scope: String? = null,
    ): FIDAuthentication

    fun getUserInfo(): FIDProfile

    fun register(phoneNumber: String, password: String, otp: String): FIDProfile

    fun forgotPassword(phoneNumber: String, newPassword: String, otp: String): Boolean

    /**
     * Takes the new password first and the old one second.
     */
    fun changePassword(password: String, oldPassword: String): Boolean

    fun logout(): Boolean

    fun requestOtp(phoneNumber: String, otpType: OTP_TYPE): Boolean

    fun verifyOtp(phoneNumber: String, otp: String, otpType: OTP_TYPE): Boolean

    fun checkPhone(phoneNumber: String, type: PHONE_PROCESS_TYPE): Boolean

    /**
     * Takes the same arguments as updateUserThirdParty below, including an OTP and its OTP_TYPE.
     */
    fun connectAccount(phoneNumber: String, password: String, otp: String, otpType: OTP_TYPE): Boolean

    fun updateUserThirdParty(phoneNumber: String, password: String, otp: String, otpType: OTP_TYPE): Boolean

    fun logPlayerInfo(playerInfo: PlayerInfo?): Boolean
}
