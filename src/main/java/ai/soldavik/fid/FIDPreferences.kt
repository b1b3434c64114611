/*
 * Persists the FID login tokens, profile, player info, config, language and a third-party-login
 * flag in one private SharedPreferences file. Object properties are written as Gson JSON that is
 * then encrypted, and are read back by decrypting and parsing, while language and the flag are
 * stored as plain values. init must run before any property is touched, because preferences,
 * encryptor and gson are lateinit and stay unset until then. Each object getter returns null when
 * nothing is stored, and returns a placeholder object with empty fields when the stored data fails
 * to parse.
 */
package ai.soldavik.fid

import ai.soldavik.SoldaVikLog
import ai.soldavik.base.security.Encryptor
import ai.soldavik.fid.domain.model.authentication.FIDAuthentication
import ai.soldavik.fid.domain.model.payment.PlayerInfo
import ai.soldavik.fid.domain.model.userinfo.FIDProfile
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.JsonParseException

internal object FIDPreferences {
    private lateinit var preferences: SharedPreferences
    private lateinit var encryptor: Encryptor
    private lateinit var gson: Gson

    /**
     * Each key is a pair of a preference name and the default passed to getString or getBoolean.
     */
    private val authenticationKey = Pair("FID_AUTHENTICATION", "")
    private val profileKey = Pair("FID_PROFILE", "")
    private val playerInfoKey = Pair<String, String?>("FID_PLAYER_INFO", null)
    private val languageKey = Pair<String, String>("FID_LANGUAGE", "")
    private val thirdPartyLoginKey = Pair("FID_THIRD_PARTY_LOGIN", false)
    private val fidConfigKey = Pair("FID_CONFIG", "")

    /**
     * Returns the parsed object, or default when parsing throws; a JsonParseException is also
     * logged, and other exceptions only print their stack trace.
     */
    private fun <T> parseOrDefault(
        gson: Gson,
        json: String?,
        type: Class<T>,
        default: T
    ): T {
        var result = default
        try {
            result = gson.fromJson(json, type)
        } catch (e: JsonParseException) {
            SoldaVikLog.e("FIDPreferences", "Parse data error")
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    var authentication: FIDAuthentication?
        get() {
            val data = preferences.getString(authenticationKey.first, authenticationKey.second)
            // A null or blank stored string means nothing was saved, or that the setter cleared
            // the value.
            if (!data.isNullOrBlank()) {
                val json = encryptor.decrypt(data)
                return parseOrDefault(
                    gson, json, FIDAuthentication::class.java,
                    FIDAuthentication().apply {
                        idToken = ""
                        accessToken = ""
                        refreshToken = ""
                        expireIn = ""
                        tokenType = ""
                        scope = ""
                    }
                )
            }
            return null
        }
        set(value) {
            preferences.edit {
                // Setting null, or getting a null result from encrypt, writes an empty string,
                // which the getter reads back as null.
                val json = if (value == null) {
                    null
                } else {
                    gson.toJson(value)
                }
                putString(
                    authenticationKey.first,
                    if (json != null) encryptor.encrypt(json) ?: "" else ""
                )
            }
        }

    var fidConfig: FidConfig?
        get() {
            val data = preferences.getString(fidConfigKey.first, fidConfigKey.second)
            if (!data.isNullOrBlank()) {
                val json = encryptor.decrypt(data)
                return parseOrDefault(
                    gson,
                    json,
                    FidConfig::class.java,
                    FidConfig().apply {
                        clientId = ""
                        partnerCode = ""
                        gameCode = ""
                    }
                )
            }
            return null
        }
        set(value) {
            preferences.edit {
                val json = if (value == null) {
                    null
                } else {
                    gson.toJson(value)
                }
                putString(
                    fidConfigKey.first,
                    if (json != null) encryptor.encrypt(json) ?: "" else ""
                )
            }
        }

    var language: String
        get() {
            // A missing key yields the empty-string default, and the elvis operator covers the
            // platform's nullable return type.
            return preferences.getString(languageKey.first, languageKey.second) ?: ""
        }
        set(value) {
            // commit = true writes synchronously, unlike the other setters, whose edit blocks
            // apply the change asynchronously.
            preferences.edit(commit = true) {
                putString(languageKey.first, value)
            }
        }

    var playerInfo: PlayerInfo?
        get() {
            // The default for playerInfo is null rather than an empty string, and the blank check
            // below treats both cases alike.
            val data = preferences.getString(playerInfoKey.first, playerInfoKey.second)
            if (!data.isNullOrBlank()) {
                val json = encryptor.decrypt(data)
                return parseOrDefault(
                    gson,
                    json,
                    PlayerInfo::class.java,
                    PlayerInfo().apply {
                        gameServer = ""
                        nickName = ""
                        // level is held as a string, so the placeholder uses "0".
                        level = "0"
                    }
                )
            }
            return null
        }
        set(value) {
            preferences.edit {
                val json = if (value == null) {
                    null
                } else {
                    gson.toJson(value)
                }
                putString(
                    playerInfoKey.first,
                    if (json != null) encryptor.encrypt(json) ?: "" else ""
                )
            }
        }

    var profile: FIDProfile?
        get() {
            val data = preferences.getString(profileKey.first, profileKey.second)
            if (!data.isNullOrBlank()) {
                val json = encryptor.decrypt(data)
                return parseOrDefault(
                    gson, json, FIDProfile::class.java,
                    FIDProfile().apply {
                        // The placeholder uses -1 for the Long id, since a Long cannot take an
                        // empty string.
                        id = -1L
                        sub = ""
                        picture = ""
                        name = ""
                        email = ""
                        phoneNumber = ""
                    }
                )
            }
            return null
        }
        set(value) {
            preferences.edit {
                val json = if (value == null) {
                    null
                } else {
                    gson.toJson(value)
                }
                putString(
                    profileKey.first,
                    if (json != null) encryptor.encrypt(json) ?: "" else ""
                )
            }
        }

    fun init(context: Context) {
        // All values share the file named "ai.soldavik.fid", which MODE_PRIVATE limits to this
        // app.
        preferences = context.getSharedPreferences("ai.soldavik.fid", Context.MODE_PRIVATE)
        encryptor = Encryptor(context)
        gson = Gson()
    }

    var isThirdPartyLogin: Boolean
        get() {
            // Returns false when the flag was never written.
            return preferences.getBoolean(thirdPartyLoginKey.first, thirdPartyLoginKey.second)
        }
        set(value) {
            preferences.edit {
                putBoolean(thirdPartyLoginKey.first, value)
            }
        }






}
