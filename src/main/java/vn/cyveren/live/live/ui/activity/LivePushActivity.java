/*
 * Runs the anchor's screen-broadcast room. It asks the user for screen-capture consent, then hands
 * that result and the RTMP push URL to ScreenService, which does the streaming. Alongside that it
 * joins the socket room and sends room messages into the chat list, gift animations, viewer count
 * and vote state. It also polls the presenter for live data through mHandler, rescheduling each
 * request 30 seconds after the previous answer or failure. Vote tallies are counted locally from
 * chat texts "1", "2" and "3" while isVoting is true. Ending goes through a confirmation dialog,
 * the presenter's endLive, stopping the service and opening the result screen, and onDestroy
 * leaves the room and detaches listeners.
 */
package vn.cyveren.live.live.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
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
import vn.cyveren.live.base.BaseMvpLiveActivity;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.dialog.LiveChatDialog;
import vn.cyveren.live.dialog.MessageDialog;
import vn.cyveren.live.dialog.VoteDialog;
import vn.cyveren.live.eventbus.LiveBus;
import vn.cyveren.live.gift.bean.ChatReceiveGiftBean;
import vn.cyveren.live.gift.widget.GiftAnimViewHolder;
import vn.cyveren.live.interfaces.ChatClickLinstener;
import vn.cyveren.live.live.dialog.LiveLeaderboardDialog;
import vn.cyveren.live.live.dialog.LiveMoreDialog;
import vn.cyveren.live.live.service.ScreenService;
import vn.cyveren.live.live.ui.adapter.LiveChatVerticalAdapter;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.EndLive;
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
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.StreamerUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

/**
 * @class LivePushActivity
 * @note 主播推流Activity
 */
