/*
 * Pairs each ad position with an Int threshold: MID_ADS 480, others 30.
 */
package vn.cyveren.refactor.domain.model.ads

enum class MIN_VIDEO_DURATION_DISPLAY_ADS(val value: Int) {
    BEGIN_ADS(30),
    MID_ADS(480),
    END_ADS(30)
}
