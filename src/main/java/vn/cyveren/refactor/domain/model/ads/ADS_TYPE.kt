/*
 * Ad types with Int codes 1 to 3.
 */
package vn.cyveren.refactor.domain.model.ads

import android.util.Log

enum class ADS_TYPE(val value: Int) {
    BANNER(1),
    VIDEO(2),
    WELCOME(3);

    companion object {
        fun valueOfName(value: Int): ADS_TYPE? {
            // Finds the type by its code; an unmatched code such as 4 is logged and returns null.
            return values().firstOrNull { it.value == value }
                ?: let {
                    Log.e("ADS_TYPE", "can not find any ADS_TYPE for name: $value")
                    null
                }
        }
    }
}
