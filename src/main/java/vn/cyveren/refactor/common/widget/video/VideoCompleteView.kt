/*
 * Completion overlay for the doikki video player's controller. It is shown and raised above its
 * siblings when the play state is 5, and hidden for every other state. The controller passes in
 * its ControlWrapper through attach. That must happen before any button tap or player-state
 * change, because replay, leaving fullscreen and the cutout checks all go through the wrapper. The
 * replay button restarts playback. The back button forces portrait and ends fullscreen.
 * Player-state changes move the back button clear of a display cutout when the device has one.
 */
package vn.cyveren.refactor.common.widget.video

import ai.soldavik.dev.base.extension.setOnSafeClick
import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import vn.cyveren.live.R
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.util.PlayerUtils

class VideoCompleteView : FrameLayout, IControlComponent {
    /**
     * Assigned only in attach and read by both click handlers and by onPlayerStateChanged, so none
     * of those may run before attach.
     */
    private lateinit var controlWrapper: ControlWrapper
    private val ivReplay: ImageView
    private val ivBack: ImageView

    /**
     * Starting a replay moves the state away from 5, which hides the overlay again through this
     * same method.
     */
    override fun onPlayStateChanged(playState: Int) {
        // 5: playback completed
        if (playState == 5) {
            visibility = View.VISIBLE
            // Raises this view above the other children of its parent, so its buttons get touches
            // ahead of other control components.
            bringToFront()
        } else {
            visibility = View.GONE
        }
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}
    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun onPlayerStateChanged(playerState: Int) {
        // If no Activity can be found from the context, the whole block is skipped and the margins
        // stay as they were.
        val activity = PlayerUtils.scanForActivity(context)
        activity?.let {
            if (controlWrapper.hasCutout()) {
                val orientation = it.requestedOrientation
                val cutout = controlWrapper.cutoutHeight
                // The cast requires ivBack's parent in the inflated layout to be a RelativeLayout;
                // any other parent type throws ClassCastException.
                val lp = ivBack.layoutParams as RelativeLayout.LayoutParams
                when (orientation) {
                    // In landscape the back button is pushed right by the cutout height; for
                    // example, a cutout of 80 px gives margins (80, 0, 0, 0).
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> lp.setMargins(
                        cutout,
                        0,
                        0,
                        0
                    )
                    ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> lp.setMargins(
                        0,
                        0,
                        0,
                        0
                    )
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> lp.setMargins(0, 0, 0, 0)
                    else -> {}
                }
            }
        }
    }

    override fun setProgress(duration: Int, position: Int) {}
    override fun onLockStateChanged(isLock: Boolean) {}

    /**
     * Does nothing unless the controller is in fullscreen and the Activity exists and is not
     * finishing.
     */
    private fun exitFullScreen() {
        if (!controlWrapper.isFullScreen) return
        val activity = PlayerUtils.scanForActivity(context)
        if (activity != null && !activity.isFinishing) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            controlWrapper.stopFullScreen()
        }
    }

    /**
     * All three constructors repeat the same setup: the view starts hidden, the layout is inflated
     * with this view as root, and both buttons are bound. Any change must be made in all three.
     */
    constructor(context: Context) : super(context) {
        visibility = View.GONE
        LayoutInflater.from(context).inflate(R.layout.soldavik_video_complete_view_layout, this, true)
        ivReplay = findViewById(R.id.ivVideoCompleteViewReplay)
        ivBack = findViewById(R.id.ivVideoCompleteViewBack)
        ivBack.setOnSafeClick {
            exitFullScreen()
        }
        ivReplay.setOnSafeClick {
            controlWrapper.replay(true)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        visibility = View.GONE
        LayoutInflater.from(context).inflate(R.layout.soldavik_video_complete_view_layout, this, true)
        ivReplay = findViewById(R.id.ivVideoCompleteViewReplay)
        ivBack = findViewById(R.id.ivVideoCompleteViewBack)
        ivBack.setOnSafeClick {
            exitFullScreen()
        }
        ivReplay.setOnSafeClick {
            controlWrapper.replay(true)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        visibility = View.GONE
        LayoutInflater.from(context).inflate(R.layout.soldavik_video_complete_view_layout, this, true)
        ivReplay = findViewById(R.id.ivVideoCompleteViewReplay)
        ivBack = findViewById(R.id.ivVideoCompleteViewBack)
        ivBack.setOnSafeClick {
            exitFullScreen()
        }
        ivReplay.setOnSafeClick {
            controlWrapper.replay(true)
        }
    }
}
