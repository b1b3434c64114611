// Stand-in for the eKYC token library libnative-lib.so (JNI accessTokenEkyc/tokenIdEkyc/tokenKeyEkyc),
// which is not available here. It replaces the JNI binding src/main/java/ai/soldavik/ekyc/FIDKeys.kt
// (kept in tools/excluded.txt) and hands out the VNPT credentials the run configures in the system
// properties ekyc.vnpt.access_token, ekyc.vnpt.token_id and ekyc.vnpt.token_key (empty when unset).
package ai.soldavik.ekyc

object FIDKeys {
    fun accessTokenEkyc(): String = System.getProperty("ekyc.vnpt.access_token", "")
    fun tokenIdEkyc(): String = System.getProperty("ekyc.vnpt.token_id", "")
    fun tokenKeyEkyc(): String = System.getProperty("ekyc.vnpt.token_key", "")
}
