/*
 * Wraps the app's private SharedPreferences for a few settings. init must run before any property
 * is read or written, because the lateinit fields are set only there. The access token and the
 * user info are written as Gson JSON, encrypted with Encryptor and stored as strings. Reading
 * reverses these steps and returns null when the stored string is blank or decryption gives null.
 * Each key is paired with the default returned when it is absent.
 */
package vn.cyveren.refactor

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import vn.cyveren.refactor.domain.model.authentication.UserInfo
import vn.cyveren.refactor.domain.model.security.Encryptor

object AppPreferences {
    private lateinit var preferences: SharedPreferences
    private lateinit var encryptor: Encryptor
    private lateinit var gson: Gson

    private const val MODE = Context.MODE_PRIVATE


    private val TIME_IGNORE_ADS_WELCOME = Pair("TIME_IGNORE_ADS_WELCOME", 0)
    private val AUTHENTICATION = Pair("AUTHENTICATION", "")
    private val ACCESS_TOKEN = Pair("ACCESS_TOKEN", "")

    fun init(context: Context) {
        // The preferences file is named after the app's package name.
        preferences = context.getSharedPreferences(context.packageName, MODE)
        encryptor = Encryptor(context)
        gson = Gson()
    }

    /**
     * The setters use this helper, which saves with apply(). The new value is visible to reads at
     * once, while the disk write happens in the background.
     */
    private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        val editor = this.edit()
        operation(editor)
        editor.apply()
    }

    /**
     * This works the same as edit above but saves synchronously through commit().
     */
    private inline fun SharedPreferences.commit(operation: (SharedPreferences.Editor) -> Unit) {
        val editor = this.edit()
        operation(editor)
        editor.commit()
    }

    /**
     * A read returns 0 when the key was never written.
     */
    var timeIgnoreAdsWelcome: Int
        get() = preferences.getInt(TIME_IGNORE_ADS_WELCOME.first, TIME_IGNORE_ADS_WELCOME.second)
        set(value) {
            preferences.edit {
                it.putInt(TIME_IGNORE_ADS_WELCOME.first, value)
            }
        }

    /**
     * Kept under its own key, apart from the user info in authentication.
     */
    var accessToken: String?
        get() {
            return preferences.getString(
                ACCESS_TOKEN.first,
                ACCESS_TOKEN.second
            ).takeIf { !it.isNullOrBlank() }
                ?.let {
                    encryptor.decrypt(it)
                        ?.let { decryptValue -> gson.fromJson(decryptValue, String::class.java) }
                }
        }
        set(value) {
            preferences.edit {
                // A null value stores an empty string
                it.putString(
                    ACCESS_TOKEN.first,
                    value
                        ?.let { rawValue -> gson.toJson(rawValue) }
                        ?.let { rawValue -> encryptor.encrypt(rawValue) }
                        ?: ""
                )
            }
        }

    var authentication: UserInfo?
        get() {
            return preferences.getString(
                AUTHENTICATION.first,
                AUTHENTICATION.second
            ).takeIf { !it.isNullOrBlank() }
                ?.let {
                    encryptor.decrypt(it)
                        ?.let { decryptValue -> gson.fromJson(decryptValue, UserInfo::class.java) }
                }
        }
        set(value) {
            preferences.edit {
                // A null value stores an empty string
                it.putString(
                    AUTHENTICATION.first,
                    value
                        ?.let { rawValue -> gson.toJson(rawValue) }
                        ?.let { rawValue -> encryptor.encrypt(rawValue) }
                        ?: ""
                )
            }
        }
}
