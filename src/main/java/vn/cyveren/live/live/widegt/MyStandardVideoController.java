/*
 * The controller's own layout supplies the lock, spinner and clip views found in initView, while
 * addLiveControlComponent attaches the live components, with the gesture view added last. The lock
 * icon's selection follows the lock state, and the lock is visible only in full screen while the
 * controls show. The spinner follows the play state and shows during preparing and buffering. Back
 * presses go first to the lock, then to full screen, and only then to the base class.
 */
package vn.cyveren.live.live.widegt;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.EventBus;

import vn.cyveren.live.R;
import vn.cyveren.live.eventbus.ClipBus;

import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videoplayer.controller.GestureVideoController;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * The landscape live room's player controller: the refactor's StandardVideoControllerSoldaVik
 * live set-up (definition bar, title, complete/error/prepare views, gestures) on a layout that also
 * holds the lock, a loading spinner and the clip button. setClipVis shows the clip button; a tap
 * on it posts ClipBus to the room.
 */
public class MyStandardVideoController extends GestureVideoController {

    private View mLock;
    private ProgressBar mLoading;
    private View mClip;

    public MyStandardVideoController(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_dkplayer_layout_standard_controller;
    }

    @Override
    protected void initView() {
        super.initView();
        mLock = findViewById(R.id.lock);
        mLock.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mControlWrapper.toggleLockState();
            }
        });
        mLoading = findViewById(R.id.loading);
        mClip = findViewById(R.id.iv_clip);
        // Hidden until setClipVis is called; nothing here hides it again.
        mClip.setVisibility(GONE);
        mClip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted on the default EventBus with no data, so subscribers decide what a clip
                // does.
                EventBus.getDefault().post(new ClipBus());
            }
        });
    }

    public void addLiveControlComponent(String title, MyLiveTitleView titleView, MyLiveDefinitionControlView definitionControlView) {
        MyPrepareView prepareView = new MyPrepareView(getContext());
        // With this, a tap anywhere on the cover starts playback, not only a tap on its start
        // button.
        prepareView.setClickStart();
        titleView.setTitle(title);
        addControlComponent(definitionControlView);
        addControlComponent(new MyCompleteView(getContext()), new MyErrorView(getContext()), prepareView, titleView);
        addControlComponent(new GestureView(getContext()));
        // Position changes are turned off for this live set-up.
        setCanChangePosition(false);
    }

    /** Clipping is open: show the clip button. */
    public void setClipVis() {
        mClip.setVisibility(VISIBLE);
    }

    @Override
    protected void onLockStateChanged(boolean isLocked) {
        mLock.setSelected(isLocked);
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible, Animation anim) {
        // Outside full screen the lock stays as onPlayerStateChanged left it, hidden.
        if (mControlWrapper.isFullScreen()) {
            mLock.setVisibility(isVisible ? VISIBLE : GONE);
            if (anim != null) {
                mLock.startAnimation(anim);
            }
        }
    }

    @Override
    protected void onPlayerStateChanged(int playerState) {
        super.onPlayerStateChanged(playerState);
        if (playerState == VideoView.PLAYER_NORMAL) {
            mLock.setVisibility(GONE);
        } else if (playerState == VideoView.PLAYER_FULL_SCREEN) {
            // On entering full screen the lock appears only if the controls are currently shown.
            mLock.setVisibility(isShowing() ? VISIBLE : GONE);
        }
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        mLoading.setVisibility(playState == VideoView.STATE_PREPARING || playState == VideoView.STATE_BUFFERING
                ? VISIBLE : GONE);
        if (playState == VideoView.STATE_IDLE) {
            // Returning to idle clears the lock icon's selected look, so a new start does not show
            // it as locked.
            mLock.setSelected(false);
        }
    }

    @Override
    public boolean onBackPressed() {
        // While locked, back only reveals the controls and is consumed, so the user must unlock
        // before back can leave full screen or the screen.
        if (isLocked()) {
            show();
            return true;
        }
        if (mControlWrapper.isFullScreen()) {
            // In full screen, back leaves full screen and returns stopFullScreen's result instead
            // of the base handling.
            return stopFullScreen();
        }
        return super.onBackPressed();
    }
}
