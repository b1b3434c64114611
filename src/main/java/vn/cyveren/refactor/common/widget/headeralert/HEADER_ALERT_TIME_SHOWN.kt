/*
 * Display durations for header alerts in milliseconds; DEFAULT and 2_SECOND are both 2000.
 */
package vn.cyveren.refactor.common.widget.headeralert

enum class HEADER_ALERT_TIME_SHOWN(val time : Long) {
    DELAY_DEFAULT(2000),
    DELAY_1_HALF_SECOND(1500),
    DELAY_2_SECOND(2000),
    DELAY_3_SECOND(3000)
}
