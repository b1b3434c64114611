/*
 * Caches one Retrofit builder per config key and hands out service proxies built from it. Each
 * call reads the current access token from FIDPreferences. A cached builder is reused only while
 * its stored token matches that token; otherwise a new config built with the new token replaces
 * it. Both methods lock on the same class object, so each check and its replacement happen as one
 * step.
 */
package ai.soldavik.ekyc.data.source

import ai.soldavik.SoldaVikLog
import ai.soldavik.fid.FIDPreferences

import java.util.concurrent.ConcurrentHashMap

import retrofit2.Retrofit

object EkycRetrofitFactory {

    /**
     * Keys are EKYC_CONFIG and EKYC_TRACKING_CONFIG, and each value remembers the token its
     * builder was made with.
     */
    private val builderMap = ConcurrentHashMap<String, RetrofitBuilderInfo>()

    private const val EKYC_CONFIG = "EKYC_CONFIG"

    private const val EKYC_TRACKING_CONFIG = "EKYC_TRACKING_CONFIG"

    fun <T> createEkycService(service: Class<T>): T? {
        // The lock covers read, compare and store, so two callers cannot both see a stale entry
        // and both replace it.
        synchronized(RetrofitBuilderInfo::class.java) {
            var builderInfo = builderMap[EKYC_CONFIG]
            // A missing authentication or token is stored as null, so a later null reuses the
            // builder, while a newly set token forces a rebuild.
            val curAccessToken = FIDPreferences.authentication?.accessToken
            if (builderInfo?.valid(curAccessToken) == true) {
                SoldaVikLog.e("RetrofitFactory", "Reuse domain retrofit builder for ${ApiConfig.authenticationUrl}")
            } else {
                SoldaVikLog.e("RetrofitFactory", "Create new domain retrofit builder for ${ApiConfig.authenticationUrl}")
                builderInfo = RetrofitBuilderInfo()
                builderInfo.builder = EkycRetrofitConfig(curAccessToken).retrofitBuilder
                builderInfo.accessToken = curAccessToken
                builderInfo.extraData = ""

                builderMap[EKYC_CONFIG] = builderInfo
            }
            // build() runs on every call, so each service gets its own Retrofit instance from the
            // shared cached builder.
            return builderInfo?.builder?.build()?.create(service)
        }
    }

    fun <T> createEkycTrackingService(service: Class<T>): T? {
        synchronized(RetrofitBuilderInfo::class.java) {
            var builderInfo = builderMap[EKYC_TRACKING_CONFIG]
            val curAccessToken = FIDPreferences.authentication?.accessToken
            if (builderInfo?.valid(curAccessToken) == true) {
                SoldaVikLog.e("RetrofitFactory", "Reuse domain retrofit builder for ${ApiConfig.authenticationUrl}")
            } else {
                SoldaVikLog.e("RetrofitFactory", "Create new domain retrofit builder for ${ApiConfig.authenticationUrl}")
                builderInfo = RetrofitBuilderInfo()
                builderInfo.builder = EkycTrackingRetrofitConfig(curAccessToken).retrofitBuilder
                builderInfo.accessToken = curAccessToken
                builderInfo.extraData = ""

                builderMap[EKYC_TRACKING_CONFIG] = builderInfo
            }
            return builderInfo?.builder?.build()?.create(service)
        }
    }

    class RetrofitBuilderInfo {
        var builder: Retrofit.Builder? = null
        var accessToken: String? = null
        var extraData: String? = null

        /**
         * Plain equality on nullable strings: null equals null, so two token-less calls share a
         * builder. Any token change, including a change to null, makes the entry invalid.
         */
        fun valid(curAccessToken: String?): Boolean {
            return accessToken == curAccessToken
        }
    }
}
