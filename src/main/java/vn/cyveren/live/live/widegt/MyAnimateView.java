package vn.cyveren.live.live.widegt;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;

/**
 * The video player's animation layer (VideoPlayActivity): a transparent frame over the picture that stays shown
 * whatever the controls do, and lets touches through to the controller below, so animations added to it play over
 * the video.
 */
public class MyAnimateView extends FrameLayout implements IControlComponent {

    public MyAnimateView(@NonNull Context context) {
        super(context);
        setClickable(false);
        setFocusable(false);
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
