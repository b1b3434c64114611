package ai.soldavik.fid.common

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * An alert that slides down over the top of the activity's content. One alert is on screen at a
 * time; a message that arrives meanwhile goes to [enqueueMessage]. After the alert has slid away,
 * [onDismiss] runs and then the item consumer.
 */
abstract class HeaderAlert(
    private val activity: Activity,
    private val itemConsumer: (() -> Unit)?
) : IHeaderAlert {

    /** The text of the alert being shown. */
    protected var message: String? = null
        private set

    private var alertView: ViewGroup? = null

    abstract fun onCreateView(activity: Activity, type: HEADER_ALERT_TYPE): ViewGroup

    abstract fun onViewCreated(view: ViewGroup, type: HEADER_ALERT_TYPE)

    /** Called for a message that arrives while an alert is showing. */
    open fun enqueueMessage(msg: String?, type: HEADER_ALERT_TYPE) {}

    /** Called once the alert has left the screen. */
    open fun onDismiss() {}

    override fun show(msg: String?, type: HEADER_ALERT_TYPE) {
        if (alertView != null) {
            enqueueMessage(msg, type)
            return
        }
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        message = msg
        val view = onCreateView(activity, type)
        alertView = view
        content.addView(
            view,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP
            )
        )
        onViewCreated(view, type)
        view.post {
            view.translationY = -view.height.toFloat()
            view.animate().translationY(0f).setDuration(ANIMATION_DURATION).start()
        }
    }

    override fun dismiss() {
        val view = alertView ?: return
        view.animate().cancel()
        view.animate()
            .translationY(-view.height.toFloat())
            .setDuration(ANIMATION_DURATION)
            .withEndAction {
                (view.parent as? ViewGroup)?.removeView(view)
                alertView = null
                onDismiss()
                itemConsumer?.invoke()
            }
            .start()
    }

    override fun destroy() {
        alertView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        alertView = null
    }

    companion object {
        private const val ANIMATION_DURATION = 300L
    }
}
