/*
 * Inflates a layout into itself and drives its fb_loading child from visibility. The child is
 * started when the view is built visible or made VISIBLE, and stopped when it is made GONE.
 */
package vn.cyveren.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import vn.cyveren.live.R;

/**
 * The loading cover of a player: its spinner turns while the view is visible and stops when it is gone.
 */
public class VideoLoadingView extends RelativeLayout {
    private final CyverenLoadingView loadingView;

    public VideoLoadingView(Context context) {
        this(context, null);
    }

    public VideoLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.video_loading_view, this, true);
        loadingView = findViewById(R.id.fb_loading);
        // Covers a view that is visible after inflation, because no setVisibility call comes for
        // it.
        if (getVisibility() == VISIBLE) {
            loadingView.start();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // If setVisibility runs before the constructor assigns loadingView, the field is still
        // null, so only the visibility changes.
        if (loadingView == null) {
            return;
        }
        if (visibility == VISIBLE) {
            loadingView.start();
        } else if (visibility == GONE) {
            loadingView.stop();
        }
    }
}
