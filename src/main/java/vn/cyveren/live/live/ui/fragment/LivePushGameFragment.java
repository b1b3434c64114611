/*
 * Runs the on-screen overlay for a streamer's game broadcast. It shows elapsed time, viewer and
 * guardian counts, income, chat, gift history, a contribution ranking, and vote and giveaway
 * countdowns. initView attaches a LivePresenter, and initData then requests the starting data,
 * starts the clock, installs the socket listener and posts a join-room message. After that, socket
 * notifications update the shared fields (mVote, mGiveaway, isVoting, isGiveaway, hasLiveId) and
 * the views. Presenter callbacks fill the lists and reschedule polling through mHandler. Ending
 * the live goes through a confirmation dialog and the presenter, and onDestroyView tears down the
 * listener, timers, pending messages and room membership.
 */
package vn.cyveren.live.live.ui.fragment;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.dialog.LiveChatDialog;
import vn.cyveren.live.dialog.MessageDialog;
import vn.cyveren.live.dialog.VoteDialog;
import vn.cyveren.live.eventbus.GiveawayChangeBus;
import vn.cyveren.live.eventbus.LiveBus;
import vn.cyveren.live.gift.bean.ChatReceiveGiftBean;
import vn.cyveren.live.gift.widget.ChatAnimViewHolder;
import vn.cyveren.live.gift.widget.GiftAnimViewHolder;
import vn.cyveren.live.interfaces.ChatClickLinstener;
import vn.cyveren.live.interfaces.OnLiveSettingListener;
import vn.cyveren.live.live.dialog.LiveLeaderboardDialog;
import vn.cyveren.live.live.dialog.LiveMoreDialog;
import vn.cyveren.live.live.giveaway.GiveawayMobileDialogSZX;
import vn.cyveren.live.live.giveaway.GiveawayRunningDialogSZX;
import vn.cyveren.live.live.service.ScreenService;
import vn.cyveren.live.live.service.ScreenTxService;
import vn.cyveren.live.live.ui.activity.LiveResultActivity;
import vn.cyveren.live.live.ui.adapter.LiveChatVerticalAdapter;
import vn.cyveren.live.live.ui.adapter.LiveGameContributeAdapterYGJ;
import vn.cyveren.live.live.ui.adapter.LiveGiftHistoryAdapter;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.Contribution;
import vn.cyveren.live.model.entity.EndLive;
import vn.cyveren.live.model.entity.GiftLog;
import vn.cyveren.live.model.entity.Giveaway;
import vn.cyveren.live.model.entity.GuardianCount;
import vn.cyveren.live.model.entity.LiveData;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.model.entity.Vote;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.socket.MessageBean;
import vn.cyveren.live.socket.SocketClient;
import vn.cyveren.live.socket.SocketMessageListener;
import vn.cyveren.live.socket.SocketSendUtils;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CensusUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.StreamerUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

/**
 * Serves as the presenter's view, as the chat adapter's click target and as the touch listener of
 * the chat list.
 */
public class LivePushGameFragment extends BaseMvpFragment<LivePresenter> implements LiveContract.View, ChatClickLinstener, View.OnTouchListener {

    @BindView(R.id.root)
    RelativeLayout mRlRoot;
    @BindView(R.id.fl_content)
    FrameLayout mChatAnimator;
    @BindView(R.id.ct_time)
    Chronometer mLiveTime;
    @BindView(R.id.tv_live_people)
    TextView mWatchCount;
    @BindView(R.id.tv_guardian)
    TextView mGuardianCount;
    @BindView(R.id.ll_guardian)
    LinearLayout mGuardian;
    @BindView(R.id.rv_chat_list)
    RecyclerView mChatList;
    @BindView(R.id.tv_live_diamond)
    TextView mLiveIncome;
    @BindView(R.id.rv_game_gift)
    RecyclerView rvGameGift;
    @BindView(R.id.rv_contribution)
    RecyclerView rvContribution;

    @BindView(R.id.rl_vote)
    RelativeLayout mRelayoutVote;
    @BindView(R.id.tv_vote_time)
    TextView mVoteTime;

    @BindView(R.id.tv_giveaway_time)
    TextView mGiveawayTime;
    @BindView(R.id.rl_giveaway)
    RelativeLayout mRelayoutGiveaway;

