/*
 * Drives the overlay of a vertical live room: the anchor header and follow button, the viewer and
 * hot counts, the contributor strip, the chat list with floating messages, gift sending and
 * animation, the daily reward box, the fan club badge and the PK score panel. initView must run
 * first, since it creates and attaches the LivePresenter that lazyLoad, the click handlers and the
 * other requests use, and it registers with EventBus until onDestroy. Server replies come back
 * through the LiveContract.View callbacks, which update fields and views here. The host activity
 * pushes room data in through the public setters and PK methods, and changeLiveInfo resets the
 * per-room state when the room switches. Gift sends take one loop: the gift dialog calls
 * onSendClick, which checks limits, deducts the local balance and asks the presenter, which later
 * answers with sendGift or onError.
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

/**
 * Implements the view contract so LivePresenter can call back here, the touch listener for the
 * chat list, the gift dialog's send callbacks, and the chat click interface so adapter taps can be
 * passed on to a host listener.
 */
public class LiveChatVerticalFragment2 extends BaseMvpFragment<LivePresenter> implements LiveContract.View, View.OnTouchListener, SendGiftClickListener, ChatClickLinstener {

    @BindView(R.id.tv_watch_num)
    TextView mWatchCount;
    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;
    @BindView(R.id.iv_manager)
    ImageView mManager;
    @BindView(R.id.tv_live_hot)
    TextView mHot;
    @BindView(R.id.iv_live_follow)
    ImageView mFollow;

