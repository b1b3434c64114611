/*
 * Shows a header alert, styled red for errors and warnings and green otherwise, and posts a
 * dismiss on the main thread after `timeShown`. Messages enqueued in the meantime wait in a
 * first-in, first-out queue. `onDismiss` takes the oldest one and shows it. `destroy` cancels the
 * pending dismiss and empties the queue.
 */
package ai.soldavik.fid.common

import ai.soldavik.SoldaVikLog
import ai.soldavik.fid.R
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

open class HeaderAlertDefault(activity: Activity, itemConsumer: (() -> Unit)?) : HeaderAlert(activity, itemConsumer) {

    /**
     * Read in each `onViewCreated`, so a change applies only to alerts whose view is created
     * afterwards.
     */
    var timeShown = HEADER_ALERT_TIME_SHOWN.DELAY_2_5_SECOND

    class QueuedMessage {
        var message: String? = null
        var type: HEADER_ALERT_TYPE? = null
    }

    /**
     * The head is removed in `onDismiss`, so messages are shown in the order they were enqueued.
     */
    private val messageQueue = arrayListOf<QueuedMessage>()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * One shared instance lets `removeCallbacks` cancel exactly the dismiss that `onViewCreated`
     * posted.
     */
    private val dismissRunnable: Runnable = Runnable { dismiss() }

    override fun destroy() {
        handler.removeCallbacks(dismissRunnable)
        messageQueue.clear()
    }

    override fun enqueueMessage(msg: String?, type: HEADER_ALERT_TYPE) {
        super.enqueueMessage(msg, type)
        // Duplicates are matched on text alone. A message with the same text but a different type
        // is dropped, and so is a second null message. Only queued messages are checked, not the
        // one on screen.
        var foundDuplicate = false
        for (q in messageQueue) {
            if (q.message == msg) {
                foundDuplicate = true
            }
        }
        if (!foundDuplicate) {
            messageQueue.add(QueuedMessage().also {
                it.message = msg
                it.type = type
            })
        }
    }

    override fun onCreateView(activity: Activity, type: HEADER_ALERT_TYPE): ViewGroup {
        return LayoutInflater.from(activity).inflate(R.layout.fid_layout_header_alert, null) as ViewGroup
    }

    override fun onDismiss() {
        super.onDismiss()
        SoldaVikLog.e("HeaderAlert", "onDismiss: ${messageQueue.size}")
        if (messageQueue.isNotEmpty()) {
            val next = messageQueue.removeAt(0)
            // `type` is set on every queued entry in `enqueueMessage`, which is what the `!!`
            // relies on.
            show(next.message, next.type!!)
        }
        handler.removeCallbacks(dismissRunnable)
    }

    override fun onViewCreated(view: ViewGroup, type: HEADER_ALERT_TYPE) {
        val ivHeaderAlert: ImageView = view.findViewById(R.id.ivHeaderAlert)
        val tvHeaderAlert: TextView = view.findViewById(R.id.tvHeaderAlert)
        when (type) {
            // Every type other than `ERROR` and `WARNING` gets the green success style.
            HEADER_ALERT_TYPE.ERROR, HEADER_ALERT_TYPE.WARNING -> {
                view.setBackgroundResource(R.color.fid_alert_red_background)
                tvHeaderAlert.setTextColor(getAppColor(R.color.fid_red_100))
                ivHeaderAlert.setImageResource(R.drawable.fid_ic_alert_error)
            }
            else -> {
                view.setBackgroundResource(R.color.fid_alert_green_background)
                tvHeaderAlert.setTextColor(getAppColor(R.color.fid_green))
                ivHeaderAlert.setImageResource(R.drawable.fid_ic_alert_success)
            }
        }
        tvHeaderAlert.text = message
        // Each created view schedules its own dismiss `timeShown.time` milliseconds later.
        handler.postDelayed(dismissRunnable, timeShown.time)
    }
}
