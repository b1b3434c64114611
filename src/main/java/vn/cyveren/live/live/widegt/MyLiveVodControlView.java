/*
 * Base bottom bar for the player controls. Each constructor inflates the layout a subclass names,
 * then wires the optional full-screen button and finds the optional bottom container. The whole
 * bar is shown only in the playing, paused and buffering states, while controller show/hide and
 * lock events toggle just the bottom container inside it. Button taps act on the ControlWrapper
 * saved by attach.
 */
package vn.cyveren.live.live.widegt;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.cyveren.live.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * Bottom bar of a live player: inflates the subclass's layout, shows it while the controls show
 * and the stream plays, and toggles full screen from the "fullscreen" button.
 */
public abstract class MyLiveVodControlView extends FrameLayout implements IControlComponent, View.OnClickListener {

    /**
     * Protected so subclasses such as MyLiveControlView can drive playback; null until attach.
     */
    protected ControlWrapper mControlWrapper;
    private View mFullScreen;
    private View mBottomContainer;

    public MyLiveVodControlView(@NonNull Context context) {
        super(context);
        init();
    }

    public MyLiveVodControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyLiveVodControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setVisibility(GONE);
        // getLayoutId runs from the base constructor, before a subclass's own fields are set, so
        // its result must not depend on them.
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        mFullScreen = findViewById(R.id.fullscreen);
        // Layouts without a fullscreen view are allowed; later uses check for null too.
        if (mFullScreen != null) {
            mFullScreen.setOnClickListener(this);
        }
        mBottomContainer = findViewById(R.id.bottom_container);
    }

    protected abstract int getLayoutId();

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fullscreen) {
            Activity activity = PlayerUtils.scanForActivity(getContext());
            mControlWrapper.toggleFullScreen(activity);
        }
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
        // A layout with no bottom_container ignores show/hide events.
        if (mBottomContainer == null) {
            return;
        }
        mBottomContainer.setVisibility(isVisible ? VISIBLE : GONE);
        if (anim != null) {
            mBottomContainer.startAnimation(anim);
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
            case VideoView.STATE_START_ABORT:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
            case VideoView.STATE_PAUSED:
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        if (mFullScreen != null) {
            // Selected exactly while the player is in full screen, and cleared in any other player
            // state.
            mFullScreen.setSelected(playerState == VideoView.PLAYER_FULL_SCREEN);
        }
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locking hides the bottom container and unlocking shows it, both without animation (null
        // anim).
        onVisibilityChanged(!isLocked, null);
    }
}
