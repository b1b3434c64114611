/*
 * Hands out Retrofit service proxies for three backends, caching one Retrofit.Builder per backend
 * in builderMap under a fixed key. Every create method takes the same lock, finds or makes the
 * builder from its config class, then builds a fresh Retrofit and returns service.create. The main
 * and ads builders are made once; the news builder is tied to the current token, uid and language
 * and is replaced when any of them differ.
 */
package vn.cyveren.refactor.data.source.remote.network

import android.util.Log
import com.orhanobut.hawk.Hawk
import retrofit2.Retrofit
import vn.cyveren.refactor.CyveRenApplication
import vn.cyveren.refactor.data.source.remote.network.config.CyveRenAdsRetrofitConfig
import vn.cyveren.refactor.data.source.remote.network.config.CyveRenNewsRetrofitConfig
import vn.cyveren.refactor.data.source.remote.network.config.CyveRenRetrofitConfig
import java.util.concurrent.ConcurrentHashMap

object RetrofitFactory {

    private const val TAG = "RetrofitFactory"
    private const val CYVEREN = "CYVEREN"
    private const val CYVEREN_NEWS = "CYVEREN_NEWS"
    /**
     * All reads and writes of this cache happen inside the shared lock below.
     */
    private val builderMap = ConcurrentHashMap<String, RetrofitBuilderInfo>()

    private const val CYVEREN_ADS = "CYVEREN_ADS"


    @Suppress("SameParameterValue")
    fun <T> createCyveRenService(service: Class<T>): T? {

        // All three create methods lock the RetrofitBuilderInfo class object, so only one runs at
        // a time and no builder is made twice concurrently.
        synchronized(RetrofitBuilderInfo::class.java) {
            var builderInfo = builderMap[CYVEREN]
            if (builderInfo == null) {
                Log.d(TAG, "Create new domain retrofit builder for ${ApiConfig.BASE_URL_CYVEREN}")
                val config = CyveRenRetrofitConfig()
                val builder = config.retrofitBuilder
                builderInfo = RetrofitBuilderInfo()
                builderInfo.builder = builder
                builderMap[CYVEREN] = builderInfo
            }
            Log.e(TAG, "Reuse domain retrofit builder for ${ApiConfig.BASE_URL_CYVEREN}")
            // A new Retrofit is built from the cached builder on every call; null is returned only
            // if the stored builder is null.
            val retrofit = builderInfo.builder?.build()
            return retrofit?.create(service)
        }
    }



    @Suppress("SameParameterValue")
    fun <T> createCyveRenNewsService(service: Class<T>): T? {

        synchronized(RetrofitBuilderInfo::class.java) {

            var builderInfo = builderMap[CYVEREN_NEWS]
            // Missing app data or user info gives an empty token and uid. These are cached and
            // compared like any other value, so signing in later forces a rebuild.
            val token = (CyveRenApplication.application.appData?.getUserInfo()?.mtoken ?: "")
            val uid = (CyveRenApplication.application.appData?.getUserInfo()?.id ?: "")
            val language: LANGUAGE
            Log.d(TAG, "uid   $uid")
            // Hawk stores the language as an Int: 1 picks EN, 2 picks VI, and any other value,
            // including nothing stored, falls back to VI.
            when (Hawk.get<Int>("LANGUAGE_STATUS")) {
                LANGUAGE_EN -> {
                    language = LANGUAGE.EN
                }
                LANGUAGE_VI -> {
                    language = LANGUAGE.VI
                }
                else -> {
                    language = LANGUAGE.VI
                }
            }


            // The news builder carries the user's credentials and language, so rebuild it when they change
            val isValid = builderInfo?.valid(token, uid)
            // isValid is null only when no builder is cached. Example: the cache holds token "a"
            // with VI, and now the token is still "a" but Hawk holds 1, so language is EN and the
            // builder is rebuilt.
            if (builderInfo == null || isValid == null || isValid == false || builderInfo.language != language) {
                Log.d(TAG, "Create new domain retrofit builder for ${ApiConfig.BASE_URL_CYVEREN_NEWS}")
                val config = CyveRenNewsRetrofitConfig(token, uid, language.value)
                val builder = config.retrofitBuilder
                builderInfo = RetrofitBuilderInfo()
                builderInfo.builder = builder
                builderInfo.token = token
                builderInfo.uid = uid
                builderInfo.language = language
                // Replacing the entry affects only later calls; services already returned keep the
                // Retrofit they were built from.
                builderMap[CYVEREN_NEWS] = builderInfo
            }
            Log.e(TAG, "Reuse domain retrofit builder for ${ApiConfig.BASE_URL_CYVEREN_NEWS}")
            val retrofit = builderInfo.builder?.build()
            return retrofit?.create(service)
        }
    }


    @Suppress("SameParameterValue")
    fun <T> createCyveRenAdsService(service: Class<T>): T? {
        synchronized(RetrofitBuilderInfo::class.java) {
            var builderInfo = builderMap[CYVEREN_ADS]
            if (builderInfo == null) {
                Log.d(TAG, "Create new domain retrofit builder for ${ApiConfig.BASE_URL_CYVEREN_ADS}")
                val config = CyveRenAdsRetrofitConfig()
                val builder = config.retrofitBuilder
                builderInfo = RetrofitBuilderInfo()
                builderInfo.builder = builder
                builderMap[CYVEREN_ADS] = builderInfo
            }
            Log.e(TAG, "Reuse domain retrofit builder for ${ApiConfig.BASE_URL_CYVEREN_ADS}")
            val retrofit = builderInfo.builder?.build()
            return retrofit?.create(service)
        }
    }


    /**
     * value is the code passed to CyveRenNewsRetrofitConfig; the Hawk mapping above never selects
     * ZH.
     */
    enum class LANGUAGE private constructor(val value: String) {
        VI("vi"),
        EN("en"),
        ZH("zh")

    }

    class RetrofitBuilderInfo {
        var token: String? = null
        var uid: String? = null
        var builder: Retrofit.Builder? = null
        var language: LANGUAGE? = null
        /**
         * Compares only token and uid; the caller checks language separately.
         */
        fun valid(token: String, uid: String): Boolean {
            return this.token == token && this.uid == uid
        }
    }
    /**
     * Integer codes read from the "LANGUAGE_STATUS" Hawk entry.
     */
    private const val LANGUAGE_EN = 1
    private const val LANGUAGE_VI = 2


}
