/*
 * Builds the endpoint URLs, header values and support field values that the Retrofit configs and
 * their callers read. Every property is a getter, so each read computes it again from FID, FidKey
 * and ServerSetting, and a change of domain, language or flavor shows up without a restart. The
 * Retrofit configs use authenticationUrl and funzyDomain as base URLs, and their interceptors read
 * trackingHeader once for each request.
 */
package ai.soldavik.fid.data.source

import vn.cyveren.live.net.ServerSetting
import ai.soldavik.fid.FID
import ai.soldavik.fid.FidConfig
import ai.soldavik.fid.FidKey
import ai.soldavik.fid.domain.model.support.GameError
import ai.soldavik.fid.infras.DeviceInfo
import android.util.Base64
import org.json.JSONObject

object ApiConfig {
    val authenticationUrl: String
        get() {
            // Retrofit needs a base URL that ends with '/'. captchaUrl and getTermUrl also append
            // paths straight onto this value with no separator.
            return FID.domain
        }

    val funzyDomain: String
        get() {
            return ServerSetting.url("https://api.dev.example")
        }

    val captchaUrl: String
        get() {
            // The returnurl parameter is left empty at the end, so the caller appends the return
            // address.
            return "${FID.domain}home/captcha?l=${FID.language.code}&returnurl="
        }

    val stringeeDomain: String
        get() {
            return ServerSetting.url("https://api.stringeex.com/v1/")
        }

    val stringeeToken: String
        get() {
            return FidKey.accessTokenStringee()
        }

    val stringeeContact: String
        get() {
            return when (FID.flavor) {
                FidConfig.FLAVOR.CYVEREN -> "STRINGEE_CONTACT_ID_CYVEREN"
                else -> "STRINGEE_CONTACT_ID_FUNZY"
            }
        }

    val stringeeProject: String
        get() {
            return when (FID.flavor) {
                FidConfig.FLAVOR.CYVEREN -> "CYVEREN"
                else -> "FUNZY"
            }
        }

    fun getStringeeReplyContent(content: String?, imageUriList: List<String>): String {
        // Example: ["a","b"] gives "\nlabel_images:a;b". An empty list adds nothing, but the space
        // before it is still added, so "hi" becomes "hi ". A null content is written as the text
        // null.
        val labelImages = if (imageUriList.isNotEmpty()) "\nlabel_images:" + imageUriList.joinToString(";")
        else ""

        return "$content $labelImages"
    }

    fun getStringeeSubject(content: String): String {
        val project = when (FID.flavor) {
            FidConfig.FLAVOR.CYVEREN -> "[CYVEREN]"
            else -> "[FUNZY]"
        }

        return "$project $content"
    }

    /**
     * This when has no else branch and covers every STATUS value, so adding a new STATUS makes
     * this mapping fail to compile until it is updated.
     */
    fun getStringeeSupportStatusValue(status: GameError.STATUS): Int = when (status) {
        GameError.STATUS.CREATED -> 0
        GameError.STATUS.PROCESSING -> 1
        GameError.STATUS.PENDING -> 2
        GameError.STATUS.DONE -> 3
    }

    /**
     * This mapping is coarser than the one above: PROCESSING and PENDING both fall into else and
     * give 1.
     */
    fun getSoldavikSupportStatusValue(status: GameError.STATUS): Int = when (status) {
        GameError.STATUS.CREATED -> 0
        GameError.STATUS.DONE -> 2
        else -> 1
    }

    fun getTermUrl(backgroundColor: String, textColor: String): String {
        return "${FID.domain}Home/Policy?bg=${backgroundColor}&color=${textColor}&l=${FID.language.code}"
    }

    // Base64-encoded JSON with game and device details, sent as the extra_data header.
    val trackingHeader: String
        get() {
            // A new DeviceInfo is created on every read, and this getter runs for every request
            // that goes through the interceptors.
            val deviceInfo = DeviceInfo()
            val trackerHeaderJson = JSONObject().apply {
                put("game_code", FID.config.gameCode)
                put("device_id", deviceInfo.deviceId)
                put("sdk_version", "1.0.2")
                put("bundle_id", FID.bundleId)
                put("device_model", deviceInfo.getDeviceName())
                put("device_os", "android")
                put("os_version", deviceInfo.getBuildVersionName())
                put("client_id", FID.config.clientId)
            }
            // NO_WRAP keeps the output on one line, because a line break is not allowed inside an
            // HTTP header value.
            return Base64.encodeToString(
                trackerHeaderJson.toString().toByteArray(),
                Base64.NO_WRAP
            )
        }
}
