/*
 * Shows one video row inside a grouped list adapter: on its first bind, each view holder builds a
 * media player and plays the group's data string as a video, with ads. The group's public calls
 * send string payloads through notifyChange. The view holder's payload bind then either pauses
 * playback or turns the stored ad list into player ad items. Player callbacks choose which
 * controls the player view shows, match the ad now playing to its AdsInfo, and report video
 * starts, ad views and ad clicks to the VideoListener. The context used by the view holder is cast
 * to both Activity and LifecycleOwner, so it must be both.
 */
package vn.cyveren.refactor.presentation.news.detail.group

import ai.soldavik.dev.base.adapter.BaseVH
import ai.soldavik.dev.base.adapter.group.GroupData
import ai.soldavik.dev.base.adapter.group.GroupVH

import android.app.Activity
import android.content.Context

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import vn.cyveren.live.R
import vn.cyveren.live.databinding.SoldavikNewsDetailVideoItemBinding
import vn.cyveren.refactor.common.media.player.AdsItem
import vn.cyveren.refactor.common.media.player.AudioHelper
import vn.cyveren.refactor.common.media.player.IMediaPlayerConfig
import vn.cyveren.refactor.common.media.player.MediaConfig
import vn.cyveren.refactor.common.media.player.MediaHelper
import vn.cyveren.refactor.common.media.player.MediaHelper.ADS_POSITION
import vn.cyveren.refactor.common.media.player.MediaPlayer
import vn.cyveren.refactor.common.media.player.VideoItem
import vn.cyveren.refactor.common.widget.video.PlayerViewSoldaVik
import vn.cyveren.refactor.domain.model.ads.ADS_VIDEO_POSITION
import vn.cyveren.refactor.domain.model.ads.AdsInfo

class NewsDetailVideoGroup : GroupData<String>("") {
    companion object {
        const val VIDEO_STATE_PAUSE = "VIDEO_STATE_PAUSE"
        const val UPDATE_VIDEO_ADS = "UPDATE_VIDEO_ADS"
    }

    /**
     * Null until updateVideoAds runs; attachVideoAds and getCurrentAds both read this one list.
     */
    private var listVideoAds: List<AdsInfo>? = null
    lateinit var context: Context
    /**
     * Stays null until the first onBind of the view holder creates the player.
     */
    var mediaPlayer: MediaPlayer? = null
    var listener: VideoListener? = null

    /**
     * The state is sent as a payload; only VIDEO_STATE_PAUSE has an effect there, and other
     * strings are ignored by the payload bind.
     */
    fun updateVideoState(state: String) {
        notifyChange(state)
    }

    /**
     * The list is stored before notifying, so the payload bind sees the new ads.
     */
    fun updateVideoAds(listAds: List<AdsInfo>) {
        listVideoAds = listAds
        notifyChange(UPDATE_VIDEO_ADS)
    }

    override fun onCreateVH(
        itemViewBinding: ViewDataBinding,
        viewType: Int
    ): BaseVH<*>? =
        when (viewType) {
            // getItemViewType always returns 3, so this group never asks for the null branch.
            3 -> {
                NewsDetailVideoViewVH(itemViewBinding)
            }
            else -> {
                null
            }
        }

    override fun getItemViewType(position: Int): Int = 3

    override fun getLayoutResource(viewType: Int): Int =
        when (viewType) {
            3 -> R.layout.soldavik_news_detail_video_item
            else -> -1
        }

    override fun getCount(): Int = 1

    /**
     * Every position returns the same string, which onBind passes to VideoItem as the video
     * source.
     */
    override fun getDataInGroup(positionInGroup: Int): String = data

