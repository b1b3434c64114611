/*
 * Declares the Retrofit endpoints for account work: registration, password recovery and change,
 * one-time codes, phone checks, token login, user info, account completion and player logging.
 * Each method only builds a Call, and nothing is sent until a caller executes or enqueues it. The
 * nullable type argument lets a response come back with no body. Paths with a leading slash
 * resolve from the host root, while paths without one are appended to the base URL's own path, so
 * the two groups differ whenever the base URL has a path.
 */
package ai.soldavik.fid.data.source.service

import ai.soldavik.fid.data.source.IApiService
import ai.soldavik.fid.data.source.model.authentication.AccountCompleteResponse
import ai.soldavik.fid.data.source.model.authentication.ChangePasswordRequest
import ai.soldavik.fid.data.source.model.authentication.ChangePasswordResponse
import ai.soldavik.fid.data.source.model.authentication.CheckPhoneAllowResponse
import ai.soldavik.fid.data.source.model.authentication.CheckPhoneResponse
import ai.soldavik.fid.data.source.model.authentication.ConnectAccountRequest
import ai.soldavik.fid.data.source.model.authentication.ForgotPasswordResponse
import ai.soldavik.fid.data.source.model.authentication.LoginResponse
import ai.soldavik.fid.data.source.model.authentication.RegisterResponse
import ai.soldavik.fid.data.source.model.authentication.RequestOtpResponse
import ai.soldavik.fid.data.source.model.authentication.UpdatePhoneRequest
import ai.soldavik.fid.data.source.model.authentication.UpdatePhoneResponse
import ai.soldavik.fid.data.source.model.authentication.VerifyOtpResponse
import ai.soldavik.fid.data.source.model.logdata.LogPlayerRequest
import ai.soldavik.fid.data.source.model.logdata.LogPlayerResponse
import ai.soldavik.fid.data.source.model.userinfo.UserInfoResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthenService : IApiService {

    /**
     * Phone number, password and code all go into the URL query string, not a body. The path has
     * no leading slash, so it resolves relative to the base URL's path.
     */
    @POST("api/account/register")
    fun register(
        @Query("PhoneNumber") phoneNumber: String,
        @Query("Password") password: String,
        @Query("Otp") otp: String
    ): Call<RegisterResponse?>

    /**
     * Takes the same three query parameters as register, but the path starts at the host root.
     */
    @POST("/api/account/forgotpassword")
    fun forgotPassword(
        @Query("PhoneNumber") phoneNumber: String,
        @Query("Password") password: String,
        @Query("Otp") otp: String
    ): Call<ForgotPasswordResponse?>

    @POST("api/account/requestotp")
    fun requestOtp(
        @Query("PhoneNumber") phoneNumber: String,
        @Query("OTPType") otpType: Int
    ): Call<RequestOtpResponse?>

    /**
     * The code goes in as "OTP" here, while register and forgotPassword name it "Otp".
     */
    @POST("/api/account/verifyotp")
    fun verifyOtp(
        @Query("PhoneNumber") phoneNumber: String,
        @Query("OTP") otp: String,
        @Query("OTPType") otpType: Int
    ): Call<VerifyOtpResponse?>

    @POST("/api/account/checkphone")
    fun checkPhone(
        @Query("PhoneNumber") phoneNumber: String,
        @Query("OTPType") type: Int
    ): Call<CheckPhoneResponse?>

    /**
     * Takes the same parameters as checkPhone but posts to a separate endpoint.
     */
    @POST("/api/account/checkallowprocess")
    fun checkPhoneAllow(
        @Query("PhoneNumber") phoneNumber: String,
        @Query("OTPType") type: Int
    ): Call<CheckPhoneAllowResponse?>

    /**
     * This is the only GET in the interface, and the Unit type means no body content is read.
     */
    @GET("api/manage/logoutsession")
    fun logout(): Call<Unit?>

    @POST("/api/manage/changepassword")
    fun changePassword(@Body request: ChangePasswordRequest): Call<ChangePasswordResponse?>

    @POST("/api/manage/updateuserthirthparty")
    fun updateUserThirdParty(@Body request: UpdatePhoneRequest): Call<UpdatePhoneResponse?>

    /**
     * Posts no body at all.
     */
    @POST("/connect/userinfo")
    fun getUserInfo(): Call<UserInfoResponse?>

    @FormUrlEncoded
    @POST("/connect/token")
    fun login(@FieldMap loginRequest: Map<String, String>): Call<LoginResponse?>

    @POST("/api/guest/accountcomplete")
    fun accountComplete(@Body request: ConnectAccountRequest): Call<AccountCompleteResponse?>

    @POST("/api/Log/LogGameCreate")
    fun logPlayerInfo(@Body logRequest: LogPlayerRequest): Call<LogPlayerResponse?>
}
