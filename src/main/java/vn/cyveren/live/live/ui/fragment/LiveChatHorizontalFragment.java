/*
 * Runs the chat panel of the horizontal live player: a RecyclerView of chat messages plus buttons
 * for gifts, lucky wheel, fan club badge, vote, giveaway, daily reward box, sending chat and
 * manager settings. It is the LiveContract view of a LivePresenter that it builds in initView, and
 * presenter callbacks update the badge views, cache fan club data, store user info and start the
 * reward box countdown. Sent chat is built by SocketSendUtils and appended locally through
 * addChat. Callers feed listeners, times, visibility and the manager type through public setters.
 * EventBus registration in initView is paired with unregistering in onDestroy, where the shared
 * DailyRewardUtils timer is also stopped.
 */
package vn.cyveren.live.live.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.dialog.LiveChatDialog;
import vn.cyveren.live.eventbus.MessageBus2;
import vn.cyveren.live.interfaces.ChatClickLinstener;
import vn.cyveren.live.interfaces.OnDialogDismissListener;
import vn.cyveren.live.interfaces.OnStringResultListener;
import vn.cyveren.live.live.dialog.DailyRewardsDialog;
import vn.cyveren.live.live.dialog.LiveClickSettingDialog;
import vn.cyveren.live.live.dialog.LiveFanClubDialog;
import vn.cyveren.live.live.dialog.LiveManageListDialog;
import vn.cyveren.live.live.dialog.LuckyWheelDialog;
import vn.cyveren.live.live.ui.activity.LiveHorizontalPlayerActivity;
import vn.cyveren.live.live.ui.adapter.LiveChatHorizontallAdapter;
import vn.cyveren.live.live.utils.DailyRewardUtils;
import vn.cyveren.live.model.entity.DailyReward;
import vn.cyveren.live.model.entity.FanClubInfo;
import vn.cyveren.live.model.entity.JoinFanClubInfo;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.socket.MessageBean;
import vn.cyveren.live.socket.SocketSendUtils;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CensusUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

/**
 * 聊天
 */

public class LiveChatHorizontalFragment extends BaseMvpFragment<LivePresenter> implements LiveContract.View, ChatClickLinstener {
    @BindView(R.id.iv_fanclub_level)
    ImageView mIvFanClubLevel;
    @BindView(R.id.tv_fanclub_level)
    TextView mTvFanClubLevel;

    @BindView(R.id.iv_manager)
    ImageView mManager;
    @BindView(R.id.ll_send)
    LinearLayout mLinearLayoutSend;
    @BindView(R.id.ll_root)
    LinearLayout mLlRoot;
    @BindView(R.id.rl_vote)
    RelativeLayout mRelayoutVote;
    @BindView(R.id.rl_giveaway)
    RelativeLayout mRelayoutGiveaway;
    @BindView(R.id.rl_box)
    RelativeLayout mRelayoutBox;
    @BindView(R.id.tv_vote_time)
    TextView mVoteTime;
    @BindView(R.id.tv_giveaway_time)
    TextView mGiveawayTime;
    @BindView(R.id.tv_box_time)
    TextView mBoxTime;
    @BindView(R.id.rv_chat)
    RecyclerView mRecyclerView;
    @BindView(R.id.view_box_check)
    View mRed;

    /**
     * Kept so initLiveManagerDiaolg can dismiss a still-added instance before showing a fresh one.
     */
    private LiveClickSettingDialog liveClickSettingDialog;
    /**
     * Kept so initLiveGuardianDiaolg can dismiss a still-added instance before showing a fresh
     * one.
     */
    private LiveFanClubDialog liveFanClubDialog;
    private LiveManageListDialog liveManagerDiaolog;
    /**
     * True from the moment a chat dialog is shown until its onDismiss callback, so repeated taps
     * on send cannot stack a second chat dialog.
     */
    private boolean chatDialogShow;
    private LiveInfo mLiveInfo;
    private LiveChatDialog chatDialog;
    /**
     * Backing list shared with mChatAdapter; addChat appends to it and notifies the adapter of the
     * single insert.
     */
    private ArrayList<MessageBean> mChatList;
    private LiveChatHorizontallAdapter mChatAdapter;
    public View.OnClickListener onVoteClickListener;
    public View.OnClickListener onGiveawayClickListener;
    /**
     * Null until getFanClubInfo receives a response with a non-null fanclub; while null, lazyLoad
     * and onResume request it again, and isJoinFanClub reports false.
     */
    public FanClubInfo mFanClubInfoBean;
    /**
     * Latest badge info from the presenter; it is attached to every room message this fragment
     * sends.
     */
    private JoinFanClubInfo mJoinFanClubBean;
    private OnStringResultListener onStringResultListener;
    /**
     * Sent as the guardian flag with each chat message and exposed through getIsGuardian.
     */
    private int isGuardian = 0;
    private ChatClickLinstener chatClickLinstener;
    /**
     * Forwarded to the manager settings dialog each time it is opened.
     */
    private boolean isGiveaway = false;
    private DailyRewardsDialog mBoxDialog;
    /**
     * Last remaining value reported by the countdown tick, handed to DailyRewardsDialog so the
     * dialog starts from the same remaining time as the panel.
     */
    private long boxTime;

