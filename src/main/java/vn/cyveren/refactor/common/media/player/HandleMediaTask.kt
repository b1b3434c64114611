/*
 * Polls playback progress: run, on a worker thread, posts an empty message to a main-looper
 * handler every timeBetweenCallThreadAgain milliseconds until interrupted. The handler reads the
 * player's position on the main thread and forwards it to onProgressUpdate only while playing. Set
 * the player before running, since with none run returns at once. Interruption or any exception
 * goes to onError.
 */
package vn.cyveren.refactor.common.media.player

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log

import com.google.android.exoplayer2.SimpleExoPlayer

class HandleMediaTask(
        val name: String,
        val callback: ICallback
) : Runnable {
    private var exoPlayer: SimpleExoPlayer? = null
    var fps: MediaHelper.FPS = MediaHelper.FPS.FPS_60
    /**
     * Computed once from the initial FPS_60 value, so assigning fps later leaves this delay
     * unchanged.
     */
    private val timeBetweenCallThreadAgain = 1000L / fps.value

    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            exoPlayer?.run {
                if (isPlaying) {
                    callback.onProgressUpdate(currentPosition)
                }
            }
        }
    }

    fun getExoPlayer(): SimpleExoPlayer? = exoPlayer

    fun setExoPlayer(exoPlayer: SimpleExoPlayer?) {
        this.exoPlayer = exoPlayer
    }

    override fun run() {
        try {
            exoPlayer?.run {
                while (!Thread.currentThread().isInterrupted) {
                    handler.sendEmptyMessage(0)
                    Thread.sleep(timeBetweenCallThreadAgain.toLong())
                }
            }
        } catch (e: InterruptedException) {
            Log.e(TAG, "InterruptedException: ${e.message}")
            e.printStackTrace()
            callback.onError(e)
        } catch (e: Exception) {
            Log.e(TAG, "Exception: ${e.message}")
            e.printStackTrace()
            callback.onError(e)
        }
    }

    interface ICallback {
        //this function will call every (timeBetweenCallThreadAgain) ms
        fun onProgressUpdate(currentProgress: Long)

        fun onError(exception: Exception) {
        }
    }

    companion object {
        private const val TAG: String = "HandleMediaTask"
    }
}
