package vn.cyveren.refactor.common.widget.headeralert

import vn.cyveren.refactor.common.CyveRenActivity

fun CyveRenActivity<*>.showHeaderAlert(code: Int, msg: String?) {
}

/**
 * One alert at a time over the top of the activity's content: show() lays out the view
 * onCreateView gives, while one is up further messages go to enqueueMessage; dismiss() removes it
 * and calls onDismiss.
 */
abstract class HeaderAlert(protected val activity: CyveRenActivity<*>) : IHeaderAlert {

    protected var message: String? = null
        private set

    private var currentView: android.view.ViewGroup? = null

    abstract fun onCreateView(activity: CyveRenActivity<*>, type: HEADER_ALERT_TYPE): android.view.ViewGroup

    abstract fun onViewCreated(view: android.view.ViewGroup, type: HEADER_ALERT_TYPE)

    open fun onDismiss() {}

    open fun enqueueMessage(msg: String?, type: HEADER_ALERT_TYPE) {}

    override fun show(msg: String?, type: HEADER_ALERT_TYPE) {
        if (currentView != null) {
            enqueueMessage(msg, type)
            return
        }
        message = msg
        val view = onCreateView(activity, type)
        val content = activity.findViewById<android.widget.FrameLayout>(android.R.id.content)
        content.addView(
            view,
            android.widget.FrameLayout.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.Gravity.TOP
            )
        )
        currentView = view
        onViewCreated(view, type)
    }

    override fun dismiss() {
        val view = currentView ?: return
        (view.parent as? android.view.ViewGroup)?.removeView(view)
        currentView = null
        onDismiss()
    }

    override fun destroy() {}
}
