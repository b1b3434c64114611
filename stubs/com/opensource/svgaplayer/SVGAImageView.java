// Stand-in for SVGAPlayer (com.opensource.svgaplayer, not served here; a renderer): an ImageView that draws nothing;
// startAnimation() reports the (empty) animation finished to its callback on the next main-loop turn.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Unlike SVGAPlayer, nothing is drawn here: the video item is only held, and startAnimation() only
 * posts onFinished, never onStep or onRepeat.
 */
public class SVGAImageView extends AppCompatImageView {
    private SVGACallback callback;
    private SVGAVideoEntity videoItem;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable finish = new Runnable() {
        @Override
        public void run() {
            if (callback != null) {
                callback.onFinished();
            }
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public void startAnimation() {
        mainHandler.removeCallbacks(finish);
        mainHandler.post(finish);
    }

    public void stopAnimation(boolean clear) {
        mainHandler.removeCallbacks(finish);
        if (clear) {
            clear();
        }
    }

    public void clear() {
        videoItem = null;
        setImageDrawable(null);
    }
}
