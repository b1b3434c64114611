/*
 * Caches one Retrofit.Builder per backend in a shared map under a fixed string key, and builds a
 * service proxy from it on each call. All four create methods hold the same lock, so looking up,
 * rebuilding and storing an entry happen as one step across threads. For the Stringee, Funzy and
 * login keys, the cached entry is rebuilt when the current access token differs from the one it
 * was built with. The authentication entry is built once and then reused whatever the token. The
 * token is read from ApiConfig for Stringee and from FIDPreferences for the others.
 */
package ai.soldavik.fid.data.source

import ai.soldavik.SoldaVikLog
import ai.soldavik.fid.FIDPreferences
import java.util.concurrent.ConcurrentHashMap
import retrofit2.Retrofit

object RetrofitFactory {
    @JvmField
    val builderCache = ConcurrentHashMap<String, RetrofitBuilderInfo>()

    fun <T> createStringeeService(service: Class<T>): T? {
        // The map is concurrent, but the check-then-put below is not atomic on its own; locking on
        // this shared class object keeps two threads from both building and storing a builder.
        synchronized(RetrofitBuilderInfo::class.java) {
            val stringeeKey = "STRINGEE_CONFIG"
            var builderInfo = builderCache[stringeeKey]
            val accessToken = ApiConfig.stringeeToken
            // valid compares by equality: an entry built with token "a" is replaced once the token
            // becomes "b", while null against null counts as a match and is reused.
            if (builderInfo == null || !builderInfo.valid(accessToken)) {
                val retrofitConfig = StringeeRetrofitConfig(accessToken)
                SoldaVikLog.e(
                    "RetrofitFactory",
                    "Create new domain retrofit builder for ${ApiConfig.authenticationUrl}"
                )
                builderInfo = RetrofitBuilderInfo()
                builderInfo.builder = retrofitConfig.getRetrofitBuilder()
                builderInfo.accessToken = accessToken
                builderCache[stringeeKey] = builderInfo
            } else {
                SoldaVikLog.e(
                    "RetrofitFactory",
                    "Reuse domain retrofit builder for ${ApiConfig.stringeeDomain}"
                )
            }

            // The builder is shared, but build() makes a fresh Retrofit instance on every call;
            // null comes back only when the entry has no builder.
            return builderInfo.builder?.build()?.create(service)
        }
    }

    fun <T> createFunzyService(service: Class<T>): T? {
        synchronized(RetrofitBuilderInfo::class.java) {
            val accessTokenKey = "FUNZY_CONFIG"
            var builderInfo = builderCache[accessTokenKey]
            val accessToken = FIDPreferences.authentication?.accessToken

            if (builderInfo == null || !builderInfo.valid(accessToken)) {
                val retrofitConfig = FunzyRetrofitConfig(accessToken)
                SoldaVikLog.e(
                    "RetrofitFactory",
                    "Create new domain retrofit builder for ${ApiConfig.authenticationUrl}"
                )
                builderInfo = RetrofitBuilderInfo()
                builderInfo.builder = retrofitConfig.getRetrofitBuilder()
                builderInfo.accessToken = accessToken
                builderCache[accessTokenKey] = builderInfo
            } else {
                SoldaVikLog.e(
                    "RetrofitFactory",
                    "Reuse domain retrofit builder for ${ApiConfig.funzyDomain}"
                )
            }

            return builderInfo.builder?.build()?.create(service)
        }
    }

    fun <T> createAuthenticationService(service: Class<T>): T? {
        synchronized(RetrofitBuilderInfo::class.java) {
            val configKey = "AUTHEN_CONFIG"
            var builderInfo = builderCache[configKey]

            // Only a missing entry triggers a build here: the token is stored but never compared,
            // so a token change does not replace this builder.
            if (builderInfo == null) {
                val accessToken = FIDPreferences.authentication?.accessToken
                val retrofitConfig = AuthenticationRetrofitConfig()
                SoldaVikLog.e(
                    "RetrofitFactory",
                    "Create new domain retrofit builder for ${ApiConfig.authenticationUrl}"
                )
                builderInfo = RetrofitBuilderInfo()
                builderInfo.builder = retrofitConfig.getRetrofitBuilder()
                builderInfo.accessToken = accessToken
                builderCache[configKey] = builderInfo
            } else {
                SoldaVikLog.e(
                    "RetrofitFactory",
                    "Reuse domain retrofit builder for ${ApiConfig.authenticationUrl}"
                )
            }

            return builderInfo.builder?.build()?.create(service)
        }
    }

    fun <T> createAuthIDService(service: Class<T>): T? {
        synchronized(RetrofitBuilderInfo::class.java) {
            val accessTokenKey = "LOGIN_CONFIG"
            var builderInfo = builderCache[accessTokenKey]
            val accessToken = FIDPreferences.authentication?.accessToken

            if (builderInfo == null || !builderInfo.valid(accessToken)) {
                val retrofitConfig = OpenIDRetrofitConfig(accessToken)
                SoldaVikLog.e(
                    "RetrofitFactory",
                    "Create new domain retrofit builder for ${ApiConfig.authenticationUrl}"
                )
                builderInfo = RetrofitBuilderInfo()
                builderInfo.builder = retrofitConfig.getRetrofitBuilder()
                builderInfo.accessToken = accessToken
                builderCache[accessTokenKey] = builderInfo
            } else {
                SoldaVikLog.e(
                    "RetrofitFactory",
                    "Reuse domain retrofit builder for ${ApiConfig.authenticationUrl}"
                )
            }

            return builderInfo.builder?.build()?.create(service)
        }
    }

    class RetrofitBuilderInfo {
        var builder: Retrofit.Builder? = null
        var accessToken: String? = null

        /**
         * Plain nullable string equality; a change of token through FIDPreferences or ApiConfig
         * makes this false and forces a rebuild.
         */
        fun valid(accessToken: String?): Boolean {
            return this.accessToken == accessToken
        }
    }
}
