package vn.cyveren.refactor.common.media.player

/**
 * toString prints the position's value then its name, as "(value) NAME".
 */
class AdsItem(source: String, val position: MediaHelper.ADS_POSITION) : VideoItem(source) {
    /** Existed to know is already playing or not yet */
    var alreadyPlaying: Boolean = false

    /** Existed to say is that an ads which can navigate to an URL */
    val hasNavigate: Boolean = false
    /** This variable is to define the time any ads should show the option of skip ads */
    var timeShowSkip: TIME_SHOW_SKIP = TIME_SHOW_SKIP.FIVE_SECONDS

    override fun toString(): String {
        return "(${position.position}) ${position.name}"
    }

    /**
     * Only one skip delay exists; its value is 5.
     */
    enum class TIME_SHOW_SKIP(val value: Long) {
        FIVE_SECONDS(5)
    }
}
