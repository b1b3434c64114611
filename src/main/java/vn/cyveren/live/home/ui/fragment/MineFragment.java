package vn.cyveren.live.home.ui.fragment;

import ai.soldavik.ekyc.EkycCallBack;
import ai.soldavik.ekyc.SoldaVikEkyc;
import ai.soldavik.ekyc.domain.model.EkycInfo;
import ai.soldavik.ekyc.domain.model.STATE_EKYC;
import ai.soldavik.fid.FID;
import ai.soldavik.fid.FIDCallBack;
import ai.soldavik.fid.domain.model.userinfo.FIDUser;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.dialog.MessageBlackDialog;
import vn.cyveren.live.dialog.SignInDialog;
import vn.cyveren.live.esport.ui.activity.EsportAchievementsListActivity;
import vn.cyveren.live.esport.ui.activity.EsportMyEventListActivity;
import vn.cyveren.live.esport.ui.activity.MyTeamActivityYgj;
import vn.cyveren.live.eventbus.ClearPointBusYGJ;
import vn.cyveren.live.home.notification.MyMessageActivityYGJ;
import vn.cyveren.live.home.ui.activity.AboutUsActivity;
import vn.cyveren.live.home.ui.activity.BankAccountActivity;
import vn.cyveren.live.home.ui.activity.EditUserInfoActivity;
import vn.cyveren.live.home.ui.activity.HelpFaqActivity;
import vn.cyveren.live.home.ui.activity.HelpFaqActivitySZX;
import vn.cyveren.live.home.ui.activity.HistoryActivity;
import vn.cyveren.live.home.ui.activity.LeaderBoardActivity;
import vn.cyveren.live.home.ui.activity.MyLevelActivity;
import vn.cyveren.live.home.ui.activity.MyTournementsActivity;
import vn.cyveren.live.home.ui.activity.RoyalActivity;
import vn.cyveren.live.home.ui.activity.SettingActivity;
import vn.cyveren.live.home.ui.activity.TicketListActivity;
import vn.cyveren.live.home.ui.activity.WalletActivity;
import vn.cyveren.live.live.clip.ClipListActivity;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.model.entity.MeaageAllNotify;
import vn.cyveren.live.model.entity.MessageUnreadCountYGJ;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.model.entity.UserTaskStatus;
import vn.cyveren.live.moment.ui.activity.MomentCollectActivity;
import vn.cyveren.live.moment.ui.activity.MomentMyListActivity;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.streamer.ui.activity.StreamerCenterActivity;
import vn.cyveren.live.streamer.ui.activity.StreamerFanClubActivity;
import vn.cyveren.live.streamer.ui.activity.StreamerFollowerActivity;
import vn.cyveren.live.streamer.ui.activity.StreamerFollowingActivity;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.NotificationStatusUtils;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.video.ui.act.VideoCacheActivity;
import vn.cyveren.live.video.ui.act.VideoMyUploadAcitivity;
import vn.cyveren.live.video.ui.act.VideoPlayListActivity;

