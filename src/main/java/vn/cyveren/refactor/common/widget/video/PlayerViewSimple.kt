/*
 * Wraps an ExoPlayer PlayerView with a tappable overlay. The constructor inflates the layout into
 * this frame, looks up the player, the controller container and the play icon, then wires the tap
 * handler. Each tap flips isPause, shows or hides the play icon to match, and reports the new flag
 * to listener.
 */
package vn.cyveren.refactor.common.widget.video

import ai.soldavik.dev.base.extension.gone
import ai.soldavik.dev.base.extension.setOnSafeClick
import ai.soldavik.dev.base.extension.show
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.exoplayer2.ui.PlayerView
import vn.cyveren.live.R

class PlayerViewSimple @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var playerView: PlayerView

    private val view: View
    private val flController: FrameLayout
    private val ivPlay: ImageView

    /**
     * Starts true, so the first tap shows the play icon and reports false. pauseWhenDiscontinuity
     * forces the same shown/false state, so the next tap hides the icon and reports true.
     */
    private var isPause = true
    var listener: IListener? = null

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        view =
            inflater.inflate(R.layout.soldavik_player_view_simple_layout, this, true)
        playerView = findViewById(R.id.pvPlayerViewSimpleVideo)
        flController = findViewById(R.id.flPlayerViewSimpleControllerContainer)
        ivPlay = findViewById(R.id.ivPlayerViewSimplePlay)
        initAction()
        init(attrs)
    }

    fun pauseWhenDiscontinuity() {
        ivPlay.show()
        isPause = false
    }

    private fun initAction() {
        // The listener is read at tap time, so it can be set or replaced any time after
        // construction.
        flController.setOnSafeClick {
            isPause = if (isPause) {
                ivPlay.show()
                false
            } else {
                ivPlay.gone()
                true
            }
            listener?.onController(isPause)
        }
    }

    private fun init(attrs: AttributeSet?) {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.PlayerViewSimple, 0, 0)
        array.recycle()
    }

    interface IListener {
        fun onController(isPause: Boolean)
    }
}
