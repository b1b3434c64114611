/*
 * A control component for DKPlayer's VideoView that draws the back button and title over a cached
 * video. It is hidden at creation. The controller shows and hides it through onVisibilityChanged,
 * and lock changes and playback states also change its visibility. attach must run before any
 * player state change, because onPlayerStateChanged reads the ControlWrapper without a null check.
 * In full screen it also pads the title clear of a display cutout, on the side where the requested
 * orientation puts the cutout.
 */
package vn.cyveren.live.video.weight;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.cyveren.live.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * Title bar of a cached (offline) video: back and title. It shows and hides with the controls, and back leaves full
 * screen first, then the screen.
 */
public class CacheVideoTitleView extends FrameLayout implements IControlComponent {

    private ControlWrapper mControlWrapper;
    private LinearLayout mTitleContainer;
    private TextView mTitle;

    public CacheVideoTitleView(@NonNull Context context) {
        this(context, null);
    }

    public CacheVideoTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CacheVideoTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts hidden; the title appears only once the controller shows its controls or enters
        // full screen.
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.cache_video_layout_title_control_view, this, true);
        mTitleContainer = findViewById(R.id.title_container);
        mTitle = findViewById(R.id.title);
        findViewById(R.id.back).setOnClickListener(v -> back());
    }

    private void back() {
        // Finds the Activity behind the view's context; without one, the tap does nothing.
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity == null) {
            return;
        }
        if (mControlWrapper != null && mControlWrapper.isFullScreen()) {
            // In full screen, back forces portrait and leaves full screen instead of closing. Only
            // a back tap outside full screen finishes the activity.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mControlWrapper.stopFullScreen();
        } else {
            activity.finish();
        }
    }

    public void setTitle(String title) {
        mTitle.setText(title);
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
        // If the view is already in the requested state, nothing changes and the animation is not
        // replayed.
        if (isVisible == (getVisibility() == VISIBLE)) {
            return;
        }
        setVisibility(isVisible ? VISIBLE : GONE);
        if (anim != null) {
            startAnimation(anim);
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // These states hide the title. Playing, paused and buffering states are not listed and
        // leave the title as it is.
        switch (playState) {
            case VideoView.STATE_IDLE:
            case VideoView.STATE_START_ABORT:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        if (playerState == VideoView.PLAYER_FULL_SCREEN) {
            // Entering full screen shows the title only while the controls are visible and not
            // locked. Selecting the TextView lets a marquee title scroll, and the selection is
            // cleared outside full screen.
            if (mControlWrapper.isShowing() && !mControlWrapper.isLocked()) {
                setVisibility(VISIBLE);
            }
            mTitle.setSelected(true);
        } else {
            mTitle.setSelected(false);
        }
        Activity activity = PlayerUtils.scanForActivity(getContext());
        // Cutout padding is applied only when the controller reports a cutout.
        if (activity == null || !mControlWrapper.hasCutout()) {
            return;
        }
        int orientation = activity.getRequestedOrientation();
        int cutoutHeight = mControlWrapper.getCutoutHeight();
        // Portrait clears the padding. Landscape pads the left by the cutout height and reverse
        // landscape pads the right, which is where the cutout lies; an 80 px cutout in landscape
        // gives a left padding of 80. Other orientations leave the padding unchanged.
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            mTitleContainer.setPadding(0, 0, 0, 0);
        } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mTitleContainer.setPadding(cutoutHeight, 0, 0, 0);
        } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            mTitleContainer.setPadding(0, 0, cutoutHeight, 0);
        }
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locking hides the title and unlocking shows it, regardless of whether the controls are
        // visible.
        if (isLocked) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }
}
