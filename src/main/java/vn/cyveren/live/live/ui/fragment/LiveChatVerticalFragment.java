/*
 * Draws the overlay of a vertical live room: the chat list and chat dialog, gift sending with
 * local balance checks and animations, the follow button, the fan club badge, the daily reward box
 * countdown, the contributor strip and the PK panel. initView creates a LivePresenter and
 * registers with EventBus, and results come back through the LiveContract.View callbacks. lazyLoad
 * builds the chat and contributor lists and adapters, so changeLiveInfo, addChat and
 * setContibuteList must run only after it. mLiveInfo is the shared room state that most handlers
 * read, and the host activity swaps it through changeLiveInfo or setLiveInfo and pushes room data
 * in through the public setters.
 */
package vn.cyveren.live.live.ui.fragment;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.orhanobut.hawk.Hawk;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.dialog.LiveChatDialog;
import vn.cyveren.live.eventbus.MessageBus2;
import vn.cyveren.live.gift.ChatGiftDialogFragment;
import vn.cyveren.live.gift.bean.ChatReceiveGiftBagBean;
import vn.cyveren.live.gift.bean.ChatReceiveGiftBean;
import vn.cyveren.live.gift.interfaces.SendGiftClickListener;
import vn.cyveren.live.gift.widget.ChatAnimViewHolder;
import vn.cyveren.live.gift.widget.GiftAnimViewHolder;
import vn.cyveren.live.interfaces.ChatClickLinstener;
import vn.cyveren.live.interfaces.OnDialogDismissListener;
import vn.cyveren.live.interfaces.OnFollowListener;
import vn.cyveren.live.interfaces.OnReportListener;
import vn.cyveren.live.live.dialog.DailyRewardsDialog;
import vn.cyveren.live.live.dialog.LiveClickSettingDialog;
import vn.cyveren.live.live.dialog.LiveFanClubDialog;
import vn.cyveren.live.live.dialog.LiveLeaderboardDialog;
import vn.cyveren.live.live.dialog.LiveManageListDialog;
import vn.cyveren.live.live.dialog.LiveUserMoreDialog;
import vn.cyveren.live.live.dialog.LiveVerticalRelateDialog;
import vn.cyveren.live.live.dialog.LuckyWheelDialog;
import vn.cyveren.live.live.dialog.PKDialog;
import vn.cyveren.live.live.dialog.PKWinnerDialog;
import vn.cyveren.live.live.dialog.PKingScoreViewDialog;
import vn.cyveren.live.live.ui.activity.LiveVerticalPlayerActivity;
import vn.cyveren.live.live.ui.adapter.LiveChatVerticalAdapter;
import vn.cyveren.live.live.ui.adapter.LiveContributeAdapter;
import vn.cyveren.live.live.utils.DailyRewardUtils;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.Contribution;
import vn.cyveren.live.model.entity.DailyReward;
import vn.cyveren.live.model.entity.DefinitionBean;
import vn.cyveren.live.model.entity.FanClubInfo;
import vn.cyveren.live.model.entity.GiftResult;
import vn.cyveren.live.model.entity.GuardianInfo;
import vn.cyveren.live.model.entity.JoinFanClubInfo;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.model.entity.PkInfo;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.socket.MessageBean;
import vn.cyveren.live.socket.SocketSendUtils;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CensusUtils;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.PkInfoUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class LiveChatVerticalFragment extends BaseMvpFragment<LivePresenter> implements LiveContract.View, View.OnTouchListener, SendGiftClickListener,
        ChatClickLinstener {


    @BindView(R.id.rl_box)
    RelativeLayout mRelayoutBox;

    private ChatGiftDialogFragment mVGiftDialog;
    private GiftAnimViewHolder mGiftAnimViewHolder;
    @BindView(R.id.tv_name)
    TextView mName;

    @BindView(R.id.iv_manager)
    ImageView mManager;
    @BindView(R.id.tv_box_time)
    TextView mBoxTime;
    @BindView(R.id.civ_avatar)
    CircleImageView mAvatar;
    @BindView(R.id.rl_gift)
    RelativeLayout mGiftButton;
    @BindView(R.id.fl_content)
    FrameLayout mChatAnimator;
    @BindView(R.id.tv_live_hot)
    TextView mHot;
    @BindView(R.id.iv_relate_open)
    ImageView mRightOpen;
    @BindView(R.id.rv_chat_list)
    RecyclerView mChatRecycleView;
    private LiveChatDialog chatDialog;
    @BindView(R.id.tv_watch_num)
    TextView mWatchCount;
    /**
     * Passed to LiveClickSettingDialog each time the manager panel opens, so a later setGiveaway
     * call only affects dialogs opened afterwards.
     */
    private boolean isGiveaway = false;
    @BindView(R.id.iv_live_follow)
    ImageView mFollow;

    private ChatAnimViewHolder mChatAnimViewHolder;
    private ArrayList<MessageBean> mChatList;
    private LiveChatVerticalAdapter mChatAdapter;

    /**
     * Set to true on finger down and back to false on finger up over the chat list in onTouch.
     */
    private boolean chatOnTouch;
    /**
     * Keeps a second chat dialog from opening while one is showing; the dialog's onDismiss
     * callback clears it.
     */
    private boolean chatDialogShow;
    @BindView(R.id.rl_giveaway)
    RelativeLayout mRelayoutGiveaway;
    @BindView(R.id.rl_vote)
    RelativeLayout mRelayoutVote;
    @BindView(R.id.tv_giveaway_time)
    TextView mGiveawayTime;
    public View.OnClickListener onGiveawayClickListener;
    public View.OnClickListener onVoteClickListener;
    @BindView(R.id.iv_fanclub_level)
    ImageView mIvFanClubLevel;
    @BindView(R.id.tv_fanclub_level)
    TextView mTvFanClubLevel;
    private LiveFanClubDialog liveFanClubDialog;

    public void setGiveaway(boolean giveaway) {
        isGiveaway = giveaway;
    }


    public void setOnVoteClickListener(View.OnClickListener onVoteClickListener) {
        this.onVoteClickListener = onVoteClickListener;
    }

    @BindView(R.id.rv_user_contribute)
    RecyclerView mContibuteList;
    private ArrayList<Contribution> mContributionList;
    private LiveContributeAdapter liveContributeAdapter;
    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;

    /**
     * Together with definitionBeans, this feeds the quality menu; the rl_setting click does
     * nothing until the host has set both.
     */
    private String mRatoLevel;
    ArrayList<DefinitionBean> definitionBeans;

    private ChatClickLinstener chatClickLinstener;
    private LiveInfo mLiveInfo;
    @BindView(R.id.iv_avatar_bg)
    ImageView ivAvatarBg;

    private GuardianInfo mGuardianInfo;
    private JoinFanClubInfo mJoinFanClubBean;
    private FanClubInfo mFanClubInfoBean;
    /**
     * Zero means an ordinary viewer; any other value shows the manager icon and sends chat with
     * role 1.
     */
    private int userType;
    private LiveManageListDialog liveManagerDiaolog;
    /**
     * Recreated on every manager icon click; any instance still added is dismissed first.
     */
    private LiveClickSettingDialog liveClickSettingDialog;//设置面板

    public void setChatClickLinstener(ChatClickLinstener chatClickLinstener) {
        this.chatClickLinstener = chatClickLinstener;
    }

    private DailyRewardsDialog mBoxDialog;
    private CountDownTimer mInviteTimer;
    boolean isHome = false;
    /**
     * Remaining box countdown in the unit DailyRewardUtils ticks with, stored on each tick so
     * initBoxDialog can pass the current value to the dialog.
     */
    private long boxTime;
    /**
     * Sent with every chat message; getGuardInfo sets it to 1 and only changeLiveInfo resets it to
     * 0.
     */
    private int isGuardian = 0;//是不是守护

    @BindView(R.id.view_box_check)
    View mRed;

    @BindView(R.id.root_view)
    RelativeLayout root_view;

    /**
     * The room info is taken at construction, so lazyLoad and the click handlers can read
     * mLiveInfo before any setter runs.
     */
    public LiveChatVerticalFragment(LiveInfo liveInfo) {
        mLiveInfo = liveInfo;
    }

    public void setOnGiveawayClickListener(View.OnClickListener onGiveawayClickListener) {
        this.onGiveawayClickListener = onGiveawayClickListener;
    }

    /**
     * Switches the overlay to another room and clears the previous room's per-user state:
     * contributors, manager rights, guardian flag and fan club info. It then fetches fan club info
     * for the new anchor. mContributionList and its adapter exist only after lazyLoad, so this
     * must not be called earlier.
     */
    public void changeLiveInfo(LiveInfo liveInfo) {
        mLiveInfo = liveInfo;
        mContributionList.clear();
        liveContributeAdapter.notifyDataSetChanged();
        mManager.setVisibility(View.GONE);
        userType = 0;
        isGuardian = 0;
        mFanClubInfoBean = null;
        mPresenter.getFanClubInfo(mLiveInfo.getAnchorid());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_chat_vertical_fragment;
    }

    @Override
    protected void initView(View view) {
        // The presenter is attached before any request, because every callback in this class
        // reaches the view through it.
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);
        ArmsUtils.setTextDrawable(getContext(), mHot, 1, R.mipmap.ic_hot, 6.0F, 8.0F);//修改图标
        // Registered here and unregistered in onDestroy, so onNotificationCome only receives
        // events for the fragment's lifetime.
        EventBus.getDefault().register(this);
        // Starts the clip cooldown as soon as the view exists, so clipping unlocks a fixed time
        // after the overlay is first shown.
        initClip();


    }

    @Override
    protected void lazyLoad() {
        // The adapters must exist before getAnchorSimpleInfo and the fan club calls answer,
        // because those callbacks update views tied to them.
        initContibuteList();
        initRecycleview();
        mPresenter.getAnchorSimpleInfo(mLiveInfo.getAnchorid());
        initData();
    }

    private void initData() {
        if (UserInfoUtils.getInstance().hasToken()) {
            mPresenter.getUserBoxStage();   // 定时宝箱
            getBadgeInUse(); // 徽章
        }
        // Skipped when a fan club result has already arrived, for example after an earlier load of
        // the same room.
        if (mFanClubInfoBean == null) {
            mPresenter.getFanClubInfo(mLiveInfo.getAnchorid());  //用户粉丝团信息
        }
    }

    /**
     * Runs on every return to the fragment, so box stage and badge data are fetched again for a
     * logged-in user; on first display this repeats the requests made in initData.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (UserInfoUtils.getInstance().hasToken()) {
            mPresenter.getUserBoxStage();   // 定时宝箱
            getBadgeInUse(); // 徽章
        }
    }

    /**
     * Fetches the badge in use and the anchor's fan club info together; the results arrive
     * separately in getBadgeInUse(JoinFanClubInfo) and getFanClubInfo.
     */
    public void getBadgeInUse() {
        mPresenter.getBadgeInUse();
        mPresenter.getFanClubInfo(mLiveInfo.getAnchorid());  //用户粉丝团信息
    }

    @Override
    public void getBadgeInUse(JoinFanClubInfo bean) {
        if (bean == null) {
            return;
        }
        mJoinFanClubBean = bean;
        //修改等级icon
        if (bean.getFanclub().getStatus() == 0) {
            mIvFanClubLevel.setImageResource(R.mipmap.ic_fan_lv1_gray);
        } else {
            mIvFanClubLevel.setImageDrawable(
                    ArmsUtils.getFanLevelByPoint(bean.getHeat()));
        }

        if (ArmsUtils.isStringNotEmpty(bean.getFanclub().getTitle())) {
            mTvFanClubLevel.setText(bean.getFanclub().getTitle());
        }

    }

    /**
     * Makes sure getFanClubInfo writes the title into the label at most once.
     */
    boolean isInitFanclub = false;

    @Override
    public void getFanClubInfo(FanClubInfo bean) {
        if (bean.getFanclub() == null) return;
        mFanClubInfoBean = bean;
        if (
                ArmsUtils.isStringNotEmpty(bean.getFanclub().getTitle())
                        && mTvFanClubLevel.getText().toString().equals("")
                        && !isInitFanclub
        ) {
            mTvFanClubLevel.setText(bean.getFanclub().getTitle());
            isInitFanclub = true;
        }
    }

    @Override
    public void onError(Throwable e, Object type) {
        if (type != null) {
            if (type instanceof ChatReceiveGiftBean) {
                ChatReceiveGiftBean chat = (ChatReceiveGiftBean) type;
                if (chat.getCurrencyType() == 1) {
                    UserInfoUtils.getInstance().addDiamond(chat.getPrice() * chat.getCount());
                }
                ArmsUtils.makeText(getContext(), R.string.String_Send_Fail);
            }
        } else {
            if (e != null)
                ToastUtils.showT(e.getMessage());
        }

    }

    /**
     * Called by the host once the viewer's role is known; the value also goes to the manager panel
     * and to chat messages.
     */
    public void setUserType(int type) {
        userType = type;
        checkManager();
    }

    @Override
    public void sendGift(GiftResult giftResult, ChatReceiveGiftBean chatReceiveGiftBean) {
        getBadgeInUse();
        if (giftResult != null) {
            int point = UserInfoUtils.getInstance().getUserPoint() + giftResult.getUser_get_point();
            UserInfoUtils.getInstance().setUserPoint(point);
        }
        if (mVGiftDialog != null)
            mVGiftDialog.setGlodToPoint();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationCome(MessageBus2 k) {
        switch (k.message) {
            case "FANCLUB_BADGE_UPDATE":
                getBadgeInUse();
                break;
        }
    }


    private void initLiveGuardianDiaolg() {
        // An instance that is still added is dismissed before a new one is built, so repeated taps
        // never stack two fan club dialogs; the new one is 450dp tall.
        if (liveFanClubDialog != null && liveFanClubDialog.isAdded())
            liveFanClubDialog.dismiss();
        liveFanClubDialog = new LiveFanClubDialog(mLiveInfo, ArmsUtils.dip2px(getContext(), 450.0F));
        liveFanClubDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void getGuardInfo(GuardianInfo guardians) {
        //检查是不是守护了
        mGuardianInfo = guardians;
        if (guardians != null
                && ArmsUtils.OverTime(guardians.getExpireTime()))
            isGuardian = 1; //没有过期
    }

    @Override
    public void getUserBoxStage(ArrayList<DailyReward> dailyRewardList) {
        if (dailyRewardList == null) {
            return;
        }
        int stage = 1;
        for (int i = 0; i < dailyRewardList.size(); i++) {
            if (stage < dailyRewardList.get(i).getStage()) {
                stage = dailyRewardList.get(i).getStage();
            }
        }
        if (ArmsUtils.isArrNotEmpty(dailyRewardList)) {
            DailyRewardUtils.getInstance().setList(dailyRewardList, stage);
        }
        DailyRewardUtils.getInstance().setStage(stage);
        initBoxCountDown();
    }

    @Override
    public void getAnchorSimpleInfo(UserInfoModel model) {
        if (model == null) {
            return;
        }
        if (mLiveInfo.getAnchor() != null) {
            mLiveInfo.getAnchor().setFansCount(model.getFansCount());
        }
        if (model.getIsAttented() == 0) {
            setFollowStatus(1);
        } else {
            setFollowStatus(0);
        }


    }

    @OnClick({R.id.rl_vote, R.id.iv_luckwheel, R.id.iv_manager, R.id.ll_leaderboard, R.id.rl_setting, R.id.rl_giveaway, R.id.rl_box, R.id.iv_fanclub_level, R.id.iv_relate_open, R.id.ll_send, R.id.rl_gift, R.id.iv_live_follow, R.id.iv_close, R.id.civ_avatar, R.id.rl_share, R.id.iv_message, R.id.iv_clip})
    public void onClick(View view) {
        if (!ArmsUtils.canClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_fanclub_level:  //守护
                if (!ArmsUtils.hasLoginIn()) {
                    return;
                }
                if (mLiveInfo.getLiveid() == null) return;
                initLiveGuardianDiaolg();
                break;
            case R.id.iv_clip:
                if (!ArmsUtils.hasLoginIn()) {
                    return;
                }
                // isClip turns true only when countClipTimer finishes, 90 seconds after initView.
                if (!isClip) {
                    ToastUtils.showT(getString(R.string.String_Time_is_not_enough));
                    return;
                }
                ArmsUtils.goClip(getContext(), mLiveInfo.getAnchorid(), mLiveInfo.getPlayUrl());
                break;
            case R.id.iv_message:// 私信
                if (!ArmsUtils.hasLoginIn()) {
                    return;
                }
                // This needs mLiveInfo.getAnchor() to be non-null, because the nickname is read
                // from it.
                ArmsUtils.goChat(getContext(), mLiveInfo.getAnchorid(), mLiveInfo.getAnchor().getNickName());
                break;
            case R.id.iv_manager:
                if (!ArmsUtils.hasLoginIn()) {
                    return;
                }
                if (mLiveInfo.getLiveid() == null) return;
                //初始化管理弹窗
                initLiveManagerDiaolg();
                break;
            case R.id.civ_avatar:
                if (mLiveInfo.getAnchor() == null) {
                    return;
                }
                if (mLiveInfo.getLiveid() == null) return;
                // The anchor card reports follow changes back in the same inverted form used by
                // setFollowStatus, so the button here stays in step with the card.
                ArmsUtils.initUserInfoDialog(
                        mLiveInfo.getAnchor(), 3, mLiveInfo.getAnchorid(), getChildFragmentManager(),
                        new OnFollowListener() {
                            @Override
                            public void follow(int attent) {
                                if (attent == 0) {
                                    setFollowStatus(1);
                                } else {
                                    setFollowStatus(0);
                                }
                            }
                        },
                        new OnReportListener() {
                            @Override
                            public void onReport() {
                                if (ArmsUtils.hasLoginIn())      //举报
                                    ArmsUtils.ReportLive(getContext(), mLiveInfo);

                            }
                        }

                );
                break;
            case R.id.iv_live_follow: //关注
                if (!ArmsUtils.hasLoginIn()) {
                    return;
                }
                if (mLiveInfo.getAnchor() == null) {
                    return;
                }
                // The request asks for the opposite of the current state. setFollowStatus then
                // flips the local flag: with isAttented 0 it sends 1 and passes 0, which stores 1
                // and shows the followed icon. The icon changes before the server answers.
                if (mLiveInfo.getAnchor().getIsAttented() == 0) {//关注直播
                    mPresenter.attentAnchor(mLiveInfo.getAnchor().getId(), 1, mLiveInfo.getLiveid());
                } else {
                    mPresenter.attentAnchor(mLiveInfo.getAnchor().getId(), 0, mLiveInfo.getLiveid());
                }
                setFollowStatus(mLiveInfo.getAnchor().getIsAttented());
                break;
            case R.id.ll_send: //发评论
                if (!ArmsUtils.hasLoginIn()) {
                    return;
                }
                if (mLiveInfo.getLiveid() == null) return;
                initChatDialog();

                break;
            case R.id.rl_box://宝箱
                if (!ArmsUtils.hasLoginIn()) {
                    return;
                }
                if (mLiveInfo.getLiveid() == null) return;
                initBoxDialog();
                break;
            case R.id.rl_gift: //礼物
                // Gifts need no login check here; onSendClick and onSendClick2 check the login
                // when a gift is actually sent.
                if (mLiveInfo.getLiveid() == null) return;
                initGiftDialog();
                break;
            case R.id.rl_giveaway: //抽奖
                if (!ArmsUtils.hasLoginIn()) {
                    return;
                }
                // The giveaway and vote panels belong to the host, which provides them through
                // these listeners; if no listener is set, the tap has no effect.
                if (onGiveawayClickListener != null)
                    onGiveawayClickListener.onClick(mRelayoutGiveaway);

                break;
            case R.id.rl_vote: //投票
                if (!ArmsUtils.hasLoginIn()) {
                    return;
                }
                if (onVoteClickListener != null) {
                    onVoteClickListener.onClick(mRelayoutVote);
                }
                break;
            case R.id.rl_share://分享
                int share = Hawk.get("USER_SHARE", 0);
                // Shares the current room's info.
                ArmsUtils.shareLive(getContext(), mLiveInfo);
                break;
            case R.id.iv_relate_open://相关的视频
                // The arrow stays hidden while the related-lives dialog is open, and the dialog's
                // dissMiss callback shows it again.
                mRightOpen.setVisibility(View.GONE);
                LiveVerticalRelateDialog liveVerticalRelateDialog = new LiveVerticalRelateDialog(mLiveInfo);
                liveVerticalRelateDialog.show(getChildFragmentManager(), "");
                liveVerticalRelateDialog.setOnLiveChangeListener(new LiveVerticalRelateDialog.OnLiveChangeListener() {
                    @Override
                    public void liveChange(LiveInfo liveInfo) {
                        // The host activity must be a LiveVerticalPlayerActivity, or this cast
                        // throws when the user picks another live.
                        LiveVerticalPlayerActivity liveVerticalPlayerActivity = (LiveVerticalPlayerActivity)
                                getActivity();
                        liveVerticalPlayerActivity.changeLive(liveInfo);

                    }

                    @Override
                    public void dissMiss() {
                        mRightOpen.setVisibility(View.VISIBLE);
                    }
                });
                break;
            case R.id.iv_luckwheel://幸运大转盘
                if (!ArmsUtils.hasLoginIn()) return;
                initLuckWheelDialog();
                break;
            case R.id.ll_leaderboard://排行榜
                if (mLiveInfo.getLiveid() == null) return;
                new LiveLeaderboardDialog(mLiveInfo).show(getChildFragmentManager(), "");
                break;
            case R.id.iv_close: //关闭
                // Closing the overlay finishes the whole host activity.
                getActivity().finish();
                break;
            case R.id.rl_setting:
                // The quality menu needs both the current level and the list of definitions from
                // the host; without either, the tap is ignored.
                if (!ArmsUtils.isStringNotEmpty(mRatoLevel)) {
                    return;
                }
                if (!ArmsUtils.isArrNotEmpty(definitionBeans)) {
                    return;
                }
                LiveUserMoreDialog liveUserMoreDialog = new LiveUserMoreDialog(definitionBeans, mRatoLevel);
                liveUserMoreDialog.show(getChildFragmentManager(), "");
                break;
        }
    }

    public void setVisVote(boolean isVisbility) {
        if (isVisbility) {
            mRelayoutVote.setVisibility(View.VISIBLE);
        } else {
            mRelayoutVote.setVisibility(View.GONE);
        }
    }

    public void setVisGiveaway(boolean isVisbility) {
        if (isVisbility) {
            mRelayoutGiveaway.setVisibility(View.VISIBLE);
        } else {
            mRelayoutGiveaway.setVisibility(View.GONE);
        }
    }

    /**
     * When the wheel signals a start or an end, a message is posted to mHandler instead of
     * requesting directly, so the user info refresh runs through the handler's queue.
     */
    private void initLuckWheelDialog() {
        LuckyWheelDialog luckyWheelDialog = new LuckyWheelDialog(mLiveInfo);
        luckyWheelDialog.show(getChildFragmentManager(), "");
        luckyWheelDialog.setOnStartEndListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message message = new Message();
                message.what = GET_USERINFO;
                mHandler.sendMessage(message);

            }
        });
    }

    /**
     * Message code that mHandler recognises as a request to reload the user's info.
     */
    private final int GET_USERINFO = 100001;

    /**
     * Built with the no-argument constructor, so it runs on the Looper of the thread that creates
     * the fragment. It skips the request once the activity is finishing, so no presenter call is
     * made for a closing screen.
     */
    Handler mHandler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == GET_USERINFO && !getActivity().isFinishing()){
                mPresenter.getUserInfo();
            }
        }
    };

    @Override
    public void getUserInfo(UserInfoModel userInfoModel) {
        // Stores the fresh profile, for example the balances after a lucky wheel spin, in the
        // shared user store.
        UserInfoUtils.getInstance().setUserModel(userInfoModel);
    }

    @Override
    public void getShareAward(BaseResponse response) {
        // Records that the share award was received, in the same "USER_SHARE" key the share click
        // reads.
        Hawk.put("USER_SHARE", 1);
    }

    private void initLiveManagerDiaolg() {

        if (liveClickSettingDialog != null && liveClickSettingDialog.isAdded())
            liveClickSettingDialog.dismiss();
        // Built again on each open so it always gets the current userType and room; the giveaway
        // flag is applied after show.
        liveClickSettingDialog = new LiveClickSettingDialog(userType, mLiveInfo);
        liveClickSettingDialog.show(getChildFragmentManager(), "");
        liveClickSettingDialog.setGiveaway(isGiveaway);

    }

    /**
     * Shows the related-lives arrow again when it is hidden, for example after the host closes the
     * related-lives dialog some other way.
     */
    public void setRightHide() {

        if (mRightOpen.getVisibility() == View.GONE) {
            mRightOpen.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The argument is the opposite of the new state: 0 stores isAttented 1 with the followed icon,
     * and 1 stores 0 with the plain icon. Any other value, or a missing anchor, changes nothing.
     */
    public void setFollowStatus(int attent) {
        switch (attent) {
            case 0:
                if (mLiveInfo.getAnchor() != null) {
                    mLiveInfo.getAnchor().setIsAttented(1);
                    mFollow.setImageResource(R.mipmap.ic_vertical_button_follow_pre);
                }
                break;
            case 1:
                if (mLiveInfo.getAnchor() != null) {
                    mLiveInfo.getAnchor().setIsAttented(0);
                    mFollow.setImageResource(R.mipmap.ic_vertical_button_follow);
                }
                break;
        }
    }

    public void initGiftDialog() {
        // One gift dialog is reused while it lives; its dismiss listener clears the field so the
        // next open builds a fresh dialog bound to the current anchor.
        if (mVGiftDialog == null) {
            mVGiftDialog = new ChatGiftDialogFragment(mLiveInfo.getAnchorid());
            mVGiftDialog.setOnSendGiftFinish(this);
        }
        // Stops show from being called again on a dialog that is already on screen.
        if (!mVGiftDialog.isVisible()) {
            mVGiftDialog.show(getChildFragmentManager(), "");
        }
        mVGiftDialog.setOnDissMissListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVGiftDialog = null;
            }
        });
    }

    public void showGift(ChatReceiveGiftBean giftBean) {
        // The animation holder is created and attached to root_view on first use only; every later
        // gift reuses it.
        if (mGiftAnimViewHolder == null) {
            mGiftAnimViewHolder = new GiftAnimViewHolder(getContext(), root_view);
            mGiftAnimViewHolder.addToParent();
        }
        // Gifts that arrive while the activity is finishing are dropped without animation.
        if (!getActivity().isFinishing())
            mGiftAnimViewHolder.showGiftAnim(giftBean);


    }

    public void showChat(MessageBean messageBean) {
        // The floating chat holder is attached to the fl_content frame once and then reused for
        // every highlighted message.
        if (mChatAnimViewHolder == null) {
            mChatAnimViewHolder = new ChatAnimViewHolder(getContext(), mChatAnimator);

            mChatAnimViewHolder.addToParent2();
        }
        mChatAnimViewHolder.showNormalGift(messageBean);
    }


    private void initRecycleview() {
        // A fresh list and adapter are created here, so any earlier chat entries are dropped when
        // this runs again.
        mChatList = new ArrayList<>();
        mChatAdapter = new LiveChatVerticalAdapter(mChatList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Stacking from the end keeps the newest messages at the bottom of the chat area.
        layoutManager.setStackFromEnd(true);
        layoutManager.scrollToPositionWithOffset(mChatAdapter.getItemCount() - 1, Integer.MIN_VALUE);
        // The guard keeps a repeated call from adding a second spacing decoration and doubling the
        // gaps.
        if (mChatRecycleView.getItemDecorationCount() == 0) {
            mChatRecycleView.addItemDecoration(new SpacingItemDecoration(getActivity(), 3, 3, 0, 0));
        }
        mChatRecycleView.setLayoutManager(layoutManager);
        mChatRecycleView.setAdapter(mChatAdapter);
        // The touch listener only tracks finger down and up; onTouch returns false, so scrolling
        // still works.
        mChatRecycleView.setOnTouchListener(this);
        mChatAdapter.setChatClickLinstener(this);
    }

    private void initChatDialog() {
        // Only one chat dialog can be open; the flag is cleared again in onDismiss.
        if (!chatDialogShow) {
            chatDialogShow = true;
            chatDialog = new LiveChatDialog();
            chatDialog.setLiveType(1);
            chatDialog.setOnComentSendListener(new LiveChatDialog.OnComentSendListener() {
                @Override
                public void onSendSucess(String comment, int type) {
                    // Comments made only of spaces are dropped without sending anything.
                    if (comment.trim().length() == 0) {
                        return;
                    }
                    int role;

                    // Any non-zero userType sends the message with role 1 and a zero sends role 0;
                    // the guardian flag and the badge bean go with it.
                    if (userType != 0) {
                        role = 1;
                    } else {
                        role = 0;
                    }
                    CensusUtils.onLiveRecommend();
                    MessageBean messageBean = SocketSendUtils.sendRoomMessage(mLiveInfo.getAnchorid(),
                            comment, mLiveInfo.getLiveid(), isGuardian, role,
                            type, mJoinFanClubBean);
                    // The message is added to the local list right away; it does not wait for the
                    // socket echo.
                    addChat(messageBean);
                    // A non-zero message type also plays the floating chat animation.
                    if (type != 0) {
                        showChat(messageBean);
                    }
                }

                @Override
                public void onDismiss() {
                    chatDialogShow = false;
                }
            });

            // The dialog is shown on the activity's fragment manager rather than the child one, so
            // getContext() must be a FragmentActivity.
            chatDialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "");
        }
    }

    /**
     * Appends one row and reports it as a single insert at the new last index. For example, with 4
     * messages before the call, the insert is at 4 and the list scrolls to 4.
     */
    public void addChat(MessageBean messageBean) {
        mChatList.add(messageBean);
        mChatAdapter.notifyItemRangeInserted(mChatList.size() - 1, 1);
        mChatRecycleView.scrollToPosition(mChatList.size() - 1);
    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                chatOnTouch = true;
                break;
            case MotionEvent.ACTION_UP:
                chatOnTouch = false;
                break;
        }
        return false;
    }

    public void setHot(String pop) {
        mHot.setText(String.valueOf(pop));
    }

    /**
     * True only when fan club info has arrived and has a member entry; gifts with limits type 2
     * need this.
     */
    public boolean isJoinFanClub() {
        if (mFanClubInfoBean == null) {
            return false;
        }
        if (mFanClubInfoBean.getMember() == null) {
            return false;
        }
        return true;
    }

    /**
     * A null URL shows the default avatar. The VIP frame behind the avatar is read from
     * mLiveInfo's anchor, which must be non-null.
     */
    public void setAvatar(String username) {
        if (username == null) {
            mAvatar.setImageResource(R.mipmap.ic_default_avatar);
        } else {
            GlideUtils.setImage(getContext(), username, R.mipmap.ic_default_avatar, mAvatar);
        }

        ivAvatarBg.setImageResource(ArmsUtils.getVipFrameBackRound(mLiveInfo.getAnchor().getVipLevel(),
                mLiveInfo.getAnchor().getVipDate()));
    }

    public void setName(String nickname) {
        mName.setText(String.valueOf(nickname));
    }

    /**
     * The adapter exists only after lazyLoad, so calls made earlier are ignored.
     */
    public void cleanChat() {
        if (mChatAdapter != null) {

            mChatAdapter.getData().clear();
            mChatAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSendClick(ChatReceiveGiftBean giftBean, String count) {
        // count must be a decimal number; otherwise Integer.valueOf throws before any check runs.
        giftBean.setCount(Integer.valueOf(count));
        if (!ArmsUtils.hasLoginIn()) {
            return;
        }
        if (mLiveInfo.getAnchorid().equals(UserInfoUtils.getInstance().getUid())) {
            ArmsUtils.makeText(getContext(), R.string.String_unable_send_yourself);
            return;
        }
        //发送礼物的信息
        int peopleLevel = ArmsUtils.getUserLevelNumByPoint(UserInfoUtils.getInstance().getUserPoint());

        int vip = ArmsUtils.getVipLevel2(UserInfoUtils.getInstance().getVipNum(),
                UserInfoUtils.getInstance().getVipDate());
        switch (giftBean.getLimitsType()) {
            case 0: //用户等级
                // The level comes from the stored point total. With level 5 and a gift needing
                // level 8, the tip ends with 8 and nothing is sent.
                if (peopleLevel < giftBean.getUserLevel()) {
                    String tip = ArmsUtils.getString(getContext(), R.string.String_send_gift_level_tip) + giftBean.getUserLevel();
                    ArmsUtils.makeText(getContext(), tip);
                    return;
                }
                break;
            case 1: //VIP等级
                // A VIP value of 0 means no active VIP and gets its own tip; otherwise the level
                // is compared to the gift's minimum.
                if (vip == 0) {
                    ArmsUtils.makeText(getContext(), R.string.String_send_gift_vip_tip);
                    return;
                } else if (vip < giftBean.getVipLevel()) {
                    String tip = ArmsUtils.getString(getContext(), R.string.String_send_gift_vip_level_tip) + giftBean.getVipLevel();
                    ArmsUtils.makeText(getContext(), tip);
                    return;
                }
                break;
            case 2:   //粉丝团
                if (!isJoinFanClub()) {
                    ArmsUtils.makeText(getContext(), R.string.String_send_gift_fanclub_tip);
                    return;
                }
                break;
        }

        giftBean.setSender(UserInfoUtils.getInstance().getUserInfoModel());
        if (count != null & !count.equals("0")) {
            giftBean.setCount(Integer.valueOf(count));
        }
        switch (giftBean.getCurrencyType()) {
            case 0://金币
                // The total cost is the unit price times the count: price 50 and count "10" cost
                // 500 coins.
                int price = giftBean.getPrice() * new Integer(count);
                if (UserInfoUtils.getInstance().isEnoughCoin(price)) {
                    mPresenter.sendCoinGift(mLiveInfo.getAnchorid(), count, mLiveInfo.getLiveid(), giftBean);
                    UserInfoUtils.getInstance().subtractCoin(price);//减去相应的钱
                    showGift(giftBean);
                } else {
                    ArmsUtils.makeText(getContext(), R.string.String_Not_Enough_Coins);
                }
                // The dialog's balance display is refreshed in both branches, so it also updates
                // after a rejected send.
                if (mVGiftDialog != null)
                    mVGiftDialog.setCoin();
                break;
            case 1://钻石
                price = giftBean.getPrice() * new Integer(count);
                if (UserInfoUtils.getInstance().isEnoughDiamond(price)) {
                    mPresenter.sendGift(mLiveInfo.getAnchorid(), count, mLiveInfo.getLiveid(), null, giftBean);
                    UserInfoUtils.getInstance().subtractDiamond(price);//减去相应的钱
                    showGift(giftBean);
                } else {
                    ArmsUtils.makeText(getContext(), R.string.String_Not_Enough_Diamonds);
                }
                if (mVGiftDialog != null)
                    mVGiftDialog.setCoin();
                break;
            default:
                break;
        }


    }


    @Override
    public void onSendClick2(ChatReceiveGiftBagBean giftBean, String count) {
        if (!ArmsUtils.hasLoginIn()) {
            return;
        }
        if (mLiveInfo.getAnchorid().equals(UserInfoUtils.getInstance().getUid())) {//判断是不是自己
            ArmsUtils.makeText(getContext(), R.string.String_unable_send_yourself);
            return;
        }
        mPresenter.sendBagGift(mLiveInfo.getAnchorid(), count,
                String.valueOf(giftBean.getGiftid()),
                mLiveInfo.getLiveid());
        if (count != null & !count.equals("0")) {
            giftBean.setCount(Integer.valueOf(count));
        }
        giftBean.getGift().setSender(UserInfoUtils.getInstance().getUserInfoModel());
        showGift(giftBean.getGift());
    }

    private void initContibuteList() {
        // The list object is created once here and setContibuteList only changes its contents, so
        // the adapter always shows the same list.
        mContributionList = new ArrayList<>();
        liveContributeAdapter = new LiveContributeAdapter(mContributionList);
        mContibuteList.setLayoutManager(LayoutUtils.getLinHor2(getContext()));

        mContibuteList.setAdapter(liveContributeAdapter);
        liveContributeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping a contributor opens their user card with the viewer's userType and no
                // follow or report callbacks.
                if (!ArmsUtils.canClick()) {
                    return;
                }
                ArmsUtils.initUserInfoDialog(
                        ((Contribution) adapter.getData().get(position)).getUser(),
                        userType, mLiveInfo.getAnchorid(),
                        getChildFragmentManager(), null);
            }
        });
    }

    /**
     * Replaces the contents in place and redraws; it needs lazyLoad to have created the list.
     */
    public void setContibuteList(ArrayList<Contribution> contibutions) {
        mContributionList.clear();
        mContributionList.addAll(contibutions);
        liveContributeAdapter.notifyDataSetChanged();
    }

    /**
     * Runs after each box stage result, including the ones from onResume. It shows the box, sets a
     * new tick listener that stores the remaining time and writes it to the label, refreshes the
     * red dot and starts the shared timer.
     */
    private void initBoxCountDown() {
        mRelayoutBox.setVisibility(View.VISIBLE);
        DailyRewardUtils.getInstance().setOnTimeDownListener(new DailyRewardUtils.OnTimeDownListener() {
            @Override
            public void onTick(long s) {
                boxTime = s;
                mBoxTime.setText(ArmsUtils.timeToString(s));
            }

            @Override
            public void onFinish() {
                setBoxRed();
            }
        });
        setBoxRed();
        DailyRewardUtils.getInstance().startTimer();
    }


    /**
     * The dialog is built with the stored reward list and stage and the last tick's remaining
     * time; when it closes the red dot is checked again because rewards may have been claimed.
     */
    private void initBoxDialog() {
        mBoxDialog = new DailyRewardsDialog(
                DailyRewardUtils.getInstance().getDailyRewords(),
                DailyRewardUtils.getInstance().getStage(),
                boxTime);
        mBoxDialog.setOnDialogDismissListener(new OnDialogDismissListener() {
            @Override
            public void onDismissListner() {
                setBoxRed();
            }
        });
        mBoxDialog.show(getChildFragmentManager(), "");

    }

    /**
     * The red dot follows DailyRewardUtils.checkAllGet. Once the stage passes 6 the countdown
     * label is hidden, so from stage 7 on no time is shown.
     */
    private void setBoxRed() {
        if (DailyRewardUtils.getInstance().checkAllGet()) {
            mRed.setVisibility(View.VISIBLE);
        } else {
            mRed.setVisibility(View.GONE);
        }
        if (DailyRewardUtils.getInstance().getStage() > 6) {
            mBoxTime.setVisibility(View.GONE);
        } else {
            mBoxTime.setVisibility(View.VISIBLE);

        }
    }


    /**
     * The shared reward timer, both animation holders and the clip timer are stopped here so none
     * of them outlives the fragment. EventBus is unregistered before super.onDestroy, matching the
     * register call in initView.
     */
    @Override
    public void onDestroy() {
        //关闭定时
        DailyRewardUtils.getInstance().stopTimer();
        //取消礼物监听
        if (mGiftAnimViewHolder != null) {
            mGiftAnimViewHolder.cancelAllAnim();
            mGiftAnimViewHolder.release();
        }
        if (mChatAnimViewHolder != null) {
            mChatAnimViewHolder.release();
        }


        if (countClipTimer != null) countClipTimer.cancel();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public void onChatClick(MessageBean messageBean) {
        if (chatClickLinstener != null) {
            chatClickLinstener.onChatClick(messageBean);
        }
    }


    /**
     * Only replaces the room info; unlike changeLiveInfo it keeps contributors, roles and fan club
     * state.
     */
    public void setLiveInfo(LiveInfo mLiveInfo) {

        this.mLiveInfo = mLiveInfo;
    }

    /**
     * Any non-zero userType shows the manager icon.
     */
    private void checkManager() {
        if (userType == 0) {
            mManager.setVisibility(View.GONE);
        } else {
            mManager.setVisibility(View.VISIBLE);

        }
    }

    public void setViewer(int viewer) {
        mWatchCount.setText(String.valueOf(viewer));
    }

    /**
     * The text view may not be bound yet, so the null check keeps early timer updates from the
     * host from failing.
     */
    public void setVoteTime(String time) {
        if (mVoteTime != null)
            mVoteTime.setText(time);
    }

    public void setGiveawayTime(String time) {
        if (mGiveawayTime != null)
            mGiveawayTime.setText(time);

    }


    CountDownTimer countClipTimer;
    /**
     * Turns true when countClipTimer finishes and stays true; the clip button checks it.
     */
    boolean isClip = false;
    @BindView(R.id.tv_vote_time)
    TextView mVoteTime;

    /**
     * Any running timer is cancelled first. The new one lasts 1000 * 60 * 1 + 1000 * 30 = 90000
     * ms, that is 90 seconds, ticks every second with no work per tick, and only sets isClip when
     * it finishes.
     */
    private void initClip() {
        if (countClipTimer != null) countClipTimer.cancel();
        countClipTimer = new CountDownTimer(
                1000 * 60 * 1 + 1000 * 30, 1000
        ) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                isClip = true;
            }
        };
        countClipTimer.start();
    }


    private PkInfoUtils pkInfoUtils;

    /**
     * Adding the panel twice does nothing; the panel view is added to root_view once, with
     * pkCLickListenr handling its buttons.
     */
    public void addPkInfoUtils() {
        if (pkInfoUtils != null) return;
        pkInfoUtils = new PkInfoUtils(getContext(), pkCLickListenr, 1);
        root_view.addView(pkInfoUtils.initView());
    }

    UserInfoModel pkUserMine;
    UserInfoModel pkUserOther;

    /**
     * The other anchor's model is the one the follow buttons and getOtherInfo work on;
     * removePkInfoUtils clears both.
     */
    public void setPkUser(UserInfoModel pkUserMine, UserInfoModel pkUserOther) {
        this.pkUserMine = pkUserMine;
        this.pkUserOther = pkUserOther;
    }

    public void hidePkingInfoUtils() {
        if (pkInfoUtils != null) {
            pkInfoUtils.hideLayoutInPk();
        }
    }

    /**
     * A PK start message is converted by changPkInfo against the current anchor id before the
     * panel starts. Without a panel the call does nothing.
     */
    public void pkStar(MessageBean messageBean) {
        if (pkInfoUtils != null) {
            pkInfoUtils.pkStart(ArmsUtils.changPkInfo(messageBean.getNotify().getPkInfo(), mLiveInfo.getAnchorid()));
        }
    }

    /**
     * This overload is for a PK already running, for example when joining mid-match; it resumes
     * the panel instead of starting it.
     */
    public void pkStar(PkInfo messageBean) {
        if (pkInfoUtils != null) {
            pkInfoUtils.pkGoOn(ArmsUtils.changPkInfo(messageBean, mLiveInfo.getAnchorid()));
        }
    }

    /**
     * The view is removed, the helper released and the PK users cleared, so later PK calls do
     * nothing until addPkInfoUtils runs again.
     */
    public void removePkInfoUtils() {
        if (pkInfoUtils != null) {
            root_view.removeView(pkInfoUtils.getView());
            pkInfoUtils.relase();
            pkInfoUtils = null;
            pkUserMine = null;
            pkUserOther = null;
        }
    }

    /**
     * The rank buttons open the score dialog on tab 0 or 1. Both follow buttons follow
     * pkUserOther, mark it followed locally and hide the follow button without waiting for the
     * server.
     */
    View.OnClickListener pkCLickListenr = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!ArmsUtils.canClick()) return;
            switch (v.getId()) {
                case R.id.iv_home_rank:
                    initPkRankDialog(0);
                    break;
                case R.id.iv_away_rank:
                    initPkRankDialog(1);
                    break;
                case R.id.iv_home_follow:
                    if (pkUserOther != null) {
                        mPresenter.attentAnchor(pkUserOther.getId(),
                                1, null);
                        pkUserOther.setIsAttented(1);
                        if (pkInfoUtils != null) {
                            pkInfoUtils.hideFollowButton();
                        }
                    }
                    break;
                case R.id.iv_away_follow:
                    if (pkUserOther != null) {
                        mPresenter.attentAnchor(pkUserOther.getId(),
                                1, null);
                        pkUserOther.setIsAttented(1);
                        if (pkInfoUtils != null) {
                            pkInfoUtils.hideFollowButton();
                        }
                    }
                    break;
            }
        }
    };
    PKWinnerDialog pkWinnerDialog;

    /**
     * Ignored while a winner dialog is still added, so repeated result messages show only one.
     */
    public void initWinDialog(MessageBean messageBean) {
        if (pkWinnerDialog != null && pkWinnerDialog.isAdded()) {
            return;
        }
        pkWinnerDialog = new PKWinnerDialog(messageBean, mLiveInfo.getAnchorid());
        pkWinnerDialog.show(getChildFragmentManager(), "");
    }

    PKDialog pkDialog;

    /**
     * Needs a PK panel, because both rank lists are read from it; position picks the tab to open.
     */
    public void initPkRankDialog(int position) {
        if (pkInfoUtils == null) return;
        new PKingScoreViewDialog(
                pkInfoUtils.getHomeRanklist(),
                pkInfoUtils.getAwayRanklist(), position).show(getChildFragmentManager(), "");
    }

    /**
     * Passes a round score update to the panel, if one exists.
     */
    public void scoreChange(PkInfo pkInfo) {
        if (pkInfoUtils != null) {
            pkInfoUtils.setRoundScoreChange(pkInfo);
        }
    }

    public String getRatoLevel() {
        return mRatoLevel;
    }

    public void setRatoLevel(String ratoLevel) {
        mRatoLevel = ratoLevel;
    }

    public ArrayList<DefinitionBean> getDefinitionBeans() {
        return definitionBeans;
    }

    public void setDefinitionBeans(ArrayList<DefinitionBean> definitionBeans) {
        this.definitionBeans = definitionBeans;
    }

    /**
     * The answer comes back in getOhterSimpleInfo.
     */
    public void getOtherInfo() {
        if (pkUserOther != null) {
            mPresenter.getOhterSimpleInfo(pkUserOther.getId());
        }
    }

    @Override
    public void getOhterSimpleInfo(UserInfoModel model) {
        if (model != null && pkUserOther != null) {
            pkUserOther.setIsAttented(model.getIsAttented());
            if (pkInfoUtils != null && mLiveInfo.getLinkUserPosition() != 0) {
                pkInfoUtils.setAwayUser(pkUserOther, isHome, 0);
            }
        }
    }

    /**
     * Read only by getOhterSimpleInfo when it draws the away user again.
     */
    public void setHome(boolean home) {
        isHome = home;
    }
}