    inner class NewsDetailVideoViewVH(binding: ViewDataBinding) :
        GroupVH<String, NewsDetailVideoGroup>(binding) {

        private val viewBinding = binding as SoldavikNewsDetailVideoItemBinding
        /**
         * Once the player exists this becomes false, so later binds of this holder skip building
         * another player.
         */
        private var isBindData = true

        init {
            viewBinding.pvNewsDetailVideo.apply {
                activity = context as Activity
                // A click on the ad link forwards the AdsInfo matched to the ad now playing;
                // nothing is sent when there is no match.
                listener = object : PlayerViewSoldaVik.Listener {
                    override fun onClickGoToAdsLink() {
                        getCurrentAds()?.let {
                            this@NewsDetailVideoGroup.listener?.onClickVideoAds(it)
                        }
                    }
                }
            }
        }

        override fun onBind(vhData: String) {
            super.onBind(vhData)

            if (isBindData) {
                mediaPlayer = MediaPlayer(object : IMediaPlayerConfig {
                    override fun bindToLifecycle(): LifecycleOwner = context as LifecycleOwner

                    // This is a getter, so each read builds a new config around the same player
                    // view and listeners.
                    override val mediaConfig: MediaConfig get() =
                        MediaConfig.buildVideoWithAdsConfigPlan(
                            context as Activity,
                            viewBinding.pvNewsDetailVideo.playerView,
                            mediaListener,
                            videoListener,
                            adsListener
                        )

                    // The helper's Boolean goes to handleAudioFocus, where true pauses a playing
                    // video.
                    override fun getAudioHelper(): AudioHelper =
                        AudioHelper(context) { handleAudioFocus(it) }

                }).apply {
                    setAutoResumeToVideo(true)
                }

                mediaPlayer?.init(
                    VideoItem(data)
                )
                viewBinding.pvNewsDetailVideo.appPlayer = mediaPlayer
                isBindData = false
            }
        }

        override fun onBind(vhData: String, payloads: MutableList<Any>) {
            super.onBind(vhData, payloads)

            // Only the first payload is checked; any payloads after it are ignored.
            if (payloads.isNotEmpty()) {
                if (payloads[0] == VIDEO_STATE_PAUSE) {
                    // Ads and the main video use different pause calls, so the player view's ad
                    // flag picks which one to call.
                    if (viewBinding.pvNewsDetailVideo.isAdsShowing) {
                        mediaPlayer?.pauseAds()
                    } else {
                        mediaPlayer?.pause(true)
                    }
                } else if (payloads[0] == UPDATE_VIDEO_ADS) {
                    attachVideoAds()
                }
            }
        }

        /**
         * Matches the player's ad position to a listed AdsInfo, pairing BEGIN with BEGIN, MID with
         * MIDDLE and END with END, and returns the first match. For example, while a MIDDLE ad
         * plays and the list holds BEGIN and MID entries, the MID entry is returned. It returns
         * null when the player reports no ad or the list is null.
         */
        private fun getCurrentAds(): AdsInfo? {
            val adsInfo = mediaPlayer?.getAdsInfo()
            return if (adsInfo != null) {
                listVideoAds?.find {
                    (it.adsVideoPosition == ADS_VIDEO_POSITION.BEGIN &&
                            adsInfo.position == ADS_POSITION.BEGIN) ||
                            (it.adsVideoPosition == ADS_VIDEO_POSITION.MID &&
                                    adsInfo.position == ADS_POSITION.MIDDLE) ||
                            (it.adsVideoPosition == ADS_VIDEO_POSITION.END &&
                                    adsInfo.position == ADS_POSITION.END)
                }
            } else {
                null
            }
        }

        /**
         * True pauses only if the video is playing; false does nothing.
         */
        private fun handleAudioFocus(it: Boolean) {
            if (it) {
                if (mediaPlayer?.isPlaying() == true) {
                    mediaPlayer?.pause(true)
                }
            }
        }

        /**
         * Each AdsInfo becomes one AdsItem that uses the URL of its last detail entry, or an empty
         * string when there is none. Positions other than MID and END map to BEGIN, so an entry
         * whose position is null starts before the video.
         */
        private fun attachVideoAds() {
            val adsList = arrayListOf<AdsItem>()
            listVideoAds?.forEach {
                adsList.add(
                    AdsItem(
                        it.adsDetailList?.lastOrNull()?.url ?: "",
                        when (it.adsVideoPosition) {
                            ADS_VIDEO_POSITION.MID -> ADS_POSITION.MIDDLE
                            ADS_VIDEO_POSITION.END -> ADS_POSITION.END
                            else -> ADS_POSITION.BEGIN
                        }
                    )
                )
            }
            mediaPlayer?.attachAds(adsList)
        }

        private val mediaListener = object : MediaHelper.IMediaListener {
            override fun onCurrentTypePlaying(type: MediaHelper.CURRENT_TYPE_PLAYING) {
                when (type) {
                    MediaHelper.CURRENT_TYPE_PLAYING.MEDIA -> {
                        viewBinding.pvNewsDetailVideo.showControlVideo()
                    }
                    MediaHelper.CURRENT_TYPE_PLAYING.ADS -> {
                        // The ad link control is enabled only when the last detail entry has a
                        // connectType.
                        getCurrentAds()?.let { adsInfo ->
                            viewBinding.pvNewsDetailVideo.showControlAds(
                                adsInfo.adsDetailList?.lastOrNull()?.connectType != null
                            )

                            // onViewAds fires only while ad progress is exactly zero, so it
                            // reports the ad when it starts rather than on every later type
                            // change.
                            if (mediaPlayer?.getAdsCurrentProgress() == 0L) {
                                listener?.onViewAds(adsInfo)
                            }
                        }
                    }
                }
            }
        }

        private val videoListener = object : MediaHelper.IMediaListener.IVideo {
            // When the main video completes, play is called again and the host gets the duration
            // in seconds.
            override fun onComplete() {
                mediaPlayer?.run {
                    play()
                    listener?.onVideoStart(getDurationBySecond())
                }
            }

            override fun onStart() {}

            override fun onEnd() {}

            override fun onProgressChange(progress: Long) {}
        }

        private val adsListener = object : MediaHelper.IMediaListener.IAds {
            override fun onComplete() {
                // After an ad completes, the ad controls are refreshed from the matched AdsInfo;
                // nothing changes if there is no match.
                getCurrentAds()?.let { adsInfo ->
                    viewBinding.pvNewsDetailVideo.showControlAds(
                        adsInfo.adsDetailList?.lastOrNull()?.connectType != null
                    )
                }
            }

            override fun onStart() {}

            override fun onEnd() {}

            // If an ad fails, playback goes on with play(); with no player this yields Unit.
            override fun onError(e: Exception) = mediaPlayer?.run { play() } ?: Unit

            override fun onProgressChange(progress: Long) {}

            // Updates the skip countdown shown on the player view.
            override fun onTimeRemaining(time: Int) {
                viewBinding.pvNewsDetailVideo.updateSkipAdsRemainTime(time)
            }

            override fun onShowSkip() {
                viewBinding.pvNewsDetailVideo.enableSkipAds()
            }
        }
    }

    /**
     * Implemented by the host to receive playback and ad events from the view holder.
     */
    interface VideoListener {

        fun onVideoStart(videoDuration: Long)

        fun onViewAds(adsInfo: AdsInfo)

        fun onClickVideoAds(adsInfo: AdsInfo)
    }
}
