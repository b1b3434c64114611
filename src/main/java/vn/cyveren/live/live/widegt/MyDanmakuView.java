/*
 * Each addDanmaku call builds a one-line TextView and places it in a lane picked by a running
 * counter. A linear six-second ObjectAnimator slides it from the right edge to just past the left
 * edge, and the view is removed when the slide ends. onPlayStateChanged sets the flag that gates
 * new comments: playing and buffering allow them, pause blocks them, and idle, error or completion
 * also clear every comment on screen.
 */
package vn.cyveren.live.live.widegt;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * 弹幕: bullet comments over the player. Each comment runs right to left across the player in the
 * next of LINES lanes; the user's own comments are framed in colour. Comments run only while the
 * stream plays.
 */
public class MyDanmakuView extends FrameLayout implements IControlComponent {

    private static final int LINES = 4;
    private static final long DURATION = 6000;
    /**
     * Count of comments placed so far; its remainder by LINES picks the lane.
     */
    private int mLine;
    private boolean mPlaying;

    public MyDanmakuView(@NonNull Context context) {
        super(context);
        setClickable(false);
    }

    public void addDanmaku(String text, boolean isSelf) {
        // Comments are dropped rather than queued. When the stream is not playing, or the view is
        // not yet laid out (width 0), there is no distance to travel.
        if (!mPlaying || getWidth() == 0) {
            return;
        }
        final TextView item = new TextView(getContext());
        item.setText(text);
        item.setSingleLine(true);
        item.setTextColor(Color.WHITE);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        item.setShadowLayer(2, 1, 1, Color.BLACK);
        int pad = PlayerUtils.dp2px(getContext(), 4);
        item.setPadding(pad, 0, pad, 0);
        if (isSelf) {
            // Own comments keep the same size, padding and shadow; only the text colour changes
            // from white to yellow.
            item.setTextColor(Color.YELLOW);
        }
        int lineHeight = PlayerUtils.dp2px(getContext(), 26);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Lanes start 10dp down and sit 26dp apart. Counters 0, 1, 2, 3 give lanes 0 to 3, and the
        // fifth comment (counter 4) reuses lane 0 at 10dp.
        lp.topMargin = PlayerUtils.dp2px(getContext(), 10) + (mLine++ % LINES) * lineHeight;
        addView(item, lp);
        // Measured by hand because the child is not laid out yet, and the end offset needs its
        // natural width.
        item.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        // Runs from x = view width to minus the text width, so the comment enters just off the
        // right edge and leaves fully past the left.
        ObjectAnimator animator = ObjectAnimator.ofFloat(item, "translationX", getWidth(), -item.getMeasuredWidth());
        animator.setDuration(DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(item);
            }
        });
        animator.start();
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_PLAYING:
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                mPlaying = true;
                break;
            case VideoView.STATE_PAUSED:
                // Pause only stops new comments; ones already moving keep running.
                mPlaying = false;
                break;
            case VideoView.STATE_IDLE:
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                mPlaying = false;
                removeAllViews();
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
