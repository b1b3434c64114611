/*
 * Click listener that passes a click on to onDebouncedClick only when at least delayMillis have
 * passed since the previous click. Subclasses implement onDebouncedClick and leave onClick alone.
 */
package ai.soldavik.fid.common

import android.view.View

 abstract class DebouncedOnClickListener(
    val delayMillis: Long = 350L
) : View.OnClickListener {

    var lastClickTime = -1L

    abstract fun onDebouncedClick(v: View)

    @Deprecated(
        "onDebouncedClick should be overridden instead.",
        ReplaceWith("onDebouncedClick(v)")
    )
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (lastClickTime == -1L || currentTime >= lastClickTime + delayMillis) {
            onDebouncedClick(v)
        }
        // Every click updates lastClickTime, including ignored ones, so with the 350 ms default,
        // taps at 0, 300 and 600 ms fire only the first.
        lastClickTime = currentTime
    }

}
