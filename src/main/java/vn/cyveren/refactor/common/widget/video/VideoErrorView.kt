/*
 * Error overlay for the doikki video player's controller. It appears and raises itself when the
 * play state is -1 and hides on 0; all other states leave its visibility unchanged. The retry
 * button hides the overlay and calls replay(false) on the wrapper given through attach. Touch
 * handling claims each gesture from the parent on touch down. Once the finger moves past the touch
 * slop, the parent may intercept again, so taps reach the retry button while drags still reach the
 * parent.
 */
package vn.cyveren.refactor.common.widget.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Animation
import android.widget.LinearLayout
import vn.cyveren.live.R
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

class VideoErrorView : LinearLayout, IControlComponent {
    /**
     * These are the view-relative touch-down coordinates, used as the origin for the slop check on
     * each move.
     */
    private var downX: Float = 0.toFloat()
    private var downY: Float = 0.toFloat()
    private lateinit var controlWrapper: ControlWrapper
    override fun onPlayStateChanged(playState: Int) {
        // After an error the overlay stays up through any state except 0, until it returns to idle
        // or retry is tapped.
        when (playState) {
            // 0: idle
            0 -> visibility = View.GONE
            // -1: error
            -1 -> {
                bringToFront()
                visibility = View.VISIBLE
            }
        }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun onPlayerStateChanged(playerState: Int) {}
    override fun setProgress(duration: Int, position: Int) {}
    override fun onLockStateChanged(isLocked: Boolean) {}
    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                // Stops ancestors from intercepting the stream before it is clear whether the
                // gesture is a tap.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x
                val moveY = ev.y
                val offsetX = Math.abs(moveX - downX)
                val offsetY = Math.abs(moveY - downY)
                // Either axis alone is enough. With a slop of 24 px, a move of 30 px across and 5
                // px down gives 30 > 24, so the parent may intercept again.
                if (offsetX > ViewConfiguration.get(context).scaledTouchSlop || offsetY > ViewConfiguration.get(context).scaledTouchSlop) {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        // The event always goes on to normal dispatch; this override only toggles the parent's
        // interception.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The three constructors share the same setup: start hidden, inflate the layout, and wire
     * retry.
     */
    constructor(context: Context) : super(context) {
        visibility = View.GONE
        LayoutInflater.from(context).inflate(R.layout.soldavik_video_error_view_layout, this, true)
        findViewById<View>(R.id.tvVideoErrorViewRetry).setOnClickListener(OnClickListener {
            visibility = View.GONE //隐藏自身
            // The view hides itself before replay so the overlay is already gone even if the play
            // state does not pass through 0.
            controlWrapper.replay(false)
        })
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        visibility = View.GONE
        LayoutInflater.from(context).inflate(R.layout.soldavik_video_error_view_layout, this, true)
        findViewById<View>(R.id.tvVideoErrorViewRetry).setOnClickListener(OnClickListener {
            visibility = View.GONE //隐藏自身
            controlWrapper.replay(false)
        })
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        visibility = View.GONE
        LayoutInflater.from(context).inflate(R.layout.soldavik_video_error_view_layout, this, true)
        findViewById<View>(R.id.tvVideoErrorViewRetry).setOnClickListener(OnClickListener {
            visibility = View.GONE //隐藏自身
            controlWrapper.replay(false)
        })
    }
}
