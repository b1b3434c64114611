/*
 * Counts down from millisInFuture on the main looper, reporting whole seconds left each interval
 * and calling onFinish when the next step would reach zero. Calling pause and then start resumes
 * from the kept currentTime.
 */
package vn.cyveren.refactor.common.media.player

import android.os.Handler
import android.os.Looper

class HandleCountTime(
        private val millisInFuture: Long,
        private val countDownInterval: Long,
        private val callback: ICallback
) {
    companion object {
        private const val DEFAULT_TIME: Long = 0
    }

    private val handler: Handler = Handler(Looper.getMainLooper())
    private var currentTime = DEFAULT_TIME
    private var isInit = false
    private val runnable = object : Runnable {
        override fun run() {
            val subtractedTime = currentTime - countDownInterval
            // With 5000 ms and a 1000 ms interval, the ticks report 4, 3, 2, 1, then the tick from
            // 1000 finishes.
            if (subtractedTime <= 0) {
                isInit = false
                handler.removeCallbacks(this)
                callback.onFinish()
            } else {
                currentTime = subtractedTime
                callback.onTimeRemaining((currentTime / 1000).toInt())
                handler.postDelayed(this, countDownInterval)
            }
        }
    }

    fun start() {
        // Only the first start, or the first after a finish, resets the count.
        if (!isInit) {
            val remainInterval = millisInFuture
            currentTime = remainInterval
            callback.onTimeRemaining((remainInterval / 1000).toInt())
            isInit = true
        }
        handler.postDelayed(runnable, countDownInterval)
    }

    fun pause() {
        handler.removeCallbacks(runnable)
    }

    interface ICallback {
        fun onTimeRemaining(time: Int)

        fun onFinish()
    }
}
