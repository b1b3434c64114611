/*
 * Positions of a video ad, coded 1 to 3.
 */
package vn.cyveren.refactor.domain.model.ads

import android.util.Log

enum class ADS_VIDEO_POSITION(val value: Int) {
    BEGIN(1),
    MID(2),
    END(3);

    companion object {
        fun valueOfName(value: Int): ADS_VIDEO_POSITION? {
            // Finds the position by its code; an unmatched code such as 0 is logged and returns
            // null.
            return values().firstOrNull { it.value == value }
                ?: let {
                    Log.e("ADS_VIDEO_POSITION", "can not find any ADS_VIDEO_POSITION for name: $value")
                    null
                }
        }
    }
}
