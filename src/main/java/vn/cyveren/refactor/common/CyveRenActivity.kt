/*
 * Base activity that wires a data-binding screen into the FID SDK's lifecycle calls and supplies
 * the IFBangContext hooks for loading and header alerts. It registers with FID in onCreate,
 * reports active and inactive in onResume and onPause, and unregisters in onDestroy before the
 * superclass tears down. onPrepareInitView sets the status bar by night mode and creates the
 * LoadingDialog that showLoading and hideLoading rely on. The header alert is built on first use
 * and then reused. observerViewModelAction sends each LiveData action result to a callback
 * according to its status.
 */
package vn.cyveren.refactor.common

import ai.soldavik.dev.base.common.BaseActivity
import ai.soldavik.dev.base.extension.observer
import ai.soldavik.fid.FID

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData

import vn.cyveren.refactor.common.action.CyveRenActionCallback
import vn.cyveren.refactor.common.action.CyveRenActionResult
import vn.cyveren.refactor.common.widget.headeralert.HEADER_ALERT_TIME_SHOWN
import vn.cyveren.refactor.common.widget.headeralert.HEADER_ALERT_TYPE
import vn.cyveren.refactor.common.widget.headeralert.HeaderAlertDefault
import vn.cyveren.refactor.common.widget.loading.LoadingDialog

abstract class CyveRenActivity<DB : ViewDataBinding> : BaseActivity<DB>(), IFBangContext {

    private var loadingDialog: LoadingDialog? = null
    private var headerAlert: HeaderAlertDefault? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FID.registerSDK(this)
    }

    override fun onResume() {
        super.onResume()
        FID.notifyActive(this)
    }

    override fun onPause() {
        super.onPause()
        FID.notifyInactive(this)
    }

    override fun onDestroy() {
        // Dropping the dialog reference turns later showLoading and hideLoading calls into no-ops
        // through their safe calls.
        loadingDialog = null
        FID.unregisterSDK(this)
        super.onDestroy()
    }

    override fun onPrepareInitView() {
        super.onPrepareInitView()
        // Both arguments follow the same night-mode check: MODE_NIGHT_YES gives a transparent
        // colour and true, and any other mode gives black and false.
        setStatusColor(if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) Color.TRANSPARENT else Color.BLACK, AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES)
        // The dialog exists only from this point, so a showLoading call made before
        // onPrepareInitView shows nothing.
        loadingDialog = LoadingDialog()
    }

    override fun onInitView() {

    }

    override fun onObserverViewModel() {
        super.onObserverViewModel()
    }

    override fun onViewClick() {
        super.onViewClick()
    }

    override fun getActivityContext(): Context {
        return this
    }

    override fun showLoading(message: String) {
        // The message argument is not used; the dialog is shown under the fixed tag
        // "LoadingDialog".
        loadingDialog?.showDialog(supportFragmentManager, "LoadingDialog")
    }

    override fun hideLoading() {
        loadingDialog?.dismissDialog()
    }

    override fun showError(message: String?) {

    }

    override fun showHeaderAlert(msg: String?, type: HEADER_ALERT_TYPE, timeShown: HEADER_ALERT_TIME_SHOWN) {
        // timeShown is applied only when the alert is first created, so a first call with
        // DELAY_DEFAULT keeps that timing even if later calls pass another value.
        if (headerAlert == null) {
            headerAlert = HeaderAlertDefault(this)
            headerAlert?.timeShown = timeShown
        }
        if (type == HEADER_ALERT_TYPE.ERROR && !TextUtils.isEmpty(msg)) {

        }
        headerAlert?.show(msg, type)
    }

    protected fun <T> observerViewModelAction(liveAction: LiveData<CyveRenActionResult<T>>, callback: CyveRenActionCallback<T>) {
        observer(this, liveAction) {
            // A null result, or any status other than ERROR or SUCCESS, reaches neither callback
            // method.
            if (it?.resultStatus == CyveRenActionResult.RESULT_STATUS.ERROR) {
                callback.onException(it.exception)
            } else if (it?.resultStatus == CyveRenActionResult.RESULT_STATUS.SUCCESS) {
                callback.onSuccess(it.data)
            }
        }
    }

    fun hideKeyBoard(v: View) {
        val imm: InputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The view's window token picks the window whose keyboard is hidden, so the view should be
        // attached; flag 0 hides it whatever way it was opened.
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }

    fun showKeyBoard(v: View) {
        val imm: InputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT marks the request as implicit, and the view should hold focus for the
        // keyboard to open.
        imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
    }
}
