/*
 * Lists the eKYC domain addresses read by the eKYC Retrofit configs. It also builds a tracking
 * header the same way as ApiConfig: game, device and client fields go into a JSON object, which is
 * Base64-encoded on one line.
 */
package ai.soldavik.ekyc.data.source

import ai.soldavik.ekyc.SoldaVikEkyc
import ai.soldavik.ekyc.infras.DeviceInfo

import android.util.Base64

import org.json.JSONException
import org.json.JSONObject

object EkycApiConfig {

    const val DOMAIN_INTERNAL_URL = "https://id-dev.sdk.example/"
    const val DOMAIN_PRODUCT_URL = "https://id.sdk.example/"
    const val DOMAIN_DEV_URL = "https://id-dev.sdk.example/"

    val trackingHeader: String
        /**
         * JSONObject.put can throw JSONException, and this annotation exposes it to Java callers
         * as a checked exception.
         */
        @Throws(JSONException::class)
        get() {
            val deviceInfo = DeviceInfo()
            // Each read builds a fresh JSON object, so a change to the SoldaVikEkyc config appears
            // in the next header.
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
            return Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP)
        }
}
