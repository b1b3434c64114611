package vn.cyveren.refactor.domain.model.security

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.security.keystore.KeyProtection
import android.util.Base64
import java.security.KeyStore
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts values kept in preferences with AES/GCM under a key made once per install and kept in
 * the Android Keystore, never beside the values. Results are Base64 text; null means the value could not be handled.
 */
class Encryptor(context: Context) {

    private val key: SecretKey

    init {
        val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }
        val store = context.getSharedPreferences(KEY_STORE, Context.MODE_PRIVATE)
        val saved = store.getString(KEY_NAME, null)
        if (saved != null) {
            // A key that an earlier version kept in the preferences moves into the key store, so
            // what it encrypted still opens, and leaves the preferences.
            keyStore.setEntry(KEY_STORE, KeyStore.SecretKeyEntry(SecretKeySpec(Base64.decode(saved, Base64.NO_WRAP), "AES")),
                KeyProtection.Builder(PURPOSES).setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE).setRandomizedEncryptionRequired(false).build())
            store.edit().remove(KEY_NAME).apply()
        }
        key = keyStore.getKey(KEY_STORE, null) as? SecretKey
            ?: KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE).apply {
                init(KeyGenParameterSpec.Builder(KEY_STORE, PURPOSES).setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE).setRandomizedEncryptionRequired(false)
                    .setKeySize(256).build())
            }.generateKey()
    }

    fun encrypt(plain: String): String? = try {
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(TAG_BITS, iv))
        Base64.encodeToString(iv + cipher.doFinal(plain.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    } catch (e: Exception) {
        null
    }

    fun decrypt(cipherText: String): String? = try {
        val bytes = Base64.decode(cipherText, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_BITS, bytes, 0, IV_SIZE))
        String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE), Charsets.UTF_8)
    } catch (e: Exception) {
        null
    }

    private companion object {
        /** The preferences file that an earlier version kept the key in, and the key's alias in the key store. */
        const val KEY_STORE = "vn.cyveren.refactor.security"
        const val KEY_NAME = "key"
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
        const val PURPOSES = KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val IV_SIZE = 12
        const val TAG_BITS = 128
    }
}