    private LiveContributeAdapter liveContributeAdapter;
    @BindView(R.id.rv_user_contribute)
    RecyclerView mContibuteList;
    private ArrayList<Contribution> mContributionList;
    @BindView(R.id.rv_chat_list)
    RecyclerView mChatRecycleView;
    private ArrayList<MessageBean> mChatList;
    private LiveChatVerticalAdapter mChatAdapter;
    private ChatAnimViewHolder mChatAnimViewHolder;
    @BindView(R.id.rl_gift)
    RelativeLayout mGiftButton;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.civ_avatar)
    CircleImageView mAvatar;
    @BindView(R.id.iv_avatar_bg)
    ImageView ivAvatarBg;
    @BindView(R.id.rl_box)
    RelativeLayout mRelayoutBox;
    @BindView(R.id.tv_box_time)
    TextView mBoxTime;
    @BindView(R.id.view_box_check)
    View mRed;
    private CountDownTimer mInviteTimer;
    private GuardianInfo mGuardianInfo;
    private FanClubInfo mFanClubInfoBean;
    private LiveChatDialog chatDialog;
    /**
     * Guards against opening a second chat input dialog: set true when the dialog is built and
     * back to false only in its onDismiss callback.
     */
    private boolean chatDialogShow;
    /**
     * Last value from the reward countdown's onTick; initBoxDialog hands it to the rewards dialog
     * so both show the same remaining time.
     */
    private long boxTime;
    /**
     * Sent with each outgoing room message; getGuardInfo can only raise it to 1, and only
     * changeLiveInfo sets it back to 0.
     */
    private int isGuardian = 0;
    @BindView(R.id.fl_content)
    FrameLayout mChatAnimator;
    /**
     * True between ACTION_DOWN and ACTION_UP on the chat list, as set in onTouch.
     */
    private boolean chatOnTouch;
    private ChatClickLinstener chatClickLinstener;
    private DailyRewardsDialog mBoxDialog;
    private GiftAnimViewHolder mGiftAnimViewHolder;
    private ChatGiftDialogFragment mVGiftDialog;
    /**
     * 0 marks an ordinary viewer; any other value shows the manager button and sends chat with the
     * admin flag set to 1.
     */
    private int userType;
    private JoinFanClubInfo mJoinFanClubBean;
    private LiveManageListDialog liveManagerDiaolog;
    private LiveClickSettingDialog liveClickSettingDialog;
    private LiveFanClubDialog liveFanClubDialog;
    PKDialog pkDialog;
    @BindView(R.id.iv_fanclub_level)
    ImageView mIvFanClubLevel;
    @BindView(R.id.tv_fanclub_level)
    TextView mTvFanClubLevel;
    @BindView(R.id.rl_vote)
    RelativeLayout mRelayoutVote;
    @BindView(R.id.tv_vote_time)
    TextView mVoteTime;

    @BindView(R.id.tv_giveaway_time)
    TextView mGiveawayTime;
    /**
     * Supplied by the host; the vote button calls it with the vote layout as the view, and only
     * when the user is logged in.
     */
    public View.OnClickListener onVoteClickListener;
    public View.OnClickListener onGiveawayClickListener;
    /**
     * Only passed on to the manager settings dialog when initLiveManagerDiaolg opens it.
     */
    private boolean isGiveaway = false;
    @BindView(R.id.iv_relate_open)
    ImageView mRightOpen;

    public void setGiveaway(boolean giveaway) {
        isGiveaway = giveaway;
    }

    public void setOnVoteClickListener(View.OnClickListener onVoteClickListener) {
        this.onVoteClickListener = onVoteClickListener;
    }

    public void setChatClickLinstener(ChatClickLinstener chatClickLinstener) {
        this.chatClickLinstener = chatClickLinstener;
    }

    public void setOnGiveawayClickListener(View.OnClickListener onGiveawayClickListener) {
        this.onGiveawayClickListener = onGiveawayClickListener;
    }

    /**
     * The tag tells which request failed. A ChatReceiveGiftBean tag means a gift send, and it
     * shows the send-failed text. A null tag with a throwable shows the throwable's message. Any
     * other non-null tag shows nothing.
     */
    @Override
    public void onError(Throwable t, Object tag) {
        if (tag != null) {
            if (tag instanceof ChatReceiveGiftBean) {
                //礼物
                ChatReceiveGiftBean bean = (ChatReceiveGiftBean) tag;
                //退回钻石
                if (bean.getCurrencyType() == 1) {
                    // Diamond gifts are deducted from the local balance in onSendClick before the
                    // server answers, so a failed send adds price times count back here. Only currency
                    // type 1 is restored; a failed coin gift leaves the local coin balance as it
                    // is.
                    UserInfoUtils.getInstance().addDiamond(bean.getPrice() * bean.getCount());
                }
                ArmsUtils.makeText(getContext(), R.string.String_Send_Fail);
            }
        } else if (t != null) {
            ToastUtils.showT(t.getMessage());
        }
    }

    /**
     * The live info must carry an anchor id before lazyLoad runs, because the first request reads
     * it.
     */
    public LiveChatVerticalFragment2(LiveInfo liveInfo) {
        this.mLiveInfo = liveInfo;
    }

    /**
     * The two list setups must run before any presenter reply or host call fills them, since
     * setContibuteList and addChat write into lists created here.
     */
    @Override
    protected void lazyLoad() {
        initContibuteList();
        initRecycleview();
        //获取主播的关注信息
        mPresenter.getAnchorSimpleInfo(mLiveInfo.getAnchorid());
        initData();
    }

    /**
     * Also called from changeLiveInfo. The fan club request runs only while mFanClubInfoBean is
     * null, and changeLiveInfo clears it, so each new anchor's club is fetched once.
     */
    private void initData() {
        //如果登录才获取用户信息
        if (UserInfoUtils.getInstance().hasToken()) {
            //拉取宝箱信息
            mPresenter.getUserBoxStage();
            //获取佩戴的粉丝团徽章
            getBadgeInUse();
        }
        if (mFanClubInfoBean == null) {
            //获取粉丝团信息
            mPresenter.getFanClubInfo(mLiveInfo.getAnchorid());
        }
    }

    /**
     * Repeats the token-guarded box and badge requests on each resume, so both are refreshed when
     * the user comes back to this screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (UserInfoUtils.getInstance().hasToken()) {
            //拉取宝箱信息
            mPresenter.getUserBoxStage();
            //获取佩戴的粉丝团徽章
            getBadgeInUse();
        }
    }

    public void getBadgeInUse() {
        mPresenter.getBadgeInUse();
    }

    /**
     * Status 0 shows the gray level-one badge; otherwise the icon is chosen by
     * ArmsUtils.getFanLevelByPoint from the heat value. An empty title leaves whatever text the
     * label already had.
     */
    @Override
    public void getBadgeInUse(JoinFanClubInfo joinFanClubInfo) {
        if (joinFanClubInfo == null) {
            return;
        }
        mJoinFanClubBean = joinFanClubInfo;
        if (mJoinFanClubBean.getFanclub().getStatus() == 0) {
            mIvFanClubLevel.setImageResource(R.mipmap.ic_fan_lv1_gray);
        } else {
            mIvFanClubLevel.setImageDrawable(ArmsUtils.getFanLevelByPoint(joinFanClubInfo.getHeat()));
        }
        if (ArmsUtils.isStringNotEmpty(joinFanClubInfo.getFanclub().getTitle())) {
            mTvFanClubLevel.setText(joinFanClubInfo.getFanclub().getTitle());
        }
    }

    /**
     * A null fanclub returns before storing, so mFanClubInfoBean stays null and isJoinFanClub
     * keeps returning false. The title is written only while the label is still empty, so a title
     * already set by getBadgeInUse is not replaced, whichever reply comes first.
     */
    @Override
    public void getFanClubInfo(FanClubInfo fanClubInfo) {
        if (fanClubInfo.getFanclub() == null) {
            return;
        }
        this.mFanClubInfoBean = fanClubInfo;
        if (ArmsUtils.isStringNotEmpty(this.mFanClubInfoBean.getFanclub().getTitle()) && mTvFanClubLevel.getText().toString().equals("")) {
            mTvFanClubLevel.setText(fanClubInfo.getFanclub().getTitle());
        }
    }

    /**
     * Called by the host once the user's role in this room is known; checkManager then shows or
     * hides the manager button.
     */
    public void setUserType(int type) {
        userType = type;
        //设置管理员
        checkManager();
    }

    /**
     * Success reply for a gift send. It adds the points the server granted to the local total, for
     * example 120 plus 30 gives 150, reloads the worn badge, and asks an open gift dialog to
     * refresh through setGlodToPoint.
     */
    @Override
    public void sendGift(GiftResult bean, ChatReceiveGiftBean chatReceiveGiftBean) {
        getBadgeInUse();
        if (bean != null) {
            int point = UserInfoUtils.getInstance().getUserPoint() + bean.getUser_get_point();
            UserInfoUtils.getInstance().setUserPoint(point);
        }
        if (mVGiftDialog != null) {
            mVGiftDialog.setGlodToPoint();
        }
    }

    /**
     * Delivered on the main thread because the handler touches views; only the
     * FANCLUB_BADGE_UPDATE message is handled, and any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationCome(MessageBus2 event) {
        switch (event.message) {
            case "FANCLUB_BADGE_UPDATE":
                getBadgeInUse();
                break;
        }
    }

    /**
     * 初始化守护弹框
     */
    private void initLiveGuardianDiaolg() {
        //如果已经添加则先退出
        if (liveFanClubDialog != null && liveFanClubDialog.isAdded()) {
            liveFanClubDialog.dismiss();
        }
        // A new dialog is built each time, 450 dp tall after conversion to pixels.
        liveFanClubDialog = new LiveFanClubDialog(mLiveInfo, ArmsUtils.dip2px(getContext(), 450));
        liveFanClubDialog.show(getChildFragmentManager(), "");
    }

    /**
     * The bean is stored even when null. isGuardian becomes 1 only when ArmsUtils.OverTime returns
     * true for the expiry time; otherwise the earlier value stays.
     */
    @Override
    public void getGuardInfo(GuardianInfo bean) {
        mGuardianInfo = bean;
        if (bean != null) {
            //是否过期
            if (ArmsUtils.OverTime(bean.getExpireTime())) {
                isGuardian = 1;
            }
        }
    }

    /**
     * The highest stage in the list wins, starting from 1. For stages 1, 3 and 2 the stage is 3,
     * and an empty list gives 1. The list itself is stored only when non-empty, the stage is
     * always stored, and then the box is shown and its timer started.
     */
    @Override
    public void getUserBoxStage(ArrayList<DailyReward> list) {
        if (list == null) {
            return;
        }
        //默认一个阶段
        int max = 1;
        for (int i = 0; i < list.size(); i++) {
            if (max < list.get(i).getStage()) {
                max = list.get(i).getStage();
            }
        }
        //如果给的数据不为空，则记录
        if (ArmsUtils.isArrNotEmpty(list)) {
            //记录每日奖励
            DailyRewardUtils.getInstance().setList(list, max);
        }
        //阶段记录
        DailyRewardUtils.getInstance().setStage(max);
        //设置红点
        initBoxCountDown();
    }

    /**
     * Copies the fan count into the live info's anchor. The follow state maps inversely onto
     * setFollowStatus: isAttented 0 calls setFollowStatus(1), which draws the not-followed icon,
     * and any other value calls setFollowStatus(0).
     */
    @Override
    public void getAnchorSimpleInfo(UserInfoModel userInfo) {
        if (userInfo == null) {
            return;
        }
        if (mLiveInfo.getAnchor() != null) {
            mLiveInfo.getAnchor().setFansCount(userInfo.getFansCount());
        }
        //刷新按钮
        if (userInfo.getIsAttented() == 0) {
            //没有关注=》现实off
            setFollowStatus(1);
        } else {
            setFollowStatus(0);
        }
    }

    /**
     * Replaced by setLiveInfo and changeLiveInfo. Many handlers return early when its live id or
     * anchor is null, so taps made before the room data arrives do nothing.
     */
    private LiveInfo mLiveInfo;

    /**
     * The presenter is created and attached here rather than in lazyLoad, because lazyLoad,
     * onResume and the click handlers all call mPresenter. The EventBus registration made here is
     * undone in onDestroy, and initClip starts the wait before clipping is allowed.
     */
    @Override
    protected void initView(View view) {
        //这里 attachView
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);

        ArmsUtils.setTextDrawable(getContext(), mHot, 1, R.mipmap.ic_hot, 6, 8);
        EventBus.getDefault().register(this);
        initClip();
    }

    /**
     * ArmsUtils.canClick gates every button at once, so a fast double tap does not open a dialog
     * twice. Cases that need an account return early when ArmsUtils.hasLoginIn is false.
     */
    @OnClick({R.id.iv_manager, R.id.iv_live_follow,
            R.id.iv_message, R.id.iv_relate_open, R.id.ll_send, R.id.rl_setting, R.id.rl_gift, R.id.rl_giveaway,
            R.id.rl_box, R.id.civ_avatar, R.id.rl_vote, R.id.rl_share, R.id.iv_luckwheel,
            R.id.iv_fanclub_level, R.id.iv_close, R.id.iv_clip, R.id.ll_leaderboard})
    public void onClick(View view) {
        if (!ArmsUtils.canClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_manager:
                //判断是否登录
                if (!ArmsUtils.hasLoginIn()) {
                    return;
                }
                if (mLiveInfo.getLiveid() == null) {
                    return;
                }
                initLiveManagerDiaolg();
                break;
            case R.id.iv_live_follow:
                //判断是否登录
                if (!ArmsUtils.hasLoginIn()) {
                    return;
                }
                if (mLiveInfo.getAnchor() == null) {
                    return;
                }
                //未关注
                if (mLiveInfo.getAnchor().getIsAttented() == 0) {
                    mPresenter.attentAnchor(mLiveInfo.getAnchor().getId(), 1, mLiveInfo.getLiveid());
                    //已关注
                } else {
                    mPresenter.attentAnchor(mLiveInfo.getAnchor().getId(), 0, mLiveInfo.getLiveid());
                }
                //本地显示
                setFollowStatus(mLiveInfo.getAnchor().getIsAttented());
                break;
            case R.id.iv_message:
                //判断是否登录
                if (!ArmsUtils.hasLoginIn()) {
                    return;
                }
                if (mLiveInfo.getAnchor() == null) {
                    return;
                }
                ArmsUtils.goChat(getContext(), mLiveInfo.getAnchorid(), mLiveInfo.getAnchor().getNickName());
                break;
            case R.id.iv_close:
                getActivity().finish();
                break;
            case R.id.ll_send:
                //判断是否登录
                if (!ArmsUtils.hasLoginIn()) {
                    return;
                }
                if (mLiveInfo.getLiveid() == null) {
                    return;
                }
                //弹出聊天窗口
                initChatDialog();
                break;
            // The open arrow stays hidden while the related-lives dialog is up, and dissMiss shows
            // it again. liveChange casts the host to LiveVerticalPlayerActivity, so this fragment
            // must be hosted by that activity for a room switch to work.
            case R.id.iv_relate_open:
                mRightOpen.setVisibility(View.GONE);
                //弹出相关直播
                LiveVerticalRelateDialog liveVerticalRelateDialog = new LiveVerticalRelateDialog(mLiveInfo);
                liveVerticalRelateDialog.show(getChildFragmentManager(), "");
                liveVerticalRelateDialog.setOnLiveChangeListener(new LiveVerticalRelateDialog.OnLiveChangeListener() {
                    @Override
                    public void liveChange(LiveInfo liveInfo) {
                        LiveVerticalPlayerActivity liveVerticalPlayerActivity = (LiveVerticalPlayerActivity) getActivity();
                        liveVerticalPlayerActivity.changeLive(liveInfo);
                    }

                    @Override
                    public void dissMiss() {
                        mRightOpen.setVisibility(View.VISIBLE);
                    }
                });
                break;
            // Needs both the rate level and the definition list, which the host sets through
            // setRatoLevel and setDefinitionBeans; until then the tap does nothing.
            case R.id.rl_setting:
                if (!ArmsUtils.isStringNotEmpty(mRatoLevel)) {
                    return;
                }
                if (!ArmsUtils.isArrNotEmpty(definitionBeans)) {
                    return;
                }
                //弹窗
                LiveUserMoreDialog liveUserMoreDialog = new LiveUserMoreDialog(definitionBeans, mRatoLevel);
                liveUserMoreDialog.show(getChildFragmentManager(), "");
                break;
            // No login check here; onSendClick and onSendClick2 check login when a gift is
            // actually sent.
            case R.id.rl_gift:
                if (mLiveInfo.getLiveid() == null) {
                    return;
                }
                //弹出礼物窗口
                initGiftDialog();
                break;
            case R.id.rl_giveaway:
                //抽奖需要登录
                if (!ArmsUtils.hasLoginIn()) {
                    return;
                }
                if (onGiveawayClickListener != null) {
                    onGiveawayClickListener.onClick(mRelayoutGiveaway);
                }
                break;
            case R.id.rl_box:
                //判断是否登录
                if (!ArmsUtils.hasLoginIn()) {
                    return;
                }
                if (mLiveInfo.getLiveid() == null) {
                    return;
                }
                //弹出宝箱窗口
                initBoxDialog();
                break;
            case R.id.civ_avatar:
                if (mLiveInfo.getAnchor() == null) {
                    return;
                }
                if (mLiveInfo.getLiveid() == null) {
                    return;
                }
                // The follow callback uses the same inverse mapping as getAnchorSimpleInfo: a
                // follow value of 0 draws the not-followed state.
                ArmsUtils.initUserInfoDialog(mLiveInfo.getAnchor(), 3, mLiveInfo.getAnchorid(), getChildFragmentManager(), new OnFollowListener() {
                    @Override
                    public void follow(int follow) {
                        if (follow == 0) {
                            setFollowStatus(1);
                        } else {
                            setFollowStatus(0);
                        }
                    }
                }, new OnReportListener() {
                    @Override
                    public void onReport() {
                        if (ArmsUtils.hasLoginIn()) {
                            ArmsUtils.ReportLive(getContext(), mLiveInfo);
                        }
                    }
                });
                break;
            //投票
            case R.id.rl_vote:
                if (!ArmsUtils.hasLoginIn()) {
                    return;
                }
                //投票
                if (onVoteClickListener != null) {
                    onVoteClickListener.onClick(mRelayoutVote);
                }
                break;
            case R.id.rl_share:
                int userShare = Hawk.get("USER_SHARE", 0);
                ArmsUtils.shareLive(getContext(), mLiveInfo);
                break;
            case R.id.iv_luckwheel:
                //抽奖需要登录
                if (!ArmsUtils.hasLoginIn()) {
                    return;
                }
                //初始化抽奖
                initLuckWheelDialog();
                break;
            case R.id.iv_fanclub_level:
                //判断是否登录
                if (!ArmsUtils.hasLoginIn()) {
                    return;
                }
                if (mLiveInfo.getLiveid() == null) {
                    return;
                }
                //弹出粉丝团窗口
                initLiveGuardianDiaolg();
                break;
            // isClip turns true only after initClip's 90-second timer finishes; an earlier tap
            // shows the not-enough-time message.
            case R.id.iv_clip:
                if (!ArmsUtils.hasLoginIn()) {
                    return;
                }
                if (!isClip) {
                    ToastUtils.showT(getString(R.string.String_Time_is_not_enough));
                    return;
                }
                ArmsUtils.goClip(getContext(), mLiveInfo.getAnchorid(), mLiveInfo.getPlayUrl());
                break;
            case R.id.ll_leaderboard:
                if (mLiveInfo.getLiveid() == null) {
                    return;
                }
                LiveLeaderboardDialog liveLeaderboardDialog = new LiveLeaderboardDialog(mLiveInfo);
                liveLeaderboardDialog.show(getChildFragmentManager(), "");
                break;
        }
    }

    public void setVisVote(boolean isVis) {
        if (isVis) {
            //显示投票
            mRelayoutVote.setVisibility(View.VISIBLE);
        } else {
            mRelayoutVote.setVisibility(View.GONE);
        }
    }

    public void setVisGiveaway(boolean isVis) {
        if (isVis) {
            mRelayoutGiveaway.setVisibility(View.VISIBLE);
        } else {
            mRelayoutGiveaway.setVisibility(View.GONE);
        }
    }

    @BindView(R.id.rl_giveaway)
    RelativeLayout mRelayoutGiveaway;

    /**
     * When the wheel reports its end, a GET_USERINFO message goes to mHandler so the user model,
     * and with it the balance, is fetched again.
     */
    private void initLuckWheelDialog() {
        LuckyWheelDialog luckyWheelDialog = new LuckyWheelDialog(mLiveInfo);
        luckyWheelDialog.show(getChildFragmentManager(), "");
        luckyWheelDialog.setOnStartEndListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //抽完奖刷新余额
                Message message = new Message();
                message.what = GET_USERINFO;
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * Message code that tells mHandler to reload the user info.
     */
    private final int GET_USERINFO = 100001;
    /**
     * Made with the no-argument Handler constructor, so it runs on the looper of the thread that
     * built this fragment. The request is skipped once the activity is finishing.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GET_USERINFO:
                    if (!getActivity().isFinishing()) {
                        mPresenter.getUserInfo();
                    }
                    break;
            }
        }
    };

    /**
     * Replaces the cached user model with the server's copy, which carries the refreshed balances.
     */
    @Override
    public void getUserInfo(UserInfoModel bean) {
        UserInfoUtils.getInstance().setUserModel(bean);
    }

    /**
     * Stores 1 under USER_SHARE in Hawk, the key the share button reads.
     */
    @Override
    public void getShareAward(BaseResponse model) {
        Hawk.put("USER_SHARE", 1);
    }

    /**
     * 初始化管理弹框
     */
    private void initLiveManagerDiaolg() {
        //如果已经添加则先退出
        if (liveClickSettingDialog != null && liveClickSettingDialog.isAdded()) {
            liveClickSettingDialog.dismiss();
        }
        liveClickSettingDialog = new LiveClickSettingDialog(userType, mLiveInfo);
        liveClickSettingDialog.show(getChildFragmentManager(), "");
        liveClickSettingDialog.setGiveaway(isGiveaway);
    }

    /**
     * Shows the related-lives arrow again if a room change or other host action left it hidden.
     */
    public void setRightHide() {
        if (mRightOpen.getVisibility() == View.GONE) {
            mRightOpen.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Status 0 stores isAttented 1 and draws the followed icon; status 1 stores 0 and draws the
     * plain icon. Other values, or a null anchor, change nothing.
     */
    public void setFollowStatus(int status) {
        //已关注显示on，移除关注显示off
        if (status == 0) {
            //关注
            if (mLiveInfo.getAnchor() != null) {
                mLiveInfo.getAnchor().setIsAttented(1);
                mFollow.setImageResource(R.mipmap.ic_vertical_button_follow_pre);
            }
        } else if (status == 1) {
            //取消关注
            if (mLiveInfo.getAnchor() != null) {
                mLiveInfo.getAnchor().setIsAttented(0);
                mFollow.setImageResource(R.mipmap.ic_vertical_button_follow);
            }
        }
    }

    /**
     * One dialog is kept and reused while it exists. The dismiss listener clears the field, so the
     * next tap builds a fresh dialog and registers this fragment as its send callback again.
     */
    public void initGiftDialog() {
        if (mVGiftDialog == null) {
            //创建
            mVGiftDialog = new ChatGiftDialogFragment(mLiveInfo.getAnchorid());
            //发送礼物监听
            mVGiftDialog.setOnSendGiftFinish(this);
        }
        //显示礼物窗口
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

    /**
     * The animation holder is built on first use and attached to root_view once. Later gifts reuse
     * it, and nothing plays while the activity is finishing.
     */
    public void showGift(ChatReceiveGiftBean giftBean) {
        if (mGiftAnimViewHolder == null) {
            mGiftAnimViewHolder = new GiftAnimViewHolder(getContext(), root_view);
            mGiftAnimViewHolder.addToParent();
        }
        if (!getActivity().isFinishing()) {
            mGiftAnimViewHolder.showGiftAnim(giftBean);
        }
    }

    /**
     * The floating-message holder is built on first use inside fl_content and reused after that.
     */
    public void showChat(MessageBean messageBean) {
        if (mChatAnimViewHolder == null) {
            mChatAnimViewHolder = new ChatAnimViewHolder(getContext(), mChatAnimator);
            mChatAnimViewHolder.addToParent2();
        }
        mChatAnimViewHolder.showNormalGift(messageBean);
    }

    /**
     * 礼物添加进视图，聊天信息
     */
    private void initRecycleview() {
        mChatList = new ArrayList<>();
        mChatAdapter = new LiveChatVerticalAdapter(mChatList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        //聊天从底部开始显示
        linearLayoutManager.setStackFromEnd(true);
        linearLayoutManager.scrollToPositionWithOffset(mChatAdapter.getItemCount() - 1, Integer.MIN_VALUE);
        if (mChatRecycleView.getItemDecorationCount() == 0) {
            //item分隔
            mChatRecycleView.addItemDecoration(new SpacingItemDecoration(getActivity(), 3, 3, 0, 0));
        }
        mChatRecycleView.setLayoutManager(linearLayoutManager);
        mChatRecycleView.setAdapter(mChatAdapter);
        mChatRecycleView.setOnTouchListener(this);
        mChatAdapter.setChatClickLinstener(this);
    }

    /**
     * The dialog goes on the activity's fragment manager, so getContext must be a
     * FragmentActivity. A whitespace-only message is dropped. Any non-zero userType sends the
     * admin flag. The bean built by SocketSendUtils is added to the list at once, and a non-zero
     * clickSide also plays it as a floating message.
     */
    private void initChatDialog() {
        if (chatDialogShow == false) {
            chatDialogShow = true;
            //发送窗口
            chatDialog = new LiveChatDialog();
            chatDialog.setLiveType(1);
            //实现发送点击
            chatDialog.setOnComentSendListener(new LiveChatDialog.OnComentSendListener() {
                @Override
                public void onSendSucess(String msg, int clickSide) {
                    if (msg.trim().length() == 0) {
                        return;
                    }
                    //是否管理员
                    int isadmin = 0;
                    if (userType != 0) {
                        isadmin = 1;
                    }
                    //直播发送弹幕，进行埋点
                    CensusUtils.onLiveRecommend();
                    //发送websocket请求
                    MessageBean messageBean = SocketSendUtils.sendRoomMessage(mLiveInfo.getAnchorid(), msg, mLiveInfo.getLiveid(),
                            isGuardian, isadmin, clickSide, mJoinFanClubBean);
                    //添加列表信息
                    addChat(messageBean);
                    if (clickSide != 0) {
                        //显示弹幕动画
                        showChat(messageBean);
                    }
                }

                @Override
                public void onDismiss() {
                    chatDialogShow = false;
                }
            });
            //展示
            chatDialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "");
        }
    }

    /**
     * Appends and notifies a single insertion at the new last index, then scrolls there; with 4
     * messages the new one lands at index 4. lazyLoad must have created the list first.
     */
    public void addChat(MessageBean mBean) {
        //添加数据
        mChatList.add(mBean);
        //刷新adapter，移到底部
        mChatAdapter.notifyItemRangeInserted(mChatList.size() - 1, 1);
        mChatRecycleView.scrollToPosition(mChatList.size() - 1);
    }

    /**
     * Returns false so the RecyclerView still receives the touch and can scroll normally.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                chatOnTouch = true;
                break;
            case MotionEvent.ACTION_UP:
                chatOnTouch = false;
                break;
        }
        return false;
    }

    public void setHot(String viewCount) {
        mHot.setText(String.valueOf(viewCount));
    }

    /**
     * True only once fan club info has loaded and holds a member entry; onSendClick uses it for
     * fan-club-only gifts.
     */
    public boolean isJoinFanClub() {
        if (mFanClubInfoBean == null) {
            return false;
        } else {
            return mFanClubInfoBean.getMember() != null;
        }
    }

    /**
     * A null string shows the default avatar; otherwise Glide loads it with that default as the
     * placeholder. The VIP frame reads the anchor's VIP level and date, so the anchor must be set.
     */
    public void setAvatar(String string) {
        if (string == null) {
            //加载默认头像
            mAvatar.setImageResource(R.mipmap.ic_default_avatar);
        } else {
            //设置头像
            GlideUtils.setImage(getContext(), string, R.mipmap.ic_default_avatar, mAvatar);
        }
        ivAvatarBg.setImageResource(ArmsUtils.getVipFrameBackRound(mLiveInfo.getAnchor().getVipLevel(),
                mLiveInfo.getAnchor().getVipDate()));
    }

    public void setName(String string) {
        mName.setText(String.valueOf(string));
    }

    /**
     * Does nothing before lazyLoad has created the adapter; changeLiveInfo does not clear chat
     * itself, so the host calls this when it needs an empty list.
     */
    public void cleanChat() {
        if (mChatAdapter != null) {
            mChatAdapter.getData().clear();
            mChatAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Integer.valueOf(number) runs first, so the count must be numeric. Limit type 0 needs a user
     * level from points at least the gift's level, type 1 needs an active VIP of a high enough
     * level, type 2 needs fan club membership, and other types pass. The total is price times
     * count, for example 50 times 10 gives 500. When the balance covers it, the request is sent,
     * the local balance is reduced and the animation plays, all before the server answers; onError
     * later restores diamond totals.
     */
    @Override
    public void onSendClick(ChatReceiveGiftBean giftBean, String number) {
        ChatReceiveGiftBean giftBeans = giftBean;
        giftBeans.setCount(Integer.valueOf(number));
        //判断是否登录
        if (!ArmsUtils.hasLoginIn()) {
            return;
        }
        //是否是自己
        if (mLiveInfo.getAnchorid().equals(UserInfoUtils.getInstance().getUid())) {
            ArmsUtils.makeText(getContext(), R.string.String_unable_send_yourself);
            return;
        }
        //获取用户信息
        int userLevelNumByPoint = ArmsUtils.getUserLevelNumByPoint(UserInfoUtils.getInstance().getUserPoint());
        int vipLevel = ArmsUtils.getVipLevel2(UserInfoUtils.getInstance().getVipNum(),
                UserInfoUtils.getInstance().getVipDate());

        //判断权限
        switch (giftBeans.getLimitsType()) {
            case 0:
                if (userLevelNumByPoint < giftBeans.getUserLevel()) {
                    ArmsUtils.makeText(getContext(), ArmsUtils.getString(getContext(), R.string.String_send_gift_level_tip) + giftBeans.getUserLevel());
                    return;
                }
                break;
            case 1:
                if (vipLevel == 0) {
                    ArmsUtils.makeText(getContext(), R.string.String_send_gift_vip_tip);
                    return;
                }
                if (vipLevel < giftBeans.getVipLevel()) {
                    ArmsUtils.makeText(getContext(), ArmsUtils.getString(getContext(), R.string.String_send_gift_vip_level_tip) + giftBeans.getVipLevel());
                    return;
                }
                break;
            case 2:
                if (!isJoinFanClub()) {
                    ArmsUtils.makeText(getContext(), R.string.String_send_gift_fanclub_tip);
                    return;
                }
                break;
        }

        giftBeans.setSender(UserInfoUtils.getInstance().getUserInfoModel());
        if (number != null & !number.equals("0")) {
            giftBeans.setCount(Integer.valueOf(number));
        }
        int quantityTmp;
        // Currency 0 uses sendCoinGift and coin balances, currency 1 uses sendGift and diamonds;
        // any other value sends nothing. In both handled cases the dialog's balance display is
        // refreshed whether or not the gift went out.
        switch (giftBeans.getCurrencyType()) {
            //金币
            case 0:
                quantityTmp = giftBeans.getPrice() * new Integer(number).intValue();
                if (UserInfoUtils.getInstance().isEnoughCoin(quantityTmp)) {
                    mPresenter.sendCoinGift(mLiveInfo.getAnchorid(), number, mLiveInfo.getLiveid(), giftBeans);
                    UserInfoUtils.getInstance().subtractCoin(quantityTmp);
                    showGift(giftBeans);
                } else {
                    ArmsUtils.makeText(getContext(), R.string.String_Not_Enough_Coins);
                }
                if (mVGiftDialog != null) {
                    mVGiftDialog.setCoin();
                }
                break;
            case 1:
                //数量 * 单价 = 总额
                quantityTmp = giftBeans.getPrice() * new Integer(number).intValue();
                //钻石发送
                if (UserInfoUtils.getInstance().isEnoughDiamond(quantityTmp)) {
                    //发送服务器，主播ID，礼物数量，直播id
                    mPresenter.sendGift(mLiveInfo.getAnchorid(), number, mLiveInfo.getLiveid(), null, giftBeans);
                    UserInfoUtils.getInstance().subtractDiamond(quantityTmp);
                    showGift(giftBeans);
                } else {
                    ArmsUtils.makeText(getContext(), R.string.String_Not_Enough_Diamonds);
                }
                if (mVGiftDialog != null) {
                    mVGiftDialog.setCoin();
                }
                break;
        }
    }


    /**
     * Backpack gifts skip the limit and balance checks and change no local balance. The request
     * goes out first, then the bag's inner gift bean is stamped with the current user as sender
     * and animated.
     */
    @Override
    public void onSendClick2(ChatReceiveGiftBagBean bagGiftBean, String number) {
        ChatReceiveGiftBagBean bagGiftBeans = bagGiftBean;
        //判断是否登录
        if (!ArmsUtils.hasLoginIn()) {
            return;
        }
        //是否是自己
        if (mLiveInfo.getAnchorid().equals(UserInfoUtils.getInstance().getUid())) {
            ArmsUtils.makeText(getContext(), R.string.String_unable_send_yourself);
            return;
        }
        //发送背包礼物
        mPresenter.sendBagGift(mLiveInfo.getAnchorid(), number, String.valueOf(bagGiftBeans.getGiftid()), mLiveInfo.getLiveid());
        if (number != null & !number.equals("0")) {
            bagGiftBeans.setCount(Integer.valueOf(number));
        }
        bagGiftBeans.getGift().setSender(UserInfoUtils.getInstance().getUserInfoModel());
        showGift(bagGiftBeans.getGift());
    }

    /**
     * Horizontal contributor strip. A tap opens the user info dialog for that contributor, passing
     * the current userType and no follow or report callbacks.
     */
    private void initContibuteList() {
        mContributionList = new ArrayList<>();
        liveContributeAdapter = new LiveContributeAdapter(mContributionList);
        mContibuteList.setLayoutManager(LayoutUtils.getLinHor2(getContext()));
        mContibuteList.setAdapter(liveContributeAdapter);
        liveContributeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (!ArmsUtils.canClick()) {
                    return;
                }
                ArmsUtils.initUserInfoDialog(((Contribution) (adapter.getData().get(position))).getUser(), userType, mLiveInfo.getAnchorid(), getChildFragmentManager(), null);
            }
        });
    }

    /**
     * Replaces the whole contributor list; the list passed in must be non-null, because addAll
     * throws on null.
     */
    public void setContibuteList(ArrayList<Contribution> list) {
        //添加贡献榜用户
        mContributionList.clear();
        mContributionList.addAll(list);
        //刷新adapter
        liveContributeAdapter.notifyDataSetChanged();
    }

    /**
     * Registers the listener on the shared DailyRewardUtils instance, so each tick stores the
     * remaining time and rewrites the label. The red dot is checked once right away and again when
     * the countdown finishes.
     */
    private void initBoxCountDown() {
        //显示宝箱
        mRelayoutBox.setVisibility(View.VISIBLE);
        DailyRewardUtils.getInstance().setOnTimeDownListener(new DailyRewardUtils.OnTimeDownListener() {
            @Override
            public void onTick(long l) {
                boxTime = l;
                mBoxTime.setText(ArmsUtils.timeToString(l));
            }

            @Override
            public void onFinish() {
                setBoxRed();
            }
        });
        setBoxRed();
        //开始倒计时
        DailyRewardUtils.getInstance().startTimer();
    }

    /**
     * Passes the stored rewards, the stage and the last remaining time; the red dot is checked
     * again when the dialog closes, since claiming a reward may change it.
     */
    private void initBoxDialog() {
        mBoxDialog = new DailyRewardsDialog(DailyRewardUtils.getInstance().getDailyRewords(), DailyRewardUtils.getInstance().getStage(), boxTime);
        mBoxDialog.setOnDialogDismissListener(new OnDialogDismissListener() {
            @Override
            public void onDismissListner() {
                setBoxRed();
            }
        });
        mBoxDialog.show(getChildFragmentManager(), "");
    }

    /**
     * The red dot shows while checkAllGet returns true. The time label hides once the stage passes
     * 6, for example at stage 7, and shows for stages up to 6.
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
     * Stops the shared reward timer, cancels and releases both animation holders and the clip
     * timer, and drops the EventBus registration made in initView, all before the base class tears
     * down.
     */
    @Override
    public void onDestroy() {
        DailyRewardUtils.getInstance().stopTimer();
        if (mGiftAnimViewHolder != null) {
            //停留礼物动画
            mGiftAnimViewHolder.cancelAllAnim();
            mGiftAnimViewHolder.release();
        }
        if (mChatAnimViewHolder != null) {
            //释放
            mChatAnimViewHolder.release();
        }
        if (countClipTimer != null) {
            countClipTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Passes taps from the chat adapter on to the host's listener, if one was set.
     */
    @Override
    public void onChatClick(MessageBean messageBean) {
        if (chatClickLinstener != null) {
            chatClickLinstener.onChatClick(messageBean);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_chat_vertical_fragment;
    }

    public void setLiveInfo(LiveInfo liveInfo) {
        this.mLiveInfo = liveInfo;
    }

    /**
     * Reuses this fragment for another room. Contributors, role, fan club and guardian state are
     * reset, and the manager button stays hidden until the host calls setUserType again. initData
     * then refetches the fan club because the bean is now null. The clip timer is not restarted,
     * so isClip keeps its value.
     */
    public void changeLiveInfo(LiveInfo liveInfo) {
        this.mLiveInfo = liveInfo;
        mContributionList.clear();
        liveContributeAdapter.notifyDataSetChanged();
        mManager.setVisibility(View.GONE);
        userType = 0;
        mFanClubInfoBean = null;
        mGuardianInfo = null;
        isGuardian = 0;
        initData();
    }

    /**
     * Any non-zero userType shows the manager button, and 0 hides it.
     */
    private void checkManager() {
        //管理员可见
        if (userType == 0) {
            mManager.setVisibility(View.GONE);
        } else {
            mManager.setVisibility(View.VISIBLE);
        }
    }

    public void setViewer(int num) {
        mWatchCount.setText(String.valueOf(num));
    }

    /**
     * The null check lets the host push a time before the views are bound without failing.
     */
    public void setVoteTime(String time) {
        if (mVoteTime != null) {
            mVoteTime.setText(time);
        }
    }
    public void setGiveawayTime(String time) {
        if (mGiveawayTime != null) {
            mGiveawayTime.setText(time);
        }
    }
    CountDownTimer countClipTimer;
    boolean isClip = false;
    /**
     * Counts 90,000 ms in 1,000 ms ticks and does nothing per tick. Any running timer is cancelled
     * first, so one countdown is active at a time. Once it finishes, isClip stays true.
     */
    private void initClip() {
        if (countClipTimer != null) {
            countClipTimer.cancel();
        }
        countClipTimer = new CountDownTimer(1000 * 90, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                isClip = true;
            }
        };
        countClipTimer.start();
    }

    private PkInfoUtils pkInfoUtils;

    @BindView(R.id.root_view)
    RelativeLayout root_view;

    /**
     * Builds the PK panel once, with mode 1, and adds its view to root_view; later calls return at
     * once until removePkInfoUtils clears it.
     */
    public void addPkInfoUtils() {
        //已经添加了
        if (pkInfoUtils != null) {
            return;
        }
        pkInfoUtils = new PkInfoUtils(getContext(), pkCLickListenr, 1);
        root_view.addView(pkInfoUtils.initView());
    }

    UserInfoModel pkUserMine;
    UserInfoModel pkUserOther;

    /**
     * pkUserOther is the user the PK follow buttons follow and the one getOtherInfo looks up.
     */
    public void setPkUser(UserInfoModel pkUserMine, UserInfoModel pkUserOther) {
        this.pkUserMine = pkUserMine;
        this.pkUserOther = pkUserOther;
    }

    //隐藏PK中的布局
    public void hidePkingInfoUtils() {
        if (pkInfoUtils != null) {
            pkInfoUtils.hideLayoutInPk();
        }
    }


    /**
     * Both overloads do nothing unless addPkInfoUtils has built the panel; this one reads the PK
     * info from the socket message's notify part.
     */
    public void pkStar(MessageBean pkBean) {
        if (pkInfoUtils != null) {
            pkInfoUtils.pkStart(pkBean.getNotify().getPkInfo());
        }
    }

    public void pkStar(PkInfo pkInfo) {
        if (pkInfoUtils != null) {
            pkInfoUtils.pkStart(pkInfo);
        }
    }

    /**
     * 移除信息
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
     * Both the home and away follow buttons follow pkUserOther, sending a null live id. The local
     * follow flag is set and the button hidden without waiting for the reply. The home rank button
     * opens the score dialog with type 0, and the away one with type 1.
     */
    View.OnClickListener pkCLickListenr = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!ArmsUtils.canClick()) {
                return;
            }
            switch (v.getId()) {
                case R.id.iv_home_follow:
                case R.id.iv_away_follow:
                    if (pkUserOther != null) {
                        mPresenter.attentAnchor(pkUserOther.getId(), 1, null);
                        pkUserOther.setIsAttented(1);
                        if (pkInfoUtils != null) {
                            pkInfoUtils.hideFollowButton();
                        }
                    }
                    break;
                case R.id.iv_home_rank:
                    initPkRankDialog(0);
                    break;
                case R.id.iv_away_rank:
                    initPkRankDialog(1);
                    break;
            }
        }
    };

    /**
     * 一轮结束后流程
     *
     * @param pkBean
     */
    public void initWinDialog(MessageBean pkBean) {
        PKWinnerDialog pkWinnerDialog = new PKWinnerDialog(pkBean, mLiveInfo.getAnchorid());
        pkWinnerDialog.show(getChildFragmentManager(), "");
    }

    /**** 双方排行榜Dialog ****/
    public void initPkRankDialog(int type) {
        if (pkInfoUtils == null) {
            return;
        }
        PKingScoreViewDialog dialog = new PKingScoreViewDialog(pkInfoUtils.getHomeRanklist(), pkInfoUtils.getAwayRanklist(), type);
        dialog.show(getChildFragmentManager(), "");
    }

    public void scoreChange(PkInfo pkInfo) {
        if (pkInfoUtils != null) {
            pkInfoUtils.setRoundScoreChange(pkInfo);
        }

    }

    /**
     * The rate level and definition list below are set by the host and read by the settings
     * button.
     */
    public String getRatoLevel() {
        return mRatoLevel;
    }

    public void setRatoLevel(String ratoLevel) {
        mRatoLevel = ratoLevel;
    }

    private String mRatoLevel;

    public ArrayList<DefinitionBean> getDefinitionBeans() {
        return definitionBeans;
    }

    public void setDefinitionBeans(ArrayList<DefinitionBean> definitionBeans) {
        this.definitionBeans = definitionBeans;
    }

    ArrayList<DefinitionBean> definitionBeans;


    /**
     * Asks for the PK opponent's profile; the reply arrives in getOhterSimpleInfo.
     */
    public void getOtherInfo() {
        if (pkUserOther != null) {
            mPresenter.getOhterSimpleInfo(pkUserOther.getId());
        }
    }

    /**
     * Copies only the follow state onto pkUserOther. The away side of the panel is redrawn only
     * when the link position is non-zero, passing the isHome flag and 0.
     */
    @Override
    public void getOhterSimpleInfo(UserInfoModel userInfoModel) {
        if (userInfoModel != null && pkUserOther != null) {
            pkUserOther.setIsAttented(userInfoModel.getIsAttented());
            if (pkInfoUtils != null && mLiveInfo.getLinkUserPosition() != 0) {
                pkInfoUtils.setAwayUser(pkUserOther, isHome, 0);
            }
        }
    }

    /**
     * Set by the host through setHome and passed to the PK panel when the away user is redrawn.
     */
    boolean isHome = false;

    public void setHome(boolean isHome) {
        this.isHome = isHome;
    }

}
