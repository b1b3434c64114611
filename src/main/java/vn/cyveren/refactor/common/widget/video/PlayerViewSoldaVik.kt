/*
 * A FrameLayout that wraps an ExoPlayer PlayerView with its own controls and switches between a
 * content mode and an ads mode, adding playback speed, a screen brightness slider and a fullscreen
 * toggle. All three constructors inflate the same layout, look up the child views and then call
 * initListener. The owner must assign appPlayer and activity: playback commands go through
 * appPlayer, and brightness and orientation changes need activity. isAdsShowing and isPauseByUser
 * are written by the mode switches and click handlers, and read again when the view is reattached
 * to decide what to resume. Fullscreen works by moving playerView between its inline container and
 * a dialog.
 */
package vn.cyveren.refactor.common.widget.video

import ai.soldavik.dev.base.extension.hide
import ai.soldavik.dev.base.extension.setOnSafeClick
import ai.soldavik.dev.base.extension.show

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import com.google.android.exoplayer2.ui.PlayerView

import vn.cyveren.live.R
import vn.cyveren.refactor.common.media.player.MediaHelper
import vn.cyveren.refactor.common.media.player.MediaPlayer

class PlayerViewSoldaVik : FrameLayout {

    /**
     * Every use goes through a safe call, so until the owner sets this, the playback controls and
     * the attach and detach hooks do nothing.
     */
    var appPlayer: MediaPlayer? = null
    /**
     * Built lazily on first use. A back press while in fullscreen restores portrait orientation
     * and moves the player back inline, the same as tapping the exit icon.
     */
    private val fullScreenDialog: FullScreenDialog by lazy {
        FullScreenDialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
            this.listener = object : FullScreenDialog.FullScreenDialogListener {
                override fun onBackPressed() {
                    if (isFullScreen) {
                        activity?.requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                        closeFullscreenDialog()
                    }
                }
            }
        }
    }
    /**
     * When null, the fullscreen button and the brightness controls silently do nothing, because
     * both work inside activity?.apply.
     */
    var activity: Activity? = null
    /**
     * True while playerView sits inside fullScreenDialog rather than playerViewSoldaVikContainer.
     */
    private var isFullScreen = false
    /**
     * showControlAds sets this to true and showControlVideo sets it to false. onAttachedToWindow
     * reads it to choose between playAds and play.
     */
    var isAdsShowing: Boolean = false
        private set
    /**
     * Once enableSkipAds sets this, updateSkipAdsRemainTime stops overwriting the skip label.
     * showControlVideo resets it so the next ad shows its countdown again.
     */
    private var isSkipButtonEnable: Boolean = false
    /**
     * Set by the pause button and by tapping the ads area, and cleared by the play controls. While
     * it is true, reattaching the view does not resume playback.
     */
    var isPauseByUser: Boolean = false
        private set

    var listener: Listener? = null



    lateinit var playerViewSoldaVikContainer: FrameLayout
    lateinit var playerView: PlayerView
    private lateinit var iBtnPlay: ImageButton
    private lateinit var iBtnPause: ImageButton
    private lateinit var ivMoreSetting: ImageView
    private lateinit var llMore: LinearLayout
    private lateinit var rdGrpMoreSpeed: RadioGroup
    private lateinit var ivFullScreen: ImageView
    private lateinit var rlAdsControl: RelativeLayout
    private lateinit var tvGoToAdsLink: TextView
    private lateinit var tvAdsSkip: TextView
    private lateinit var ivAdsPause: ImageView
    private lateinit var llBottomControl: LinearLayout
    private lateinit var vBackground: View
    private lateinit var sbBrightness: SeekBar

    /**
     * The control views are looked up inside playerView because they live in its controller
     * layout. Inflation must come before any findViewById, or the lateinit fields would receive
     * null.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this)
        playerViewSoldaVikContainer = findViewById(R.id.flPlayerViewSoldaVikContainer)
        playerView = findViewById(R.id.pvPlayerViewSoldaVik)
        iBtnPlay = playerView.findViewById(R.id.exo_play)
        iBtnPause = playerView.findViewById(R.id.exo_pause)
        ivMoreSetting = playerView.findViewById(R.id.ivPlayerControlMoreSetting)
        llMore = playerView.findViewById(R.id.llPlayerControlMore)
        rdGrpMoreSpeed = playerView.findViewById(R.id.rdGrpPlayerControlMoreSpeed)
        ivFullScreen = playerView.findViewById(R.id.ivPlayerControlFullScreen)
        rlAdsControl = playerView.findViewById(R.id.rlPlayerControlAds)
        tvGoToAdsLink = playerView.findViewById(R.id.tvPlayerControlGoToAdsLink)
        tvAdsSkip = playerView.findViewById(R.id.tvPlayerControlAdsSkip)
        ivAdsPause = playerView.findViewById(R.id.ivPlayerControlAdsPause)
        llBottomControl = playerView.findViewById(R.id.llPlayerControlBottom)
        vBackground = playerView.findViewById(R.id.vPlayerControlBackground)
        sbBrightness = playerView.findViewById(R.id.sbPlayerControlBrightness)

        initListener()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this)
        playerViewSoldaVikContainer = findViewById(R.id.flPlayerViewSoldaVikContainer)
        playerView = findViewById(R.id.pvPlayerViewSoldaVik)
        iBtnPlay = playerView.findViewById(R.id.exo_play)
        iBtnPause = playerView.findViewById(R.id.exo_pause)
        ivMoreSetting = playerView.findViewById(R.id.ivPlayerControlMoreSetting)
        llMore = playerView.findViewById(R.id.llPlayerControlMore)
        rdGrpMoreSpeed = playerView.findViewById(R.id.rdGrpPlayerControlMoreSpeed)
        ivFullScreen = playerView.findViewById(R.id.ivPlayerControlFullScreen)
        rlAdsControl = playerView.findViewById(R.id.rlPlayerControlAds)
        tvGoToAdsLink = playerView.findViewById(R.id.tvPlayerControlGoToAdsLink)
        tvAdsSkip = playerView.findViewById(R.id.tvPlayerControlAdsSkip)
        ivAdsPause = playerView.findViewById(R.id.ivPlayerControlAdsPause)
        llBottomControl = playerView.findViewById(R.id.llPlayerControlBottom)
        vBackground = playerView.findViewById(R.id.vPlayerControlBackground)
        sbBrightness = playerView.findViewById(R.id.sbPlayerControlBrightness)

        initListener()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this)
        playerViewSoldaVikContainer = findViewById(R.id.flPlayerViewSoldaVikContainer)
        playerView = findViewById(R.id.pvPlayerViewSoldaVik)
        iBtnPlay = playerView.findViewById(R.id.exo_play)
        iBtnPause = playerView.findViewById(R.id.exo_pause)
        ivMoreSetting = playerView.findViewById(R.id.ivPlayerControlMoreSetting)
        llMore = playerView.findViewById(R.id.llPlayerControlMore)
        rdGrpMoreSpeed = playerView.findViewById(R.id.rdGrpPlayerControlMoreSpeed)
        ivFullScreen = playerView.findViewById(R.id.ivPlayerControlFullScreen)
        rlAdsControl = playerView.findViewById(R.id.rlPlayerControlAds)
        tvGoToAdsLink = playerView.findViewById(R.id.tvPlayerControlGoToAdsLink)
        tvAdsSkip = playerView.findViewById(R.id.tvPlayerControlAdsSkip)
        ivAdsPause = playerView.findViewById(R.id.ivPlayerControlAdsPause)
        llBottomControl = playerView.findViewById(R.id.llPlayerControlBottom)
        vBackground = playerView.findViewById(R.id.vPlayerControlBackground)
        sbBrightness = playerView.findViewById(R.id.sbPlayerControlBrightness)

        initListener()
    }

    /**
     * Pauses whichever stream is running, ads or content, so playback does not continue while the
     * view is off screen.
     */
    override fun onDetachedFromWindow() {
        if (appPlayer?.isAdsPlaying() == true) {
            appPlayer?.pauseAds()
        } else {
            appPlayer?.pause(true)
        }
        super.onDetachedFromWindow()
    }

    /**
     * Resumes playback only when the user did not pause it. isAdsShowing decides whether the ad or
     * the content is restarted.
     */
    override fun onAttachedToWindow() {
        if (isPauseByUser.not()) {
            if (isAdsShowing) {
                appPlayer?.playAds()
            } else {
                appPlayer?.play()
            }
        }
        super.onAttachedToWindow()
    }

    private fun getLayoutId(): Int {
        return R.layout.soldavik_player_view_layout
    }

    /**
     * Content mode: the controller starts hidden, then auto-hides 10000 ms after it appears and
     * also hides on touch. The ad widgets are hidden and the skip flag is reset.
     */
    fun showControlVideo() {
        isAdsShowing = false
        playerView.hideController()
        playerView.controllerShowTimeoutMs = CONTROLLER_SHOW_TIME_OUT
        playerView.controllerHideOnTouch = true

        rlAdsControl.hide()
        ivAdsPause.hide()

        llBottomControl.show()
        vBackground.show()
        ivMoreSetting.show()

        tvAdsSkip.hide()
        tvGoToAdsLink.hide()
        isSkipButtonEnable = false
    }

    /**
     * Ads mode: a timeout of 0 keeps the controller visible until it is hidden explicitly, and
     * touches do not hide it. The skip label appears only when appPlayer reports that the ad is
     * long enough to skip.
     */
    fun showControlAds(showGoToAdsLink: Boolean = false) {
        isAdsShowing = true
        playerView.showController()
        playerView.controllerShowTimeoutMs = CONTROLLER_SHOW_TIME_OUT_WITH_ADS
        playerView.controllerHideOnTouch = false

        rlAdsControl.show()

        llBottomControl.hide()
        vBackground.hide()
        ivMoreSetting.hide()

        if (appPlayer?.checkShowSkipByDuration() == true) {
            tvAdsSkip.show()
        } else {
            tvAdsSkip.hide()
        }
        if (showGoToAdsLink) {
            tvGoToAdsLink.show()
        } else {
            tvGoToAdsLink.hide()
        }
    }

    /**
     * Turns the countdown label into a clickable skip button.
     */
    fun enableSkipAds() {
        tvAdsSkip.isEnabled = true
        tvAdsSkip.text = context.getString(R.string.news_detail_video_ads_skip)
        isSkipButtonEnable = true
    }

    /**
     * For example, time = 5 is formatted into the countdown string and the label stays disabled.
     * Once skipping is enabled, calls are ignored.
     */
    fun updateSkipAdsRemainTime(time: Int) {
        if (!isSkipButtonEnable) {
            tvAdsSkip.isEnabled = false
            tvAdsSkip.text =
                String.format(context.getString(R.string.news_detail_video_ads_skip_time), time.toString())
        }
    }

    /**
     * Each marker is paired with a false flag, so every ad marker is drawn as not yet played.
     */
    fun setAdsMarkerInTimeProgress(listTimeDisplayMarker: LongArray) {
        val list = BooleanArray(listTimeDisplayMarker.size)
        list.fill(false)
        playerView.setExtraAdGroupMarkers(listTimeDisplayMarker, list)
    }

    /**
     * Copies the window's current brightness onto the slider. A value of -1f means no override, so
     * the system brightness applies, and the slider shows 100. Otherwise, for example, 0.45
     * becomes 45.
     */
    private fun updateCurrentBrightness() {
        activity?.apply {
            val window: Window = window
            val layoutParams = window.attributes
            layoutParams.screenBrightness = getActivityBrightness(this)
            window.attributes = layoutParams
            if (layoutParams.screenBrightness == -1f) {
                sbBrightness.progress = 100
            } else {
                sbBrightness.progress = (layoutParams.screenBrightness * 100).toInt()
            }
        }
    }

    /**
     * Maps slider progress to window brightness, so 37 becomes 0.37, clamped into [0.01, 1].
     * Progress 0 therefore gives 0.01, while the slider itself keeps the raw progress.
     */
    private fun updateBrightnessProgress(progress: Int) {
        activity?.apply {
            val window: Window = window
            val layoutParams = window.attributes
            layoutParams.screenBrightness = progress * 1.0f / 100
            if (layoutParams.screenBrightness > 1.0f) {
                layoutParams.screenBrightness = 1.0f
            }
            if (layoutParams.screenBrightness <= 0.01f) {
                layoutParams.screenBrightness = 0.01f
            }
            window.attributes = layoutParams

            sbBrightness.progress = progress
        }
    }

    /**
     * Reacts only to user drags, so the programmatic progress set in updateCurrentBrightness does
     * not write back to the window.
     */
    private val brightnessChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            if (fromUser) updateBrightnessProgress(progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}

        override fun onStopTrackingTouch(seekBar: SeekBar?) {}

    }

    private fun getActivityBrightness(activity: Activity): Float {
        return activity.window.attributes.screenBrightness
    }

    /**
     * Wires every control once per construction. Several handlers depend on appPlayer or activity
     * being set by the time they are clicked.
     */
    private fun initListener() {
        ivMoreSetting.setOnSafeClick {
            updateCurrentBrightness()
            llMore.show()
        }

        // click out side => dismiss more setting
        playerView.setControllerVisibilityListener { visibility -> if (this.visibility == VISIBLE) llMore.hide() }

        // Maps the checked radio button to a speed. Any other id, including the -1 sent when the
        // selection is cleared, falls back to 1x.
        rdGrpMoreSpeed.setOnCheckedChangeListener { group, checkedId ->
            appPlayer?.speed(
                when (checkedId) {
                    R.id.rdBtnPlayerControlMoreSpeed05 -> MediaHelper.SPEED.SPEED_0_50X
                    R.id.rdBtnPlayerControlMoreSpeed15 -> MediaHelper.SPEED.SPEED_1_50X
                    R.id.rdBtnPlayerControlMoreSpeed20 -> MediaHelper.SPEED.SPEED_2X
                    else -> MediaHelper.SPEED.SPEED_1X
                }
            )
        }
        // Toggles fullscreen by forcing a landscape or portrait sensor orientation and moving the
        // player into or out of the dialog.
        ivFullScreen.setOnSafeClick {
            activity?.apply {
                if (!isFullScreen) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    openFullscreenDialog()
                } else {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                    closeFullscreenDialog()
                }
            }
        }
        tvGoToAdsLink.setOnSafeClick {
            listener?.onClickGoToAdsLink()
        }
        // Switches to content controls before skipping, which also clears isSkipButtonEnable for
        // the next ad.
        tvAdsSkip.setOnSafeClick {
            showControlVideo()
            appPlayer?.skipAds()
        }
        // Tapping the ads area toggles ad playback. Pausing shows the overlay pause icon and
        // records a user pause, so reattaching will not resume the ad.
        rlAdsControl.setOnSafeClick {
            appPlayer?.apply {
                if (this.isAdsPlaying()) {
                    this.pauseAds()
                    ivAdsPause.show()
                    isPauseByUser = true
                } else {
                    ivAdsPause.hide()
                    isPauseByUser = false
                    this.playAds()
                }
            }
        }
        // The overlay icon only resumes the ad. It calls playAds only when the ad is not already
        // playing.
        ivAdsPause.setOnSafeClick {
            ivAdsPause.hide()
            isPauseByUser = false
            appPlayer?.apply {
                if (this.isAdsPlaying().not()) {
                    this.playAds()
                }
            }
        }

        // Play and pause are sent as media key events, so PlayerView's own key handling performs
        // them. The handlers only record the user's intent for onAttachedToWindow.
        iBtnPause.setOnSafeClick {
            isPauseByUser = true
            playerView.dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE))
        }
        iBtnPlay.setOnSafeClick {
            isPauseByUser = false
            playerView.dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY))
        }

        sbBrightness.setOnSeekBarChangeListener(brightnessChangeListener)
    }

    /**
     * playerView must be removed from its current parent first, because a view with a parent
     * cannot be added elsewhere. The dialog then gets it at full size, and the icon switches to
     * the exit image.
     */
    private fun openFullscreenDialog() {
        (playerView.parent as ViewGroup).removeView(playerView)
        fullScreenDialog.addContentView(playerView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        ivFullScreen.setImageResource(R.drawable.soldavik_ic_player_view_fullscreen_exit)
        isFullScreen = true
        fullScreenDialog.show()
    }

    /**
     * Reverses openFullscreenDialog: the player is appended back into the inline container and the
     * dialog is dismissed.
     */
    private fun closeFullscreenDialog() {
        (playerView.parent as ViewGroup).removeView(playerView)
        playerViewSoldaVikContainer.addView(playerView)
        isFullScreen = false
        ivFullScreen.setImageResource(R.drawable.soldavik_ic_player_view_full_screen)
        fullScreenDialog.dismiss()
    }

    /**
     * Lets the owner handle taps on the go-to-ads-link label.
     */
    interface Listener {
        fun onClickGoToAdsLink()
    }

    /**
     * Controller timeouts in milliseconds. 0 keeps the controller up for as long as ads mode
     * lasts.
     */
    companion object {
        private const val CONTROLLER_SHOW_TIME_OUT_WITH_ADS = 0
        private const val CONTROLLER_SHOW_TIME_OUT = 10000
    }

}
