/*
 * An indeterminate ProgressBar. start and stop only switch it between VISIBLE and GONE; the
 * spinning comes from the indeterminate mode set in init.
 */
package vn.cyveren.refactor.common.widget.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar

/**
 * Spinning loading indicator: start shows it spinning, stop hides it.
 */
class CyveRenLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs) {

    init {
        isIndeterminate = true
    }

    fun start() {
        visibility = View.VISIBLE
    }

    fun stop() {
        visibility = View.GONE
    }
}
