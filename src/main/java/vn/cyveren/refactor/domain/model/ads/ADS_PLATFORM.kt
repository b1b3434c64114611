/*
 * Ad platform kinds with Int codes 1 and 2.
 */
package vn.cyveren.refactor.domain.model.ads

import android.util.Log

enum class ADS_PLATFORM(val value: Int) {
    WEB(1),
    MOBLE(2);

    companion object {
        fun valueOfName(value: Int): ADS_PLATFORM? {
            // Returns the constant whose code matches; any other code, such as 0, is logged and
            // yields null.
            return values().firstOrNull { it.value == value }
                ?: let {
                    Log.e("ADS_PLATFORM", "can not find any ADS_PLATFORM for name: $value")
                    null
                }
        }
    }
}
