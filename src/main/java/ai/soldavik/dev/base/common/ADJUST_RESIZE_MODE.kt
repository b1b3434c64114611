/*
 * Maps three soft-input window flags to an enum, each exposing its WindowManager.LayoutParams
 * constant through value.
 */
package ai.soldavik.dev.base.common

import android.view.WindowManager

enum class ADJUST_RESIZE_MODE(val value: Int) {
    SOFT_INPUT_ADJUST_NOTHING(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING),
    SOFT_INPUT_ADJUST_RESIZE(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE),
    SOFT_INPUT_STATE_VISIBLE(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE),
}
