/*
 * Maps each OTP purpose to an integer value.
 */
package ai.soldavik.fid.domain.model

import ai.soldavik.SoldaVikLog

enum class OTP_TYPE(val value: Int) {
    OTP_REGISTER(0),
    OTP_FORGOT_PASSWORD(1),
    OTP_UPDATE_PHONE(2);

    companion object {
        /**
         * Matches on the integer, e.g. 2 gives OTP_UPDATE_PHONE; other numbers log an error and
         * return null.
         */
        fun valueOfName(type: Int): OTP_TYPE? = values().find { it.value == type } ?: run {
            SoldaVikLog.e("OTP_TYPE", "can not find any OTP_TYPE for name: $type")
            null
        }
    }
}
