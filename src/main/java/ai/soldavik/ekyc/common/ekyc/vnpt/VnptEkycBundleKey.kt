/*
 * String keys for passing eKYC settings and results through bundles or intent extras. Each value
 * equals its constant's name, so using the constant or the literal string gives the same key.
 */
package ai.soldavik.ekyc.common.ekyc.vnpt

object VnptEkycBundleKey {
    const val UNIT_ADD_FACE = "UNIT_ADD_FACE"
    const val CALL_ADD_FACE = "CALL_ADD_FACE"
    const val LOGO = "LOGO"
    const val WIDTH_LOGO = "WIDTH_LOGO"
    const val HEIGHT_LOGO = "HEIGHT_LOGO"
    const val ACCESS_TOKEN = "ACCESS_TOKEN"
    const val TOKEN_ID = "TOKEN_ID"
    const val TOKEN_KEY = "TOKEN_KEY"
    const val CUSTOMER_INFO = "CUSTOMER_INFO"
    const val ID_TYPE = "ID_TYPE"
    const val HASH_IMAGE_COMPARE = "HASH_IMAGE_COMPARE"
    /**
     * LIVENESS_ADVANGE and LIVENESS_ADVANCED are different strings. A value stored under one is
     * not found when read with the other.
     */
    const val LIVENESS_ADVANGE = "LIVENESS_ADVANGE"
    const val VERIFY_ID = "VERIFY_ID"
    const val VERIFY_FACE_FLOW = "VERIFY_FACE_FLOW"
    const val LIVENESS_ADVANCED = "LIVENESS_ADVANCED"
    const val COMPARE_FLOW = "COMPARE_FLOW"
    const val CHALLENGE_CODE = "CHALLENGE_CODE"
    const val LANGUAGE = "LANGUAGE"
    const val VERSION_SDK = "VERSION_SDK"
    const val CHECK_LIVENESS_CARD = "CHECK_LIVENESS_CARD"
    const val CHECK_MASKED_FACE = "CHECK_MASKED_FACE"
    const val CAMERA_FOR_PORTRAIT = "CAMERA_FOR_PORTRAIT"
    const val SHOW_DIALOG_SUPPORT = "SHOW_DIALOG_SUPPORT"
    const val HIDE_TRADE_MARK = "HIDE_TRADE_MARK"
    const val SELECT_DOCUMENT = "SELECT_DOCUMENT"
    const val DOCUMENT_TYPE = "DOCUMENT_TYPE"
    const val SHOW_RESULT = "SHOW_RESULT"
    const val SHOW_SWITCH = "SHOW_SWITCH"
}
