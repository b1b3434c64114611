/*
 * Turns a ViewPager into an auto-advancing carousel while it is attached to a window. A
 * java.util.Timer fires on its own thread after DELAY ms and then every PERIOD ms. Each tick posts
 * repeatRunnable to a main-looper Handler, so the page change runs on the UI thread. Attaching
 * starts the schedule, detaching clears pending posts and cancels the timer, and toggling
 * isRepeatSwipe while attached starts or stops it.
 */
package vn.cyveren.refactor.common.widget.viewpager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import java.util.Timer
import java.util.TimerTask

class AdvanceViewpager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {
    /**
     * These are read only when a task is scheduled, so a change takes effect at the next
     * scheduling. With the defaults the first page turn comes 500 ms after scheduling and then one
     * every 5000 ms.
     */
    var DELAY = 500L
    var PERIOD = 5000L
    var isRepeatSwipe = true
        set(value) {
            if (field == value) return
            field = value
            if (isAttachedToWindow) {
                handleAutoSlide()
            }
        }
    private val repeatHandler = Handler(Looper.getMainLooper())

    // Moves to the next page, wrapping back to the first one after the last page
    private val repeatRunnable = Runnable {
        val i = currentItem + 1
        // With 3 pages and currentItem 2, i is 3, which equals count, so it jumps to 0. With a
        // null adapter the index just increments.
        setCurrentItem(if (adapter == null || i != adapter!!.count) i else 0, true)
    }
    private var repeatTime: Timer? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        repeatTime = Timer()
        handleAutoSlide()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Drops page turns that are already posted but not yet run, so none land after detach.
        repeatHandler.removeCallbacksAndMessages(null)
        removeInstanceTimer()
    }

    private fun handleAutoSlide() {
        if (isRepeatSwipe) {
            if (repeatTime == null) repeatTime = Timer()
            repeatTime?.schedule(object : TimerTask() {
                override fun run() {
                    repeatHandler.post(repeatRunnable)
                }
            }, DELAY, PERIOD)
        } else {
            repeatHandler.removeCallbacksAndMessages(null)
            removeInstanceTimer()
        }
    }

    private fun removeInstanceTimer() {
        repeatTime?.cancel()
        repeatTime?.purge()
        repeatTime = null
    }
}
