/*
 * A control component for the doikki video player. It receives its ControlWrapper through attach
 * and reacts to play state, player state, lock and visibility callbacks. It is visible only in
 * full screen while the controls are showing and unlocked; other play states hide it. It also
 * shifts its content away from a display cutout in landscape.
 */
package vn.cyveren.refactor.common.widget.video

import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import vn.cyveren.live.R
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * Title bar of an on-demand video: back, title and the settings button that opens the "more"
 * panel. It shows with the controls in full screen only.
 */
class VideoTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {
    /**
     * Null until attach. Until then, back finishes the activity and onPlayerStateChanged does
     * nothing.
     */
    private var controlWrapper: ControlWrapper? = null
    private val titleContainer: LinearLayout
    private val tvTitle: TextView
    private var onShowMoreListener: View.OnClickListener? = null

    init {
        // Hidden until a full-screen state or an unlock shows it.
        visibility = GONE
        LayoutInflater.from(context).inflate(R.layout.video_layout_title_control_view, this, true)
        titleContainer = findViewById(R.id.title_container)
        tvTitle = findViewById(R.id.title)
        findViewById<View>(R.id.back).setOnClickListener { back() }
        // The settings click is forwarded to the listener, and ignored when no listener is set.
        findViewById<View>(R.id.ic_setting).setOnClickListener { onShowMoreListener?.onClick(it) }
    }

    fun setTitle(title: String?) {
        tvTitle.text = title
    }

    fun setOnShowMoreListener(listener: View.OnClickListener?) {
        onShowMoreListener = listener
    }

    private fun back() {
        // Does nothing when no Activity is found.
        val activity = PlayerUtils.scanForActivity(context) ?: return
        // In full screen, back forces portrait and leaves full screen instead of closing the
        // screen.
        if (controlWrapper?.isFullScreen == true) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            controlWrapper?.stopFullScreen()
        } else {
            activity.finish()
        }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        // Only in full screen; in the small window the host screen has its own title.
        if (controlWrapper?.isFullScreen != true) return
        // Skips when the view is already in the requested state, so the animation is not replayed.
        if (isVisible == (visibility == VISIBLE)) return
        visibility = if (isVisible) VISIBLE else GONE
        anim?.let { startAnimation(it) }
    }

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            // Playing, paused and buffering states are not listed, so they leave the visibility as
            // it is.
            VideoView.STATE_IDLE, VideoView.STATE_START_ABORT, VideoView.STATE_PREPARING,
            VideoView.STATE_PREPARED, VideoView.STATE_ERROR, VideoView.STATE_PLAYBACK_COMPLETED ->
                visibility = GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        val wrapper = controlWrapper ?: return
        if (playerState == VideoView.PLAYER_FULL_SCREEN) {
            // Shown only while the controls are up and unlocked. Selecting the title lets a
            // marquee title scroll.
            if (wrapper.isShowing && !wrapper.isLocked) visibility = VISIBLE
            tvTitle.isSelected = true
        } else {
            visibility = GONE
            tvTitle.isSelected = false
        }
        val activity = PlayerUtils.scanForActivity(context)
        // Padding is changed only on devices with a cutout. Orientations other than these three
        // keep their current padding.
        if (activity == null || !wrapper.hasCutout()) return
        val cutoutHeight = wrapper.cutoutHeight
        when (activity.requestedOrientation) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> titleContainer.setPadding(0, 0, 0, 0)
            // Landscape pads the left side by the cutout height; reverse landscape pads the right
            // side.
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> titleContainer.setPadding(cutoutHeight, 0, 0, 0)
            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> titleContainer.setPadding(0, 0, cutoutHeight, 0)
        }
    }

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {
        // Unlocking shows the bar, whatever the full-screen state or whether the controls are
        // showing.
        visibility = if (isLocked) GONE else VISIBLE
    }
}
