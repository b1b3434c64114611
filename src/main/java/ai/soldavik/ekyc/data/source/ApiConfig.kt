/*
 * Holds the fixed service addresses and builds request values from the SDK's current state. The
 * URL getters read SoldaVikEkyc.domain and the language code on every call. trackingHeader packs
 * device and config fields into a Base64 JSON string. The interceptors read these getters for each
 * request, so a change of domain or language shows up on the next request.
 */
package ai.soldavik.ekyc.data.source

import ai.soldavik.ekyc.SoldaVikEkyc
import ai.soldavik.ekyc.infras.DeviceInfo

import android.util.Base64

import org.json.JSONObject

object ApiConfig {

    const val INTERNAL_URL = "https://id-internal-dev.sdk.example/"
    const val RELEASE_URL = "https://id.sdk.example/"
    const val DEV_URL = "https://id.sdk.example/"

    const val Q_AND_A_URL = "https://widgets.dev.sdk.example"

    /**
     * A getter, not a stored value, so it follows any later change to SoldaVikEkyc.domain.
     */
    val authenticationUrl: String
        get() {
            return SoldaVikEkyc.domain
        }

    const val CAPTCHA_REDIRECT = "fid://captcha_done"

    /**
     * The returned string ends with "returnurl=", so the return address must be appended after it.
     */
    fun getCaptchaUrl(): String = "${SoldaVikEkyc.domain}home/captcha?l=${SoldaVikEkyc.language.code}&returnurl="

    fun getTermUrl(backgroundColor: String, textColor: String): String = "${SoldaVikEkyc.domain}Home/Policy?bg=${backgroundColor}&color=${textColor}&l=${SoldaVikEkyc.language.code}"

    val trackingHeader: String
        get() {
            val deviceInfo = DeviceInfo()
            val json = JSONObject().also {
                it.put("game_code", SoldaVikEkyc.config.gameCode)
                it.put("device_id", deviceInfo.deviceId)
                it.put("sdk_version", "1.0.2")
                it.put("bundle_id", SoldaVikEkyc.bundleId)
                it.put("device_model", deviceInfo.deviceName)
                it.put("device_os", "android")
                it.put("os_version", deviceInfo.buildVersionName)
                it.put("client_id", SoldaVikEkyc.config.clientId)
            }.toString()
            // NO_WRAP keeps the Base64 output on one line, which an HTTP header value needs.
            return Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP)
        }
}
