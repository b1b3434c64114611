/*
 * Loads the native library once and exposes a token string produced by native code.
 */
package ai.soldavik.fid

object FidKey {
    init {
        System.loadLibrary("fid-native-lib")
    }

    external fun accessTokenStringee(): String
}
