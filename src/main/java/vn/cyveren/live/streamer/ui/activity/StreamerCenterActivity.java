/*
 * Shows the signed-in streamer's profile header and serves as a menu. initData fills the avatar,
 * frame, name, anchor and VIP badges and the authenticity mark from the UserInfoUtils singleton,
 * and onClick sends each row to its own activity through AppManager. Only the reset row goes
 * through the presenter: a confirmation dialog calls HomePresenter.resetPushSecret, and the result
 * comes back in resetPushSecret, which stores the new value in UserInfoUtils. Opening the live
 * editor depends on ArmsUtils.getIsEKYCSuccess(); when that returns 0, the screen posts an EkycBus
 * event and closes instead.
 */
package vn.cyveren.live.streamer.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.dialog.MessageBlackDialog;
import vn.cyveren.live.eventbus.EkycBus;
import vn.cyveren.live.live.ui.activity.LiveEditActivity;
import vn.cyveren.live.live.ui.activity.LiveReplayAcitivity;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class StreamerCenterActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    @BindView(R.id.iv_authentic)
    ImageView ivAuthentic;

    @BindView(R.id.iv_anchor_level)
    ImageView mAnchorLevel;

    @BindView(R.id.iv_vip_level)
    ImageView mVipLevel;

    @BindView(R.id.civ_avatar)
    CircleImageView mAvatar;

    @BindView(R.id.iv_avatar_bg)
    ImageView mAvatarBg;

    @BindView(R.id.tv_name)
    TextView mName;

    @Override
    protected int getLayoutId() {
        return R.layout.streamer_center_activity;
    }

    @Override
    public void onError(Throwable tr, Object obj) {
        if (tr != null) {
            ToastUtils.showT(tr.getMessage());
        }
    }

    @Override
    protected void initData() {
        GlideUtils.setImage(context, UserInfoUtils.getInstance().getAvatar(), R.mipmap.ic_default_avatar, mAvatar);
        // ArmsUtils picks the frame from two values on the user model, the VIP level and the VIP
        // date, not from the level alone.
        mAvatarBg.setImageResource(ArmsUtils.getVipFrameBackRound(UserInfoUtils.getInstance().getUserInfoModel().getVipLevel(), UserInfoUtils.getInstance().getUserInfoModel().getVipDate()));
        mName.setText(UserInfoUtils.getInstance().getNickName());
        mAnchorLevel.setImageDrawable(ArmsUtils.getAnchorLevelByPoint(UserInfoUtils.getInstance().getAnchorPoint()));

        // The result is used directly as a drawable resource id. A result of 0 hides the badge
        // instead of setting an image, and any other value shows it.
        int vipIco = ArmsUtils.getVipLevel(UserInfoUtils.getInstance().getVipNum(), UserInfoUtils.getInstance().getVipDate());
        if (vipIco == 0) {
            mVipLevel.setVisibility(View.GONE);
        } else {
            mVipLevel.setVisibility(View.VISIBLE);
            mVipLevel.setImageResource(vipIco);
        }
        // Only an authentic value of exactly 1 shows the mark. Every other value hides it, so the
        // view's state never depends on what the layout set before.
        if (UserInfoUtils.getInstance().getUserInfoModel().getAuthentic() == 1) {
            ivAuthentic.setVisibility(View.VISIBLE);
        } else {
            ivAuthentic.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        // The presenter is created and attached here. The reset dialog's confirm callback calls
        // mPresenter, so it relies on this having run first.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setTitle(ArmsUtils.getString(context, R.string.String_Streamer_Center));
        setActionBarTextColor2(false);
    }

    @OnClick({R.id.rl_level, R.id.rl_gem, R.id.rl_gift, R.id.rl_follow, R.id.rl_guardian, R.id.rl_words, R.id.rl_records, R.id.rl_admin, R.id.tv_star_live, R.id.rl_my, R.id.rl_reset,R.id.rl_blocked})
    public void onClick(View view) {
        // This check sits on top of the binding's debounced listener. When canClick() returns
        // false, the click is dropped for every row, including reset and go-live.
        if (!ArmsUtils.canClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_level:
                AppManager.getAppManager().startActivity(StreamerLevelActivity.class);
                break;
            case R.id.rl_gem:
                AppManager.getAppManager().startActivity(StreamerRubyListActivityYGJ.class);
                break;
            case R.id.rl_gift:
                AppManager.getAppManager().startActivity(StreamerGiftActivity.class);
                break;
            case R.id.rl_follow:
                AppManager.getAppManager().startActivity(StreamerFollowerActivity.class);
                break;
            case R.id.rl_guardian:
                AppManager.getAppManager().startActivity(StreamerGuardianActivity.class);
                break;
            case R.id.rl_words:
                AppManager.getAppManager().startActivity(StreamerSensitiveWordActivity.class);
                break;
            case R.id.rl_records:
                AppManager.getAppManager().startActivity(StreamRecordsActivity.class);
                break;
            case R.id.rl_admin:
                AppManager.getAppManager().startActivity(StreamerAdminActivity.class);
                break;
            case R.id.tv_star_live:
                // When getIsEKYCSuccess() returns 0, LiveEditActivity is not opened. An EkycBus
                // event is posted on the default EventBus, this screen finishes, and the early
                // return skips the break. Any other value falls through to open the live editor.
                if(ArmsUtils.getIsEKYCSuccess() == 0 ){
                    EventBus.getDefault().post(new EkycBus());
                    finish();
                    return;
                }
                AppManager.getAppManager().startActivity(LiveEditActivity.class);
                break;
            case R.id.rl_my:
                AppManager.getAppManager().startActivity(LiveReplayAcitivity.class);
                break;
            case R.id.rl_blocked:
                AppManager.getAppManager().startActivity(StreamerBlockActivity.class);
                break;
            case R.id.rl_reset:
                initResetPushSecretDialog();
                break;
        }
    }

    @Override
    public void resetPushSecret(String obs) {
        if (!ArmsUtils.isStringNotEmpty(obs)) {
            return;
        }
        ArmsUtils.makeText(context, R.string.String_Success);
        UserInfoUtils.getInstance().setPushSecret(obs);

    }

    /**
     * A new confirmation dialog is built on every click. The request is sent only from the
     * listener set on the dialog, which shows the loading state before calling the presenter.
     */
    private void initResetPushSecretDialog() {
        MessageBlackDialog messageBlackDialog = new MessageBlackDialog(ArmsUtils.getString(context, R.string.String_Are_you_sure_reset), 1);
        messageBlackDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading();
                mPresenter.resetPushSecret();
            }
        });
        messageBlackDialog.show(getSupportFragmentManager(), "");
    }
}
