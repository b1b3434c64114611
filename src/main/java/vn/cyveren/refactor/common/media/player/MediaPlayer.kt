/*
 * Plays one video and a set of ad clips, each on its own ExoPlayer, through one shared player
 * view, and reports state through LiveData and listeners. init builds a prepared but paused player
 * for a video item, and attachAds builds one player per ad. Once play() runs, a task on an
 * executor reports the video position. Each report turns that position into whole seconds and, at
 * the video's begin or middle second, switches to the first attached ad for that position, pausing
 * the video; when the video ends, an END ad is picked. An ad's end marks it played and may resume
 * the video, while the host lifecycle pauses, resumes and releases whichever is current.
 */
package vn.cyveren.refactor.common.media.player

import ai.soldavik.dev.base.extension.getAppString
import ai.soldavik.dev.base.extension.getApplication
import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import java.io.File
import java.util.concurrent.Future
import vn.cyveren.live.R
import vn.cyveren.refactor.common.media.BaseLibraryException
import vn.cyveren.refactor.common.media.SeekAbleExtractorsFactory

/**
 * The media source, type, view, listeners and ad flag are copied from config once, while the
 * fields are built; getSimpleExoPlayer still reads the context from config.mediaConfig on every
 * call.
 */
class MediaPlayer(
    private var config: IMediaPlayerConfig
) :
    MediaHelper.IFeature.IMedia, MediaHelper.IFeature.IAds, LifecycleObserver {
    /**
     * The ad that playAds acts on and that pauseAds, isAdsPlaying, skipAds and the ad STATE_ENDED
     * handler refer to. attachAds sets it to the first ad, and playAdsReady replaces it with the
     * first ad matching the pending position or clears it to null.
     */
    internal var adsItemReadyPlay: AdsItem? = null
    /**
     * Set by handleAdsItemPlaying or by the video's STATE_ENDED handler; null means no ad is due,
     * and playAdsReady reads it to pick the ad.
     */
    internal var adsPositionReadyPlaying: MediaHelper.ADS_POSITION? = null

    // ------------------------------ Config  ----------------------------

    private var videoCurrentProgress = 0L
    /**
     * Video position in milliseconds, as set by the progress task or seekTo; handleAdsItemPlaying
     * divides it by 1000.
     */
    fun getVideoCurrentProgress(): Long {
        return videoCurrentProgress
    }

    /**
     * Ad progress in milliseconds; playAdsReady resets it to 0 when it selects an ad, which lets
     * playAds start the skip countdown.
     */
    private var adsCurrentProgress= 0L
    fun getAdsCurrentProgress(): Long {
        return adsCurrentProgress
    }


    /**
     * When true, an ad reaching STATE_ENDED calls play() to go back to the video; when false the
     * video stays paused after the ad.
     */
    private var autoResumeToVideo = false
    fun getAutoResumeToVideo(): Boolean {
        return autoResumeToVideo
    }
    fun setAutoResumeToVideo(autoResume: Boolean) {
        this.autoResumeToVideo = autoResume
    }
    /**
     * Set only when ON_PAUSE paused something that was playing, and cleared on ON_RESUME, so a
     * pause made by the user is not undone by a resume.
     */
    private var _isPauseByLifecycle = false
    private var videoItem: VideoItem? = null
        private set(value) {
            field = value
        }

    /**
     * The cast throws ClassCastException during construction if mediaConfig is not a VideoConfig.
     */
    private var videoConfig: VideoConfig = config.mediaConfig as VideoConfig
    private var mediaSource = config.mediaConfig.mediaSource
    private var mediaType = config.mediaConfig.mediaType
    private var playerView = videoConfig.playerView
    private var listener = config.mediaConfig.listener
    /**
     * Changed only through postValue, so reads of value lag behind the posts, and several posts
     * made before the main thread runs collapse into the last one.
     */
    internal var livePlayerState = MutableLiveData(MediaHelper.STATE.NOT_READY)
    /**
     * Read only by attachAds; when false every list is ignored and no ad player is built.
     */
    private var hasAdItem = videoConfig.hasAdItem

    // ------------------------------ Base ----------------------------

    private var currentTypePlaying = MediaHelper.CURRENT_TYPE_PLAYING.MEDIA

    /**
     * Property initialisers and init blocks run in declaration order, so the observer is added
     * before executor, the runnables and handleCountTime below are assigned. Adding an observer to
     * a started lifecycle replays the missed events at once; ON_RESUME then only reads
     * _isPauseByLifecycle, which is already false, and does nothing.
     */
    init {
        bindToLifecycle()
    }

    // ------------------------------ Media Runnable ----------------------------
    private var executor = HandleMediaPool()
    /**
     * One runnable is reused for every play(), and setExoPlayer points it at the video player
     * before each submit. On each update its callback stores the position, notifies videoListener
     * and checks whether an ad is due.
     */
    private var videoRunnable = HandleMediaTask(THREAD_NAME_BY_MEDIA_ITEM,
        object : HandleMediaTask.ICallback {
            override fun onProgressUpdate(currentProgress: Long) {
                videoCurrentProgress = currentProgress
                videoListener?.onProgressChange(videoCurrentProgress)
                handleAdsItemPlaying()
            }
        })
    /**
     * Kept so play() and pause() can cancel the running video task with interruption.
     */
    private var videoTask: Future<*>? = null
    internal var videoListener = videoConfig.videoListener
    private var repeatMode: MediaHelper.REPEAT_MODE = MediaHelper.REPEAT_MODE.OFF
    companion object {
        private const val THREAD_NAME_BY_MEDIA_ITEM = "THREAD_NAME_BY_MEDIA_ITEM"
        private const val THREAD_NAME_BY_ADS_ITEM = "THREAD_NAME_BY_ADS_ITEM"
        private const val THREAD_NAME_BY_ADS_ITEM_TIME_REMAINING = "THREAD_NAME_BY_ADS_ITEM_TIME_REMAINING"
        internal const val TAG = "MediaPlayer"
        /**
         * Authority given to FileProvider for LOCAL sources; init throws BaseLibraryException
         * while it is empty.
         */
        var URI_AUTHORITY = "com.google.android.exoplayer2.provider"
    }

    // ------------------------------ Ads Runnable ----------------------------
    var timeRemaining = 5000L
    /**
     * Reports ad progress only; unlike the video task it schedules nothing.
     */
    private var adsRunnable = HandleMediaTask(THREAD_NAME_BY_ADS_ITEM,
        object : HandleMediaTask.ICallback {
            override fun onProgressUpdate(currentProgress: Long) {
                adsCurrentProgress = currentProgress
                adsListener?.onProgressChange(adsCurrentProgress)
            }
        })
    private var adsTask: Future<*>? = null
    internal var adsListener = videoConfig.adsListener

    /**
     * Created as an ArrayList and replaced only with ArrayList copies, which keeps the MutableList
     * cast in attachAds valid.
     */
    private var adsList: List<AdsItem> = arrayListOf()
    /**
     * timeRemaining is passed by value when this field is built, so assigning timeRemaining later
     * does not change this countdown. Ticks go to adsListener.onTimeRemaining and the finish goes
     * to onShowSkip.
     */
    private val handleCountTime = HandleCountTime(timeRemaining, 1000, object : HandleCountTime.ICallback {
        override fun onTimeRemaining(time: Int) {
            adsListener?.onTimeRemaining(time)
        }

        override fun onFinish() {
            adsListener?.onShowSkip()
        }
    })

    /**
     * Null when config provides none; every audio focus call below is then skipped.
     */
    private var audioHelper: AudioHelper? = config.getAudioHelper()

    /**
     * The URI check throws before any player is built. The item gets a prepared, paused player,
     * and an item that is a VideoItem becomes the current video.
     */
    override fun init(item: BaseMediaItem) {
        if (URI_AUTHORITY.isEmpty()) {
            throw BaseLibraryException(getAppString(R.string.msg_config_uri_authority))
        }
        item.exoPlayer = getSimpleExoPlayer(item)

        if (item is AudioItem) {

        } else if (item is VideoItem) {
            this.videoItem = item
        } else if (item is AdsItem) {

        }
    }

    override fun attachAds(list: List<AdsItem>) {
        // Nothing is attached when ads are disabled or the list is empty; the previous list is
        // kept. Otherwise the previous ads' players are released first, so ads attached again keep
        // their new players; the list is kept as a copy, so clear() never acts on the caller's list.
        if (hasAdItem) {
            if (list.isNotEmpty()) {
                adsList.forEach { it.exoPlayer?.release() }
                list.forEachIndexed { index, adsItem ->
                    if (index == 0) {
                        // The first ad is selected at once, so playAds can play it before any
                        // position has been reached.
                        adsItemReadyPlay = adsItem
                    }
                    adsItem.exoPlayer = getSimpleExoPlayer(adsItem)
                }
                (adsList as MutableList<AdsItem>).clear()
                adsList = ArrayList(list)
            }
        }
    }

    override fun play() {
        // Does nothing without a video player or while it already plays. Otherwise it pauses a
        // playing ad, binds the shared view back to the video, takes audio focus and marks the
        // video as current.
        videoItem?.exoPlayer?.let { exoPlayer ->
            if (!exoPlayer.isPlaying) {
                if (isAdsPlaying()) {
                    pauseAds()
                }
                playerView.setPlayer(exoPlayer)
                exoPlayer.play()
                audioHelper?.requestAudio()
                livePlayerState.postValue(MediaHelper.STATE.PLAYING)
                currentTypePlaying = MediaHelper.CURRENT_TYPE_PLAYING.MEDIA
                videoRunnable.setExoPlayer(videoItem?.exoPlayer)
                // The progress task also drives ad scheduling through handleAdsItemPlaying. The
                // task loops until interrupted, so one still running is cancelled first.
                videoTask?.cancel(true)
                videoTask = executor.submit(videoRunnable)
                listener?.onCurrentTypePlaying(currentTypePlaying)
            }
        }
    }

    /**
     * State is posted and the task cancelled only if the player was playing; useAudioHelper
     * decides whether audio focus is given up, and onLifeCyclePause passes true.
     */
    override fun pause(useAudioHelper: Boolean) {
        videoItem?.exoPlayer?.let {
            if (it.isPlaying) {
                it.pause()
                // Cancelling the task stops progress callbacks and ad checks while paused.
                videoTask?.cancel(true)
                it.playWhenReady = false
                livePlayerState.postValue(MediaHelper.STATE.PAUSE)
                if (useAudioHelper)
                    audioHelper?.stopRequestAudio()
            }
        }
    }

    /**
     * Only clears playWhenReady, posts STOP and gives up audio focus; the player keeps its media
     * and position until release.
     */
    override fun stop() {
        videoItem?.exoPlayer?.let {
            livePlayerState.postValue(MediaHelper.STATE.STOP)
            it.playWhenReady = false
            audioHelper?.stopRequestAudio()
        }
    }

    /**
     * When called on the main thread, the STOP posts here and in stop() and the RELEASE post are
     * all queued before any is dispatched, so observers see only RELEASE when a video player
     * existed. The check reads the value from before those posts. Ad players are released, but
     * adsList keeps its items.
     */
    override fun release() {
        stop()
        if (livePlayerState.value == MediaHelper.STATE.PLAYING || livePlayerState.value == MediaHelper.STATE.PAUSE) {
            livePlayerState.postValue(MediaHelper.STATE.STOP)
        }
        videoItem?.exoPlayer?.let {
            it.stop()
            it.release()
            livePlayerState.postValue(MediaHelper.STATE.RELEASE)
            videoItem = null
        }
        adsList.forEach { it.exoPlayer?.release() }
    }

    /**
     * ExoPlayer's isPlaying, which is false while buffering even when playWhenReady is true, and
     * false when there is no video player.
     */
    override fun isPlaying(): Boolean {
        return videoItem?.exoPlayer?.isPlaying ?: false
    }

    override fun seekTo(progress: Long, isPlaying: Boolean) {
        // progress is in milliseconds, the unit ExoPlayer's seekTo takes.
        videoCurrentProgress = progress
        videoItem?.exoPlayer?.seekTo(videoCurrentProgress)

        // A seek that plays starts a video that is not playing as play() does, with audio focus
        // and the progress task; one already playing keeps both.
        if (isPlaying) {
            play()
        }

        // Applied after play(), so isPlaying false pauses the player right after the seek; with
        // true it only confirms what play() set.
        videoItem?.exoPlayer?.playWhenReady = isPlaying

        // The state follows the player: PLAYING when it reports playing, and PAUSE only if the
        // last applied state was PLAYING, so NOT_READY, READY or STOP stay as they are. A player
        // still buffering after the seek reports not playing.
        if (this.isPlaying()) {
            livePlayerState.postValue(MediaHelper.STATE.PLAYING)
        } else if (livePlayerState.value == MediaHelper.STATE.PLAYING) {
            livePlayerState.postValue(MediaHelper.STATE.PAUSE)
        }
    }

    /**
     * The mode is stored so players built later by getSimpleExoPlayer start with it; here only the
     * video player is changed, not ad players.
     */
    override fun repeatMode(mode: MediaHelper.REPEAT_MODE) {
        repeatMode = mode
        videoItem?.exoPlayer?.setRepeatMode(mode.value)
    }

    /**
     * Applies to the video player only and is not stored, so a player built later by init starts
     * at the default speed.
     */
    override fun speed(speed: MediaHelper.SPEED) {
        val parameters = PlaybackParameters(speed.value)
        videoItem?.exoPlayer?.setPlaybackParameters(parameters)
    }

    /**
     * 0 when no video item is set.
     */
    override fun getDurationBySecond(): Long {
        return videoItem?.durationBySecond ?: 0
    }

    // ------------------------------ Ads  -----------------------------------

    override fun playAds() {
        // Plays the selected ad only if it is not marked played and its player is not already
        // playing. The video is paused and gives up audio focus, and playAds itself does not
        // request focus.
        adsItemReadyPlay?.let { adsItem ->
            if (adsItem.alreadyPlaying == false) {

                adsItem.exoPlayer?.let { exoPlayer ->
                    if (!exoPlayer.isPlaying) {
                        if (isPlaying()) {
                            pause(true)
                        }
                        playerView.setPlayer(exoPlayer)
                        exoPlayer.play()
                        currentTypePlaying = MediaHelper.CURRENT_TYPE_PLAYING.ADS
                        adsRunnable.setExoPlayer(exoPlayer)
                        adsTask?.cancel(true)
                        adsTask = executor.submit(adsRunnable)

                        // The countdown starts only within the first 5000 ms of the ad: a fresh ad
                        // from playAdsReady has progress 0 and qualifies, while an ad resumed at
                        // 7000 ms does not restart it.
                        if (getAdsCurrentProgress() <= 5000) {
                            handleCountTime.start()
                        }
                        listener?.onCurrentTypePlaying(currentTypePlaying)
                    }
                }
            }
        }
    }

    /**
     * Acts on the selected ad only and leaves it selected; PAUSE goes to the same state the video
     * uses.
     */
    override fun pauseAds() {
        adsItemReadyPlay?.exoPlayer?.let { exoPlayer ->
            if (exoPlayer.isPlaying) {
                exoPlayer.pause()
                adsTask?.cancel(true)

                handleCountTime.pause()
                livePlayerState.postValue(MediaHelper.STATE.PAUSE)
            }
        }
    }

    override fun isAdsPlaying(): Boolean {
        return adsItemReadyPlay?.exoPlayer?.isPlaying ?: false
    }

    /**
     * Unmarks and rewinds every attached ad so each can play again when its position comes round;
     * the selected ad is left as it is.
     */
    override fun resetAdsPlayed() {
        adsList.forEach {
            it.alreadyPlaying = false
            it.exoPlayer?.seekTo(0)
        }
    }

    /**
     * Marking the ad played keeps playAds from restarting it; play() then pauses the ad and
     * switches the view back to the video.
     */
    override fun skipAds() {
        adsItemReadyPlay?.alreadyPlaying = true
        play()
    }

    override fun getAdsInfo(): AdsItem? {
        return adsItemReadyPlay
    }

    /**
     * An ad must be selected and have a duration, or !! throws NullPointerException. A 12-second
     * ad returns true and an 8-second one false.
     */
    override fun checkShowSkipByDuration(): Boolean {
        return adsItemReadyPlay?.durationBySecond!! >= 10
    }

    // ------------------------------ Base Life Cycle  ----------------------------


    private fun bindToLifecycle() {
        // The observer is removed before it is added, so it is never registered twice; nothing is
        // bound when config returns no owner.
        config.bindToLifecycle()?.lifecycle?.removeObserver(this)
        config.bindToLifecycle()?.lifecycle?.addObserver(this)
    }

    /**
     * Resumes only what onLifeCyclePause paused, choosing video or ad by currentTypePlaying, and
     * clears the flag first.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onLifeCycleResume() {

        if (_isPauseByLifecycle) {
            _isPauseByLifecycle = false
            when (currentTypePlaying) {
                MediaHelper.CURRENT_TYPE_PLAYING.MEDIA -> {
                    // Resume video item
                    play()
                }
                MediaHelper.CURRENT_TYPE_PLAYING.ADS -> {
                    // Resume ads item
                    playAds()
                }
            }
        }
    }

    /**
     * Pauses whichever of video or ad is current, setting the flag only if it was playing;
     * pause(true) also gives up audio focus.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onLifeCyclePause() {
        when (currentTypePlaying) {
            MediaHelper.CURRENT_TYPE_PLAYING.MEDIA -> {
                if (isPlaying()) {
                    _isPauseByLifecycle = true
                    pause(true)
                }
            }

            MediaHelper.CURRENT_TYPE_PLAYING.ADS -> {
                if (isAdsPlaying()) {
                    _isPauseByLifecycle = true
                    pauseAds()
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onLifeCycleStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onLifeCycleDestroy() {
        // The video and the ad players are released on destroy, whichever is current.
        when (currentTypePlaying) {
            MediaHelper.CURRENT_TYPE_PLAYING.MEDIA -> {
                release()
            }
            else -> release()
        }
    }

    /**
     * Integer division floors the position to whole seconds, so the check matches for a whole
     * second: 65_400 ms gives 65, which equals a middleTime of 65 and selects MIDDLE. Every other
     * second sets null, which makes playAdsReady clear the selected ad. beginTime is tested first,
     * so BEGIN wins when both times are equal.
     */
    private fun handleAdsItemPlaying() {
        val seconds = videoCurrentProgress / 1000
        when {
            seconds == videoItem?.beginTime -> {
                adsPositionReadyPlaying = MediaHelper.ADS_POSITION.BEGIN

            }

            seconds == videoItem?.middleTime -> {
                adsPositionReadyPlaying = MediaHelper.ADS_POSITION.MIDDLE
            }

            else -> {
                adsPositionReadyPlaying = null
            }
        }
        playAdsReady()
    }

    /**
     * Called from each progress update and from the video's STATE_ENDED. With a position set, it
     * selects the first attached ad with that position, or null if none, and resets ad progress
     * when one is found. playAds then does nothing for null, for an ad already played, or for one
     * already playing.
     */
    internal fun playAdsReady() {
        if (adsPositionReadyPlaying != null) {
            adsItemReadyPlay = adsList.firstOrNull { it-> it.position == adsPositionReadyPlaying }
            if (adsItemReadyPlay != null) {
                adsCurrentProgress = 0L
            }
        } else {
            adsItemReadyPlay = null
        }
        playAds()
    }


    // --------------SimpleExoPlayer  --------------------------

    private fun getSimpleExoPlayer(item: BaseMediaItem): SimpleExoPlayer {
        // onStart fires before the player is built: adsListener for an AdsItem, otherwise
        // videoListener after NOT_READY is posted. Items that are not a VideoItem notify nobody.
        if (item is VideoItem) {
            when (item) {
                is AdsItem -> {
                    adsListener?.onStart()
                }

                else -> {
                    livePlayerState.postValue(MediaHelper.STATE.NOT_READY)
                    videoListener?.onStart()
                }
            }
        }


        val context = config.mediaConfig.context

        val exoPlayer = SimpleExoPlayer.Builder(context, DefaultRenderersFactory(context)).build()
        val dataSourceFactory =
            DefaultDataSourceFactory(context, Util.getUserAgent(context, this::class.java.simpleName))

        // REMOTE parses item.source as a URI. LOCAL treats it as a file path and asks FileProvider
        // for a content URI under URI_AUTHORITY, which throws IllegalArgumentException when the
        // path lies outside the provider's configured roots.
        val uri = when (mediaSource) {
            MediaHelper.SOURCE.REMOTE -> {
                Uri.parse(item.source)
            }

            MediaHelper.SOURCE.LOCAL -> {
                FileProvider.getUriForFile(getApplication(), URI_AUTHORITY, File(item.source))
            }
        }


        // The extension test ignores case, so a name ending in the AAC or AMR extension in
        // capitals also gets SeekAbleExtractorsFactory; all other sources use the default
        // extractors.
        val source = if (item.source.endsWith(
                MediaHelper.FILE.VIDEO.AAC.extension, true
            ) || item.source.endsWith(
                MediaHelper.FILE.VIDEO.AMR.extension, true
            )
        ) {
            ProgressiveMediaSource.Factory(dataSourceFactory, SeekAbleExtractorsFactory()).createMediaSource(
                uri
            )
        } else {
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
        }


        // STATE_READY can fire again after a seek or rebuffer. For the video,
        // bindStateForVideoItem acts only while the state is still NOT_READY; for an ad,
        // bindStateForAdsItem runs each time.
        exoPlayer.addAnalyticsListener(object : AnalyticsListener {
            override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, state: Int) {
                when (state) {
                    Player.STATE_READY -> {
                        if (item is VideoItem) {
                            when (item) {
                                is AdsItem -> {
                                    bindStateForAdsItem(item)
                                }

                                else -> {
                                    bindStateForVideoItem()
                                }
                            }
                        }
                    }

                    // For an ad, the selected ad is marked played, so its position does not replay
                    // it until resetAdsPlayed. For the video, PAUSE is posted and the first ad
                    // with position END is selected and played.
                    Player.STATE_ENDED -> {
                        if (item is VideoItem) {
                            when (item) {
                                is AdsItem -> {
                                    adsListener?.onEnd()
                                    adsItemReadyPlay?.alreadyPlaying = true

                                    Log.d(
                                        TAG,
                                        "onPlaybackStateChanged: ${adsItemReadyPlay?.position?.name}   ${adsItemReadyPlay?.alreadyPlaying}"
                                    )

                                    if (autoResumeToVideo) {
                                        play()
                                    }
                                }

                                else -> {
                                    livePlayerState.postValue(MediaHelper.STATE.PAUSE)
                                    videoListener?.onEnd()
                                    adsPositionReadyPlaying = MediaHelper.ADS_POSITION.END
                                    playAdsReady()
                                }
                            }
                        }
                    }
                }
            }
        })
        // An item's own playerView gets its player. Only the video is also bound to the shared
        // view here; playAds switches that view to an ad later.
        if (item is VideoItem) {
            item.playerView?.setPlayer(exoPlayer)

            when (item) {
                is AdsItem -> {

                }

                else -> {
                    playerView.setPlayer(exoPlayer)
                }
            }
        }

        exoPlayer.setMediaSource(source)
        exoPlayer.repeatMode = repeatMode.value

        // prepare starts loading while playWhenReady false keeps the player paused, so nothing
        // plays until play() or playAds().
        exoPlayer.prepare()
        exoPlayer.playWhenReady = false
        return exoPlayer
    }

    /**
     * Runs on the video's first STATE_READY: it takes audio focus, sets full volume, posts READY
     * and calls onComplete. Once the state has left NOT_READY, later ready events change nothing.
     */
    internal fun bindStateForVideoItem() {
        if (videoItem?.exoPlayer != null) {

            if (livePlayerState.value != MediaHelper.STATE.NOT_READY) {

            } else {
                audioHelper?.requestAudio()
                videoItem?.exoPlayer?.volume = 1f
                livePlayerState.postValue(MediaHelper.STATE.READY)
                videoListener?.onComplete()
            }
        }
    }

    /**
     * Runs on every STATE_READY of an ad player, so audio focus is requested and onComplete fires
     * again after each rebuffer or seek.
     */
    internal fun bindStateForAdsItem(adsItem: AdsItem) {
        if (adsItem.exoPlayer != null) {
            audioHelper?.requestAudio()
            adsItem.exoPlayer?.volume = 1f
            adsListener?.onComplete()
        }
    }
}
