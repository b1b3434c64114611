/*
 * Contract for a header alert that can be shown, dismissed and torn down.
 */
package ai.soldavik.fid.common

interface IHeaderAlert {
    fun dismiss()
    fun destroy()
    fun show(msg: String?, type: HEADER_ALERT_TYPE)
}