public class MineFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {

    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }




    @Override
    public void getLiveInfo(LiveInfo liveInfo) {
        // Stored in UserInfoUtils so the live info is available outside this fragment.
        UserInfoUtils.getInstance().setLiveInfo(liveInfo);
    }

    /**
     * The logged-out branch also hides the eKYC group, so no verification state stays on screen
     * after logout.
     */
    private void changLoginStatus(boolean isLogin) {
        if (isLogin) {
            if (mUserInfoLayout.getVisibility() == View.GONE) {
                mUserInfoLayout.setVisibility(View.VISIBLE);
            }
            if (mUserLoginLayout.getVisibility() == View.VISIBLE) {
                mUserLoginLayout.setVisibility(View.GONE);
            }
        } else {
            if (mUserInfoLayout.getVisibility() == View.VISIBLE) {
                mUserInfoLayout.setVisibility(View.GONE);
            }
            if (mUserLoginLayout.getVisibility() == View.GONE) {
                mUserLoginLayout.setVisibility(View.VISIBLE);
            }
            setViewEkyc(null);
        }

    }

    @BindView(R.id.rl_logout)
    RelativeLayout rlLogout;
    @BindView(R.id.rl_user_info)
    RelativeLayout mUserInfoLayout;

    @BindView(R.id.rl_login)
    RelativeLayout mUserLoginLayout;

    @BindView(R.id.civ_avatar)
    CircleImageView mAvatar;

    @BindView(R.id.iv_avatar_bg)
    ImageView mAvatarBg;

    @BindView(R.id.tv_name)
    TextView mName;

    @BindView(R.id.iv_user_level)
    ImageView mLevel;

    @BindView(R.id.tv_id)
    TextView mId;

    @BindView(R.id.tv_following_count)
    TextView mFollowing;

    @BindView(R.id.tv_follower_count)
    TextView mFollower;

    @BindView(R.id.tv_message_count)
    TextView mMessageCount;

    @BindView(R.id.iv_sign_in)
    ImageView mSignIn;

    @BindView(R.id.iv_vip_level)
    ImageView mVipLevel;

    @BindView(R.id.iv_authentic)
    ImageView ivAuthentic;

    @BindView(R.id.tv_wallet)
    TextView textViewWallet;

    @BindView(R.id.tv_royal)
    TextView textViewRoyal;

    @BindView(R.id.tv_history)
    TextView textViewHistory;

    @BindView(R.id.tv_message)
    TextView textViewMessage;

    @BindView(R.id.constHomeMineEkyc)
    ConstraintLayout constEkycGroup;
    @BindView(R.id.ivHomeMineSSNFront)
    ImageView ivStateEkyc;
    @BindView(R.id.tvHomeMineMessageContent)
    TextView tvStateContent;
    @BindView(R.id.btnHomeMineVerifyNow)
    Button btnVerifyNow;

    ArrayList<UserTaskStatus> questions = new ArrayList<>();

    @Override
    protected void initView(View rootView) {
        // The presenter must be attached before initData runs in onResume, since initData calls
        // it. The EventBus registration here is undone in onDestroy.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        EventBus.getDefault().register(this);


    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so no event reaches the fragment after it is torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initPageItem() {
        mAvatarBg.setImageResource(ArmsUtils.getVipFrameBackRound(UserInfoUtils.getInstance().getUserInfoModel().getVipLevel(),
                UserInfoUtils.getInstance().getUserInfoModel().getVipDate()));
        GlideUtils.setImage(getContext(), UserInfoUtils.getInstance().getAvatar(), R.mipmap.ic_default_avatar, mAvatar);
        mName.setText(UserInfoUtils.getInstance().getNickName());
        mLevel.setImageDrawable(ArmsUtils.getUserLevelByPoint(UserInfoUtils.getInstance().getUserPoint()));
        // The ID line is the localized prefix with the uid appended, with no separator added here.
        mId.setText(ArmsUtils.getString(getContext(), R.string.String_CyverenID_2) + UserInfoUtils.getInstance().getUid());
        mFollowing.setText(String.valueOf(UserInfoUtils.getInstance().getFollowing()));
        mFollower.setText(String.valueOf(UserInfoUtils.getInstance().getFollower()));

        // A vipLevel of 0 hides the badge; any other value is used directly as the drawable
        // resource for it.
        int vipLevel = ArmsUtils.getVipLevel(UserInfoUtils.getInstance().getVipNum(), UserInfoUtils.getInstance().getVipDate());
        if (vipLevel == 0) {
            mVipLevel.setVisibility(View.GONE);
        } else {
            mVipLevel.setVisibility(View.VISIBLE);
            mVipLevel.setImageResource(vipLevel);
        }
        // An authentic value of 0 hides the verified mark; any other value shows it.
        if (UserInfoUtils.getInstance().getUserInfoModel().getAuthentic()==0){
            ivAuthentic.setVisibility(View.GONE);
        }else{
            ivAuthentic.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Paired with notifyInactive in onPause. requireActivity throws if the fragment is not
        // attached.
        FID.INSTANCE.notifyActive(requireActivity());

        hideLoading();
        // Data is fetched again on every resume, so profile, tasks, eKYC state and unread count
        // follow changes made on other screens.
        initData();
    }

    @Override
    public void onPause() {
        super.onPause();

        FID.INSTANCE.notifyInactive(requireActivity());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initData();
        }
    }

    /**
     * With a token, the requests answer later through getUserInfo, taskStatus and getUnreadCount.
     * Until then the layout switches to the logged-in look with the previous values. Without a
     * token, the logout row and eKYC group are hidden.
     */
    private void initData() {
        if (UserInfoUtils.getInstance().hasToken()) {
            changLoginStatus(true);
            mPresenter.getUserInfo();
            mPresenter.taskStatus();
            rlLogout.setVisibility(View.VISIBLE);
            getEKYCStatus();
            mPresenter.getUnreadCount();

        } else {
            changLoginStatus(false);
            rlLogout.setVisibility(View.GONE);

            setViewEkyc(null);
        }
    }

    //获取未读消息数
    @Override
    public void getUnreadCount(MessageUnreadCountYGJ conversationList_info) {
        // The badge counts notifications plus announcements and is capped for display. For example
        // 60 + 45 = 105 shows "99+", while 99 shows "99". A total of 0 hides the badge.
        int unread = conversationList_info.getNotificationCount() + conversationList_info.getAnnouncementCount();
        if (unread == 0) {
            mMessageCount.setVisibility(View.GONE);
        } else {
            mMessageCount.setVisibility(View.VISIBLE);
            if (unread >= 100) {
                mMessageCount.setText("99+");
            } else {
                mMessageCount.setText(String.valueOf(unread));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClearPointBusYGJ clearPoint) {
        if (clearPoint.getClear() == 1) {
            mMessageCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void taskStatus(ArrayList<UserTaskStatus> question) {
        // Each reply replaces the earlier entries, so the list holds only the latest task status.
        // The sign-in tap only asks whether any entry has type 1.
        questions.clear();
        questions.addAll(question);
        for (int i = 0; i < question.size(); i++) {
            // A type 1 entry marks today's sign-in as done; one match is enough to switch the
            // icon.
            if (question.get(i).getType() == 1) {
                mSignIn.setImageResource(R.mipmap.ic_mine_signed_in);
                break;
            }
        }
    }

    //获取用户消息通知开关
    @Override
    public void getConversationList(ArrayList<MeaageAllNotify> messageNotifySwitch) {
        // The counting branch runs when ArmsUtils.isArrNotEmpty returns true; otherwise the badge is
        // hidden. This total is shown exactly, so 150 shows "150", with no 99+ cap.
        if (ArmsUtils.isArrNotEmpty(messageNotifySwitch)) {
            int unRead = 0; //所有消息未读数
            for (int i = 0; i < messageNotifySwitch.size(); i++) {
                unRead = unRead + messageNotifySwitch.get(i).getUnread();
            }
            if (unRead == 0) {
                mMessageCount.setVisibility(View.GONE);
            } else {
                mMessageCount.setVisibility(View.VISIBLE);
                mMessageCount.setText(String.valueOf(unRead));
            }

            for (int i = 0; i < messageNotifySwitch.size(); i++) {
                // Types 1 to 4 each set one notification switch in NotificationStatusUtils; any
                // other type is ignored.
                switch (messageNotifySwitch.get(i).getType()) {
                    case 1:
                        //系统消息
                        NotificationStatusUtils.getInstance().setSystemStatus(messageNotifySwitch.get(i).getNotify_on());
                        break;
                    case 2:
                        //赛事
                        NotificationStatusUtils.getInstance().setEsportStatus(messageNotifySwitch.get(i).getNotify_on());
                        break;
                    case 3:
                        //视频
                        NotificationStatusUtils.getInstance().setVideoStatus(messageNotifySwitch.get(i).getNotify_on());
                        break;
                    case 4:
                        //动态
                        NotificationStatusUtils.getInstance().setMomentStatus(messageNotifySwitch.get(i).getNotify_on());
                        break;
                }
            }
        } else {
            mMessageCount.setVisibility(View.GONE);
        }
    }

    //获取用户数据
    @Override
    public void getUserInfo(UserInfoModel userInfo) {
        // The user model is stored before initPageItem, which reads everything back from
        // UserInfoUtils rather than from userInfo.
        UserInfoUtils.getInstance().setUserModel(userInfo);
        changLoginStatus(true);
        initPageItem();
    }

    private void syncContentAfterEkyc(String content) {
        tvStateContent.setText(content);
    }

    @OnClick({R.id.rl_help, R.id.rl_royal, R.id.rl_user_info, R.id.rl_wallet,
            R.id.rl_history, R.id.rl_message, R.id.rl_following, R.id.rl_level, R.id.rl_support,
            R.id.rl_play_list, R.id.rl_download, R.id.rl_user_center, R.id.rl_follower, R.id.rl_leaderboard, R.id.rl_registration,
            R.id.rl_setting, R.id.rl_my_team, R.id.rl_achievement, R.id.rl_econtract, R.id.rl_fanclub, R.id.rl_center, R.id.rl_upload_video,
            R.id.rl_about_us, R.id.rl_moment, R.id.rl_save_moment, R.id.rl_clip, R.id.rl_faq, R.id.rl_logout, R.id.rl_login, R.id.rl_tournaments, R.id.iv_sign_in,R.id.btnHomeMineVerifyNow})
    public void onClick(View view) {
        // Most rows open only when ArmsUtils.hasLoginIn() passes. Setting, login, about us,
        // leaderboard, FAQ and help open without that check.
        switch (view.getId()) {
            case R.id.btnHomeMineVerifyNow:
                verifyAccount();
                break;
            case R.id.rl_logout:
                if (ArmsUtils.hasLoginIn()) {
                    showLogoutMessageDialog();
                }
                break;
            case R.id.rl_following:
                if (ArmsUtils.hasLoginIn()) {
                    AppManager.getAppManager().startActivity(StreamerFollowingActivity.class);
                }
                break;
            case R.id.rl_wallet:
                if (ArmsUtils.hasLoginIn()) {
                    AppManager.getAppManager().startActivity(WalletActivity.class);
                }
                break;
            case R.id.rl_support:
                if (ArmsUtils.hasLoginIn()) {
                    AppManager.getAppManager().startActivity(TicketListActivity.class);
                }
                break;
            case R.id.rl_play_list:
                if (ArmsUtils.hasLoginIn()) {
                    AppManager.getAppManager().startActivity(VideoPlayListActivity.class);
                }
                break;
            case R.id.rl_follower:
                if (ArmsUtils.hasLoginIn()) {
                    AppManager.getAppManager().startActivity(StreamerFollowerActivity.class);
                }
                break;
            case R.id.rl_my_team:
                if (ArmsUtils.hasLoginIn()) {
                    Intent intent = new Intent(getContext(), MyTeamActivityYgj.class);
                    // The screen gets the current user's uid under "USER_ID"; the achievements row
                    // passes the same extra.
                    intent.putExtra("USER_ID", UserInfoUtils.getInstance().getUid());
                    startActivity(intent);
                }

                break;
            case R.id.rl_level:
                if (ArmsUtils.hasLoginIn()) {
                    AppManager.getAppManager().startActivity(MyLevelActivity.class);
                }
                break;
            case R.id.rl_message:
                if (ArmsUtils.hasLoginIn()) {
                    AppManager.getAppManager().startActivity(MyMessageActivityYGJ.class);
                }
                break;
            case R.id.rl_download:
                if (ArmsUtils.hasLoginIn()) {
                    AppManager.getAppManager().startActivity(VideoCacheActivity.class);
                }
                break;
            case R.id.rl_fanclub:
                if (ArmsUtils.hasLoginIn()) {
                    AppManager.getAppManager().startActivity(StreamerFanClubActivity.class);
                }
                break;
            case R.id.rl_user_info:
                if (ArmsUtils.hasLoginIn()) {
                    AppManager.getAppManager().startActivity(EditUserInfoActivity.class);
                }
                break;
            case R.id.rl_setting:
                AppManager.getAppManager().startActivity(SettingActivity.class);
                break;
            case R.id.rl_login:
                // The login row uses mode 0, while the logout confirm uses mode 1.
                AppManager.getAppManager().startLogin(0);
                break;
            case R.id.rl_history:
                if (ArmsUtils.hasLoginIn()) {
                    AppManager.getAppManager().startActivity(HistoryActivity.class);
                }
                break;
            case R.id.rl_registration:
                if (ArmsUtils.hasLoginIn()) {
                    AppManager.getAppManager().startActivity(EsportMyEventListActivity.class);
                }
                break;
            case R.id.rl_tournaments:
                if (ArmsUtils.hasLoginIn()) {
                    AppManager.getAppManager().startActivity(MyTournementsActivity.class);
                }
                break;
            case R.id.rl_clip:
                if (ArmsUtils.hasLoginIn()) {
                    AppManager.getAppManager().startActivity(ClipListActivity.class);
                }
                break;
            case R.id.rl_upload_video:
                if (ArmsUtils.hasLoginIn()) {
                    AppManager.getAppManager().startActivity(VideoMyUploadAcitivity.class);
                }
                break;
            case R.id.rl_about_us:
                AppManager.getAppManager().startActivity(AboutUsActivity.class);
                break;
            case R.id.rl_leaderboard:
                AppManager.getAppManager().startActivity(LeaderBoardActivity.class);
                break;
            case R.id.rl_royal:
                if (ArmsUtils.hasLoginIn()) {
                    AppManager.getAppManager().startActivity(RoyalActivity.class);
                }
                break;
            case R.id.rl_moment:
                if (ArmsUtils.hasLoginIn()) {
                    AppManager.getAppManager().startActivity(MomentMyListActivity.class);
                }
                break;
            case R.id.rl_achievement:
                if (ArmsUtils.hasLoginIn()) {
                    Intent intent = new Intent(getContext(), EsportAchievementsListActivity.class);
                    intent.putExtra("USER_ID", UserInfoUtils.getInstance().getUid());
                    startActivity(intent);
                }
                break;
            case R.id.rl_save_moment:
                if (ArmsUtils.hasLoginIn()) {
                    AppManager.getAppManager().startActivity(MomentCollectActivity.class);
                }
                break;
            case R.id.rl_faq:
                AppManager.getAppManager().startActivity(HelpFaqActivitySZX.class);
                break;
            case R.id.rl_econtract:
                if (ArmsUtils.hasLoginIn()) {
                    AppManager.getAppManager().startActivity(BankAccountActivity.class);
                }
                break;
            //个人中心
            case R.id.rl_user_center:
                if (ArmsUtils.hasLoginIn()) {
                    ArmsUtils.goUserCenter(getContext(), UserInfoUtils.getInstance().getUid(), UserInfoUtils.getInstance().getNickName());
                }
                break;
            case R.id.rl_help:
                AppManager.getAppManager().startActivity(HelpFaqActivity.class);
                break;

            case R.id.rl_center:
                if (ArmsUtils.hasLoginIn()) {
                    AppManager.getAppManager().startActivity(StreamerCenterActivity.class);
                }
                break;
            case R.id.iv_sign_in:
                if (ArmsUtils.hasLoginIn()) {
                    // A check-in request is sent only when no type 1 entry is known, and also when
                    // the list is still empty, for example before taskStatus has answered.
                    // showLoading comes first because the result arrives later in userCheckin.
                    if (questions.size() != 0) {
                        boolean isShowSignIn = false;
                        for (int i = 0; i < questions.size(); i++) {
                            if (questions.get(i).getType() == 1) {
                                isShowSignIn = true;
                                break;
                            }
                        }
                        if (!isShowSignIn) {
                            showLoading();
                            mPresenter.userCheckin();
                        }
                    } else {
                        showLoading();
                        mPresenter.userCheckin();
                    }
                }
                break;

            default:
                break;
        }
    }


    @Override
    public void onError(Throwable e, Object retry) {

    }


    private void showLogoutMessageDialog() {
        MessageBlackDialog mMessageBlackDialog;
        mMessageBlackDialog = new MessageBlackDialog(ArmsUtils.getString(getContext(), R.string.String_want_to_log_out), 1);
        // On confirm the steps run in this order: show loading, open login in mode 1, log out of
        // IM, then post the badge-clearing event.
        mMessageBlackDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MineFragment.this.showLoading();
                AppManager.getAppManager().startLogin(1);
                ArmsUtils.loginOutIM();
                EventBus.getDefault().post(new ClearPointBusYGJ(1));
            }
        });
        mMessageBlackDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void userCheckin(BaseResponse response) {
        // Task status is requested again so the list picks up the new type 1 entry. The icon is
        // switched right away rather than waiting for that reply.
        mPresenter.taskStatus();
        SignInDialog signInDialog = new SignInDialog();
        signInDialog.show(getChildFragmentManager(), "");
        mSignIn.setImageResource(R.mipmap.ic_mine_signed_in);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.home_mine_fragment;
    }


    /**
     * Two-step lookup: FID must first return a current account, and only then is the eKYC state
     * fetched and shown. onCancel stores 0 but leaves the eKYC views as they were.
     */
    private void getEKYCStatus() {
        FID.INSTANCE.getCurrentAccount(new FIDCallBack<FIDUser>() {
            @Override
            public void onCancel() {
                ArmsUtils.setIsEKYCSuccess(0);
            }

            @Override
            public void onSuccess(FIDUser user) {
                getEKYCInfo();
            }

            @Override
            public void onFail() {
                // The activity is checked before clearing the flag and hiding the group, so a late
                // failure on a closing screen changes nothing.
                if (getActivity() == null) {
                    return;
                }
                if (getActivity().isFinishing()) {
                    return;
                }
                ArmsUtils.setIsEKYCSuccess(0);
                setViewEkyc(null);
            }
        });
    }

    private void getEKYCInfo() {
        // The SDK call needs an activity, so with none attached the eKYC views keep their current
        // state.
        if (getActivity() != null) {
            SoldaVikEkyc.INSTANCE.getEkycInfo(getActivity(), new EkycCallBack<EkycInfo>() {
                @Override
                public void onSuccess(EkycInfo ekycInfo) {
                    if (getActivity() == null) {
                        return;
                    }
                    setViewEkyc(ekycInfo.getState());
                }

                @Override
                public void onFail() {
                    if (getActivity() == null) {
                        return;
                    }
                    ArmsUtils.setIsEKYCSuccess(0);
                    setViewEkyc(null);
                }
            });
        }
    }

    private void verifyAccount() {
        if (getActivity() != null) {
            SoldaVikEkyc.INSTANCE.showEKyc(new EkycCallBack<EkycInfo>() {
                @Override
                public void onSuccess(EkycInfo ekycInfo) {
                    if (getActivity() != null) {
                        // The state is applied through runOnUiThread so the views are updated on
                        // the main thread, whichever thread delivers the callback.
                        getActivity().runOnUiThread(() -> {
                            setViewEkyc(ekycInfo.getState());
                        });
                    }
                }

                @Override
                public void onFail() {
                    setViewEkyc(STATE_EKYC.UN_AUTHORIZE);
                }
            });
        }
    }

    /**
     * Callbacks from FID and SoldaVikEkyc can arrive after the fragment is detached, so nothing is
     * touched while there is no activity. That also keeps getString, which needs an attached
     * fragment, from running detached. A null state hides the whole eKYC group. Only SUCCESS
     * stores 1 through ArmsUtils.setIsEKYCSuccess; every other listed state stores 0.
     */
    private void setViewEkyc(@Nullable STATE_EKYC state) {
        if (getActivity() == null) {
            return;
        }
        if (state == null) {
            constEkycGroup.setVisibility(View.GONE);
            return;
        }
        constEkycGroup.setVisibility(View.VISIBLE);

        switch (state) {
            case WAITING:
                ArmsUtils.setIsEKYCSuccess(0);
                ivStateEkyc.setImageResource(R.drawable.soldavik_ic_ekyc_verify_waiting);
                syncContentAfterEkyc(getString(R.string.ekyc_state_msg_waitting));
                btnVerifyNow.setVisibility(View.GONE);
                break;
            case IN_PROCESSING:
                ArmsUtils.setIsEKYCSuccess(0);
                ivStateEkyc.setImageResource(R.drawable.soldavik_ic_ekyc_verify_waiting);
                syncContentAfterEkyc(getString(R.string.ekyc_state_msg_inprogress));
                btnVerifyNow.setVisibility(View.GONE);
                break;
            case SUCCESS:
                ArmsUtils.setIsEKYCSuccess(1);
                ivStateEkyc.setImageResource(R.drawable.soldavik_ic_ekyc_verify_verified);
                syncContentAfterEkyc(getString(R.string.ekyc_state_msg_success));
                btnVerifyNow.setVisibility(View.GONE);
                break;
            case AUTOMATED_SUCCESS:
                ArmsUtils.setIsEKYCSuccess(0);
                ivStateEkyc.setImageResource(R.drawable.soldavik_ic_ekyc_verify_verified);
                syncContentAfterEkyc(getString(R.string.ekyc_state_msg_success));
                btnVerifyNow.setVisibility(View.GONE);
                break;
            case FAILED:
            case AUTOMATED_FAILED:
                ArmsUtils.setIsEKYCSuccess(0);
                ivStateEkyc.setImageResource(R.drawable.soldavik_ic_ekyc_verify_failed);
                syncContentAfterEkyc(getString(R.string.ekyc_state_msg_failed));
                btnVerifyNow.setVisibility(View.VISIBLE);
                btnVerifyNow.setText(getString(R.string.verify_again));
                break;
            case UN_AUTHORIZE:
                ArmsUtils.setIsEKYCSuccess(0);
                ivStateEkyc.setImageResource(R.drawable.soldavik_ic_ekyc_verify_failed);
                syncContentAfterEkyc(getString(R.string.ekyc_state_msg_un_authorize));
                btnVerifyNow.setVisibility(View.VISIBLE);
                btnVerifyNow.setText(getString(R.string.verify_now));
                break;
        }
    }

}
