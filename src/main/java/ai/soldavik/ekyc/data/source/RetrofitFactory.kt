/*
 * Caches Retrofit builders by configuration key and creates service proxies from them, all under
 * one lock on the RetrofitBuilderInfo class. The authentication builder is created once and then
 * reused regardless of the stored token. The login builder is rebuilt whenever the current access
 * token in FIDPreferences differs from the one it was built with. Every call still builds a fresh
 * Retrofit instance and proxy from the cached builder.
 */
package ai.soldavik.ekyc.data.source

import ai.soldavik.SoldaVikLog
import ai.soldavik.fid.FIDPreferences
import java.util.concurrent.ConcurrentHashMap
import retrofit2.Retrofit

internal object RetrofitFactory {
    private const val AUTHEN_CONFIG = "AUTHEN_CONFIG"
    private const val FUNZY_CONFIG = "FUNZY_CONFIG"
    private const val LOGIN_CONFIG = "LOGIN_CONFIG"
    private const val PAYMENT_CONFIG = "PAYMENT_CONFIG"

    class RetrofitBuilderInfo {
        var builder: Retrofit.Builder? = null
        var accessToken: String? = null

        /**
         * Returns true only when the stored token equals the given one by value. Null matches
         * null, and any change, including to or from null, invalidates the entry.
         */
        fun valid(accessToken: String?): Boolean {
            var valid = true
            if (this.accessToken != accessToken) {
                valid = false
            }
            return valid
        }
    }

    // Cache map
    private val builderMap = ConcurrentHashMap<String?, RetrofitBuilderInfo?>()

    fun <T> createAuthenticationService(service: Class<T>): T? {
        // Locking one shared class object makes the read, check and store sequence atomic across
        // both create methods. The ConcurrentHashMap alone only protects single operations.
        synchronized(RetrofitBuilderInfo::class.java) {
            var builderInfo = builderMap[AUTHEN_CONFIG]

            if (builderInfo == null) {
                val authentication = FIDPreferences.authentication
                val accessToken = authentication?.accessToken
                SoldaVikLog.e(
                    "RetrofitFactory",
                    "Create new domain retrofit builder for " + ApiConfig.authenticationUrl
                )
                builderInfo = RetrofitBuilderInfo().apply {
                    builder = AuthenticationRetrofitConfig().retrofitBuilder
                    this.accessToken = accessToken
                }
                builderMap[AUTHEN_CONFIG] = builderInfo;
            } else {
                SoldaVikLog.e(
                    "RetrofitFactory",
                    "Reuse domain retrofit builder for " + ApiConfig.authenticationUrl
                )
            }
            // A null builder leaves the result null, which invokeService and invokeAuthIDService
            // turn into an APIException.
            val builder = builderInfo.builder
            var result: T? = null
            if (builder != null) {
                val retrofit = builder.build()
                if (retrofit != null) {
                    result = retrofit.create(service)
                }
            }
            return result
        }
    }

    fun <T> createAuthIDService(service: Class<T>): T? {
        synchronized(RetrofitBuilderInfo::class.java) {
            var builderInfo = builderMap[LOGIN_CONFIG]
            val authentication = FIDPreferences.authentication
            val accessToken = authentication?.accessToken

            // Example: the entry was built with token A. After token B is stored, valid(B) is
            // false, so a new OpenIDRetrofitConfig(B) replaces the entry and the bearer header
            // follows the stored token.
            if (builderInfo == null || !builderInfo.valid(accessToken)) {
                SoldaVikLog.e(
                    "RetrofitFactory",
                    "Create new domain retrofit builder for " + ApiConfig.authenticationUrl
                )
                builderInfo = RetrofitBuilderInfo().apply {
                    builder = OpenIDRetrofitConfig(accessToken).retrofitBuilder
                    this.accessToken = accessToken
                }
                builderMap[LOGIN_CONFIG] = builderInfo
            } else {
                SoldaVikLog.e(
                    "RetrofitFactory",
                    "Reuse domain retrofit builder for " + ApiConfig.authenticationUrl
                )
            }
            val builder = builderInfo.builder
            var result: T? = null
            if (builder != null) {
                val retrofit = builder.build()
                if (retrofit != null) {
                    result = retrofit.create(service)
                }
            }
            return result
        }
    }
}
