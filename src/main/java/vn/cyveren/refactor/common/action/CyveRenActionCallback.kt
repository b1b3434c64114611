/*
 * Default action callback: success is ignored, and any non-null exception has its stack trace
 * printed.
 */
package vn.cyveren.refactor.common.action

import ai.soldavik.dev.base.common.BaseAction

open class CyveRenActionCallback<RESPONSE> : BaseAction.IActionCallback<RESPONSE> {

    override fun onSuccess(response: RESPONSE?) {}

    override fun onException(throwable: Throwable?) {
        throwable?.printStackTrace()
    }
}
