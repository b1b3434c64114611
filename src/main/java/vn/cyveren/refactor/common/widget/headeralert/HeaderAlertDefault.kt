/*
 * Inflates a default header alert, colours and titles it by type, and removes it after timeShown
 * through a main-looper handler. While an alert is up, show hands new messages to enqueueMessage,
 * which queues them but skips repeated text. onDismiss then takes the oldest queued message and
 * shows it, so alerts play one after another.
 */
package vn.cyveren.refactor.common.widget.headeralert

import ai.soldavik.dev.base.extension.getAppString
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import vn.cyveren.live.R
import vn.cyveren.refactor.common.CyveRenActivity

open class HeaderAlertDefault(activity: CyveRenActivity<*>) : HeaderAlert(activity) {

    /**
     * Read in each onViewCreated, so a change affects the next alert; 2000 ms by default.
     */
    var timeShown = HEADER_ALERT_TIME_SHOWN.DELAY_2_SECOND

    override fun onCreateView(activity: CyveRenActivity<*>, type: HEADER_ALERT_TYPE): ViewGroup =
        LayoutInflater.from(activity).inflate(R.layout.soldavik_header_alert_layout, null) as ViewGroup

    override fun onViewCreated(view: ViewGroup, type: HEADER_ALERT_TYPE) {

        // 1280 = SYSTEM_UI_FLAG_LAYOUT_STABLE | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN; the value read is not used
        if (activity.window.decorView.systemUiVisibility != 1280) {
            activity.window.decorView.systemUiVisibility
        }

        val constraintBackground = view.findViewById<ConstraintLayout>(R.id.constHeaderAlertBackground)
        val icon = view.findViewById<ImageView>(R.id.ivHeaderAlertIcon)
        val title = view.findViewById<TextView>(R.id.tvHeaderAlertTitle)
        val content = view.findViewById<TextView>(R.id.tvHeaderAlertContent)
        when (type) {
            HEADER_ALERT_TYPE.ERROR, HEADER_ALERT_TYPE.WARNING -> {
                constraintBackground.setBackgroundResource(R.color.color_failure)
                title.text = getAppString(R.string.failure)
            }
            HEADER_ALERT_TYPE.SUCCESS -> {
                constraintBackground.setBackgroundResource(R.color.color_success)
                title.text = getAppString(R.string.success)
            }
        }
        content.text = message

        // Cancelling first keeps one timer running; with DELAY_2_SECOND the alert is removed 2000
        // ms after this call.
        handler.removeCallbacks(dismissRunnable)
        handler.postDelayed(dismissRunnable, timeShown.time)
    }

    private val messageEnqueue = ArrayList<MessageInfo>()

    /**
     * Main looper, so the timed dismiss touches the view on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val dismissRunnable = Runnable {
        dismiss()
    }

    override fun onDismiss() {
        super.onDismiss()
        Log.e("HeaderAlert", "onDismiss: ${messageEnqueue.size}")
        // dismiss clears currentView before calling here, so show displays the oldest queued
        // message rather than queueing it again.
        if (messageEnqueue.isNotEmpty()) {
            messageEnqueue.removeAt(0).apply {
                val msg = this.msg
                val type = this.type!!
                show(msg, type)
            }
        }
    }

    /**
     * Cancels the pending dismiss and empties the queue; a visible alert stays attached.
     */
    override fun destroy() {
        handler.removeCallbacks(dismissRunnable)
        messageEnqueue.clear()
    }

    override fun enqueueMessage(msg: String?, type: HEADER_ALERT_TYPE) {
        super.enqueueMessage(msg, type)

        // Compares text only: with "Saved" queued as SUCCESS, an ERROR "Saved" is dropped; the
        // shown message is not checked.
        val isExists = messageEnqueue.fold(false) { sum, item -> sum || item.isSame(msg) }
        if (!isExists) {
            messageEnqueue.add(MessageInfo().apply { this.msg = msg; this.type = type })
        }
    }

    private class MessageInfo {
        var msg: String? = null
        var type: HEADER_ALERT_TYPE? = null

        fun isSame(msg: String?): Boolean = this.msg == msg
    }

}
