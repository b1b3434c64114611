/*
 * Loads the "native-lib" library on first access and exposes three native functions that return
 * strings.
 */
package ai.soldavik.ekyc

object FIDKeys {
    init {
        System.loadLibrary("native-lib")
    }

    external fun accessTokenEkyc(): String
    external fun tokenIdEkyc(): String
    external fun tokenKeyEkyc(): String
}
