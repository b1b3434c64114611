package vn.cyveren.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import vn.cyveren.live.R;

/**
 * The loading overlay over the players (video_loading_view): its spinner runs while the overlay is VISIBLE and stops
 * when it is GONE; INVISIBLE leaves the spinner as it is.
 */
public class VideoLoadingView extends RelativeLayout {
    private CyverenLoadingView fbLoading;

    public VideoLoadingView(Context context) {
        this(context, null);
    }

    public VideoLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.video_loading_view, this, true);
        fbLoading = findViewById(R.id.fb_loading);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (fbLoading == null) {
            return;
        }
        if (visibility == VISIBLE) {
            fbLoading.start();
        } else if (visibility == GONE) {
            fbLoading.stop();
        }
    }
}
