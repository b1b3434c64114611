/*
 * Lists eKYC verification states with integer codes 0 to 6; valueOfName returns the state whose
 * code equals its argument, and for any other code, such as 7, it logs an error and returns null.
 */
package ai.soldavik.ekyc.domain.model

import ai.soldavik.SoldaVikLog

enum class STATE_EKYC(val state: Int){
    WAITING(0),
    IN_PROCESSING(1),
    SUCCESS(2),
    FAILED(3),
    AUTOMATED_FAILED(4),
    AUTOMATED_SUCCESS(5),
    UN_AUTHORIZE(6);

    companion object {
        fun valueOfName(state: Int): STATE_EKYC? {
            STATE_EKYC.values().forEach {
                if (it.state == state)
                    return it
            }
            SoldaVikLog.e(
                "STATE_EKYC",
                "can not find any STATE_EKYC for value: $state"
            )
            return null
        }
    }
}
