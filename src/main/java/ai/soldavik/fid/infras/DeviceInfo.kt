/*
 * Collects device and app facts as strings: build fields, the Bluetooth adapter name, the
 * ANDROID_ID, the package name and version, a LAN address and an emulator flag. Members that need
 * a Context read the shared FID.applicationContext, so it must be set before deviceId,
 * getPackageName and gameVersion are used; the first two return null or an empty string when it is
 * not. The other members read only platform state and can be called in any order. getDeviceName
 * relies on toTitleCase to format the manufacturer and model.
 */
package ai.soldavik.fid.infras

import ai.soldavik.SoldaVikLog
import ai.soldavik.fid.FID
import android.bluetooth.BluetoothAdapter
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import java.net.NetworkInterface
import java.util.Collections

class DeviceInfo {
    val tag = DeviceInfo::class.java.simpleName

    /**
     * Uppercases the first letter at the start or after any whitespace and copies every other char
     * unchanged. A non-letter does not use up the pending capital, so "a 1b" becomes "A 1B". Null
     * and empty input come back as given.
     */
    fun toTitleCase(s: String?): String? {
        if (TextUtils.isEmpty(s)) {
            return s
        }
        val arr = s?.toCharArray()
        var capitalizeNext = true
        var phrase = ""
        var arrayOfCharArray = arr
        val j = arrayOfCharArray?.size
        var i = 0
        while (i < j!!) {
            val c = arrayOfCharArray!![i]
            if (capitalizeNext && Character.isLetter(c)) {
                phrase += Character.toUpperCase(c)
                capitalizeNext = false
                i++
                continue
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true
            }
            phrase += c
            i++
        }
        return phrase
    }

    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // The prefix test is case-sensitive. With manufacturer "samsung" and model "SM-G991B" the
        // result is "Samsung SM-G991B". A model that already starts with the manufacturer is
        // title-cased alone, so the name is not repeated.
        return if (model.startsWith(manufacturer)) {
            toTitleCase(model)!!
        } else {
            toTitleCase(manufacturer) + " " + model
        }
    }

    fun getDeviceModel(): String {
        return Build.MODEL
    }

    val deviceNamePhone: String
        get() {
            // getDefaultAdapter gives null on a device without Bluetooth, so reading the name
            // throws and the catch returns the fixed fallback.
            return try {
                BluetoothAdapter.getDefaultAdapter().name
            } catch (e: Exception) {
                "default_phone_name"
            }

        }

    fun getBuildVersionName(): String {
        return "Android " + Build.VERSION.RELEASE
    }

    val deviceId: String?
        get() {
            return if (FID.applicationContext == null) {
                SoldaVikLog.e(tag, "getDeviceId: application is null")
                null
            } else Settings.Secure.getString(
                FID.applicationContext!!.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        }

    val manufacturer: String
        get() {
            return Build.MANUFACTURER
        }

    fun getPackageName(): String {
        return if (FID.applicationContext != null) {
            FID.applicationContext!!.packageName
        } else ""
    }

    val os: String
        get() {
            return "Android"
        }

    val system: String
        get() {
            return "ANDROID"
        }

    val osVersion: String
        get() {
            return android.os.Build.VERSION.RELEASE
        }

    fun getIPLan(useIPv4: Boolean): String {
        try {
            val interfaces =
                Collections.list(NetworkInterface.getNetworkInterfaces())
            // Returns the first non-loopback address of the requested family, in interface
            // enumeration order; "" when none matches or enumeration throws.
            for (intf in interfaces) {
                val addrs =
                    Collections.list(intf.inetAddresses)
                for (addr in addrs) {
                    if (!addr.isLoopbackAddress) {
                        val sAddr = addr.hostAddress
                        // IPv6 text always holds a colon, so its absence marks IPv4.
                        val isIPv4 = sAddr.indexOf(':') < 0
                        if (useIPv4) {
                            if (isIPv4)
                                return sAddr
                        } else {
                            if (!isIPv4) {
                                val delim = sAddr.indexOf('%') // drop IPv6 zone suffix
                                // For example "fe80::1%wlan0" becomes "FE80::1".
                                return if (delim < 0) sAddr.uppercase() else sAddr.substring(0,
                                    delim
                                ).uppercase()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) { } // exceptions are ignored
        return ""
    }

    // "0" when the build properties look like an emulator, "1" otherwise
    fun isEmulator(): String {
        // && binds tighter than ||, so the brand and device prefixes count only when both are
        // "generic".
        return if (!(Build.FINGERPRINT.startsWith("generic") ||
                    Build.FINGERPRINT.startsWith("unknown") ||
                    Build.FINGERPRINT.contains("vbox") ||
                    Build.MODEL.contains("google_sdk") ||
                    Build.MODEL.contains("Emulator") ||
                    Build.MODEL.contains("Android SDK built for x86") ||
                    Build.MANUFACTURER.contains("Genymotion") ||
                    Build.BRAND.startsWith("generic") &&
                    Build.DEVICE.startsWith("generic") ||
                    "google_sdk" == Build.PRODUCT)
        ) "1" else "0"
    }

    val gameVersion: String
        get() {
            var version: String
            try {
                val pInfo = FID.applicationContext!!.packageManager.getPackageInfo(
                    FID.applicationContext!!.packageName,
                    0
                )
                // A null versionName becomes "", as does a failed package lookup below.
                version = pInfo.versionName ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                version = ""
                e.printStackTrace()
            }
            return version
        }

    val network: String
        get() {
            return ""
        }

    val networkType: String
        get() {
            return ""
        }
}
