/*
 * Overlay that stays hidden until playback completes, then shows itself above the other player
 * components; any other play state hides it again. Its two buttons act through the ControlWrapper
 * that attach stores, so attach must have run before either is tapped. hideBack lets a host drop
 * the leave-full-screen button where it is not wanted.
 */
package vn.cyveren.live.live.widegt;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import vn.cyveren.live.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * Shown when playback completes: replay, and leave full screen.
 */
public class MyCompleteView extends FrameLayout implements IControlComponent {

    private ControlWrapper mControlWrapper;
    private View mStopFullscreen;

    public MyCompleteView(@NonNull Context context) {
        super(context);
        setVisibility(GONE);
        LayoutInflater.from(context).inflate(R.layout.my_dkplayer_layout_complete_view, this, true);
        findViewById(R.id.iv_replay).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts playback with true, where MyErrorView's retry passes false.
                mControlWrapper.replay(true);
            }
        });
        mStopFullscreen = findViewById(R.id.stop_fullscreen);
        mStopFullscreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside full screen the tap does nothing. In full screen, toggling needs the
                // host activity, and a missing or finishing activity is skipped.
                if (mControlWrapper.isFullScreen()) {
                    Activity activity = PlayerUtils.scanForActivity(getContext());
                    if (activity != null && !activity.isFinishing()) {
                        mControlWrapper.toggleFullScreen(activity);
                    }
                }
            }
        });
    }

    /**
     * Hides only the leave-full-screen button; replay stays, and nothing in this class shows the
     * button again.
     */
    public void hideBack() {
        mStopFullscreen.setVisibility(GONE);
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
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
        if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            setVisibility(VISIBLE);
            // Raised above the sibling components so the replay cover is not drawn under them.
            bringToFront();
        } else {
            setVisibility(GONE);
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
