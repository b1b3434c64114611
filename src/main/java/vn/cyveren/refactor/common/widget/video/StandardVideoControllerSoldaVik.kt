/*
 * A video player controller built on GestureVideoController adds a screen-lock button and a
 * loading spinner, and offers several methods that attach a different set of control views to it.
 * The player state callbacks drive both views: the lock button shows only in full screen, and the
 * spinner shows while preparing or buffering. Display cutouts change the lock button's side
 * margins. Play state changes are also passed to stateListener, with prepared reported once per
 * resetFirstTimePrepared() cycle. One of the add methods must run before setThumb, since only two
 * of them set prepareView.
 */
package vn.cyveren.refactor.common.widget.video

import ai.soldavik.dev.base.extension.setOnSafeClick

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import vn.cyveren.live.R
import vn.cyveren.live.live.widegt.MyCompleteView
import vn.cyveren.live.live.widegt.MyErrorView
import vn.cyveren.live.live.widegt.MyLiveControlView
import vn.cyveren.live.live.widegt.MyLiveDefinitionControlView
import vn.cyveren.live.live.widegt.MyLiveTitleView
import vn.cyveren.live.live.widegt.MyPrepareView
import vn.cyveren.live.video.weight.CacheVideoTitleView

import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.controller.GestureVideoController
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

class StandardVideoControllerSoldaVik : GestureVideoController {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private lateinit var ivLock: ImageView
    private lateinit var pbLoading: ProgressBar
    /**
     * Assigned only by addDefaultControlComponent and addMomentComponentWithVideoView, so setThumb
     * fails as an uninitialized lateinit until one of those has run.
     */
    private lateinit var prepareView:PrepareView

    /**
     * Gets the first prepared state and every completed or error state, as the raw VideoView state
     * constant.
     */
    var stateListener: VideoControllerStateListener? = null

    // The listener is told about the prepared state only once until resetFirstTimePrepared() is called
    private var isFirstTimePrepared = true

    override fun getLayoutId(): Int {
        return R.layout.soldavik_standard_video_controller_layout
    }

    override fun initView() {
        super.initView()
        ivLock = findViewById(R.id.ivStandardVideoControllerLock)
        // Clicking the button only toggles the lock through the wrapper; the icon and the toast
        // are updated later in onLockStateChanged.
        ivLock.setOnSafeClick {
            mControlWrapper.toggleLockState()
        }
        pbLoading = findViewById(R.id.pbStandardVideoControllerLoading)
    }

