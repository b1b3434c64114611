package vn.cyveren.refactor.common.media.player

import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * The exoPlayer is attached after construction, so every duration reads 0 until it is set.
 */
abstract class BaseMediaItem(var source: String) {
    var exoPlayer: SimpleExoPlayer? = null

    /**
     * Get duration in milliseconds
     *
     * @return the duration of a media in milliseconds
     */
    val durationByMilliseconds: Long
        get() = exoPlayer?.duration ?: 0

    /**
     * Get duration in seconds
     *
     * @return the duration of a media in seconds
     */
    val durationBySecond: Long
        get() {
            // Integer division drops the remainder: 95500 ms gives 95 s.
            return durationByMilliseconds / 1000
        }

    /** Middle time (the 50% so) of the duration of a media by second*/
    val middleTime: Long
        get() {
            // Rounds down on odd values: 95 s gives 47.
            return durationBySecond / 2
        }

    /** End time (the 100% so) of the duration of a media by second*/
    val endTime: Long
        get() {
            return durationBySecond
        }

    /** The beginning time at 0s*/
    val beginTime: Long
        get() {
            return 0
        }
}
