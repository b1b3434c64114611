/*
 * Error cover for the player. It appears on top when the play state becomes error, and hides when
 * the state returns to idle or when its retry button is tapped; all other states leave it as it
 * is. Both buttons call the ControlWrapper stored by attach, so attach must come first.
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
 * Shown when the stream fails to play: retry, and leave full screen.
 */
public class MyErrorView extends FrameLayout implements IControlComponent {

    private ControlWrapper mControlWrapper;

    public MyErrorView(@NonNull Context context) {
        super(context);
        setVisibility(GONE);
        LayoutInflater.from(context).inflate(R.layout.my_dkplayer_layout_error_view, this, true);
        findViewById(R.id.status_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden before the replay call so the cover is already gone while the player
                // restarts. replay(false) is the same call MyCompleteView makes with true.
                setVisibility(GONE);
                mControlWrapper.replay(false);
            }
        });
        findViewById(R.id.stop_fullscreen).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leave-full-screen acts only in full screen, and only with a host activity that
                // exists and is not finishing.
                if (mControlWrapper.isFullScreen()) {
                    Activity activity = PlayerUtils.scanForActivity(getContext());
                    if (activity != null && !activity.isFinishing()) {
                        mControlWrapper.toggleFullScreen(activity);
                    }
                }
            }
        });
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
        if (playState == VideoView.STATE_ERROR) {
            // Raised first so that, once visible, it sits above the sibling components.
            bringToFront();
            setVisibility(VISIBLE);
        } else if (playState == VideoView.STATE_IDLE) {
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