    override fun onLockStateChanged(isLocked: Boolean) {
        if (isLocked) {
            // The selected state picks the locked look of the button, and the toast text is chosen
            // to match.
            ivLock.isSelected = true
            Toast.makeText(context, R.string.String_Locked, Toast.LENGTH_SHORT).show()
        } else {
            ivLock.isSelected = false
            Toast.makeText(context, R.string.String_Lock, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        // The lock button is shown or hidden with the controls only in full screen; outside full
        // screen it is left as onPlayerStateChanged set it.
        if (mControlWrapper.isFullScreen) {
            if (isVisible) {
                // The show animation runs only when the button was hidden, so it does not replay
                // over a button that is already visible.
                if (ivLock.visibility == GONE) {
                    ivLock.visibility = VISIBLE
                    if (null != anim) {
                        ivLock.startAnimation(anim)
                    }
                }
            } else {
                ivLock.visibility = GONE
                if (null != anim) {
                    ivLock.startAnimation(anim)
                }
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        super.onPlayerStateChanged(playerState)
        when (playerState) {
            VideoView.PLAYER_NORMAL -> {
                // Going back to normal mode resets the controller to fill its parent and hides the
                // lock, because locking is offered only in full screen.
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                ivLock.visibility = GONE
            }

            VideoView.PLAYER_FULL_SCREEN -> {
                // On entering full screen the lock button follows whether the controls are showing
                // right now.
                if (isShowing) {
                    ivLock.visibility = VISIBLE
                } else {
                    ivLock.visibility = GONE
                }
            }
        }
        // The margins are set only on devices with a display cutout, and they depend on the
        // orientation the activity requested.
        if (null != mActivity && hasCutout()) {
            val orientation = mActivity!!.requestedOrientation
            val dp24 = PlayerUtils.dp2px(context, 24f)
            val cutoutHeight = getCutoutHeight()
            when (orientation) {
                // In landscape the cutout height is added on both sides. For example, at density 2
                // dp24 is 48 px, and with an 80 px cutout each margin becomes 128 px.
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> {
                    var lp: FrameLayout.LayoutParams = ivLock.layoutParams as FrameLayout.LayoutParams
                    lp.setMargins(dp24 + cutoutHeight, 0, dp24 + cutoutHeight, 0)
                }

                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> {
                    var lp: FrameLayout.LayoutParams = ivLock.layoutParams as FrameLayout.LayoutParams
                    lp.setMargins(dp24, 0, dp24, 0)
                }

                // Reverse landscape uses the same plain 24dp margins as portrait; any other
                // requested orientation leaves the margins unchanged.
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> {
                    var lp: FrameLayout.LayoutParams = ivLock.layoutParams as FrameLayout.LayoutParams
                    lp.setMargins(dp24, 0, dp24, 0)
                }
            }
        }
    }

    override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        when (playState) {
            VideoView.STATE_IDLE -> {
                // Going idle clears the locked look of the button, so a new playback starts with
                // it unlocked.
                ivLock.isSelected = false
                pbLoading.visibility = GONE
            }

            VideoView.STATE_PLAYING -> {
                pbLoading.visibility = GONE
            }

            VideoView.STATE_PAUSED -> {
                pbLoading.visibility = GONE
            }

            VideoView.STATE_PREPARING -> {
                pbLoading.visibility = VISIBLE
            }

            VideoView.STATE_PREPARED -> {
                pbLoading.visibility = GONE
                // Once the flag is cleared, later prepared states are not reported until
                // resetFirstTimePrepared() sets it again.
                if (isFirstTimePrepared) {
                    isFirstTimePrepared = false
                    stateListener?.onState(playState)
                }
            }

            VideoView.STATE_BUFFERING -> {
                pbLoading.visibility = VISIBLE
            }

            VideoView.STATE_BUFFERED -> {
                pbLoading.visibility = GONE
            }

            VideoView.STATE_PLAYBACK_COMPLETED -> {
                pbLoading.visibility = GONE
                // On completion the lock button is hidden and unselected, and the listener is told
                // every time.
                ivLock.visibility = GONE
                ivLock.isSelected = false
                stateListener?.onState(playState)
            }

            VideoView.STATE_ERROR -> {
                pbLoading.visibility = GONE
                stateListener?.onState(playState)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // While locked, Back is consumed: the controls are shown with a tip instead of leaving the
        // screen.
        if (isLocked) {
            show()
            Toast.makeText(context, R.string.dkplayer_lock_tip, Toast.LENGTH_SHORT).show()
            return true
        }

        // In full screen, Back returns whatever stopFullScreen() returns instead of passing the
        // event to the base class.
        return if (mControlWrapper.isFullScreen) {
            stopFullScreen()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Builds the default set of components; isLive chooses the live or the on-demand control bar.
     */
    fun addDefaultControlComponent(title: String?, isLive: Boolean) {
        val completeView = MyCompleteView(context)
        val errorView = ErrorView(context)
        prepareView = PrepareView(context)
        // This is the prepareView field, so setThumb works after this method.
        prepareView.setClickStart()
        val titleView = MyLiveTitleView(context)
        titleView.setTitle(title)
        addControlComponent(
            completeView,
            errorView,
            prepareView,
            titleView
        )
        if (isLive) {
            addControlComponent(MyLiveControlView(context))
        } else {
            addControlComponent(VodControlView(context))
        }
        val gestureControlView = GestureView(context)
        addControlComponent(gestureControlView)

        // Seeking by changing the position is allowed only for non-live video.
        setCanChangePosition(!isLive)
    }

    /**
     * Like the default set but always on-demand, with the back buttons hidden; the given videoView
     * is passed to the prepare view's click handler.
     */
    fun addMomentComponentWithVideoView(
        title: String?,
        videoView: VideoView?
    ) {
        val completeView = MyCompleteView(context)
        completeView.hideBack()
        val errorView = ErrorView(context)
        prepareView = PrepareView(context)
        prepareView.hideBack()
        prepareView.setClickStart(videoView)
        val titleView = TitleView(context)
        titleView.setTitle(title)
        addControlComponent(
            completeView,
            errorView,
            prepareView,
            titleView
        )
        addControlComponent(VodControlView(context))
        val gestureControlView = GestureView(context)
        addControlComponent(gestureControlView)

        // Position changes are always allowed here.
        setCanChangePosition(true)
    }

    fun setThumb(drawable: Drawable?) {
        // Needs prepareView to be set first by addDefaultControlComponent or
        // addMomentComponentWithVideoView.
        prepareView.setThumb(drawable)
    }

    /**
     * The caller supplies the title view and the definition control view; the definition view is
     * added before the other components.
     */
    fun addLiveControlComponent(
        title: String?,
        titleView: MyLiveTitleView,
        mDefinitionControlView: MyLiveDefinitionControlView?
    ) {
        val completeView = MyCompleteView(context)
        val errorView = MyErrorView(context)
        val prepare = MyPrepareView(context)
        prepare.setClickStart()
        titleView.setTitle(title)
        addControlComponent(mDefinitionControlView)
        addControlComponent(completeView, errorView, prepare, titleView)
        val gestureControlView = GestureView(context)
        addControlComponent(gestureControlView)
        // Position changes are turned off, as for live video in addDefaultControlComponent.
        setCanChangePosition(false)
    }

    fun addVideoCacheControlComponent(title: String?) {
        val completeView = MyCompleteView(context)
        val errorView = ErrorView(context)
        // A local prepare view is used here, so prepareView is not set and setThumb cannot be used
        // after this method alone.
        val prepare = PrepareView(context)
        prepare.setClickStart()
        val titleView = CacheVideoTitleView(context)
        titleView.setTitle(title)
        addControlComponent(VideoControlView(context))
        addControlComponent(completeView, errorView, prepare, titleView)
        val gestureControlView = GestureView(context)
        addControlComponent(gestureControlView)
        setCanChangePosition(false)
    }

    /**
     * Unlike the other add methods, this one does not call setCanChangePosition, so whatever
     * setting the controller already has stays in force.
     */
    fun addVideoControlComponent2(
        title: String?,
        controlView: VideoControlView?,
        titleView: VideoTitleView
    ) {
        val completeView = VideoCompleteView(context)
        val errorView = VideoErrorView(context)
        val prepare = PrepareView(context)
        prepare.setClickStart()
        titleView.setTitle(title)
        addControlComponent(controlView)
        addControlComponent(completeView, errorView, prepare, titleView)
        addControlComponent(GestureView(context))
    }

    /**
     * Only a prepare view and gestures are added, with no title or control bar, and position
     * changes are turned off.
     */
    fun addVideoControlAds() {
        addControlComponent(PrepareView(context).apply {
            setClickStart()
        })
        val gestureControlView = GestureView(context)
        addControlComponent(gestureControlView)
        setCanChangePosition(false)
    }

    /**
     * Lets the next prepared state reach stateListener again, for example before a new video plays
     * in the same controller.
     */
    fun resetFirstTimePrepared() {
        isFirstTimePrepared = true
    }

    interface VideoControllerStateListener {
        fun onState(state: Int)
    }
}
