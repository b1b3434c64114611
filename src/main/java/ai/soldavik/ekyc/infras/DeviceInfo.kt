/*
 * Reports device identity strings taken from Android system settings and build constants. The
 * device ID is the secure ANDROID_ID, read through the SDK's stored application context; it is
 * null, with an error log, when that context is not set. The display name joins manufacturer and
 * model and passes the leading part through a word capitalizer.
 */
package ai.soldavik.ekyc.infras

import ai.soldavik.ekyc.SoldaVikEkyc
import ai.soldavik.SoldaVikLog

import android.os.Build
import android.provider.Settings
import android.text.TextUtils

class DeviceInfo {
    private val TAG = "DeviceInfo"

    val deviceId: String? get() {
        val app = SoldaVikEkyc.applicationContext
        if (app == null) {
            SoldaVikLog.e(TAG, "getDeviceId: application is null")
            return null
        }

        return Settings.Secure.getString(
            app.contentResolver,
            android.provider.Settings.Secure.ANDROID_ID
        )
    }

    val deviceModel: String get() {
        return Build.MODEL
    }

    val buildVersionName: String get() {
        return "Android " + Build.VERSION.RELEASE
    }

    val deviceName: String get() {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // The check is case-sensitive, so the manufacturer is not repeated when the model already
        // starts with it: manufacturer "samsung" with model "SM-G960F" gives "Samsung SM-G960F".
        return if (model.startsWith(manufacturer)) {
            this.capitalize(model)
        } else {
            this.capitalize(manufacturer).toString() + " " + model
        }
    }

    /**
     * Uppercases the first letter after the start or after any whitespace and leaves every other
     * character unchanged, so "moto g" becomes "Moto G".
     */
    private fun capitalize(s: String): String {
        if (TextUtils.isEmpty(s)) {
            return s
        }
        val arr = s.toCharArray()
        var capitalizeNext = true
        val phrase = StringBuilder()
        for (c in arr) {
            // Non-letters do not clear the flag, so "1abc" becomes "1Abc".
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c))
                capitalizeNext = false
                continue
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true
            }
            phrase.append(c)
        }

        return phrase.toString()
    }

    fun getSystem(): String {
        return "ANDROID"
    }

}