    public LiveChatHorizontalFragment() {
    }

    /**
     * Puts the live info in the arguments as well as the field, so initView can restore it when
     * the system recreates the fragment through the no-argument constructor.
     */
    public LiveChatHorizontalFragment(LiveInfo mLiveInfo) {
        this.mLiveInfo = mLiveInfo;
        Bundle args = new Bundle();
        args.putSerializable("liveInfo", mLiveInfo);
        setArguments(args);
    }

    public void setGiveaway(boolean giveaway) {
        isGiveaway = giveaway;
    }

    public void setOnVoteClickListener(View.OnClickListener onVoteClickListener) {
        this.onVoteClickListener = onVoteClickListener;
    }

    public void setOnGiveawayClickListener(View.OnClickListener onGiveawayClickListener) {
        this.onGiveawayClickListener = onGiveawayClickListener;
    }

    public void setOnStringResultListener(OnStringResultListener onStringResultListener) {
        this.onStringResultListener = onStringResultListener;
    }

    public int getIsGuardian() {
        return isGuardian;
    }

    public void setChatClickLinstener(ChatClickLinstener chatClickLinstener) {
        this.chatClickLinstener = chatClickLinstener;
    }

    /**
     * Shows the error message as a toast; a null throwable shows nothing.
     */
    @Override
    public void onError(Throwable e, Object code) {
        if (e != null) {
            ToastUtils.showT(e.getMessage());
        }
    }

