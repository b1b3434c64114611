/*
 * Implements the authentication repository by getting an AuthenService from one of three factories
 * (invokeService, invokeAuthIDService or invokeFunzyService), calling one endpoint and turning the
 * reply into a Boolean or domain object inside the invokeApi lambda. The class holds no state:
 * each method builds a new service and request, so calls need no set order. Errors are left to
 * invokeApi, except in logout, which runs its call itself and throws through ExceptionHelper when
 * the reply is not successful. Login builds a form-parameter map whose keys depend on the login
 * type.
 */
package ai.soldavik.fid.data.repo

import ai.soldavik.base.BaseRepo
import ai.soldavik.fid.FID
import ai.soldavik.fid.R
import ai.soldavik.fid.common.getAppString
import ai.soldavik.fid.data.source.ExceptionHelper
import ai.soldavik.fid.data.source.invokeApi
import ai.soldavik.fid.data.source.invokeAuthIDService
import ai.soldavik.fid.data.source.invokeFunzyService
import ai.soldavik.fid.data.source.invokeService
import ai.soldavik.fid.data.source.model.authentication.ChangePasswordRequest
import ai.soldavik.fid.data.source.model.authentication.ConnectAccountRequest
import ai.soldavik.fid.data.source.model.authentication.UpdatePhoneRequest
import ai.soldavik.fid.data.source.model.converter.Mappers
import ai.soldavik.fid.data.source.model.converter.UserInfoResponseToUserInfo
import ai.soldavik.fid.data.source.model.logdata.LogPlayerRequest
import ai.soldavik.fid.data.source.service.AuthenService
import ai.soldavik.fid.domain.model.LOGIN_TYPE
import ai.soldavik.fid.domain.model.OTP_TYPE
import ai.soldavik.fid.domain.model.PHONE_PROCESS_TYPE
import ai.soldavik.fid.domain.model.authentication.FIDAuthentication
import ai.soldavik.fid.domain.model.payment.PlayerInfo
import ai.soldavik.fid.domain.model.userinfo.FIDProfile
import ai.soldavik.fid.infras.DeviceInfo

/**
 * Each override picks its service factory per endpoint: account-bound calls go through
 * invokeAuthIDService, phone and OTP checks through invokeService and player logging through
 * invokeFunzyService.
 */
internal class AuthenticationRepoImpl : BaseRepo(), IAuthenticationRepo {

    /**
     * The lambda ignores the header and body, so the result is true whenever invokeApi reaches it.
     */
    override fun changePassword(password: String, oldPassword: String): Boolean {
        return invokeAuthIDService(AuthenService::class.java).changePassword(
                ChangePasswordRequest(
                    password = password,
                    oldPassword = oldPassword
                )
            ).invokeApi { responseHeader, baseResponse ->
            true
        }
    }

    override fun checkPhone(
        phoneNumber: String,
        type: PHONE_PROCESS_TYPE
    ): Boolean {
        // A null isPhoneExist counts as false, so the result is true only when the server sends
        // true.
        return invokeService(AuthenService::class.java).checkPhone(phoneNumber, type.value).invokeApi { _, baseResponse ->
            baseResponse.isPhoneExist == true
        }
    }

    override fun checkPhoneAllow(
        phoneNumber: String,
        type: PHONE_PROCESS_TYPE
    ): Boolean {
        // As in checkPhone, a missing isAllow flag gives false.
        return invokeService(AuthenService::class.java).checkPhoneAllow(phoneNumber, type.value).invokeApi { _, baseResponse ->
            baseResponse.isAllow == true
        }
    }

    override fun connectAccount(
        phoneNumber: String,
        password: String,
        otp: String,
        otpType: OTP_TYPE
    ): Boolean {
        // The OTP type is sent as its value field, and the result comes from the body's own
        // isSuccessful check, not from the HTTP status.
        return invokeAuthIDService(AuthenService::class.java
            ).accountComplete(ConnectAccountRequest(phoneNumber, password, otp, otpType.value)).invokeApi { _, baseResponse ->
            baseResponse.isSuccessful()
        }
    }

    override fun forgotPassword(
        phoneNumber: String,
        newPassword: String,
        otp: String
    ): Boolean {
        // The lambda ignores the body, so the result is true whenever invokeApi reaches it.
        return invokeService(AuthenService::class.java).forgotPassword(
                phoneNumber,
                newPassword,
                otp
            ).invokeApi { _, _ -> true }
    }

    override fun getUserInfo(): FIDProfile {
        // The response body is converted into an FIDProfile by a new UserInfoResponseToUserInfo on
        // each call.
        return invokeAuthIDService(AuthenService::class.java).getUserInfo().invokeApi { _, baseResponse ->
            UserInfoResponseToUserInfo().convert(baseResponse)
        }
    }

    override fun logPlayerInfo(playerInfo: PlayerInfo?): Boolean {
        // Player data goes to a different service factory than the other calls here.
        val service = invokeFunzyService(AuthenService::class.java)
        val deviceInfo = DeviceInfo()
        val request = LogPlayerRequest().apply {
            // With a null playerInfo, nickName and gameServer stay null and the rest of the
            // request is still filled and sent.
            nickName = playerInfo?.nickName
            gameServer = playerInfo?.gameServer
            gameCode = FID.config.gameCode
            // isRegNew and osType are fixed values here and never come from the arguments.
            isRegNew = 0
            osType = 1
            osVersion = deviceInfo.getBuildVersionName()
            device = deviceInfo.getDeviceName()
        }
        val response = service.logPlayerInfo(request)
        return response.invokeApi { _, baseResponse ->
            true
        }
    }

