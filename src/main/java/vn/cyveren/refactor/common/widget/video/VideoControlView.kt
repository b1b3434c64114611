/*
 * A player control layer that plugs into a ControlWrapper and shows a bottom bar with a seek bar,
 * time labels, play and full-screen buttons, a thin progress strip, a slide-in speed panel and a
 * report button. The wrapper drives the view through onPlayStateChanged, onPlayerStateChanged,
 * onVisibilityChanged and setProgress. User input goes back to the wrapper through togglePlay,
 * seekTo, setSpeed and toggleFullScreen. attach must run before any callback that touches
 * controlWrapper, because it is lateinit. The isDragging flag is shared between the seek-bar
 * callbacks and setProgress.
 */
package vn.cyveren.refactor.common.widget.video

import ai.soldavik.dev.base.extension.application
import ai.soldavik.dev.base.extension.setOnSafeClick

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView

import java.util.Locale

import kotlin.math.roundToInt

import vn.cyveren.live.R
import vn.cyveren.live.live.widegt.MyVideoVodControlView
import vn.cyveren.live.video.weight.MyVodMoreView

import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.util.PlayerUtils

class VideoControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent, View.OnClickListener,
    SeekBar.OnSeekBarChangeListener {

    /**
     * Receives report taps and the progress of each setProgress call in whole seconds; while it is
     * null those events are dropped.
     */
    var listener: VideoControlViewListener? = null

    /**
     * Set only by attach; reading it earlier throws, so every wrapper-driven callback assumes
     * attach has already happened.
     */
    private lateinit var controlWrapper: ControlWrapper

    /**
     * When true, the bottom bar and the thin strip swap visibility. When false,
     * onVisibilityChanged leaves the strip alone and play state 3 hides the bar; a change takes
     * effect only on the next callback.
     */
    private var isShowBottomProgress = true

    private lateinit var lnBottomContainer: LinearLayout
    private lateinit var sbProgress: SeekBar
    private lateinit var tvTotalTime: TextView
    private lateinit var tvCurrentTime: TextView
    private lateinit var ivPlay: ImageView
    private lateinit var ivFullScreen: ImageView

    private lateinit var pbMoreView: MyVodMoreView
    private lateinit var ivReport: ImageView

    private lateinit var pbBottomProgress: ProgressBar

    /**
     * True from onStartTrackingTouch to onStopTrackingTouch, so setProgress cannot move the thumb
     * out from under the user's finger.
     */
    private var isDragging = false

    private fun getLayoutId(): Int {
        return R.layout.soldavik_video_control_view_layout
    }

    init {
        // The whole layer stays hidden until play state 3 makes it visible.
        visibility = GONE
        LayoutInflater.from(context).inflate(getLayoutId(), this, true)
        ivFullScreen = findViewById<View>(R.id.ivVideoControlViewSoldaVikFullScreen) as ImageView
        lnBottomContainer = findViewById<View>(R.id.lnVideoControlViewSoldaVikBottomContainer) as LinearLayout
        sbProgress = findViewById<View>(R.id.sbVideoControlViewSoldaVikProgress) as SeekBar
        tvCurrentTime = findViewById<View>(R.id.tvVideoControlViewSoldaVikCurrentTime) as TextView
        tvTotalTime = findViewById<View>(R.id.tvVideoControlViewSoldaVikTotalTime) as TextView
        ivPlay = findViewById<View>(R.id.ivVideoControlViewSoldaVikPlay) as ImageView

        pbBottomProgress =
            (findViewById<View>(R.id.pbVideoControlViewSoldaVikFullBottomProgress) as ProgressBar)
        // 播放相关
        pbMoreView =
            findViewById<View>(R.id.mvVideoControlViewSoldaVikMoreView) as MyVodMoreView
        pbMoreView.setOnClickListener(this)
        pbMoreView.showSpeed()
        ivFullScreen.setOnClickListener(this)
        ivPlay.setOnClickListener(this)
        sbProgress.setOnSeekBarChangeListener(this)
        //6.0以下的版本，SeekBar无法显示拇指,需要重置seekbar的高度
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            sbProgress.layoutParams?.height =
                LayoutParams.WRAP_CONTENT
        }

        // listener is read at tap time, so a listener assigned after construction still gets
        // report events.
        ivReport = findViewById<ImageView>(R.id.ivVideoControlViewSoldaVikReport).apply {
            setOnSafeClick { listener?.onReportVideo() }
        }

        // Only registers a callback, and controlWrapper is read when a speed is picked, so calling
        // it here, before attach, is fine.
        initSpeed()
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    /**
     * The bottom bar and the thin strip always swap, and the same animation plays for both show
     * and hide; hiding also closes the speed panel.
     */
    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        if (isVisible) {
            lnBottomContainer.visibility = VISIBLE
            if (anim != null) {
                lnBottomContainer.startAnimation(anim)
            }
            if (isShowBottomProgress) {
                pbBottomProgress.visibility = GONE
            }
        } else {
            lnBottomContainer.visibility = GONE
            if (anim != null) {
                lnBottomContainer.startAnimation(anim)
            }
            if (isShowBottomProgress) {
                pbBottomProgress.visibility = VISIBLE
                // Fades the strip in over 300 ms so it does not pop in as the bar leaves.
                val anima = AlphaAnimation(0f, 1f)
                anima.duration = 300
                pbBottomProgress.startAnimation(anima)
            }
            if (pbMoreView.visibility == VISIBLE) {
                pbMoreView.visibility = GONE
            }
        }
    }

    override fun onPlayStateChanged(playState: Int) {
        // States -1, 1, 2 and 8 hide the layer; 0 and 5 also zero both bars' progress and buffer
        // so a later video starts empty.
        when (playState) {
            -1, 1, 2, 8 ->
                visibility = GONE
            0, 5 -> {
                visibility = GONE
                pbBottomProgress.progress = 0
                pbBottomProgress.secondaryProgress = 0
                sbProgress.progress = 0
                sbProgress.secondaryProgress = 0
            }
            // Mirrors the current controller visibility into the bar/strip pair, then shows the
            // layer and starts the wrapper's progress updates.
            3 -> {
                ivPlay.isSelected = true
                if (isShowBottomProgress) {
                    if (controlWrapper.isShowing) {
                        pbBottomProgress.visibility = GONE
                        lnBottomContainer.visibility = VISIBLE
                    } else {
                        lnBottomContainer.visibility = GONE
                        pbBottomProgress.visibility = VISIBLE
                    }
                } else {
                    lnBottomContainer.visibility = GONE
                }
                visibility = VISIBLE
                controlWrapper.startProgress()
            }
            4 -> ivPlay.isSelected = false
            // In states 6 and 7 the play icon follows the wrapper's real playing flag rather than
            // a fixed value.
            6, 7 -> ivPlay.isSelected =
                controlWrapper.isPlaying
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        // Player state 10 clears the full-screen icon's selection and state 11 sets it; other
        // states leave it as is.
        when (playerState) {
            10 -> {
                ivFullScreen.isSelected = false
            }
            11 -> {
                ivFullScreen.isSelected = true
            }
        }
        // Keep the bottom bars clear of the display cutout in landscape
        val activity: Activity? = PlayerUtils.scanForActivity(context)
        if (activity != null && controlWrapper.hasCutout()) {
            val orientation = activity.requestedOrientation
            val cutoutHeight = controlWrapper.cutoutHeight
            // Pads the left side in landscape and the right side in reverse landscape;
            // orientations not listed keep whatever padding was set before.
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                lnBottomContainer.setPadding(cutoutHeight, 0, 0, 0)
                pbBottomProgress.setPadding(cutoutHeight, 0, 0, 0)
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                lnBottomContainer.setPadding(0, 0, 0, 0)
                pbBottomProgress.setPadding(0, 0, 0, 0)
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                lnBottomContainer.setPadding(0, 0, cutoutHeight, 0)
                pbBottomProgress.setPadding(0, 0, cutoutHeight, 0)
            }
        }
    }

    override fun setProgress(duration: Int, position: Int) {
        // Returns before touching anything while dragging, so the time labels and the listener
        // also pause during a drag.
        if (isDragging) {
            return
        }
        if (duration > 0) {
            sbProgress.isEnabled = true
            // Scales the position onto the seek bar's range; for example 50000 of 200000 ms with
            // max 1000 gives 250, and the strip gets the same value.
            val pos = (position * 1.0 / duration * sbProgress.max).toInt()
            sbProgress.progress = pos
            pbBottomProgress.progress = pos
        } else {
            // With no known duration seeking is disabled, but the buffer and time labels below are
            // still updated.
            sbProgress.isEnabled = false
        }
        val percent = controlWrapper.bufferedPercentage
        // Buffer below 95 is written as percent times 10, so 40 becomes 400; 95 or more snaps to
        // each bar's own max.
        if (percent >= 95) { //解决缓冲进度不能100%问题
            sbProgress.secondaryProgress = sbProgress.max
            pbBottomProgress.secondaryProgress = pbBottomProgress.max
        } else {
            sbProgress.secondaryProgress = percent * 10
            pbBottomProgress.secondaryProgress = percent * 10
        }
        tvTotalTime.text = stringForTime(duration)
        tvCurrentTime.text = stringForTime(position)
        // Integer division truncates, so 125900 ms is reported as 125 seconds.
        listener?.onVideoProgressChange(duration / 1000, position / 1000)
    }

    override fun onLockStateChanged(isLocked: Boolean) {
        // Locking hides the bars and unlocking shows them, without animation.
        onVisibilityChanged(!isLocked, null)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivVideoControlViewSoldaVikPlay -> {
                controlWrapper.togglePlay()
                // Flips on every tap whatever state the player ends in; isPauseClicked exposes it.
                pauseClicked = !pauseClicked
            }
            R.id.ivVideoControlViewSoldaVikFullScreen -> toggleFullScreen()
        }
    }

    private fun toggleFullScreen() {
        val activity: Activity? = PlayerUtils.scanForActivity(context)
        controlWrapper.toggleFullScreen(activity)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        isDragging = true
        controlWrapper.stopProgress()
        controlWrapper.stopFadeOut()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        val duration = controlWrapper.duration
        // Multiplies before dividing to keep precision: progress 250 of max 1000 on a 200000 ms
        // video seeks to 50000.
        val newPosition = duration * seekBar.progress / sbProgress.max
        // Seeks before clearing isDragging and restarting updates, so the first tick reports the
        // new position.
        controlWrapper.seekTo(newPosition.toLong())
        isDragging = false
        controlWrapper.startProgress()
        controlWrapper.startFadeOut()
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Programmatic updates from setProgress are ignored here; only drags preview a time.
        if (!fromUser) {
            return
        }
        val duration = controlWrapper.duration
        val newPosition = duration * progress / sbProgress.max
        // Previews the target time while dragging, formatted by MyVideoVodControlView rather than
        // this class's stringForTime.
        tvCurrentTime.text = MyVideoVodControlView.stringForTime(newPosition.toInt())
    }

    private var pauseClicked = false

    fun isPauseClicked(): Boolean = pauseClicked

    fun showMore() {
        // Resizes the panel for the current screen mode before toggling; an open panel stops
        // auto-hide and closing it restarts it.
        setMoreLayout()
        if (pbMoreView.visibility == VISIBLE) {
            pbMoreView.visibility = GONE
            controlWrapper.startFadeOut()
        } else {
            pbMoreView.visibility = VISIBLE
            controlWrapper.stopFadeOut()
        }
    }

    fun showBottomProgress(isShow: Boolean) {
        isShowBottomProgress = isShow
    }

    /**
     * Formats milliseconds as `h:mm:ss`, or `mm:ss` below one hour.
     */
    fun stringForTime(timeMs: Int): String {
        // Rounds to the nearest second: 59600 ms gives 60 s, shown as 01:00, and 3725400 ms gives
        // 3725 s, shown as 1:02:05.
        val totalSeconds = (timeMs / 1000f).roundToInt()
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        return if (hours > 0) {
            String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
        }
    }

    private fun initSpeed() {
        // Speeds chosen in the panel are passed straight to the player.
        pbMoreView.setmCallback { speed ->
            controlWrapper.setSpeed(speed)
        }
    }

    /**
     * The panel is right-aligned and full height, 300 dp wide in full screen and 200 dp otherwise.
     */
    private fun setMoreLayout() {
        val layoutParams: FrameLayout.LayoutParams?
        if (controlWrapper.isFullScreen) {
            layoutParams = FrameLayout.LayoutParams(dip2px(300f), LayoutParams.MATCH_PARENT)
            layoutParams.gravity = Gravity.RIGHT
            pbMoreView.setLayoutParams(layoutParams)
        } else {
            layoutParams = FrameLayout.LayoutParams(dip2px(200f), LayoutParams.MATCH_PARENT)
            layoutParams.gravity = Gravity.RIGHT
            pbMoreView.setLayoutParams(layoutParams)
        }

    }

    /**
     * Adds 0.5 before truncating, so positive values round to the nearest pixel; density comes
     * from the application's resources, not the view's context.
     */
    private fun dip2px(dpValue: Float): Int {
        val scale: Float = application.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * Implemented by the host to receive report taps and progress in seconds.
     */
    interface VideoControlViewListener {
        fun onReportVideo()
        fun onVideoProgressChange(duration: Int, currentDuration: Int)
    }
}
