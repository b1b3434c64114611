/*
 * A video media item carrying an optional PlayerView, which is null until assigned.
 */
package vn.cyveren.refactor.common.media.player

import com.google.android.exoplayer2.ui.PlayerView

open class VideoItem(source: String) : BaseMediaItem(source) {
    var playerView: PlayerView? = null
}
