/*
 * Container that ties an inflated CyveRenLoadingView's animation to its own visibility: VISIBLE
 * starts it and GONE stops it. Only the XML-inflation constructor exists.
 */
package vn.cyveren.refactor.common.widget.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import vn.cyveren.live.R

class VideoLoadingViewSoldaVik : RelativeLayout {
    /**
     * Stays null until the constructor assigns it; the safe calls skip start and stop while it is
     * null.
     */
    private var fbLoadingViewCyveRenLoadingView: CyveRenLoadingView? = null

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // INVISIBLE matches neither branch, so the animation keeps whatever state it had.
        when (visibility) {
            View.VISIBLE -> fbLoadingViewCyveRenLoadingView?.let {
                fbLoadingViewCyveRenLoadingView?.start()
            }
            View.GONE -> fbLoadingViewCyveRenLoadingView?.let {
                fbLoadingViewCyveRenLoadingView?.stop()
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.soldavik_video_loading_view_layout, this, true)
        fbLoadingViewCyveRenLoadingView = findViewById(R.id.fbLoadingViewSoldaVik)
    }
}
