/*
 * Named alert display durations in milliseconds; DELAY_DEFAULT equals DELAY_2_SECOND at 2000.
 */
package ai.soldavik.fid.common

enum class HEADER_ALERT_TIME_SHOWN(val time: Long) {
    DELAY_DEFAULT(2000L),
    DELAY_1_HALF_SECOND(1500L),
    DELAY_2_SECOND(2000L),
    DELAY_2_5_SECOND(2500L),
    DELAY_3_SECOND(3000L)
}
