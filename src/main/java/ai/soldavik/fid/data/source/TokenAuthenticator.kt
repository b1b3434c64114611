/*
 * Handles OkHttp authentication challenges for requests that carried a Bearer header. It compares
 * the token it was built with against the stored one. If they are equal, it runs a refresh-token
 * grant through the login service, saves the result in FIDPreferences and retries with the new
 * token. If they differ, another caller already refreshed, so it just retries with the stored
 * token. Returning null tells OkHttp to stop and hand the failed response to the caller.
 */
package ai.soldavik.fid.data.source

import ai.soldavik.SoldaVikLog
import ai.soldavik.fid.FID
import ai.soldavik.fid.FIDPreferences
import ai.soldavik.fid.data.source.model.converter.Mappers
import ai.soldavik.fid.data.source.service.AuthenService
import ai.soldavik.fid.domain.model.LOGIN_TYPE
import java.util.LinkedHashMap
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

open class TokenAuthenticator(private val accessToken: String?) : Authenticator {
    /**
     * header() replaces any existing value, so a retried request carries only the new
     * Authorization value, not the old one too.
     */
    fun addAuthHeaders(request: Request, updatedAccessToken: String?): Request {
        return request.newBuilder().header(
            "Content-Type", "application/json"
        ).header("Accept-Language", FID.language.code)
            .header("extra_data", ApiConfig.trackingHeader)
            .header(
                "Authorization",
                "Bearer ${updatedAccessToken}"
            )
            .build()
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        val authHeader = response.request.header("Authorization")
        val header = authHeader
        // Requests without a Bearer header, or an authenticator built without a token, get no
        // retry.
        if (header != null && header.startsWith("Bearer") && accessToken != null) {
            // Concurrent challenges on this instance wait here; once the first one stores a new
            // token, the others see a mismatch and reuse it instead of refreshing again.
            synchronized(this) {
                val accessTokenRefreshed =
                    FIDPreferences.authentication?.accessToken
                // Only whether a token is present is logged, never its value
                SoldaVikLog.e("TokenAuthenticator", "authenticate: ${accessTokenRefreshed?.let { "***" }}")
                // Example: built with "a" and stored "a" means refresh now; stored "b" skips the
                // call and retries with "b".
                if (accessTokenRefreshed == accessToken) {
                    val authenService =
                        RetrofitFactory.createAuthIDService(AuthenService::class.java)
                    if (authenService != null) {
                        val map: MutableMap<String, String> = LinkedHashMap()
                        map["client_id"] = FID.config.clientId
                        map["grant_type"] = LOGIN_TYPE.REFRESH.type
                        // With no refresh token stored, the grant is sent without that field.
                        FIDPreferences.authentication?.refreshToken?.let {
                            map["refresh_token"] = it
                        }
                        map["scope"] = FID.config.scope
                        // Overwriting the stored authentication also makes RetrofitFactory see a
                        // changed token and rebuild its token-bound builders on their next use.
                        FIDPreferences.authentication =
                            authenService.login(map).invokeApi { _, loginResponse ->
                                Mappers.loginResponseToFTSDKAuthentication(loginResponse)
                            }
                        val updatedAccessToken = FIDPreferences.authentication?.accessToken
                        SoldaVikLog.e("TokenAuthenticator", "updatedAccessToken: ${updatedAccessToken?.let { "***" }}")
                        return addAuthHeaders(response.request, updatedAccessToken)
                    }
                    // Without a login service there is nothing to refresh with, so the original
                    // failure is returned.
                    return null
                }
                return addAuthHeaders(response.request, accessTokenRefreshed)
            }
        }
        return null
    }
}