    override fun login(
        clientId: String,
        loginType: LOGIN_TYPE,
        userName: String?,
        password: String?,
        code: String?,
        codeVerifier: String?,
        refreshToken: String?,
        scope: String?
    ): FIDAuthentication {
        val service = invokeAuthIDService(AuthenService::class.java)
        // Every branch sets client_id and grant_type; each optional argument is added only when it
        // is non-null, so a PASSWORD login with a null userName sends no username key at all.
        val map = mutableMapOf<String, String>()
        when (loginType) {
            LOGIN_TYPE.PASSWORD -> {
                map["client_id"] = clientId
                map["grant_type"] = LOGIN_TYPE.PASSWORD.type
                userName?.let {
                    map["username"] = it
                }
                password?.let {
                    map["password"] = it
                }
                scope?.let {
                    map["scope"] = it
                }
            }

            LOGIN_TYPE.DEVICE_ID -> {
                val device = DeviceInfo()
                map["client_id"] = clientId
                map["grant_type"] = LOGIN_TYPE.DEVICE_ID.type
                device.deviceId?.let {
                    map["device_id"] = it
                }
                // device_os is always set, while device_id and bundle_id are left out when the
                // device id or the application context is null.
                map["device_os"] = device.system
                FID.applicationContext?.packageName?.let {
                    map["bundle_id"] = it
                }
                // game_code is a fixed literal here, unlike logPlayerInfo, which reads it from
                // FID.config.
                map["game_code"] = "FSDK"
                // Device logins always ask for the guest scope as well
                scope?.let {
                    // contains is a substring check: scope "openid" becomes "openid
                    // fid-api:guest", a scope already holding it is sent unchanged, and a null
                    // scope sends no scope key, so no guest scope is added.
                    map["scope"] = if (!it.contains("fid-api:guest")) "$it fid-api:guest" else it
                }
            }

            LOGIN_TYPE.AUTHEN_CODE -> {
                map["client_id"] = clientId
                map["grant_type"] = LOGIN_TYPE.AUTHEN_CODE.type
                code?.let {
                    map["code"] = it
                }
                codeVerifier?.let {
                    map["code_verifier"] = it
                }
                scope?.let {
                    map["scope"] = it
                }
                // The redirect URI is the resource string followed by ":/login".
                map["redirect_uri"] = "${getAppString(R.string.fid_redirect_uri)}:/login"
            }

            LOGIN_TYPE.REFRESH -> {
                map["client_id"] = clientId
                map["grant_type"] = LOGIN_TYPE.REFRESH.type
                refreshToken?.let {
                    map["refresh_token"] = it
                }
                scope?.let {
                    map["scope"] = it
                }
            }
        }
        // The map is passed whole to the login endpoint, and the reply is mapped by Mappers into
        // an FIDAuthentication.
        val response = service.login(map)
        return response.invokeApi { _, baseResponse ->
            Mappers.loginResponseToFTSDKAuthentication(baseResponse)
        }
    }

    override fun logout(): Boolean {
        val logout =
            invokeAuthIDService(AuthenService::class.java).logout()
        // Logout does not use invokeApi: the call is executed here and only the response's
        // isSuccessful flag decides the result.
        val response = logout.execute()
        if (response.isSuccessful) {
            return true
        }
        // ExceptionHelper builds the exception from the failed response and it is thrown here, so
        // this method either returns true or throws.
        throw ExceptionHelper.throwException(response)
    }

    override fun register(
        phoneNumber: String,
        password: String,
        otp: String
    ): FIDProfile {
        // The profile is built from the body's accountData field.
        return invokeService(AuthenService::class.java).register(
                phoneNumber,
                password,
                otp
            ).invokeApi { _, baseResponse ->
            Mappers.accountDataToFTSDKProfileData(baseResponse.accountData!!)
        }
    }

    override fun requestOtp(
        phoneNumber: String,
        otpType: OTP_TYPE
    ): Boolean {
        // A null isRequestSuccess counts as false.
        return invokeService(AuthenService::class.java).requestOtp(phoneNumber, otpType.value).invokeApi { _, baseResponse ->
            baseResponse.isRequestSuccess == true
        }
    }

    override fun updateUserThirdParty(
        phoneNumber: String,
        password: String,
        otp: String,
        otpType: OTP_TYPE
    ): Boolean {
        // Same request fields as connectAccount, sent in an UpdatePhoneRequest to a different
        // endpoint.
        return invokeAuthIDService(AuthenService::class.java
            ).updateUserThirdParty(UpdatePhoneRequest(phoneNumber, password, otp, otpType.value)).invokeApi { _, baseResponse ->
            baseResponse.isSuccessful()
        }
    }

    override fun verifyOtp(
        phoneNumber: String,
        otp: String,
        otpType: OTP_TYPE
    ): Boolean {
        // The result is true only when the body's isVerified is true; a null flag gives false.
        return invokeService(AuthenService::class.java).verifyOtp(
                phoneNumber,
                otp,
                otpType.value
            ).invokeApi { _, baseResponse ->
            baseResponse.isVerified == true
        }
    }

}