    private LiveChatVerticalAdapter mChatAdapter;
    private LiveGameContributeAdapterYGJ contributeAdapter;
    private ChatAnimViewHolder mChatAnimViewHolder;
    private GiftAnimViewHolder mGiftAnimViewHolder;
    /**
     * Backs mChatAdapter; addChat appends to it and notifies only the inserted position.
     */
    private ArrayList<MessageBean> mMessageList;
    private LiveData mLiveData;
    /**
     * Read from UserInfoUtils in initData; its live id is overwritten when a live-beginning
     * notification carries one, and every request below keys on its anchor id.
     */
    public LiveInfo mLiveInfo;
    private StreamerUtils streamerUtils;

    private VoteDialog mVoteDialog;
    private GiveawayRunningDialogSZX mGiveawayDialog;
    private GiveawayMobileDialogSZX mGiveawayEndDialog;
    private CountDownTimer mVoteTimer;
    private CountDownTimer mGiveawayTimer;
    private Vote mVote;
    private Giveaway mGiveaway;

    /**
     * What-codes for mHandler: handleMessage acts on LIVE_DATA and JOIN_ROOM, and onDestroyView
     * removes pending LIVE_2H, LIVE_30 and LIVE_DATA messages.
     */
    private final int LIVE_DATA = 101;
    private final int JOIN_ROOM = 102;
    private final int LIVE_2H = 103;
    private final int LIVE_30 = 104;
    /**
     * Set true once a live-beginning notification carries a live id; the send and leaderboard
     * buttons do nothing until then.
     */
    private boolean hasLiveId = false;


    OnLiveSettingListener onLiveStandListener;

    LiveChatDialog chatDialog;
    LiveMoreDialog liveMoreDialog;
    private MessageDialog messageDialog;
    /**
     * chatDialogShow blocks opening a second chat dialog until the first is dismissed;
     * isGiveawayInit records that selectGiveawayRunning has already run once, which changes
     * whether it opens a dialog.
     */
    boolean chatOnTouch, chatDialogShow, isVoting = false, isGiveaway = false, isGiveawayInit = false;

    public void setOnLiveStandListener(OnLiveSettingListener onLiveStandListener) {
        this.onLiveStandListener = onLiveStandListener;
    }


    LiveGiftHistoryAdapter giftHistoryAdapter;
    ArrayList<GiftLog> giftLogs;

    @Override
    protected int getLayoutId() {
        return R.layout.live_push_game_fragment;
    }

    /**
     * Gift-history page last requested. The gift notification advances it once giftLogs holds
     * mPageGift * 20 entries, and getLiveGifts steps it back when that page comes back empty.
     */
    int mPageGift = 1;

    /**
     * Merges one page of gift history into giftLogs. Page 1 replaces the list and later pages
     * append, then the view scrolls to the newest entry. An empty page 1 clears the list. An empty
     * later page lowers mPageGift, so with 20 entries held the next gift notification asks for
     * page 2 again.
     */
    @Override
    public void getLiveGifts(ArrayList<GiftLog> giftTopLogs) {
        if (!ArmsUtils.isArrNotEmpty(giftTopLogs)) {
            if (mPageGift == 1) {
                giftLogs.clear();
                giftHistoryAdapter.notifyDataSetChanged();
            } else {
                mPageGift--;
            }
            return;
        }
        if (mPageGift == 1) {
            giftLogs.clear();
        }
        giftLogs.addAll(giftTopLogs);
        giftHistoryAdapter.notifyDataSetChanged();
        rvGameGift.scrollToPosition(giftLogs.size() - 1);
    }

    /**
     * Nothing is deferred; all loading starts in initView.
     */
    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void initView(View view) {
        // The presenter must be attached before initData, because initData issues requests through
        // it straight away.
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);

