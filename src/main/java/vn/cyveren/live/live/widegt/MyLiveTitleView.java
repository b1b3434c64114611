/*
 * Title bar overlay for the video controller, with back, title, follow, share and setting buttons.
 * The controller passes itself in through attach and then drives visibility through the
 * visibility, play-state, player-state and lock callbacks. The view starts GONE; the visibility
 * and player-state callbacks reveal it only in full screen, while unlocking shows it in any mode.
 * Taps are forwarded to listeners set through the setters, and the back button leaves full screen
 * or finishes the host activity. attach must run before these callbacks or the back button,
 * because they use mControlWrapper.
 */
package vn.cyveren.live.live.widegt;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.cyveren.live.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

public class MyLiveTitleView extends FrameLayout implements IControlComponent, View.OnClickListener {

    private ControlWrapper mControlWrapper;
    private LinearLayout mTitleContainer;
    private TextView mTitle;
    private TextView mFollow;
    /**
     * When true, onPlayerStateChanged never makes the follow button visible.
     */
    boolean hideFollow;
    private boolean mIsRegister;
    View.OnClickListener onShareListener;
    View.OnClickListener onFollowListener;
    View.OnClickListener onShowMoreListener;
    private ImageView mShare;
    private ImageView mSetting;

    public void setOnShareListener(View.OnClickListener onShareListener) {
        this.onShareListener = onShareListener;
    }

    public void setOnFollowListener(View.OnClickListener onFollowListener) {
        this.onFollowListener = onFollowListener;
    }

    /**
     * Passing true hides the button at once; passing false does not show it again, which happens
     * only on the next full-screen state change.
     */
    public void setHideFollow(boolean hideFollow) {
        this.hideFollow = hideFollow;
        if (hideFollow) {
            if (mFollow != null) {
                mFollow.setVisibility(GONE);
            }
        }
    }

    public void setOnShowMoreListener(View.OnClickListener onShowMoreListener) {
        this.onShowMoreListener = onShowMoreListener;
    }

    /**
     * Each constructor starts the view hidden and inflates the same layout into it; the ids found
     * here must exist in that layout, or the setOnClickListener calls throw.
     */
    public MyLiveTitleView(@NonNull Context context) {
        super(context);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.live_layout_title_control_view, this, true);
        mTitleContainer = findViewById(R.id.title_container);
        ImageView back = findViewById(R.id.back);
        mFollow = findViewById(R.id.iv_live_follow);
        mShare = findViewById(R.id.ic_share);
        mTitle = findViewById(R.id.title);
        mSetting = findViewById(R.id.ic_setting);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                exitFull();
            }
        });

        mSetting.setOnClickListener(this);
        mFollow.setOnClickListener(this);
        mShare.setOnClickListener(this);
    }

    /**
     * Same setup as the one-argument constructor.
     */
    public MyLiveTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.live_layout_title_control_view, this, true);
        mTitleContainer = this.findViewById(R.id.title_container);
        ImageView back = this.findViewById(R.id.back);
        mFollow = findViewById(R.id.iv_live_follow);
        mShare = findViewById(R.id.ic_share);
        mTitle = findViewById(R.id.title);
        mSetting = findViewById(R.id.ic_setting);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                exitFull();
            }
        });

        mSetting.setOnClickListener(this);
        mFollow.setOnClickListener(this);
        mShare.setOnClickListener(this);
    }

    /**
     * Same setup as the one-argument constructor.
     */
    public MyLiveTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.live_layout_title_control_view, this, true);
        mTitleContainer = this.findViewById(R.id.title_container);
        ImageView back = this.findViewById(R.id.back);
        mFollow = findViewById(R.id.iv_live_follow);
        mShare = findViewById(R.id.ic_share);
        mTitle = findViewById(R.id.title);
        mSetting = findViewById(R.id.ic_setting);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                exitFull();
            }
        });

        mSetting.setOnClickListener(this);
        mFollow.setOnClickListener(this);
        mShare.setOnClickListener(this);
    }

    /**
     * 横竖屏切换
     */
    public void exitFull() {
        // In full screen this forces portrait and asks the controller to leave full screen;
        // otherwise it finishes the host activity. If no activity can be found from the context,
        // it does nothing.
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity != null && mControlWrapper.isFullScreen()) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mControlWrapper.stopFullScreen();
        } else if (activity != null && !mControlWrapper.isFullScreen()) {
            activity.finish();
        }
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setFollow(String follow) {
        mFollow.setText(follow);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mIsRegister) {
            mIsRegister = false;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!mIsRegister) {
            mIsRegister = true;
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
        // Showing needs full screen and a currently GONE view, so the animation plays only on a
        // real change. Hiding works in any mode but only starts from VISIBLE.
        if (isVisible) {
            if (mControlWrapper.isFullScreen() && this.getVisibility() == GONE) {
                this.setVisibility(VISIBLE);
                if (anim != null) {
                    this.startAnimation(anim);
                }
            }
        } else {
            if (this.getVisibility() == VISIBLE) {
                this.setVisibility(GONE);
                if (anim != null) {
                    this.startAnimation(anim);
                }
            }
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Each state listed hides the bar; any state not listed leaves it unchanged.
        switch (playState) {
            case VideoView.STATE_IDLE:
            case VideoView.STATE_START_ABORT:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                this.setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        switch (playerState) {
            case VideoView.PLAYER_FULL_SCREEN:
                // Full screen shows the bar only if the controls are showing and unlocked; the
                // title is selected in either case.
                if (mControlWrapper.isShowing() && !mControlWrapper.isLocked()) {
                    this.setVisibility(VISIBLE);
                    if (!hideFollow) {
                        mFollow.setVisibility(VISIBLE);
                    }
                }
                mTitle.setSelected(true);
                break;
            // Any other player state hides the bar and sets follow to INVISIBLE rather than GONE,
            // so the button keeps its space in the layout.
            default:
                mFollow.setVisibility(INVISIBLE);
                this.setVisibility(GONE);
                mTitle.setSelected(false);
                break;
        }
        //调整刘海
        Activity activity = PlayerUtils.scanForActivity(getContext());
        // Cutout padding is applied only when there is a host activity and the controller reports
        // a display cutout.
        if (activity == null || !mControlWrapper.hasCutout()) {
            return;
        }

        // Padding follows the requested orientation, not the sensor. Landscape pads the left edge
        // by the cutout height, reverse landscape pads the right edge, portrait clears both, and
        // any other value leaves the padding as it was. Example: a 120 px cutout in landscape
        // gives left padding 120.
        int orientation = activity.getRequestedOrientation();
        int cutoutHeight = mControlWrapper.getCutoutHeight();
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            mTitleContainer.setPadding(0, 0, 0, 0);
        } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mTitleContainer.setPadding(cutoutHeight, 0, 0, 0);
        } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            mTitleContainer.setPadding(0, 0, cutoutHeight, 0);
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locking always hides the bar; unlocking shows it whatever the screen mode.
        if (isLocked) {
            this.setVisibility(GONE);
        } else {
            this.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onClick(View view) {
        // The setting listener receives this title view, while the follow and share listeners
        // receive the tapped button.
        switch (view.getId()) {
            case R.id.ic_setting:
                if (onShowMoreListener != null) {
                    onShowMoreListener.onClick(this);
                }
                break;
            case R.id.iv_live_follow:
                if (onFollowListener != null) {
                    onFollowListener.onClick(view);
                }
                break;
            case R.id.ic_share:
                if (onShareListener != null) {
                    onShareListener.onClick(view);
                }
                break;
            default:
                break;
        }
    }
}
