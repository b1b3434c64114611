/*
 * Welcome ad formats with Int codes 1 to 3.
 */
package vn.cyveren.refactor.domain.model.ads

import android.util.Log

enum class ADS_WELCOME_FORMAT(val value: Int) {
    IMAGE(1),
    VIDEO(2),
    WEB_VIEW(3);

    companion object {
        fun valueOfName(value: Int): ADS_WELCOME_FORMAT? {
            // Finds the format by its code; an unmatched code such as 4 is logged and returns
            // null.
            return values().firstOrNull { it.value == value }
                ?: let {
                    Log.e("ADS_WELCOME_FORMAT", "can not find any ADS_WELCOME_FORMAT for name: $value")
                    null
                }
        }
    }
}
