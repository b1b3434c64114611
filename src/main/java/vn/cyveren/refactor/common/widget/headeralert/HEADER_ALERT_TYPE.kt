/*
 * Kinds of header alert; HeaderAlertDefault gives ERROR and WARNING identical styling.
 */
package vn.cyveren.refactor.common.widget.headeralert

enum class HEADER_ALERT_TYPE {
    ERROR, WARNING, SUCCESS
}
