/*
 * Ad states with Int codes 1 to 5.
 */
package vn.cyveren.refactor.domain.model.ads

import android.util.Log

enum class ADS_STATE(val value: Int) {
    PAUSE(1),
    ON_GOING(2),
    UP_COMING(3),
    DRAFT(4),
    COMPLETED(5);

    companion object {
        fun valueOfName(value: Int): ADS_STATE? {
            // Finds the state by its code; an unmatched code such as 6 is logged and returns null.
            return values().firstOrNull { it.value == value }
                ?: let {
                    Log.e("ADS_STATE", "can not find any ADS_STATE for name: $value")
                    null
                }
        }
    }
}
