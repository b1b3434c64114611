/*
 * Cover laid over the player before playback. Idle shows it with the thumbnail and start button,
 * and preparing swaps the start button for the loading spinner. Every state from playing through
 * completion or error hides it, and states not listed in the switch leave it unchanged. Taps reach
 * the player only after setClickStart, through the ControlWrapper that attach stores.
 */
package vn.cyveren.live.live.widegt;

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

/**
 * Covers the player until the stream plays: a start button while idle, a spinner while preparing.
 */
public class MyPrepareView extends FrameLayout implements IControlComponent {

    private ControlWrapper mControlWrapper;
    private View mThumb;
    private View mStartPlay;
    private View mLoading;

    public MyPrepareView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.my_dkplayer_layout_prepare_view, this, true);
        mThumb = findViewById(R.id.thumb);
        mStartPlay = findViewById(R.id.start_play);
        mLoading = findViewById(R.id.loading);
        // The network warning part of the layout is never shown by this class.
        findViewById(R.id.net_warning_layout).setVisibility(GONE);
    }

    /** A tap anywhere on the cover starts playing. */
    public void setClickStart() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires attach to have run first, since the wrapper is null before it.
                mControlWrapper.start();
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
        switch (playState) {
            case VideoView.STATE_PREPARING:
                bringToFront();
                setVisibility(VISIBLE);
                // The thumbnail is not touched here, so it keeps whatever visibility it already
                // had.
                mStartPlay.setVisibility(GONE);
                mLoading.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PLAYING:
            case VideoView.STATE_PAUSED:
            case VideoView.STATE_ERROR:
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                setVisibility(GONE);
                break;
            case VideoView.STATE_IDLE:
                setVisibility(VISIBLE);
                // Raised so the idle cover is drawn over the sibling components.
                bringToFront();
                mLoading.setVisibility(GONE);
                mStartPlay.setVisibility(VISIBLE);
                mThumb.setVisibility(VISIBLE);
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