        // Must run before initData: the socket listener installed there calls addChat, which needs
        // mMessageList and mChatAdapter. The contribution response also needs contributeAdapter.
        initChatList();
        initData();
    }

    /**
     * Posts JOIN_ROOM rather than joining inline, so the join runs from the handler's queue. It is
     * called at startup and again on every socket connect.
     */
    private void initJoinRoom() {
        mHandler.sendEmptyMessage(JOIN_ROOM);
    }

    private void initData() {
        mLiveInfo = UserInfoUtils.getInstance().getLiveInfo();
        mPresenter.getGuardianCount(mLiveInfo.getAnchorid());
        mPresenter.getLiveLatestVote(mLiveInfo.getAnchorid());
        // Starts the contribution ranking at page 1; getContributeRank keeps requesting further
        // pages while they come back full.
        mPresenter.getContributeRank(mLiveInfo.getAnchorid(), contributePage);
        initLiveTime();
        initSocket();
        initJoinRoom();
        initGiftList();
        streamerUtils = new StreamerUtils();
        mPresenter.selectGiveawayRunning(mLiveInfo.getAnchorid());
    }

    /**
     * giftLogs is the adapter's own list, so getLiveGifts changes it in place and then notifies
     * the adapter.
     */
    private void initGiftList() {
        giftLogs = new ArrayList<>();
        giftHistoryAdapter = new LiveGiftHistoryAdapter(giftLogs);
        rvGameGift.setLayoutManager(LayoutUtils.getLin(getContext()));
        rvGameGift.setAdapter(giftHistoryAdapter);
    }

    /**
     * Shows profit and schedules the next LIVE_DATA message 30 seconds later. With handleMessage
     * this forms a polling loop that the live-beginning notification starts. A null result returns
     * before scheduling, so nothing further is queued from here.
     */
    @Override
    public void getLiveData(LiveData liveData) {
        if (liveData == null) {
            return;
        }
        mLiveData = liveData;
        mLiveIncome.setText(String.valueOf(liveData.getProfit()));
        if (mHandler != null) {
            Message message = new Message();
            message.what = LIVE_DATA;
            mHandler.sendMessageDelayed(message, 30000);
        }
    }

    /**
     * The base is wall-clock time, so the tick listener works out the elapsed time itself and
     * overwrites the chronometer text every tick.
     */
    private void initLiveTime() {
        mLiveTime.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // Elapsed milliseconds since the base; for example 3725000 ms becomes 01:02:05
                // below.
                long time = System.currentTimeMillis() - chronometer.getBase();
                Date d = new Date(time);
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
                // Formatting in UTC makes a Date built from a duration read as that duration; a
                // local zone would shift the hours by its offset. HH wraps after 24 hours.
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                String t = sdf.format(d);
                mLiveTime.setText(t);
            }
        });
        mLiveTime.setBase(System.currentTimeMillis());
        mLiveTime.start();
    }

    @Override
    public void getGuardianCount(GuardianCount guardianCount) {
        if (guardianCount != null) {
            mGuardianCount.setText(guardianCount.getCount());

        }
    }

    /**
     * Installs this fragment's handlers as the SocketClient listener; onDestroyView sets it back
     * to null so notifications stop reaching the destroyed views.
     */
    private void initSocket() {
        SocketClient.getInstance().setMessageListener(new SocketMessageListener() {
            @Override
            public void onVideoRoomMessage(MessageBean message) {
            }

            @Override
            public void onRoomNotification(MessageBean message) {
                // Dispatches on the notification type string; types not listed are ignored.
                switch (message.getNotify().getType()) {
                    case "RoomNotifyTypeMemberCountChanged":
                        mWatchCount.setText(String.valueOf(message.getNotify().getMemberCount()));
                        break;
                    // Stores the live id (enabling send and leaderboard) and fetches live data,
                    // which starts the 30-second polling loop.
                    case "RoomNotifyTypeLiveBeginning":
                        if (message.getLiveId() != null) {
                            mLiveInfo.setLiveid(message.getLiveId());
                            hasLiveId = true;
                        }
                        mPresenter.getLiveData(mLiveInfo.getAnchorid());
                        break;
                    // Shows the vote bar and starts its countdown from the vote's remaining
                    // seconds.
                    case "RoomNotifyTypeVoteBeginning":
                        isVoting = true;
                        if (message.getNotify().getVote() != null) {
                            mVote = message.getNotify().getVote();
                            mRelayoutVote.setVisibility(View.VISIBLE);
                            initVoteCountDown(mVote);
                        }
                        break;
                    // Refreshes the countdown from the final vote and opens a fresh vote dialog
                    // with it.
                    case "RoomNotifyTypeVoteEndding":
                        isVoting = false;
                        if (message.getNotify().getVote() != null) {
                            mVote = message.getNotify().getVote();
                            initVoteCountDown(mVote);
                            initVoteDialog();
                        }
                        break;
                    // Only updates a vote dialog that is already showing; nothing new is opened.
                    case "RoomNotifyTypeVoteChanging":
                        isVoting = true;
                        if (message.getNotify().getVote() != null) {
                            mVote = message.getNotify().getVote();
                            changeVoteDialogData();
                        }
                        break;
                    // Shows the giveaway bar, starts its countdown and tells an open more-dialog
                    // that a giveaway is active.
                    case "RoomNotifyTypeGiveawayCreate":
                        isGiveaway = true;
                        if (message.getNotify().getGiveaway() != null) {
                            mGiveaway = message.getNotify().getGiveaway();
                            mRelayoutGiveaway.setVisibility(View.VISIBLE);
                            initGiveawayCountDown(mGiveaway);
                        }
                        if (liveMoreDialog != null) {
                            liveMoreDialog.setGiveaway(isGiveaway);
                        }
                        break;
                    // Hides the bar, stops its timer and shows the end dialog.
                    case "RoomNotifyTypeGiveawayDelete":
                        isGiveaway = false;
                        mRelayoutGiveaway.setVisibility(View.GONE);
                        if (mGiveawayTimer != null) {
                            mGiveawayTimer.cancel();
                            mGiveawayTimer = null;
                        }
                        initGiveawayEndDialog(mLiveInfo.getAnchorid());
                        if (liveMoreDialog != null) {
                            liveMoreDialog.setGiveaway(isGiveaway);
                        }
                        break;
                    // Stores the new giveaway and posts it on the default EventBus for
                    // GiveawayChangeBus subscribers.
                    case "RoomNotifyTypeGiveawayChanged":
                        if (message.getNotify().getGiveaway() != null) {
                            mGiveaway = message.getNotify().getGiveaway();
                            EventBus.getDefault().post(new GiveawayChangeBus(mGiveaway));
                        }
                        break;
                    // The bar stays visible, and its label switches to the ended text only if a
                    // timer was still running.
                    case "RoomNotifyTypeGiveawayEndding":
                        isGiveaway = false;
                        if (mGiveawayTimer != null) {
                            mGiveawayTimer.cancel();
                            mGiveawayTimer = null;
                            mGiveawayTime.setText(ArmsUtils.getString(getContext(), R.string.String_Ended));
                        }
                        initGiveawayEndDialog(mLiveInfo.getAnchorid());
                        if (liveMoreDialog != null) {
                            liveMoreDialog.setGiveaway(isGiveaway);
                        }
                        break;
                    // Updates the viewer count, passes the entry to streamerUtils and adds it to
                    // chat.
                    case "RoomNotifyTypeViewerEnter":
                        mWatchCount.setText(String.valueOf(message.getNotify().getMemberCount()));
                        streamerUtils.addToViplist(message, getActivity());
                        addChat(message);
                        break;
                    // Gifts the current user sent are not animated. History refresh example: with
                    // 20 entries on page 1, the page becomes 2 and page 2 is requested; with 5
                    // entries, page 1 is fetched again and replaces the list. Without network the
                    // history stays as it is, but the chat line is still added.
                    case "RoomNotifyTypeGift":
                        if (!isMyself(message)) {
                            showGift(message.getNotify().getGift());
                        }
                        if (ArmsUtils.canNet()) {
                            if (giftLogs.size() >= mPageGift * 20) {
                                mPageGift++;
                            }
                            mPresenter.getLiveGifts(mLiveInfo.getLiveid(), mPageGift);
                        }
                        addChat(message);
                        break;
                    // These types only add a line to the chat list.
                    case "RoomNotifyTypeNormalDisplay":
                    case "RoomNotifyTypeNotice":
                    case "RoomNotifyTypeSetManager":
                    case "RoomNotifyTypeCancelManager":
                    case "RoomNotifyTypeUserBeKickedOut":
                    case "RoomNotifyTypeUserBeBlocked":
                    case "RoomNotifyTypeUserBeBanned":
                        addChat(message);
                        break;

                }
            }

            @Override
            public void onSystemMessage(MessageBean message) {
            }

            // Broadcast gifts are animated and added to chat only when they carry a gift and
            // isStreamAnchor accepts them for mLiveInfo.
            @Override
            public void onBroadcastStreamer(MessageBean message) {
                if (message.getStreamer().getGift() != null) {
                    if (isStreamAnchor(message, mLiveInfo)) {
                        showGift(message.getStreamer().getGift());
                        addChat(message);
                    }
                }
            }

            // Every room message goes into the chat list; normal chat also floats over the stream.
            @Override
            public void onRoomMessage(MessageBean message) {
                addChat(message);
                // chat type 1 is a normal chat message
                if (message.getChat().getChatType() == 1) {
                    showChat(message);
                }
            }

            // Each connect, including reconnects, re-joins the room.
            @Override
            public void onSocketConnect() {
                initJoinRoom();
            }
        });
    }

    /**
     * stackFromEnd keeps the newest message at the bottom. The decoration guard keeps a second
     * spacing decoration from being added if this runs again on the same RecyclerView.
     */
    private void initChatList() {
        mMessageList = new ArrayList<>();
        mChatAdapter = new LiveChatVerticalAdapter(mMessageList);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setStackFromEnd(true);
        manager.scrollToPositionWithOffset(mChatAdapter.getItemCount() - 1, Integer.MIN_VALUE);
        if (mChatList.getItemDecorationCount() == 0) {
            mChatList.addItemDecoration(new SpacingItemDecoration(getContext(), 3, 3, 0, 0));
        }
        mChatList.setLayoutManager(manager);
        mChatList.setAdapter(mChatAdapter);
        // The touch listener only records finger state and returns false, so scrolling and clicks
        // still work.
        mChatList.setOnTouchListener(this);
        mChatAdapter.setChatClickLinstener(this);

        // Horizontal strip of top contributors, filled by getContributeRank.
        contributeAdapter = new LiveGameContributeAdapterYGJ(R.layout.item_contribute_ygj);
        rvContribution.setLayoutManager(LayoutUtils.getLinHor(getContext()));
        rvContribution.setAdapter(contributeAdapter);
    }

    /**
     * Appends one message, notifies just that position and scrolls to it so the newest line stays
     * visible.
     */
    public void addChat(MessageBean message) {
        mMessageList.add(message);
        mChatAdapter.notifyItemInserted(mMessageList.size() - 1);
        mChatList.scrollToPosition(mMessageList.size() - 1);
    }

    /**
     * Reached after the presenter's endLive succeeds. It stops both screen services and opens the
     * result screen only if a summary came back. The activity is finished in either case.
     */
    @Override
    public void endLive(EndLive endLive) {
        Intent intent = new Intent(getActivity(), ScreenService.class);
        getActivity().stopService(intent);
        Intent intent2 = new Intent(getActivity(), ScreenTxService.class);
        getActivity().stopService(intent2);
        if (endLive != null) {
            Intent intent3 = new Intent(getContext(), LiveResultActivity.class);
            intent3.putExtra("LIVE_INFO", endLive);
            AppManager.getAppManager().startActivity(intent3);
        }
        getActivity().finish();

    }

    /**
     * The animation holder is created and attached to the root on the first gift, then reused.
     * Gifts arriving while the activity is finishing are skipped.
     */
    public void showGift(ChatReceiveGiftBean gift) {
        if (mGiftAnimViewHolder == null) {
            mGiftAnimViewHolder = new GiftAnimViewHolder(getContext(), mRlRoot);
            mGiftAnimViewHolder.addToParent();
        }
        if (!getActivity().isFinishing()) {
            mGiftAnimViewHolder.showGiftAnim(gift);
        }
    }

    /**
     * Lazily creates the floating-chat holder inside mChatAnimator on first use.
     */
    public void showChat(MessageBean message) {
        if (mChatAnimViewHolder == null) {
            mChatAnimViewHolder = new ChatAnimViewHolder(getContext(), mChatAnimator);
            mChatAnimViewHolder.addToParent2();
        }
        mChatAnimViewHolder.showNormalGift(message);

    }

    /**
     * Created without a Looper argument, so it is bound to the looper of the thread that
     * constructs the fragment.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Stops quietly once the activity is gone or finishing. Otherwise each poll
                // refreshes live data and rebuilds the contribution ranking from page 1.
                case LIVE_DATA:
                    if (getActivity() == null) {
                        return;
                    }
                    if (getActivity().isFinishing()) {
                        return;
                    }
                    mPresenter.getLiveData(mLiveInfo.getAnchorid());
                    contributePage = 1;
                    mPresenter.getContributeRank(mLiveInfo.getAnchorid(), contributePage);
                    break;
                // Joins the room for the anchor id; it is queued from initJoinRoom.
                case JOIN_ROOM:
                    SocketSendUtils.joinRoom(mLiveInfo.getAnchorid(), null);
                    break;
            }
        }
    };

    /**
     * Pending messages are removed first, so no queued poll reaches the presenter after it is
     * detached. Then the room is left, the socket listener cleared, timers cancelled and the vote
     * dialog and gift animations released. LiveBus(1) is posted before the superclass call.
     */
    @Override
    public void onDestroyView() {
        if (mHandler != null) {
            mHandler.removeMessages(LIVE_2H);
            mHandler.removeMessages(LIVE_30);
            mHandler.removeMessages(LIVE_DATA);
        }
        mPresenter.attachView(null);
        SocketSendUtils.leaveRoom(mLiveInfo.getAnchorid(), mLiveInfo.getLiveid());
        SocketClient.getInstance().setMessageListener(null);
        if (mVoteTimer != null) {
            mVoteTimer.cancel();
        }
        if (mGiveawayTimer != null) {
            mGiveawayTimer.cancel();
            mGiveawayTimer = null;
        }
        if (mVoteDialog != null) {
            mVoteDialog.relase();
            mVoteDialog = null;
        }
        if (mGiftAnimViewHolder != null) {
            mGiftAnimViewHolder.cancelAllAnim();
            mGiftAnimViewHolder.release();
        }

        EventBus.getDefault().post(new LiveBus(1));
        super.onDestroyView();
    }

    /**
     * The host must call this; back shows the end-live confirmation instead of leaving directly.
     */
    public void onBackPressed() {
        initFinishDialog();
    }

    /**
     * Taps are dropped whenever ArmsUtils.canClick() is false; the rest are dispatched by view id.
     */
    @OnClick({R.id.iv_close, R.id.iv_share, R.id.iv_more, R.id.rl_vote, R.id.rl_giveaway, R.id.ll_send, R.id.ll_leaderboard})
    public void onClick(View view) {
        if (!ArmsUtils.canClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_close:
                initFinishDialog();
                break;
            case R.id.iv_share:
                // If no anchor is set, the current user's model is filled in before sharing.
                if (mLiveInfo.getAnchor() == null) {
                    mLiveInfo.setAnchor(UserInfoUtils.getInstance().getUserInfoModel());
                }
                ArmsUtils.shareLive(getContext(), mLiveInfo);
                break;
            case R.id.iv_more:
                // The more dialog is rebuilt on every tap so it starts with the current isGiveaway
                // flag; an open one is dismissed first.
                if (liveMoreDialog != null && liveMoreDialog.isAdded()) {
                    liveMoreDialog.dismiss();
                }
                liveMoreDialog = new LiveMoreDialog(mLiveInfo, 0);
                liveMoreDialog.setGiveaway(isGiveaway);
                liveMoreDialog.show(getChildFragmentManager(), "");
                break;
            case R.id.rl_vote:
                initVoteDialog();
                break;
            // While a giveaway is active the running dialog opens; otherwise the end dialog does.
            case R.id.rl_giveaway:
                if (isGiveaway) {
                    initGiveawayDialog(mLiveInfo.getAnchorid());
                } else {
                    initGiveawayEndDialog(mLiveInfo.getAnchorid());
                }
                break;
            // Chat and leaderboard need a live id, which arrives with the live-beginning
            // notification.
            case R.id.ll_send:
                if (!hasLiveId) {
                    return;
                }
                initChatDialog();
                break;
            case R.id.ll_leaderboard:
                if (!hasLiveId) {
                    return;
                }
                LiveLeaderboardDialog mLeaderboardDialog = new LiveLeaderboardDialog(mLiveInfo);
                mLeaderboardDialog.show(getChildFragmentManager(), "");
                break;
        }
    }

    /**
     * Records that a share award was received by storing 1 under USER_SHARE in Hawk.
     */
    @Override
    public void getShareAward(BaseResponse response) {
        Hawk.put("USER_SHARE", 1);
    }

    /**
     * The dialog is built once and reused, and the isAdded check keeps it from being shown twice.
     * Confirming shows loading and asks the presenter to end the live; the result arrives in
     * endLive or, on failure, in onError.
     */
    private void initFinishDialog() {
        if (messageDialog == null) {
            messageDialog = new MessageDialog(ArmsUtils.getString(getContext(), R.string.String_End_Live));
            messageDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showLoading();
                    mPresenter.endLive();
                    messageDialog.dismiss();
                }
            });
        }
        if (!messageDialog.isAdded()) {
            messageDialog.show(getChildFragmentManager(), "");
        }
    }


    /**
     * chatDialogShow stays true until the dialog reports dismissal. Blank text is ignored. The
     * message returned by sendRoomMessage is added locally at once, so the sender sees it
     * immediately.
     */
    private void initChatDialog() {
        if (!chatDialogShow) {
            chatDialogShow = true;
            chatDialog = new LiveChatDialog();
            chatDialog.setOnComentSendListener(new LiveChatDialog.OnComentSendListener() {
                @Override
                public void onSendSucess(String s, int colorid) {
                    if (s.trim().length() == 0) return;
                    addChat(SocketSendUtils
                            .sendRoomMessage(mLiveInfo.getAnchorid(), s, mLiveInfo.getLiveid(), 0, 0, null));

                    CensusUtils.onLiveRecommend();
                }

                @Override
                public void onDismiss() {
                    chatDialogShow = false;
                }
            });
            chatDialog.show(getChildFragmentManager(), "");
        }
    }

    /**
     * Finds the user behind a chat line: the chat sender for room messages, or the notification's
     * user for notifications. Any other action, or a missing id or nickname, leaves nothing to
     * show and returns. The | operator evaluates both getters. The profile dialog opens only when
     * a click is allowed.
     */
    @Override
    public void onChatClick(MessageBean messageBean) {
        UserInfoModel userInfoModel = new UserInfoModel();
        switch (messageBean.getAction()) {
            case "SocketActionRoomMessage":
                if (messageBean.getChat() == null) {
                    return;
                }
                if (messageBean.getChat().getSender() == null) {
                    return;
                }
                userInfoModel = ArmsUtils.changSocketSender(messageBean.getChat().getSender());
                break;
            case "SocketActionRoomNotification":
                if (messageBean.getNotify() == null) {
                    return;
                }
                if (messageBean.getNotify().getFromUser() == null) {
                    return;
                }
                userInfoModel = messageBean.getNotify().getFromUser();
                break;
        }
        boolean isNull = userInfoModel.getId() == null | userInfoModel.getNickName() == null;
        if (isNull) return;
        if (!ArmsUtils.canClick()) return;
        ArmsUtils.initUserInfoDialog(userInfoModel, 1, UserInfoUtils.getInstance().getUid(), getChildFragmentManager(), null);

    }

    /**
     * Records whether a finger is down on the chat list.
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

    /**
     * Any returned vote shows the bar, but the countdown and isVoting start only while seconds
     * remain.
     */
    @Override
    public void getLiveLatestVote(Vote vote) {
        //当前有投票 则显示
        if (vote != null) {
            mVote = vote;
            mRelayoutVote.setVisibility(View.VISIBLE);
            if (mVote.getLeftSecond() > 0) {
                isVoting = true;
                initVoteCountDown(mVote);
            }
        }
    }

    private void changeVoteDialogData() {
        if (mVoteDialog != null) {
            if (mVoteDialog.isAdded()) {
                mVoteDialog.update(mVote);
            }
        }
    }

    /**
     * Always shows a fresh dialog built from mVote, dismissing an open one first; nothing happens
     * before a vote is known.
     */
    private void initVoteDialog() {
        if (mVote == null) {
            return;
        }
        if (mVoteDialog != null) {
            if (mVoteDialog.isAdded()) {
                mVoteDialog.dismiss();
            }
        }
        mVoteDialog = new VoteDialog(mVote);
        if (!mVoteDialog.isAdded()) {
            mVoteDialog.update(mVote);
            mVoteDialog.show(getChildFragmentManager(), "");
        }
    }

    /**
     * Cancels any earlier timer so only one countdown runs. Runs for getLeftSecond() * 1000 ms and
     * ticks each second. Each tick writes the remaining whole seconds back into mVote, for example
     * 61500 ms stores 61, so a dialog opened later starts from the current time.
     */
    private void initVoteCountDown(Vote vote) {
        if (mVoteTimer != null) {
            mVoteTimer.cancel();
        }
        mVoteTimer = new CountDownTimer(vote.getLeftSecond() * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mVote != null)
                    mVote.setLeftSecond((int) (millisUntilFinished / 1000));
                mVoteTime.setText(ArmsUtils.timeToString(millisUntilFinished));

            }

            @Override
            public void onFinish() {
                mVoteTime.setText(ArmsUtils.getString(getContext(), R.string.String_Ended));
            }
        }.start();
    }

    /**
     * The parameter shadows the mGiveaway field, which this method leaves unchanged. The first
     * call, from initData, only sets up the countdown; later calls also open the running dialog
     * while a giveaway is active. A negative remaining time makes the timer finish at once, so the
     * bar shows the ended text.
     */
    @Override
    public void selectGiveawayRunning(Giveaway mGiveaway) {
        if (mGiveaway == null) {
            return;
        }
        //兼容结束的时间戳是负数的情况
        if (mGiveaway.getLeftMillis() >= 0) {
            isGiveaway = true;
        } else {
            isGiveaway = false;
        }
        if (isGiveaway & isGiveawayInit) {
            initGiveawayDialog(mLiveInfo.getAnchorid());
        }
        initGiveawayCountDown(mGiveaway);
        isGiveawayInit = true;
        if (liveMoreDialog != null) {
            liveMoreDialog.setGiveaway(isGiveaway);
        }
    }

    /**
     * Replaces any open running dialog with a new one for the anchor.
     */
    private void initGiveawayDialog(String anchorId) {
        if (mGiveawayDialog != null) {
            if (mGiveawayDialog.isAdded()) {
                mGiveawayDialog.dismiss();
            }
        }
        mGiveawayDialog = new GiveawayRunningDialogSZX(anchorId);
        if (!mGiveawayDialog.isAdded()) {
            mGiveawayDialog.show(getChildFragmentManager(), "");
        }
    }

    /**
     * Replaces any open end dialog with a new one for the anchor.
     */
    private void initGiveawayEndDialog(String anchorId) {
        if (mGiveawayEndDialog != null) {
            if (mGiveawayEndDialog.isAdded()) {
                mGiveawayEndDialog.dismiss();
            }
        }
        mGiveawayEndDialog = new GiveawayMobileDialogSZX(anchorId, false);
        if (!mGiveawayEndDialog.isAdded()) {
            mGiveawayEndDialog.show(getChildFragmentManager(), "");
        }
    }

    /**
     * Cancels the previous timer, shows the bar and counts down the giveaway's remaining
     * milliseconds. When the timer finishes it clears isGiveaway and tells the more dialog. A
     * running dialog that is already open is rebuilt so it reflects the new giveaway.
     */
    private void initGiveawayCountDown(Giveaway giveaway) {
        if (mGiveawayTimer != null) {
            mGiveawayTimer.cancel();
        }
        mRelayoutGiveaway.setVisibility(View.VISIBLE);
        mGiveawayTimer = new CountDownTimer(giveaway.getLeftMillis(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mGiveawayTime.setText(ArmsUtils.timeToString(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                isGiveaway = false;
                mGiveawayTime.setText(ArmsUtils.getString(getContext(), R.string.String_Ended));
                if (liveMoreDialog != null) {
                    liveMoreDialog.setGiveaway(isGiveaway);
                }
            }
        }.start();
        if (mGiveawayDialog != null) {
            if (mGiveawayDialog.isAdded()) {
                initGiveawayDialog(mLiveInfo.getAnchorid());
            }
        }
    }

    /**
     * True when the gift sender's id equals the current user's uid.
     */
    public boolean isMyself(MessageBean message) {
        if (message.getNotify().getGift().getSender().getId().equals(UserInfoUtils.getInstance().getUid())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Contribution page last requested; the LIVE_DATA poll resets it to 1.
     */
    private int contributePage = 1;

    /**
     * Page 1 replaces the list and later pages append. While the list holds at least
     * contributePage * 20 items the next page is requested. For example, 20 items after page 1
     * leads to a request for page 2, and 35 items after page 2 stops.
     */
    @Override
    public void getContributeRank(ArrayList<Contribution> contributions) {
        if (contributions != null && contributions.size() > 0) {
            if (contributePage > 1) {
                contributeAdapter.addData(contributions);
            } else {
                contributeAdapter.setList(contributions);
            }
        }
        if (contributeAdapter.getItemCount() >= contributePage * 20) {
            contributePage++;
            mPresenter.getContributeRank(mLiveInfo.getAnchorid(), contributePage);
        }
    }

    /**
     * Shows the error text, then acts on the integer flag that tags which request failed.
     */
    @Override
    public void onError(Throwable t, Object flag) {
        if (t != null) {
            ToastUtils.showT(t.getMessage());
        }
        if (flag == null) {
            return;
        }
        int intFlag = (int) flag;
        switch (intFlag) {
            case 1:
                // retry loading live data later
                if (mHandler != null) {
                    Message message = new Message();
                    message.what = LIVE_DATA;
                    mHandler.sendMessageDelayed(message, 30000);
                }
                break;
            case 3:
                // ending the live failed: stop the services and close anyway
                Intent intent = new Intent(getActivity(), ScreenService.class);
                getActivity().stopService(intent);
                Intent intent2 = new Intent(getActivity(), ScreenTxService.class);
                getActivity().stopService(intent2);
                getActivity().finish();
                break;
        }
    }


    /**
     * Hides the whole overlay; the null check covers calls made while the view is not bound.
     */
    public void hideLayout() {
        if (mRlRoot != null) {
            mRlRoot.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the overlay again under the same null check.
     */
    public void showLayout() {
        if (mRlRoot != null) {
            mRlRoot.setVisibility(View.VISIBLE);
        }
    }

}
