/*
 * Bottom sheet that lets the user pick one of three privacy levels for a moment and reports the
 * pick through OnPrivacyListener when Done is tapped. onActivityCreated looks up the rows and
 * check marks, restores the passed level and draws the marks with setStatus. Each row tap then
 * updates mPrivacyType and redraws. Back only dismisses, and Done reports mPrivacyType even when
 * no row was tapped.
 */
package vn.cyveren.live.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import vn.cyveren.live.R;
import vn.cyveren.live.interfaces.OnPrivacyListener;

public class MomentPrivacyDialog extends BaseDialogFragment implements View.OnClickListener {
    RelativeLayout mPublic, mFollowers, mOnlyMe;
    TextView mBack, mDone;
    ImageView mPublicChose, mFollowersChose, mOnlyMeChose;

    /**
     * Codes used here are 0 public, 1 followers and 2 only me. mPrivacy is the value passed in and
     * sets the first check marks and, when it is one of these codes, the first mPrivacyType, which
     * is what Done reports.
     */
    int mPrivacy = -1, mPrivacyType = 0;

    /**
     * Optional; when it is null, Done still closes the dialog but the choice goes nowhere.
     */
    OnPrivacyListener onPrivacyListener;

    public void setOnPrivacyListener(OnPrivacyListener onPrivacyListener) {
        this.onPrivacyListener = onPrivacyListener;
    }

    /**
     * Used when the framework recreates the fragment; mPrivacy then stays at -1 unless the
     * arguments hold "privacy".
     */
    public MomentPrivacyDialog() {
    }

    /**
     * The value goes both into the field and into the arguments under "privacy", so
     * onActivityCreated sees the same value after recreation.
     */
    public MomentPrivacyDialog(int privacy) {
        mPrivacy = privacy;
        Bundle args = new Bundle();
        args.putInt("privacy", privacy);
        setArguments(args);
    }

    /**
     * Height follows the layout content; the animation style is set on the window before its
     * layout params are changed.
     */
    @Override
    protected void setWindowAttributes(Window window) {
        // 底部显示
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        //宽度填充整个屏幕
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPublic = mRootView.findViewById(R.id.rl_public);
        mFollowers = mRootView.findViewById(R.id.rl_follower);
        mOnlyMe = mRootView.findViewById(R.id.rl_onlyme);
        mBack = mRootView.findViewById(R.id.tv_back);
        // Done is the view with id tv_other, which is the id onClick reports on.
        mDone = mRootView.findViewById(R.id.tv_other);

        mPublic.setOnClickListener(this);
        mFollowers.setOnClickListener(this);
        mOnlyMe.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mDone.setOnClickListener(this);

        mPublicChose = mRootView.findViewById(R.id.iv_chose_public);
        mFollowersChose = mRootView.findViewById(R.id.iv_chose_followers);
        mOnlyMeChose = mRootView.findViewById(R.id.iv_chose_onlyme);

        // A recreated dialog gets the passed privacy back from its arguments; its listener is
        // not kept.
        if (getArguments() != null) mPrivacy = getArguments().getInt("privacy", mPrivacy);
        // Must run after the three check-mark views are looked up. A value outside 0 to 2 leaves
        // all icons as the layout defines them and Done reporting public.
        if (mPrivacy >= 0 && mPrivacy <= 2) mPrivacyType = mPrivacy;
        setStatus(mPrivacy);
    }

    @Override
    public void onClick(View view) {
        // Row taps only move the selection and redraw it; nothing is reported until Done. For
        // example, tapping followers and then Done calls onPrivacyChose(1).
        switch (view.getId()) {
            case R.id.rl_public:
                mPrivacyType = 0;
                setStatus(0);
                break;
            case R.id.rl_follower:
                mPrivacyType = 1;
                setStatus(1);
                break;
            case R.id.rl_onlyme:
                mPrivacyType = 2;
                setStatus(2);
                break;
            case R.id.tv_back:
                dismiss();
                break;
            case R.id.tv_other:
                // Reports the last row tapped, or the starting value when no row was tapped; the
                // dialog closes whether or not a listener is set.
                if (onPrivacyListener != null) onPrivacyListener.onPrivacyChose(mPrivacyType);
                dismiss();
                break;
        }
    }

    /**
     * Puts ic_privacy_choose on the row that matches status and del_unchoose on the other two. Any
     * other status, such as the default -1, changes none of the three icons.
     */
    private void setStatus(int status) {
        switch (status) {
            case 0:
                mPublicChose.setImageResource(R.mipmap.ic_privacy_choose);
                mFollowersChose.setImageResource(R.mipmap.del_unchoose);
                mOnlyMeChose.setImageResource(R.mipmap.del_unchoose);
                break;
            case 1:
                mPublicChose.setImageResource(R.mipmap.del_unchoose);
                mFollowersChose.setImageResource(R.mipmap.ic_privacy_choose);
                mOnlyMeChose.setImageResource(R.mipmap.del_unchoose);
                break;
            case 2:
                mPublicChose.setImageResource(R.mipmap.del_unchoose);
                mFollowersChose.setImageResource(R.mipmap.del_unchoose);
                mOnlyMeChose.setImageResource(R.mipmap.ic_privacy_choose);
                break;
        }
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentBackgroundDiaolg;
    }

    /**
     * This layout must contain every id looked up in onActivityCreated.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.moment_privacy_dialog;
    }
}