public class LivePushActivity extends BaseMvpLiveActivity<LivePresenter> implements LiveContract.View, ChatClickLinstener,
        View.OnTouchListener {
    /**
     * Request code passed to startActivityForResult in initData and matched in onActivityResult to
     * recognise the screen-capture consent answer.
     */
    private static final int CAPTURE_PERMISSION_REQUEST_CODE = 1;
    @BindView(R.id.iv_backround)
    protected ImageView mBackRound;
    /**
     * Loaded from UserInfoUtils in initData and read by nearly every handler for the anchor id.
     * Its live id is filled in when a RoomNotifyTypeLiveBeginning notification arrives.
     */
    public LiveInfo mLiveInfo;
    @BindView(R.id.rl_vote)
    RelativeLayout mRelayoutVote;
    @BindView(R.id.tv_vote_time)
    TextView mVoteTime;
    @BindView(R.id.ct_time)
    Chronometer mLiveTime;
    /**
     * 人气值
     */
    @BindView(R.id.tv_live_people)
    TextView mWatchCount;
    /**
     * 收益
     */
    @BindView(R.id.tv_live_diamond)
    TextView mLiveIncome;
    @BindView(R.id.rv_chat_list)
    RecyclerView mChatList;
    @BindView(R.id.ll_guardian)
    LinearLayout mGuardian;
    @BindView(R.id.tv_guardian)
    TextView mGuardianCount;
    @BindView(R.id.root)
    RelativeLayout root;
    /**
     * 心跳定时器，向Presenter请求直播间信息
     */
    Handler mHandler;
    /**
     * The chat input dialog, built fresh each time initChatDialog runs while chatDialogShow is
     * false.
     */
    LiveChatDialog chatDialog;
    /**
     * True from the moment a chat dialog is shown until its onDismiss callback fires, so a second
     * tap cannot stack another dialog.
     */
    boolean chatDialogShow;
    /**
     * True between ACTION_DOWN and ACTION_UP on the chat list, as set by onTouch.
     */
    boolean chatOnTouch;
    /**
     * What-codes for mHandler. LIVE_DATA drives the live-data poll and JOIN_ROOM triggers the
     * socket room join; the switch in the handler has cases only for these two.
     */
    private final int LIVE_DATA = 101;
    private final int JOIN_ROOM = 102;
    private final int LIVE_2H = 103;
    private final int LIVE_30 = 104;
    /**
     * Set only when a LiveBeginning notification carries a live id. Until then the leaderboard and
     * chat-send buttons do nothing.
     */
    private boolean hasLiveId = false;
    /**
     * While true, every room chat text and every chat the anchor sends is fed to updateVoteVaule
     * as a possible vote.
     */
    boolean isVoting = false;
    private CountDownTimer mVoteTimer;
    private MessageDialog messageDialog;
    private ArrayList<MessageBean> mMessageList;
    private LiveChatVerticalAdapter mChatAdapter;
    private Vote mVote;
    private VoteDialog mVoteDialog;
    /**
     * Static, so the last consent result code is shared by all instances of this activity, not
     * kept per instance.
     */
    private static int mediaProjectionPermissionResultCode;
    private LiveData mLiveData;
    private GiftAnimViewHolder mGiftAnimViewHolder;
    private StreamerUtils streamerUtils;
    private MediaProjectionManager mMediaProjectionManager;

    @Override
    protected int getLayoutId() {
        return R.layout.live_push_activity;
    }

    /**
     * The handler serialises the room join and the poll requests. A LIVE_DATA message asks the
     * presenter for data unless the activity is finishing, and getLiveData or onError then posts
     * the next LIVE_DATA 30 seconds later, which keeps the poll loop going.
     */
    public LivePushActivity() {
        this.mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case JOIN_ROOM:
                        SocketSendUtils.joinRoom(mLiveInfo.getAnchorid(), null);
                        break;
                    case LIVE_DATA:
                        if (!isFinishing())
                            mPresenter.getLiveData(mLiveInfo.getAnchorid());
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * o is a request tag compared as an int. Tag 1 is the live-data request, so a failure there
     * still schedules a retry 30 seconds out and polling does not stop. Tag 3 closes the activity;
     * other tags only show the toast.
     */
    @Override
    public void onError(Throwable throwable, Object o) {
        if (throwable != null) {
            ToastUtils.showT(throwable.getMessage());
        }
        if (o != null) {
            switch ((int) o) {
                case 1:
                    if (mHandler != null) {
                        Message msg = new Message();
                        msg.what = LIVE_DATA;
                        mHandler.sendMessageDelayed(msg, 30000);
                    }
                    break;
                case 3:
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CAPTURE_PERMISSION_REQUEST_CODE: {
                // The code is stored even when the user declines. In that case no service is
                // started, so nothing is pushed.
                mediaProjectionPermissionResultCode = resultCode;
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                Intent service = new Intent(this, ScreenService.class);
                // ScreenService receives the consent code, the consent Intent and the push URL,
                // built by joining the push URL header and parameter from UserInfoUtils.
                service.putExtra("code", resultCode);
                service.putExtra("data", data);
                service.putExtra("publishRTMPUrl", UserInfoUtils.getInstance().getPushUrlHeader() + UserInfoUtils.getInstance().getPushUrlParam());
                // From API 29 upward the service is launched as a foreground service; older
                // versions use a plain startService.
                if (Build.VERSION.SDK_INT > 28) {
                    startForegroundService(service);
                } else {
                    startService(service);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Posting through mHandler rather than calling joinRoom directly means the join runs on the
     * handler's thread. This runs at start and again on each socket connect, so a reconnect
     * rejoins the room.
     */
    private void initJoinRoom() {
        mHandler.sendEmptyMessage(JOIN_ROOM);
    }

    @Override
    protected void initData() {
        // mLiveInfo must be loaded before anything else here, because every following call reads
        // its anchor id.
        mLiveInfo = UserInfoUtils.getInstance().getLiveInfo();
        // 获取守护数量
        mPresenter.getGuardianCount(mLiveInfo.getAnchorid());
        // 获取最新投票
        mPresenter.getLiveLatestVote(mLiveInfo.getAnchorid());
        // 计时器
        initLiveTime();
        initSocket();
        initJoinRoom();
        // 主播工具
        streamerUtils = new StreamerUtils();
        // 主播任务
        initStreamerDailyTaskUtils();
        // "media_projection" is the platform's media projection service name. The capture intent
        // is launched last, after the room and timers are already set up.
        this.mMediaProjectionManager = (MediaProjectionManager) getApplication().getSystemService("media_projection");
        startActivityForResult(mMediaProjectionManager.createScreenCaptureIntent(), CAPTURE_PERMISSION_REQUEST_CODE);
    }

    /**
     * Posts one LIVE_2H message 60 seconds out. The handler's switch has no case for it, so it
     * falls to the default branch.
     */
    private void LiveTime2H() {
        if (mHandler != null) {
            Message msg = new Message();
            msg.what = LIVE_2H;
            mHandler.sendMessageDelayed(msg, 60000);
        }
    }

    /**
     * Posts one LIVE_30 message 60 seconds out, which likewise reaches the handler's default
     * branch.
     */
    private void LiveTime30() {
        if (mHandler != null) {
            Message msg = new Message();
            msg.what = LIVE_30;
            mHandler.sendMessageDelayed(msg, 60000);
        }
    }

    @Override
    public void getLiveData(LiveData liveData) {
        // A null answer returns before rescheduling, so no further LIVE_DATA poll is queued from
        // this path.
        if (liveData == null) return;
        mLiveData = liveData;
        mLiveIncome.setText(String.valueOf(liveData.getProfit()));
        if (mHandler != null) {
            Message msg = new Message();
            msg.what = LIVE_DATA;
            mHandler.sendMessageDelayed(msg, 30000);
        }
    }

    private void initLiveTime() {
        // The tick listener overwrites the chronometer's own text. The base is set to wall-clock
        // millis, so the elapsed time is computed here by hand.
        mLiveTime.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // Elapsed millis become a Date formatted in UTC, so the HH:mm:ss fields read as a
                // duration. For example, 3,725,000 ms shows 01:02:05, and runs of 24 hours or more
                // wrap back to 00.
                long time = System.currentTimeMillis() - chronometer.getBase();
                Date date = new Date(time);
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                mLiveTime.setText(sdf.format(date));
            }
        });
        mLiveTime.setBase(System.currentTimeMillis());
        mLiveTime.start();
    }

    @Override
    public void getGuardianCount(GuardianCount count) {
        if (count != null) {
            mGuardianCount.setText(count.getCount());
        }
    }

    private void initSocket() {
        // SocketClient is a singleton with a single listener. Setting it here replaces any earlier
        // one, and onDestroy clears it again.
        SocketClient.getInstance().setMessageListener(new SocketMessageListener() {
            @Override
            public void onRoomMessage(MessageBean message) {
                // Every room chat is listed. While a vote runs, the chat text is also tried as a
                // vote option.
                addChat(message);
                if (isVoting)
                    updateVoteVaule(message.getChat().getMessage());
            }

            @Override
            public void onSocketConnect() {
                initJoinRoom();
            }

            @Override
            public void onSystemMessage(MessageBean message) {
            }

            @Override
            public void onBroadcastStreamer(MessageBean message) {
                // Only broadcast gifts that isStreamAnchor ties to this room's anchor are animated
                // and listed.
                if (message.getStreamer().getGift() != null && isStreamAnchor(message, mLiveInfo)) {
                    showGift(message.getStreamer().getGift());
                    addChat(message);
                }
            }

            @Override
            public void onVideoRoomMessage(MessageBean message) {

            }

            @Override
            public void onRoomNotification(MessageBean message) {
                switch (message.getNotify().getType()) {
                    case "RoomNotifyTypeViewerEnter":
                        // A viewer entering updates the count, may add the viewer to the VIP list
                        // through StreamerUtils, and is shown in chat.
                        mWatchCount.setText(String.valueOf(message.getNotify().getMemberCount()));
                        streamerUtils.addToViplist(message, LivePushActivity.this);
                        addChat(message);
                        break;
                    case "RoomNotifyTypeUserBeBlocked":
                    case "RoomNotifyTypeUserBeKickedOut":
                    case "RoomNotifyTypeUserBeBanned":
                    case "RoomNotifyTypeNotice":
                    case "RoomNotifyTypeCancelManager":
                    case "RoomNotifyTypeSetManager":
                        addChat(message);
                        break;
                    case "RoomNotifyTypeMemberCountChanged":
                        mWatchCount.setText(String.valueOf(message.getNotify().getMemberCount()));
                        break;
                    case "RoomNotifyTypeGift":
                        // Gifts that isMyself matches are not animated but still appear in the
                        // chat list.
                        if (!isMyself(message)) {
                            showGift(message.getNotify().getGift());
                        }
                        addChat(message);
                        break;
                    case "RoomNotifyTypeNormalDisplay":
                        addChat(message);
                        break;
                    case "RoomNotifyTypeLiveBeginning":
                        // The live id arrives only with this notification. The getLiveData request
                        // after it is the first poll; later polls are chained from its answer.
                        if (message.getLiveId() != null) {
                            mLiveInfo.setLiveid(message.getLiveId());
                            hasLiveId = true;
                        }
                        mPresenter.getLiveData(mLiveInfo.getAnchorid());
                        break;
                    case "RoomNotifyTypeVoteBeginning":
                        // Voting turns on even when the notification has no Vote object. The bar
                        // and countdown are shown only when a Vote is present.
                        isVoting = true;
                        if (message.getNotify().getVote() != null) {
                            mVote = message.getNotify().getVote();
                            mRelayoutVote.setVisibility(View.VISIBLE);
                            initVoteCountDown(mVote);
                        }
                        break;
                    case "RoomNotifyTypeVoteEndding":
                        // Clearing isVoting stops the local tallying. The countdown is restarted
                        // from the ending vote's left seconds.
                        isVoting = false;
                        if (message.getNotify().getVote() != null) {
                            mVote = message.getNotify().getVote();
                            initVoteCountDown(mVote);
                        }
                        break;
                }

            }
        });
    }

    /**
     * 初始化聊天列表
     */
    private void initChatList() {
        // The adapter shares this list, so addChat mutates it in place and then notifies the
        // adapter instead of handing over a new list.
        mMessageList = new ArrayList<>();
        mChatAdapter = new LiveChatVerticalAdapter(mMessageList);
        LinearLayoutManager layoutManger = new LinearLayoutManager(this);
        // stackFromEnd keeps the newest messages against the bottom edge even when the list is
        // short.
        layoutManger.setStackFromEnd(true);
        layoutManger.scrollToPositionWithOffset(mChatAdapter.getItemCount() - 1, Integer.MIN_VALUE);
        // The decoration is added only when none exists yet, so calling this again does not double
        // the spacing.
        if (mChatList.getItemDecorationCount() == 0) {
            mChatList.addItemDecoration(new SpacingItemDecoration(this, 3, 3, 0, 0));
        }
        mChatList.setLayoutManager(layoutManger);
        mChatList.setAdapter(mChatAdapter);
        mChatList.setOnTouchListener(this);
        mChatAdapter.setChatClickLinstener(this);
    }

    /**
     * 添加单条消息
     *
     * @param messageBean
     */
    public void addChat(MessageBean messageBean) {
        // Appends, notifies a single insert at the last index and scrolls there. For example, with
        // 4 messages the new one goes in at index 4. mMessageList must already exist, which
        // initChatList ensures.
        mMessageList.add(messageBean);
        mChatAdapter.notifyItemRangeInserted(mMessageList.size() - 1, 1);
        mChatList.scrollToPosition(mMessageList.size() - 1);
    }

    @Override
    protected void initView() {
        // The presenter is created and attached here, so initData and the handlers can call
        // mPresenter.
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);
        hideTitle(true);
        initChatList();
        GlideUtils.setImage(context,R.mipmap.bg_live_background,mBackRound);
    }

    @Override
    protected void onDestroy() {
        // Only LIVE_DATA messages are removed from the handler queue.
        if (mHandler != null) {
            mHandler.removeMessages(LIVE_DATA);
        }
        // Detaching the view, leaving the room and clearing the socket listener stop late answers
        // and messages from touching destroyed views.
        mPresenter.attachView(null);
        //离开房间
        SocketSendUtils.leaveRoom(mLiveInfo.getAnchorid(), mLiveInfo.getLiveid());
        SocketClient.getInstance().setMessageListener(null);
        if (mVoteTimer != null) {
            mVoteTimer.cancel();
        }
        if (mVoteDialog != null) {
            mVoteDialog.relase();
            mVoteDialog = null;
        }
        if (mGiftAnimViewHolder != null) {
            mGiftAnimViewHolder.cancelAllAnim();
            mGiftAnimViewHolder.release();
        }
        // Posts LiveBus(1) on EventBus before the base class tears down.
        EventBus.getDefault().post(new LiveBus(1));
        super.onDestroy();
    }

    @OnClick({R.id.iv_close, R.id.iv_more, R.id.iv_share, R.id.ll_send, R.id.ll_leaderboard, R.id.rl_vote,})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                initFinishDialog();
                break;
            case R.id.iv_more:
                new LiveMoreDialog(mLiveInfo).show(getSupportFragmentManager(), "");
                break;
            case R.id.iv_share:
                // If the live info has no anchor yet, the logged-in user's model is put in so the
                // share has anchor details.
                if (mLiveInfo.getAnchor() == null) {
                    mLiveInfo.setAnchor(UserInfoUtils.getInstance().getUserInfoModel());
                }
                ArmsUtils.shareLive(context, mLiveInfo);
                break;
            case R.id.ll_leaderboard:
                // The leaderboard and chat both need the live id, which exists only after the
                // LiveBeginning notification.
                if (!hasLiveId) return;
                new LiveLeaderboardDialog(mLiveInfo).show(getSupportFragmentManager(), "");
                break;
            case R.id.ll_send:
                if (!hasLiveId) return;
                initChatDialog();
                break;
            case R.id.rl_vote:
                initVoteDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void getShareAward(BaseResponse response) {
        // Stores 1 under the Hawk key USER_SHARE once the share-award request succeeds.
        Hawk.put("USER_SHARE", 1);
    }

    @Override
    public void endLive(EndLive endLive) {
        // A non-null result stops the capture service and opens LiveResultActivity with the
        // EndLive data. The activity finishes in either case.
        if (endLive != null) {
            stopService(new Intent(this, ScreenService.class));
            Intent intent = new Intent(this, LiveResultActivity.class);
            intent.putExtra("LIVE_INFO", endLive);
            AppManager.getAppManager().startActivity(intent);
        }
        finish();
    }

    public void showGift(ChatReceiveGiftBean bean) {
        // The animation holder is created and attached to root on the first gift only, then reused
        // for every later gift.
        if (mGiftAnimViewHolder == null) {
            mGiftAnimViewHolder = new GiftAnimViewHolder(this, root);
            mGiftAnimViewHolder.addToParent();
        }
        if (isFinishing()) {
            return;
        }
        mGiftAnimViewHolder.showGiftAnim(bean);
    }

    @Override
    public void onChatClick(MessageBean messageBean) {
        UserInfoModel userInfoModel = new UserInfoModel();
        // The clicked user is taken from the chat sender or from the notification's fromUser. A
        // message missing either part returns without opening anything.
        switch (messageBean.getAction()) {
            case "SocketActionRoomMessage":
                if (messageBean.getChat() == null) return;
                if (messageBean.getChat().getSender() == null) return;
                userInfoModel = ArmsUtils.changSocketSender(messageBean.getChat().getSender());
                break;
            case "SocketActionRoomNotification":
                if (messageBean.getNotify() == null) return;
                if (messageBean.getNotify().getFromUser() == null) return;
                userInfoModel = messageBean.getNotify().getFromUser();
                break;
        }
        // Single | evaluates both checks. A user without an id or nickname opens no dialog.
        if (userInfoModel.getId() == null | userInfoModel.getNickName() == null) {
            return;
        }
        if (!ArmsUtils.canClick()) {
            return;
        }
        // Opens the user info dialog for the clicked user, passing mode 1 and the current user's
        // uid. ArmsUtils.canClick just above must pass first.
        ArmsUtils.initUserInfoDialog(userInfoModel, 1, UserInfoUtils.getInstance().getUid(), getSupportFragmentManager(), null);
    }

    @Override
    public void onBackPressed() {
        initFinishDialog();
    }

    private void initFinishDialog() {
        // The confirmation dialog is built once and reused; the isAdded check stops it from being
        // shown twice.
        if (messageDialog == null) {
            messageDialog = new MessageDialog(ArmsUtils.getString(context, R.string.String_End_Live));
            messageDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // After confirming, the loading view stays up until the presenter answers
                    // through endLive or onError.
                    showLoading();
                    mPresenter.endLive();
                    messageDialog.dismiss();
                }
            });
        }
        if (!messageDialog.isAdded()) {
            messageDialog.show(getSupportFragmentManager(), "");
        }
    }

    private void initChatDialog() {
        if (!chatDialogShow) {
            chatDialogShow = true;
            chatDialog = new LiveChatDialog();
            chatDialog.setOnComentSendListener(new LiveChatDialog.OnComentSendListener() {
                @Override
                public void onSendSucess(String content, int type) {
                    // Blank or whitespace-only input is dropped. Otherwise the sent message
                    // returned by sendRoomMessage is added to the local chat list.
                    if (content.trim().length() == 0) return;
                    addChat(SocketSendUtils.sendRoomMessage(mLiveInfo.getAnchorid(), content, mLiveInfo.getLiveid(), 0, 0, null));
                    // The anchor's own chat also counts as a vote while voting is on.
                    if (isVoting)
                        updateVoteVaule(content);
                }

                @Override
                public void onDismiss() {
                    chatDialogShow = false;
                }
            });
            chatDialog.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int eventcode = event.getActionMasked();
        switch (eventcode) {
            case MotionEvent.ACTION_DOWN:
                chatOnTouch = true;
                break;
            case MotionEvent.ACTION_UP:
                chatOnTouch = false;
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the RecyclerView still scrolls normally.
        return false;
    }


    @Override
    public void getLiveLatestVote(Vote vote) {
        // Any vote shows the vote bar. Counting down and tallying start only when time is left,
        // that is, leftSecond greater than 0.
        if (vote != null) {
            mVote = vote;
            mRelayoutVote.setVisibility(View.VISIBLE);
            if (mVote.getLeftSecond() > 0) {
                isVoting = true;
                initVoteCountDown(mVote);
            }
        }
    }

    private void updateVoteVaule(String option) {
        // Only the exact texts "1", "2" and "3" count. For example, "2" with option2Value 5 makes
        // it 6; any other text changes nothing but still refreshes the dialog.
        if (!ArmsUtils.isStringNotEmpty(option)) return;
        if (mVote == null) return;
        switch (option) {
            case "1":
                mVote.setOption1Value(mVote.getOption1Value() + 1);
                break;
            case "2":
                mVote.setOption2Value(mVote.getOption2Value() + 1);
                break;
            case "3":
                mVote.setOption3Value(mVote.getOption3Value() + 1);
                break;
        }
        changeVoteDialogData();
    }

    private void changeVoteDialogData() {
        // The open vote dialog is refreshed only while it is added, so it shows the live tallies.
        if (mVoteDialog != null) {
            if (mVoteDialog.isAdded()) {
                mVoteDialog.update(mVote);
            }
        }
    }

    private void initVoteDialog() {
        // An open dialog is dismissed and a new one is built from the current mVote, so the anchor
        // always sees fresh counts.
        if (mVote == null) return;
        if (mVoteDialog != null)
            if (mVoteDialog.isAdded())
                mVoteDialog.dismiss();
        mVoteDialog = new VoteDialog(mVote);
        if (!mVoteDialog.isAdded()) {
            mVoteDialog.update(mVote);
            mVoteDialog.show(getSupportFragmentManager(), "");
        }
    }

    private void initVoteCountDown(Vote vote) {
        // Cancelling first keeps only one timer writing to mVoteTime when a new vote notification
        // arrives.
        if (mVoteTimer != null) mVoteTimer.cancel();
        // The duration is leftSecond × 1000 with one tick each second. For example, 90 left
        // seconds gives 90,000 ms and about 90 ticks.
        mVoteTimer = new CountDownTimer(vote.getLeftSecond() * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // Writing the remaining seconds back into mVote lets a vote dialog opened later
                // show the current time left.
                if (mVote != null)
                    mVote.setLeftSecond((int) (l / 1000));
                mVoteTime.setText(ArmsUtils.timeToString(l));
            }

            @Override
            public void onFinish() {
                mVoteTime.setText(ArmsUtils.getString(context, R.string.String_Ended));
            }
        }.start();
    }

    private void initStreamerDailyTaskUtils() {
    }

}
