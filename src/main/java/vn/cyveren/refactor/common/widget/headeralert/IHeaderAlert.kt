/*
 * Contract for showing a typed message alert, dismissing it, and releasing resources.
 */
package vn.cyveren.refactor.common.widget.headeralert

interface IHeaderAlert {
    fun show(msg: String?, type: HEADER_ALERT_TYPE)
    fun dismiss()
    fun destroy()
}
