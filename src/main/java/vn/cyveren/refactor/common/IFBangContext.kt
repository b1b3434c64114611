/*
 * Context and feedback contract that both base classes implement.
 */
package vn.cyveren.refactor.common

import ai.soldavik.dev.base.extension.getAppString

import android.content.Context

import vn.cyveren.live.R
import vn.cyveren.refactor.common.widget.headeralert.HEADER_ALERT_TIME_SHOWN
import vn.cyveren.refactor.common.widget.headeralert.HEADER_ALERT_TYPE

interface IFBangContext {

    fun getActivityContext(): Context

    /**
     * The default message is read from R.string.loading at call time.
     */
    fun showLoading(message: String = getAppString(R.string.loading))

    fun hideLoading()

    fun showError(message: String?)

    /**
     * Callers that omit timeShown get DELAY_DEFAULT.
     */
    fun showHeaderAlert(msg: String?, type: HEADER_ALERT_TYPE, timeShown: HEADER_ALERT_TIME_SHOWN = HEADER_ALERT_TIME_SHOWN.DELAY_DEFAULT)
}
