/*
 * Holds the settings for video playback. It passes TYPE.VIDEO to MediaConfig itself, so callers
 * supply only context, source and listener, along with the PlayerView to render into and an
 * optional video listener.
 */
package vn.cyveren.refactor.common.media.player

import android.app.Activity
import com.google.android.exoplayer2.ui.PlayerView
import vn.cyveren.refactor.common.media.player.MediaHelper.IMediaListener
import vn.cyveren.refactor.common.media.player.MediaHelper.IMediaListener.IAds
import vn.cyveren.refactor.common.media.player.MediaHelper.IMediaListener.IVideo
import vn.cyveren.refactor.common.media.player.MediaHelper.SOURCE
import vn.cyveren.refactor.common.media.player.MediaHelper.TYPE

class VideoConfig(
    context: Activity,
    mediaSource: SOURCE,
    listener: IMediaListener,
    val playerView: PlayerView,
    val videoListener: IVideo?
) : MediaConfig(context, mediaSource, TYPE.VIDEO, listener) {
    /**
     * The ad listener and the flag are set after construction. A fresh config has no ad listener
     * and no ad item.
     */
    var adsListener: IAds? = null
    var hasAdItem: Boolean = false
}
