/*
 * Base fragment that sets its host window's soft-input mode from its FragmentConfig and shares the
 * IFBangContext contract and action observing with the activity base. onInitView switches the
 * window to adjust-resize or adjust-nothing, and onDestroyView switches a resize-configured
 * fragment back to adjust-nothing. The mode lives on the host window, so it outlasts this fragment
 * unless it is reset. The host comes from activityOwner, which the toast and soft-input calls
 * share. Loading, error and header-alert hooks do nothing unless a subclass overrides them.
 */
package vn.cyveren.refactor.common

import ai.soldavik.dev.base.common.ADJUST_RESIZE_MODE
import ai.soldavik.dev.base.common.BaseActivity
import ai.soldavik.dev.base.common.BaseFragment
import ai.soldavik.dev.base.common.FragmentConfig
import ai.soldavik.dev.base.eventbus.IEvent
import ai.soldavik.dev.base.eventbus.IEventHandler
import ai.soldavik.dev.base.extension.observer

import android.content.Context
import android.view.View
import android.widget.Toast

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import vn.cyveren.refactor.common.action.CyveRenActionCallback
import vn.cyveren.refactor.common.action.CyveRenActionResult
import vn.cyveren.refactor.common.widget.headeralert.HEADER_ALERT_TIME_SHOWN
import vn.cyveren.refactor.common.widget.headeralert.HEADER_ALERT_TYPE

abstract class CyveRenFragment<DB : ViewDataBinding> : BaseFragment<DB>(), IFBangContext, IEventHandler {

    /**
     * First access needs an attached host; the news screens are hosted by HomeActivity,
     * NewsDetailActivity and NewsCategoryActivity alike.
     */
    val activityOwner: FragmentActivity by lazy {
        // The first access resolves and caches the host; requireActivity throws
        // IllegalStateException if the fragment is not attached at that moment.
        requireActivity()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cast throws ClassCastException if config is not a FragmentConfig; the same cast is
        // made in onInitView.
        if ((config as FragmentConfig).isSoftInputAdjustResize) {
            adjustResize(ADJUST_RESIZE_MODE.SOFT_INPUT_ADJUST_NOTHING)
        }
    }

    override fun onPrepareInitView() {
        super.onPrepareInitView()
    }

    override fun onInitView() {
        // Every fragment sets a mode on init, so one that does not need resizing also clears a
        // resize mode left behind by an earlier screen.
        if ((config as FragmentConfig).isSoftInputAdjustResize) {
            adjustResize(ADJUST_RESIZE_MODE.SOFT_INPUT_ADJUST_RESIZE)
        } else {
            adjustResize(ADJUST_RESIZE_MODE.SOFT_INPUT_ADJUST_NOTHING)
        }
    }

    override fun onObserverViewModel() {
        super.onObserverViewModel()
    }

    override fun onViewClick() {
        super.onViewClick()
    }

    override fun onBackPressed(tag: String?) {
        super.onBackPressed(tag)
    }

    override fun getActivityContext(): Context {
        // Unlike activityOwner, this resolves the host on every call, so it throws whenever the
        // fragment is detached.
        return requireActivity()
    }

    /**
     * Clear focus views passed
     *
     * @param views Views that need to clear focus
     */
    fun hideKeyBoardAndClearFocus(vararg views: View) {
        // Focus is cleared in argument order; a call with no views changes nothing.
        views.forEach {
            it.clearFocus()
        }
    }

    fun showToast(message: String?) {
        // Going through activityOwner means the first toast resolves the cached host if nothing
        // else has done so yet.
        Toast.makeText(activityOwner, message, Toast.LENGTH_SHORT).show()
    }

    protected fun <T> observerViewModelAction(
        liveAction: LiveData<CyveRenActionResult<T>>,
        callback: CyveRenActionCallback<T>
    ) {
        // Same routing as in the activity base, except that the fragment itself is passed as the
        // first argument to observer.
        observer(this, liveAction) {
            if (it?.resultStatus == CyveRenActionResult.RESULT_STATUS.ERROR) {
                callback.onException(it.exception)
            } else if (it?.resultStatus == CyveRenActionResult.RESULT_STATUS.SUCCESS) {
                callback.onSuccess(it.data)
            }
        }
    }

    private fun adjustResize(mode: ADJUST_RESIZE_MODE) {
        // mode.value is written to the host window, so it affects every screen in that activity
        // until it is changed again.
        activityOwner.window.setSoftInputMode(mode.value)
    }

    fun doRequestPermission(
        permission: Array<out String>,
        listener: BaseActivity.PermissionListener
    ) {
        // dont handle permission in here
    }

    /**
     * As a sticky subscriber on MAIN, it is handed the last posted sticky event when it registers,
     * and events arrive on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    override fun onEvent(event: IEvent) {
    }

    override fun showLoading(message: String) {

    }

    override fun hideLoading() {

    }

    override fun showError(message: String?) {

    }

    override fun showHeaderAlert(
        msg: String?,
        type: HEADER_ALERT_TYPE,
        timeShown: HEADER_ALERT_TIME_SHOWN
    ) {

    }
}
