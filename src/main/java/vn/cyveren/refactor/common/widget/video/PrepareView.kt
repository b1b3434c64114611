/*
 * Control component for a doikki VideoView that covers the player before playback, with a cover
 * image, start button, loading spinner, mobile-network warning and back button. The controller
 * must call attach before any click handler runs, because every handler uses the lateinit
 * controlWrapper. onPlayStateChanged decides what is visible: idle shows the cover and start
 * button, preparing swaps the start button for the spinner, start-abort raises the network
 * warning, and the playing, paused, buffering, error and completed states hide the whole view.
 */
package vn.cyveren.refactor.common.widget.video

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import vn.cyveren.live.R
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.VideoViewManager
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * 准备播放界面
 */
class PrepareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {
    private lateinit var ivThumb: ImageView //封面图
    private lateinit var ivStartPlay: ImageView //开始播放按钮
    private lateinit var pbLoading: ProgressBar //加载中
    private lateinit var flNetWaring: FrameLayout
    private lateinit var ivStopFullScreen: ImageView //返回按钮
    private lateinit var controlWrapper: ControlWrapper

    init {
        LayoutInflater.from(context).inflate(R.layout.soldavik_prepare_view_layout, this, true)
        ivThumb = findViewById(R.id.ivPrepareViewThumb)
        ivStartPlay = findViewById(R.id.ivPrepareViewStartPlay)
        pbLoading = findViewById(R.id.pbPrepareViewLoading)
        flNetWaring = findViewById(R.id.flPrepareViewNetWaring)
        // Confirming the warning turns on mobile-network playback through the global
        // VideoViewManager and then starts playback again. Start-abort is the state in which this
        // warning appears.
        findViewById<View>(R.id.tvPrepareViewNetWaringStatus).setOnClickListener {
            flNetWaring.visibility = GONE
            VideoViewManager.instance().setPlayOnMobileNetwork(true)
            controlWrapper.start()
        }
        ivStopFullScreen = findViewById(R.id.ivPrepareViewStopFullScreen)
        ivStopFullScreen.setOnClickListener {
            // In full screen, the back button forces portrait and leaves full screen only while
            // the activity exists and is not finishing. Otherwise it finishes the activity found
            // from this view's context.
            val activity = PlayerUtils.scanForActivity(context)
            if (controlWrapper.isFullScreen) {
                if (activity != null && !activity.isFinishing) {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    controlWrapper.stopFullScreen()
                }
            } else {
                activity!!.finish()
            }
        }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}
    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_IDLE -> {
                visibility = VISIBLE
                // bringToFront keeps this layer above its sibling controller views while it is
                // shown.
                bringToFront()
                pbLoading.visibility = GONE
                flNetWaring.visibility = GONE
                ivStartPlay.visibility = VISIBLE
                ivThumb.visibility = VISIBLE
            }
            VideoView.STATE_PREPARING -> {
                bringToFront()
                visibility = VISIBLE
                ivStartPlay.visibility = GONE
                flNetWaring.visibility = GONE
                pbLoading.visibility = VISIBLE
            }
            VideoView.STATE_PLAYING, VideoView.STATE_PAUSED, VideoView.STATE_BUFFERING, VideoView.STATE_BUFFERED, VideoView.STATE_ERROR, VideoView.STATE_PLAYBACK_COMPLETED -> visibility =
                GONE
            VideoView.STATE_START_ABORT -> {
                visibility = VISIBLE
                // The other children keep their earlier visibility, and the warning is brought to
                // the front inside this view so that it sits over them.
                flNetWaring.visibility = VISIBLE
                flNetWaring.bringToFront()
            }
            else -> {}
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}
    override fun setProgress(duration: Int, position: Int) {}
    override fun onLockStateChanged(isLocked: Boolean) {}
    fun hideBack() {
        ivStopFullScreen.visibility = GONE
    }

    /**
     * Clicking anywhere on this view first registers the given VideoView with the shared manager
     * under the VIDEO_TAG key, then starts playback.
     */
    fun setClickStart(videoView: VideoView?) {
        setOnClickListener {
            VideoViewManager.instance().add(videoView, "VIDEO_TAG")
            controlWrapper.start()
        }
    }

    fun setClickStart() {
        setOnClickListener {
            controlWrapper.start()
        }
    }

    fun setThumb(drawable: Drawable?) {
        ivThumb.setImageDrawable(drawable)
    }
}
