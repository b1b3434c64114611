/*
 * Maps each phone process to an integer value.
 */
package ai.soldavik.fid.domain.model

import ai.soldavik.SoldaVikLog

enum class PHONE_PROCESS_TYPE(val value: Int) {
    REGISTER(0),
    FORGOT_PASSWORD(1),
    UPDATE_PHONE(2);

    companion object {
        /**
         * Looks up by integer, e.g. 1 gives FORGOT_PASSWORD; unknown values are logged and return
         * null.
         */
        fun valueOfType(type: Int): PHONE_PROCESS_TYPE? = values().find { it.value == type } ?: run {
            SoldaVikLog.e("PROCESS_TYPE", "can not find any CHECK_PHONE_PROCESS_TYPE for type: $type")
            null
        }
    }
}
