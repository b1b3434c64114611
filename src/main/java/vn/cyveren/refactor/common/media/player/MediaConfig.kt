package vn.cyveren.refactor.common.media.player

import android.app.Activity

import com.google.android.exoplayer2.ui.PlayerView

abstract class MediaConfig(
        var context: Activity,
        var mediaSource: MediaHelper.SOURCE,
        var mediaType: MediaHelper.TYPE,
        var listener: MediaHelper.IMediaListener? = null
) {
    companion object {
        /**
         * This function is to build a Video Media(not only video)
         * with Ads ( pre, mid, end) to play at the screen
         */
        fun buildVideoWithAdsConfigPlan(
                context: Activity,
                view: PlayerView,
                listener: MediaHelper.IMediaListener,
                videoListener: MediaHelper.IMediaListener.IVideo,
                adsListener: MediaHelper.IMediaListener.IAds
        ): MediaConfig {
            // Both builders fix the source to REMOTE. apply sets the ads flag and listener on the
            // same instance after construction.
            return VideoConfig(context, MediaHelper.SOURCE.REMOTE, listener, view, videoListener).apply {
                hasAdItem = true
                this.adsListener = adsListener
            }
        }

        /**
         * This function is to build a Video Media(not only video)
         * to play at the screen
         */
        fun buildVideoConfigPlan(
                context: Activity,
                view: PlayerView,
                listener: MediaHelper.IMediaListener,
                videoListener: MediaHelper.IMediaListener.IVideo
        ): MediaConfig {
            // Like the ads builder, but hasAdItem keeps VideoConfig's own default and no ads
            // listener is set.
            return VideoConfig(context, MediaHelper.SOURCE.REMOTE, listener, view, videoListener)
        }
    }
}