    @Override
    protected void lazyLoad() {
        // Every request here needs a login token; without one nothing is fetched and the box
        // countdown is never started.
        if (UserInfoUtils.getInstance().hasToken()) {
            mPresenter.getUserBoxStage();
            getBadgeInUse();
            // Fan club info is requested again here only while no response has been cached.
            if (mFanClubInfoBean == null) {
                mPresenter.getFanClubInfo(mLiveInfo.getAnchorid());
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the badge on every resume while logged in, so changes made elsewhere appear
        // when the user returns.
        if (UserInfoUtils.getInstance().hasToken()) {
            getBadgeInUse();
        }
        // This request also needs a login token, like getBadgeInUse() above it.
        if (mFanClubInfoBean == null && UserInfoUtils.getInstance().hasToken()) {
            mPresenter.getFanClubInfo(mLiveInfo.getAnchorid());
        }
    }

    /**
     * Requests both the badge in use and the anchor's fan club info; lazyLoad, onResume and the
     * FANCLUB_BADGE_UPDATE event all go through here.
     */
    public void getBadgeInUse() {
        mPresenter.getBadgeInUse();
        mPresenter.getFanClubInfo(mLiveInfo.getAnchorid());
    }

    /**
     * Delivered on the main thread so the presenter callbacks it triggers can touch views; only
     * FANCLUB_BADGE_UPDATE is acted on and other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationCome(MessageBus2 messageBus) {
        String message = messageBus.message;
        switch (message) {
            case "FANCLUB_BADGE_UPDATE":
                getBadgeInUse();
                break;
        }
    }

    @Override
    public void getBadgeInUse(JoinFanClubInfo joinFanClubInfo) {
        if (joinFanClubInfo == null) {
            return;
        }
        mJoinFanClubBean = joinFanClubInfo;
        // A fan club status of 0 shows the grey level-1 icon; any other status picks the icon from
        // the heat points.
        if (mJoinFanClubBean.getFanclub().getStatus() == 0) {
            mIvFanClubLevel.setImageResource(R.mipmap.ic_fan_lv1_gray);
        } else {
            mIvFanClubLevel.setImageDrawable(ArmsUtils.getFanLevelByPoint(mJoinFanClubBean.getHeat()));
        }
        // The title is written only when non-empty, so an empty title leaves whatever text the
        // view already shows.
        if (ArmsUtils.isStringNotEmpty(mJoinFanClubBean.getFanclub().getTitle())) {
            mTvFanClubLevel.setText(joinFanClubInfo.getFanclub().getTitle());
        }
    }

    /**
     * Makes getFanClubInfo write the title at most once, and only while the badge callback has not
     * already filled it.
     */
    boolean isInitFanclub = false;

    @Override
    public void getFanClubInfo(FanClubInfo fanClubInfo) {
        if (fanClubInfo.getFanclub() == null) {
            return;
        }
        mFanClubInfoBean = fanClubInfo;
        if (ArmsUtils.isStringNotEmpty(mFanClubInfoBean.getFanclub().getTitle())) {
            // Example: if getBadgeInUse already set the title text, the view is not blank, so the
            // fan club title does not overwrite it; if it is blank, the title is written and the
            // flag blocks later writes.
            if (mTvFanClubLevel.getText().toString().equals("") && !isInitFanclub) {
                mTvFanClubLevel.setText(fanClubInfo.getFanclub().getTitle());
                isInitFanclub = true;
            }
        }
    }

    /**
     * True only when fan club info has arrived and carries a non-null member.
     */
    public boolean isJoinFanClub() {
        if (mFanClubInfoBean == null) {
            return false;
        }
        return mFanClubInfoBean.getMember() != null;
    }

    @Override
    public void getUserBoxStage(ArrayList<DailyReward> stage) {
        if (stage == null) {
            return;
        }
        // The user stage is the highest stage in the list with a floor of 1; stages 2, 5, 3 give
        // 5, and an empty list gives 1.
        int userStage = 1;
        for (int i = 0; i < stage.size(); i++) {
            if (userStage < stage.get(i).getStage()) {
                userStage = stage.get(i).getStage();
            }
        }
        // An empty list leaves the stored reward list unchanged but still sets the stage and
        // starts the countdown.
        if (ArmsUtils.isArrNotEmpty(stage)) {
            DailyRewardUtils.getInstance().setList(stage, userStage);
        }
        DailyRewardUtils.getInstance().setStage(userStage);
        initBoxCountDown();
    }

    @Override
    protected void initView(View rootView) {
        // Restores the live info stored by the argument constructor before anything reads
        // mLiveInfo.
        if (getArguments() != null) {
            mLiveInfo = (LiveInfo) getArguments().getSerializable("liveInfo");
        }
        // The presenter must be created and attached here, before lazyLoad, onResume or clicks
        // issue requests through it.
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);
        initChatList();
        // Paired with unregister in onDestroy; without it onNotificationCome never fires.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_chat_horizontal_fragment;
    }


    @OnClick({R.id.iv_luckwheel, R.id.iv_gift, R.id.iv_fanclub_level, R.id.rl_vote, R.id.rl_giveaway, R.id.rl_box, R.id.ll_send, R.id.iv_manager})
    public void onClick(View view) {
        // Throttles rapid taps; every case below except the gift button also returns early when
        // the user is not logged in.
        if (!ArmsUtils.canClick()) {
            return;
        }
        switch (view.getId()) {
            // Assumes the host is LiveHorizontalPlayerActivity; the gift dialog is opened by the
            // activity, not by this fragment.
            case R.id.iv_gift:
                ((LiveHorizontalPlayerActivity) getActivity()).initGiftDialog();
                break;
            case R.id.iv_luckwheel:
                if (!ArmsUtils.hasLoginIn()) {
                    return;
                }
                initLuckWheelDialog();
                break;
            case R.id.iv_fanclub_level:
                if (!ArmsUtils.hasLoginIn()) {
                    return;
                }
                initLiveGuardianDiaolg();
                break;
            case R.id.rl_vote:
                if (!ArmsUtils.hasLoginIn()) {
                    return;
                }
                if (onVoteClickListener != null) {
                    onVoteClickListener.onClick(mRelayoutVote);
                }
                break;
            case R.id.rl_giveaway:
                if (!ArmsUtils.hasLoginIn()) {
                    return;
                }
                if (onGiveawayClickListener != null) {
                    onGiveawayClickListener.onClick(mRelayoutGiveaway);
                }
                break;
            case R.id.rl_box:
                if (!ArmsUtils.hasLoginIn()) {
                    return;
                }
                // The reward box dialog needs a live id, so the tap does nothing until the live
                // info has one.
                if (mLiveInfo.getLiveid() == null) {
                    return;
                }
                initBoxDialog();
                break;
            case R.id.ll_send:
                if (!ArmsUtils.hasLoginIn()) {
                    return;
                }
                // Type 1 is passed through to the chat dialog and comes back in its send callback.
                initChatDialog(1);
                break;
            case R.id.iv_manager:
                if (!ArmsUtils.hasLoginIn()) {
                    return;
                }
                initLiveManagerDiaolg();
                break;
        }
    }

    /**
     * Once a wheel run ends, the listener posts GET_USERINFO to mHandler, which asks the presenter
     * for fresh user info.
     */
    private void initLuckWheelDialog() {
        LuckyWheelDialog luckyWheelDialog = new LuckyWheelDialog(mLiveInfo);
        luckyWheelDialog.show(getChildFragmentManager(), "");
        luckyWheelDialog.setOnStartEndListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // refresh the user info once the wheel has finished
                Message message = new Message();
                message.what = GET_USERINFO;
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    public void getUserInfo(UserInfoModel userInfoModel) {
        // Stores the refreshed user model in the UserInfoUtils singleton, where other parts of the
        // app read it.
        UserInfoUtils.getInstance().setUserModel(userInfoModel);
    }

    private void initLiveGuardianDiaolg() {
        if (liveFanClubDialog != null && liveFanClubDialog.isAdded()) {
            liveFanClubDialog.dismiss();
        }
        // The dialog height is 450 dp converted to pixels for the current screen density.
        liveFanClubDialog = new LiveFanClubDialog(mLiveInfo, ArmsUtils.dip2px(getContext(), 450));
        liveFanClubDialog.show(getChildFragmentManager(), "");
    }

    /**
     * The chat dialog is shown on the activity's fragment manager, not the child manager used by
     * the other dialogs here.
     */
    public void initChatDialog(int type) {
        if (!chatDialogShow) {
            chatDialogShow = true;
            chatDialog = new LiveChatDialog();
            chatDialog.setType(type);
            chatDialog.setOnComentSendListener(new LiveChatDialog.OnComentSendListener() {
                @Override
                public void onSendSucess(String chat, int type) {
                    // Empty or whitespace-only text is dropped before anything is sent or shown.
                    if (chat.trim().length() == 0) return;
                    // Any non-zero userType marks the message as sent by a manager.
                    int isManager = userType != 0 ? 1 : 0;
                    CensusUtils.onLiveRecommend();
                    // The message returned by SocketSendUtils is appended locally, so the sender
                    // sees it at once in the list.
                    addChat(SocketSendUtils.sendRoomMessage(mLiveInfo.getAnchorid(), chat, mLiveInfo.getLiveid(), isGuardian, isManager, mJoinFanClubBean));
                    if (onStringResultListener != null) {
                        onStringResultListener.onResult(chat);
                    }
                }

                @Override
                public void onDismiss() {
                    chatDialogShow = false;
                }
            });
            chatDialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "");
        }
    }

    /**
     * Message code used by the lucky wheel listener to ask mHandler for a user info refresh.
     */
    private static final int GET_USERINFO = 100001;
    /**
     * Created while the fragment is constructed, so messages are handled on that thread's looper.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == GET_USERINFO) {
                // The refresh is skipped once the activity is finishing.
                if (!getActivity().isFinishing())
                    mPresenter.getUserInfo();
            }
        }
    };

    /**
     * Example: with 4 messages the new one lands at index 4, the adapter is told of one insert
     * there, and the list scrolls to it.
     */
    public void addChat(MessageBean msg) {
        mChatList.add(msg);
        mChatAdapter.notifyItemRangeInserted(mChatList.size() - 1, 1);
        mRecyclerView.scrollToPosition(mChatList.size() - 1);
    }

    private void initChatList() {
        mChatList = new ArrayList<>();
        mChatAdapter = new LiveChatHorizontallAdapter(mChatList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.scrollToPositionWithOffset(mChatAdapter.getItemCount() - 1, Integer.MIN_VALUE);
        // Adds the spacing decoration only when none exists, so running setup again does not stack
        // spacing.
        if (mRecyclerView.getItemDecorationCount() == 0)
            mRecyclerView.addItemDecoration(new SpacingItemDecoration(getActivity(), 10, 10, 0, 0));
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mChatAdapter);
        // Taps on a chat row come back to onChatClick, which forwards them to the external
        // listener.
        mChatAdapter.setChatClickLinstener(this);
    }

    /**
     * Shows the box, routes countdown ticks and finish to this fragment, sets the red dot at once,
     * then starts the shared timer.
     */
    private void initBoxCountDown() {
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
        DailyRewardUtils.getInstance().startTimer();
    }

    private void initBoxDialog() {

        // The dialog gets the current reward list, stage and last remaining time from the shared
        // DailyRewardUtils state.
        mBoxDialog = new DailyRewardsDialog(DailyRewardUtils.getInstance().getDailyRewords(), DailyRewardUtils.getInstance().getStage(), boxTime);
        mBoxDialog.setOnDialogDismissListener(new OnDialogDismissListener() {
            @Override
            public void onDismissListner() {
                // Re-evaluates the red dot and the time label after the dialog closes, since
                // rewards may have been claimed in it.
                setBoxRed();
            }
        });
        mBoxDialog.show(getChildFragmentManager(), "");
    }

    private void setBoxRed() {
        // The red dot is visible exactly when checkAllGet returns true.
        if (DailyRewardUtils.getInstance().checkAllGet()) {
            mRed.setVisibility(View.VISIBLE);
        } else {
            mRed.setVisibility(View.GONE);
        }
        // From stage 7 onward the countdown text is hidden; for example stage 6 keeps it visible
        // and stage 7 hides it.
        if (DailyRewardUtils.getInstance().getStage() > 6) {
            mBoxTime.setVisibility(View.GONE);
        } else {
            mBoxTime.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the singleton's timer so it no longer ticks into this fragment's views after
        // destruction.
        DailyRewardUtils.getInstance().stopTimer();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onChatClick(MessageBean bean) {
        // Forwards only when an external listener has been set; otherwise the tap is ignored.
        if (chatClickLinstener != null)
            chatClickLinstener.onChatClick(bean);
    }


    /**
     * 0 hides the manager icon; any other value shows it, flags sent chat as from a manager and is
     * passed to the settings dialog.
     */
    int userType;

    public void checkManager(int userType) {
        // Returns before storing the type when views are not bound yet, so such a call leaves
        // userType unchanged.
        if (mManager == null) return;
        this.userType = userType;
        if (userType == 0) {
            mManager.setVisibility(View.GONE);
        } else {
            mManager.setVisibility(View.VISIBLE);
        }
    }

    private void initLiveManagerDiaolg() {
        if (liveClickSettingDialog != null && liveClickSettingDialog.isAdded()) {
            liveClickSettingDialog.dismiss();
        }
        liveClickSettingDialog = new LiveClickSettingDialog(userType, mLiveInfo);
        liveClickSettingDialog.show(getChildFragmentManager(), "");
        // The giveaway flag is passed after show, on the new dialog instance.
        liveClickSettingDialog.setGiveaway(isGiveaway);
    }

    public void setVoteTime(String voteTime) {
        // Null checks let callers set times before the views are bound; the update is then
        // dropped.
        if (mVoteTime != null)
            mVoteTime.setText(voteTime);
    }

    public void setGiveawayTime(String giveawayTime) {
        if (mGiveawayTime != null)
            mGiveawayTime.setText(giveawayTime);
    }

    /**
     * Shows or removes the vote entry; GONE also frees its layout space.
     */
    public void setVisVote(boolean visibility) {
        if (visibility) {
            mRelayoutVote.setVisibility(View.VISIBLE);
        } else {
            mRelayoutVote.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or removes the giveaway entry; GONE also frees its layout space.
     */
    public void setVisGiveaway(boolean visibility) {
        if (visibility) {
            mRelayoutGiveaway.setVisibility(View.VISIBLE);
        } else {
            mRelayoutGiveaway.setVisibility(View.GONE);
        }
    }
}
