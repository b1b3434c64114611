/*
 * Runs the broadcaster's overlay on top of a camera live stream. It loads room data through the
 * presenter, listens to the room socket, and drives the chat list, gift and chat animations, the
 * vote and giveaway countdowns, and the link/PK state with another anchor. initView attaches the
 * presenter, registers for EventBus, builds the lists, then initData sends the first requests,
 * starts the timer, installs the socket listener and joins the room. Results come back through the
 * LiveContract.View callbacks. The flags isLinking, isPking and isHome and the
 * pkUserMine/pkUserOther/inviteOne users are shared by socket cases, dialogs, EventBus subscribers
 * and timers, and initExit reads them to pick which end dialog to show. onDestroyView undoes the
 * setup: it stops polling, leaves the room, clears the listener and cancels the timers.
 */
package vn.cyveren.live.live.ui.fragment;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.dialog.LiveChatDialog;
import vn.cyveren.live.dialog.MessageDialog;
import vn.cyveren.live.dialog.VoteDialog;
import vn.cyveren.live.eventbus.GiveawayChangeBus;
import vn.cyveren.live.eventbus.LiveBus;
import vn.cyveren.live.eventbus.PkEventBus;
import vn.cyveren.live.eventbus.PkInviteEventBus;
import vn.cyveren.live.eventbus.PkSettingEventBus;
import vn.cyveren.live.gift.bean.ChatReceiveGiftBean;
import vn.cyveren.live.gift.widget.ChatAnimViewHolder;
import vn.cyveren.live.gift.widget.GiftAnimViewHolder;
import vn.cyveren.live.interfaces.ChatClickLinstener;
import vn.cyveren.live.interfaces.OnLiveSettingListener;
import vn.cyveren.live.live.dialog.LiveInvitePKDialog;
import vn.cyveren.live.live.dialog.LiveLeaderboardDialog;
import vn.cyveren.live.live.dialog.LiveMoreDialog;
import vn.cyveren.live.live.dialog.LiveSetPKConfigDialog;
import vn.cyveren.live.live.dialog.LiveViewPKConfigDialog;
import vn.cyveren.live.live.dialog.PKDialog;
import vn.cyveren.live.live.dialog.PKWinnerDialog;
import vn.cyveren.live.live.dialog.PKingScoreViewDialog;
import vn.cyveren.live.live.giveaway.GiveawayMobileDialogSZX;
import vn.cyveren.live.live.giveaway.GiveawayRunningDialogSZX;
import vn.cyveren.live.live.ui.activity.LiveResultActivity;
import vn.cyveren.live.live.ui.adapter.LiveChatVerticalAdapter;
import vn.cyveren.live.live.ui.adapter.LiveGameContributeAdapterYGJ;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.Contribution;
import vn.cyveren.live.model.entity.EndLive;
import vn.cyveren.live.model.entity.Giveaway;
import vn.cyveren.live.model.entity.GuardianCount;
import vn.cyveren.live.model.entity.LiveData;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.model.entity.PkConfig;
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
import vn.cyveren.live.utils.PkInfoUtils;
import vn.cyveren.live.utils.PkUtils;
import vn.cyveren.live.utils.StreamerUtils;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

/**
 * Implements the presenter's view callbacks, receives taps on chat rows through
 * ChatClickLinstener, and watches touches on the chat list through OnTouchListener.
 */
public class LivePushCameraFragment extends BaseMvpFragment<LivePresenter> implements LiveContract.View, ChatClickLinstener, View.OnTouchListener {
    /**
     * Filled in initData from UserInfoUtils; its anchor id keys every presenter and socket call,
     * and its live id is replaced when a live-beginning notification carries one.
     */
    public LiveInfo mLiveInfo;
    @BindView(R.id.rv_chat_list)
    RecyclerView mChatList;
    @BindView(R.id.tv_giveaway_time)
    TextView mGiveawayTime;
    @BindView(R.id.rl_giveaway)
    RelativeLayout mRelayoutGiveaway;
    @BindView(R.id.rl_vote)
    RelativeLayout mRelayoutVote;
    @BindView(R.id.tv_vote_time)
    TextView mVoteTime;
    /**
     * Container that ChatAnimViewHolder draws floating chat messages into.
     */
    @BindView(R.id.fl_content)
    FrameLayout mChatAnimator;
    /**
     * Parent view for the gift animations and the PK overlay; hideLayout and showLayout toggle its
     * visibility.
     */
    @BindView(R.id.root)
    RelativeLayout mRlRoot;
    @BindView(R.id.rv_contribution)
    RecyclerView rvContribution;
    @BindView(R.id.iv_pause)
    ImageView ivPause;
    @BindView(R.id.tv_guardian)
    TextView mGuardianCount;
    @BindView(R.id.ll_guardian)
    LinearLayout mGuardian;
    /**
     * Its displayed text is overwritten on every tick by the listener set in initLiveTime.
     */
    @BindView(R.id.ct_time)
    Chronometer mLiveTime;
    @BindView(R.id.tv_live_people)
    TextView mWatchCount;
    @BindView(R.id.tv_live_diamond)
    TextView mLiveIncome;


    /**
     * True when this anchor is the home side of a link; set from invite and random-match
     * notifications and from onPKinvite, and passed to the overlay in getAnchorSimpleInfo.
     */
    boolean isHome = false;
    /**
     * What codes for mHandler; LIVE_DATA drives the periodic data refresh and JOIN_ROOM the socket
     * room join.
     */
    private final int LIVE_DATA = 101;
    private final int JOIN_ROOM = 102;
    private final int LIVE_2H = 103;
    private final int LIVE_30 = 104;
    /**
     * Gates the leaderboard and chat-send buttons; it is set true again whenever a live-beginning
     * notification brings a live id.
     */
    private boolean hasLiveId = true;
    /**
     * The link partner handed to PKDialog as the inviter; cleared on refusal, invite timeout, link
     * end and overlay removal.
     */
    UserInfoModel inviteOne;
    boolean isVoting = false;
    /**
     * Decides whether tapping the giveaway banner opens the running dialog or the ended dialog,
     * and is mirrored into LiveMoreDialog.
     */
    boolean isGiveaway = false;
    private StreamerUtils streamerUtils;
    /**
     * Stays false until the first selectGiveawayRunning result, so the running dialog opens on its
     * own only for later results.
     */
    boolean isGiveawayInit = false;
    /**
     * Together with isPking, decides in initExit whether closing ends the PK, the link, or the
     * whole broadcast.
     */
    private boolean isLinking = false;
    private boolean isPking = false;
    /**
     * Set through PkSettingEventBus and cleared when a random match links or a link ends;
     * initPkDialog turns it into the match type.
     */
    private boolean isRandomMatch = false;
    boolean isPause = false;
    /**
     * One-based page of the contribution ranking that is requested next.
     */
    private int contributePage = 1;

    /**
     * Bound to the looper of the thread that creates the fragment, so queued work runs there.
     * LIVE_DATA forms a polling loop: each getLiveData response, or an error with code 1, queues
     * another LIVE_DATA 30 s later.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case LIVE_DATA:
                    // Live data is skipped while the activity is finishing, but the contribution
                    // ranking below is still refreshed.
                    if (getActivity().isFinishing()) {
                    } else {
                        mPresenter.getLiveData(mLiveInfo.getAnchorid());
                    }
                    // Resetting to page 1 makes getContributeRank replace the list instead of
                    // appending to it.
                    contributePage = 1;
                    mPresenter.getContributeRank(mLiveInfo.getAnchorid(), contributePage);
                    break;
                case JOIN_ROOM:
                    // Also reached from onSocketConnect, so the room is joined again after every
                    // socket (re)connect.
                    SocketSendUtils.joinRoom(mLiveInfo.getAnchorid(), null);
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.live_push_fragment;
    }


    private OnLivePauseClickListener onLivePauseClickListener;
    private OnLiveSettingListener onLiveStandListener;

    public void setOnLivePauseClickListener(OnLivePauseClickListener onLivePauseClickListener) {
        this.onLivePauseClickListener = onLivePauseClickListener;
    }

    public void setOnLiveStandListener(OnLiveSettingListener onLiveStandListener) {
        this.onLiveStandListener = onLiveStandListener;
    }


    /**
     * Page 1 replaces the adapter's data and later pages append. If the adapter then holds at
     * least page × 20 items, the page is taken as full and the next one is requested. Example:
     * page 1 returns 20 rows, 20 ≥ 20, so page 2 is requested. Page 2 returns 7 rows, 27 < 40, so
     * paging stops. A null or empty page leaves the data unchanged, and the count check stops
     * paging.
     */
    @Override
    public void getContributeRank(ArrayList<Contribution> rank) {
        if (null != rank && rank.size() > 0) {
            if (contributePage > 1) {
                contributeAdapter.addData(rank);
            } else {
                contributeAdapter.setList(rank);
            }
        }
        if (contributeAdapter.getItemCount() >= contributePage * 20) {
            contributePage++;
            mPresenter.getContributeRank(mLiveInfo.getAnchorid(), contributePage);
        }
    }

    /**
     * A non-null errorFlg must be an Integer, because it is unboxed by the cast. Code 1 re-queues
     * the 30 s live-data refresh so a failed request does not end polling, and code 3 closes the
     * activity. Other codes and a null flag are ignored.
     */
    @Override
    public void onError(Throwable t, Object errorFlg) {
        if (errorFlg != null) {
            int errCode = (int) errorFlg;
            switch (errCode) {
                case 1:
                    if (null != mHandler) {
                        Message message = new Message();
                        message.what = LIVE_DATA;
                        mHandler.sendMessageDelayed(message, (long) 30 * 1000);
                    }
                    break;
                case 3:
                    getActivity().finish();
                    break;
            }
        }
    }


    /**
     * The presenter is attached before initData sends requests. initChatList runs before initData
     * so the list and adapter exist before the socket listener can call addChat.
     */
    @Override
    protected void initView(View contentView) {
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);
        EventBus.getDefault().register(this);
        initChatList();
        initData();
    }

    /**
     * Routed through mHandler so the join runs on the handler's thread even when triggered from
     * the socket callback.
     */
    private void initJoinRoom() {
        mHandler.sendEmptyMessage(JOIN_ROOM);
    }


    /**
     * mLiveInfo is read first because every later call needs its anchor id. The ranking request
     * uses the current contributePage, which is 1 at start. streamerUtils is created only after
     * the socket listener is installed and the join is queued.
     */
    private void initData() {
        mLiveInfo = UserInfoUtils.getInstance().getLiveInfo();
        mPresenter.getGuardianCount(mLiveInfo.getAnchorid());
        mPresenter.getLiveLatestVote(mLiveInfo.getAnchorid());
        mPresenter.getContributeRank(mLiveInfo.getAnchorid(), contributePage);
        initLiveTime();
        initSocket();
        initJoinRoom();
        streamerUtils = new StreamerUtils();
        mPresenter.selectGiveawayRunning(mLiveInfo.getAnchorid());
    }


    /**
     * A null result returns without re-queuing, so polling pauses until a live-beginning
     * notification or an error with code 1 starts it again.
     */
    @Override
    public void getLiveData(LiveData liveData) {
        if (liveData == null) {
            return;
        }
        mLiveData = liveData;
        mLiveIncome.setText(String.valueOf(mLiveData.getProfit()));
        if (null != mHandler) {
            Message message = new Message();
            message.what = LIVE_DATA;
            mHandler.sendMessageDelayed(message, (long) 30 * 1000);
        }
    }

    /**
     * The base is wall-clock time rather than the chronometer's own clock, so the listener
     * computes elapsed time itself. It formats that time as a UTC date so the milliseconds read as
     * hours, minutes and seconds. Example: 3,725,000 ms shows as 01:02:05. The listener is
     * installed before start so the first tick already uses this format.
     */
    private void initLiveTime() {
        mLiveTime.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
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
    public void getGuardianCount(GuardianCount guardianCount) {
        if (guardianCount != null) {
            mGuardianCount.setText(guardianCount.getCount());
        }
    }

    /**
     * Replaces any listener already set on the shared SocketClient; onDestroyView sets it back to
     * null.
     */
    private void initSocket() {
        SocketClient.getInstance().setMessageListener(new SocketMessageListener() {
            @Override
            public void onSocketConnect() {
                initJoinRoom();
            }

            @Override
            public void onSystemMessage(MessageBean bean) {

            }


            // Only gift broadcasts that isStreamAnchor matches to this room's anchor are animated
            // and added to the chat; other broadcasts are dropped.
            @Override
            public void onBroadcastStreamer(MessageBean bean) {
                if (bean.getStreamer().getGift() != null && isStreamAnchor(bean, mLiveInfo)) {
                    showGift(bean.getStreamer().getGift());
                    addChat(bean);
                }
            }



            @Override
            public void onVideoRoomMessage(MessageBean message) {

            }

            // Every room message goes into the chat list; those with chat type 1 also get the
            // floating chat animation.
            @Override
            public void onRoomMessage(MessageBean bean) {
                addChat(bean);
                if (bean.getChat().getChatType() == 1) {
                    showChat(bean);
                }
            }

            // Dispatches on the notification type string; types not listed fall through with no
            // effect.
            @Override
            public void onRoomNotification(MessageBean bean) {
                switch (bean.getNotify().getType()) {
                    case "RoomNotifyTypeMemberCountChanged":
                        mWatchCount.setText(String.valueOf(bean.getNotify().getMemberCount()));
                        break;
                    // Shows the vote banner and starts its countdown only when the notification
                    // carries a vote; isVoting is set either way.
                    case "RoomNotifyTypeVoteBeginning":
                        isVoting = true;
                        if (bean.getNotify().getVote() != null) {
                            mVote = bean.getNotify().getVote();
                            mRelayoutVote.setVisibility(View.VISIBLE);
                            initVoteCountDown(mVote);
                        }
                        break;
                    case "RoomNotifyTypeNotice":
                        addChat(bean);
                        break;

                    case "RoomNotifyTypeNormalDisplay":
                        addChat(bean);
                        break;
                    // Gifts whose sender id equals the current user's uid are not animated here,
                    // but they are still listed in the chat.
                    case "RoomNotifyTypeGift":
                        if (isMyself(bean)) {

                        } else {
                            showGift(bean.getNotify().getGift());
                        }
                        addChat(bean);
                        break;
                    // Besides taking the new live id, it requests live data at once, which
                    // restarts the 30 s polling loop.
                    case "RoomNotifyTypeLiveBeginning":
                        if (bean.getLiveId()!=null){
                            mLiveInfo.setLiveid(bean.getLiveId());
                            hasLiveId = true;
                        }

                        mPresenter.getLiveData(mLiveInfo.getAnchorid());
                        break;
                    // Restarts the countdown from the final vote's remaining seconds and opens the
                    // vote dialog so the result is shown.
                    case "RoomNotifyTypeVoteEndding":
                        isVoting = false;
                        if (bean.getNotify().getVote() != null) {
                            mVote = bean.getNotify().getVote();
                            initVoteCountDown(mVote);
                            initVoteDialog();
                        }

                        break;
                    // Only refreshes a vote dialog that is currently added; otherwise the new vote
                    // is just stored for the next open.
                    case "RoomNotifyTypeVoteChanging":
                        isVoting = true;
                        if (bean.getNotify().getVote() != null) {
                            mVote = bean.getNotify().getVote();
                            changeVoteDialogData();
                        }

                        break;
                    // Shows the banner and starts the countdown, then tells an existing
                    // LiveMoreDialog that a giveaway is running.
                    case "RoomNotifyTypeGiveawayCreate":
                        isGiveaway = true;
                        if (bean.getNotify().getGiveaway() != null) {
                            mGiveaway = bean.getNotify().getGiveaway();
                            mRelayoutGiveaway.setVisibility(View.VISIBLE);
                            initGiveawayCountDown(mGiveaway);
                        }
                        if (liveMoreDialog != null) {
                            liveMoreDialog.setGiveaway(isGiveaway);
                        }
                        break;
                    // Posts the updated giveaway on EventBus so subscribers such as open giveaway
                    // dialogs can refresh; the countdown is not restarted.
                    case "RoomNotifyTypeGiveawayChanged":
                        if (bean.getNotify().getGiveaway() != null) {
                            mGiveaway = bean.getNotify().getGiveaway();
                            EventBus.getDefault().post(new GiveawayChangeBus(mGiveaway));
                        }
                        break;
                    // A deleted giveaway hides the banner; an ended one below keeps it and shows
                    // the ended text. Both show the ended dialog.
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
                    // The ended text is written only when a timer was still running; if the timer
                    // had already finished, its own onFinish wrote it.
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
                    // The partner accepted a PK round on the existing link: both flags are set.
                    case "RoomNotifyTypeInvitePkStartAccepted":
                        isPking = true;
                        isLinking = true;
                        break;
                    // The other side accepted this anchor's link invite. The code builds the
                    // overlay if missing and requests the partner's profile to fill the follow
                    // state. It relies on pkUserOther having been set by onPKinvite. It also stops
                    // the 20 s invite timeout, closes PKDialog and draws both users into the
                    // overlay.
                    case "RoomNotifyTypeInvitePkLinkAccepted":
                        isPking = false;
                        isLinking = true;
                        addPkInfoUtils();
                        mPresenter.getAnchorSimpleInfo(pkUserOther.getId());
                        EventBus.getDefault().post(new PkEventBus(10211, bean));
                        if (mInviteTimer != null) {
                            mInviteTimer.cancel();
                        }
                        if (pkDialog != null && pkDialog.isAdded()) {
                            pkDialog.dismiss();
                        }
                        if (pkInfoUtils != null) {
                            pkInfoUtils.setFrame(pkUserMine, pkUserOther);
                        }
                        break;
                    // Incoming PK round invitation with a configuration; the accept or refuse
                    // choice is made in the dialog.
                    case "RoomNotifyTypeInvitePkStart":
                        initInveteStarDialog(bean);
                        break;
                    // The invite was refused: link state is cleared and an existing PKDialog is
                    // told the invitation is over.
                    case "RoomNotifyTypeInvitePkLinkRefused":
                        isHome = false;
                        pkUserMine = null;
                        pkUserOther = null;
                        inviteOne = null;
                        isLinking = false;
                        if (pkDialog != null) {
                            pkDialog.inviteOutTime();
                        }
                        break;
                    // The PK round was refused but the link stays up.
                    case "RoomNotifyTypeInvitePkStartRefused":
                        isPking = false;
                        isLinking = true;
                        break;
                    // Incoming link invitation: it records this anchor as pkUserMine and the
                    // inviter as pkUserOther, takes the home/away side from the payload, and asks
                    // the user to accept or refuse.
                    case "RoomNotifyTypeInvitePkLink":
                        pkUserMine = SocketSendUtils.initSender();
                        pkUserOther = PkUtils.getInviteAwayUserInfo(bean);
                        inviteOne = pkUserOther;
                        if (PkUtils.isInviteHomeTeam(bean)) {
                            isHome = true;
                        } else {
                            isHome = false;
                        }
                        initInveteDialog(bean);
                        break;
                    // The PK info is converted with this anchor's id before it reaches the
                    // overlay, so home and away are seen from this side.
                    case "RoomNotifyTypePkStart":
                        isPking = true;
                        if (pkInfoUtils != null) {
                            pkInfoUtils.pkStart(ArmsUtils.changPkInfo(bean.getNotify().getPkInfo(), mLiveInfo.getAnchorid()));
                        }
                        break;
                    case "RoomNotifyTypePkScoreChange":
                        if (pkInfoUtils != null) {
                            pkInfoUtils.setRoundScoreChange(ArmsUtils.changPkInfo(bean.getNotify().getPkInfo(), mLiveInfo.getAnchorid()));
                        }
                        break;
                    // Only the round ends here: isLinking is untouched, the in-PK parts of the
                    // overlay are hidden and the winner dialog opens.
                    case "RoomNotifyTypePkEnd":
                        isPking = false;
                        hidePkingInfoUtils();
                        initWinDialog(bean);
                        break;
                    // Full teardown of the link: flags are cleared, the overlay is removed along
                    // with the stored users, and subscribers are notified with PkEventBus.
                    case "RoomNotifyTypePkLinkEnd":
                        isRandomMatch = false;
                        isPking = false;
                        isLinking = false;
                        inviteOne = null;
                        removePkInfoUtils();
                        EventBus.getDefault().post(new PkEventBus(1024, null));
                        break;
                    // Clears the PK and link flags and the inviter, then shows the result dialog.
                    case "RoomNotifyTypePkEscapeEnd":
                        isPking = false;
                        isLinking = false;
                        inviteOne = null;
                        initWinDialog(bean);
                        break;
                    // Same setup as an accepted invite, but the opponent and side come from the
                    // random-match payload and there is no invite timer to cancel.
                    case "RoomNotifyTypeRandomPkLinked":
                        isRandomMatch = false;
                        isPking = false;
                        isLinking = true;
                        pkUserMine = SocketSendUtils.initSender();
                        pkUserOther = PkUtils.getRandomPkOtherUserInfo(bean);
                        if (PkUtils.isRandomHomeTeam(bean)) {
                            isHome = true;
                        } else {
                            isHome = false;
                        }
                        addPkInfoUtils();
                        mPresenter.getAnchorSimpleInfo(pkUserOther.getId());
                        EventBus.getDefault().post(new PkEventBus(10212, bean));
                        if (pkDialog != null && pkDialog.isAdded()) {
                            pkDialog.dismiss();
                        }
                        if (pkInfoUtils != null) {
                            pkInfoUtils.setFrame(pkUserMine, pkUserOther);
                        }
                        break;
                    case "RoomNotifyTypeUserBeKickedOut":
                        addChat(bean);
                        break;
                    case "RoomNotifyTypeUserBeBanned":
                        addChat(bean);
                        break;
                    // The viewer count comes from the notification, the viewer is passed to the
                    // VIP list handling, and the entry is listed in the chat.
                    case "RoomNotifyTypeViewerEnter":
                        mWatchCount.setText(String.valueOf(bean.getNotify().getMemberCount()));
                        streamerUtils.addToViplist(bean, getActivity());
                        addChat(bean);
                        break;
                    case "RoomNotifyTypeUserBeBlocked":
                        addChat(bean);
                        break;
                    case "RoomNotifyTypeSetManager":
                        addChat(bean);
                        break;
                    case "RoomNotifyTypeCancelManager":
                        addChat(bean);
                        break;
                }
            }


        });
    }

    /**
     * Copies the partner's follow flag onto pkUserOther and redraws the overlay's away user with
     * the current isHome; pkUserOther must still be set when the response arrives.
     */
    @Override
    public void getAnchorSimpleInfo(UserInfoModel info) {
        if (info != null) {
            pkUserOther.setIsAttented(info.getIsAttented());
            if (pkInfoUtils != null) {
                pkInfoUtils.setAwayUser(pkUserOther, isHome, 1);
            }
        }

    }

    private LiveChatVerticalAdapter mChatAdapter;
    private ArrayList<MessageBean> mMessageList;


    /**
     * stackFromEnd keeps the newest message at the bottom. The decoration is added only when none
     * exists, so recreating the view does not stack spacing. The contribution list uses a
     * horizontal layout from LayoutUtils.
     */
    private void initChatList() {
        mMessageList = new ArrayList<>();
        mChatAdapter = new LiveChatVerticalAdapter(mMessageList);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setStackFromEnd(true);
        mLinearLayoutManager.scrollToPositionWithOffset(mChatAdapter.getItemCount() - 1, Integer.MIN_VALUE);
        if (mChatList.getItemDecorationCount() == 0) {
            mChatList.addItemDecoration(new SpacingItemDecoration(getContext(), 3, 3, 0, 0));
        }
        mChatList.setLayoutManager(mLinearLayoutManager);
        mChatList.setAdapter(mChatAdapter);
        mChatList.setOnTouchListener(this);
        mChatAdapter.setChatClickLinstener(this);
        contributeAdapter = new LiveGameContributeAdapterYGJ(R.layout.item_contribute_ygj);
        rvContribution.setLayoutManager(LayoutUtils.getLinHor(getContext()));
        rvContribution.setAdapter(contributeAdapter);
    }


    /**
     * Appends to the list that backs the adapter, notifies a single insert at the end and scrolls
     * to it, so the newest message stays in view.
     */
    public void addChat(MessageBean messageBean) {
        mMessageList.add(messageBean);
        mChatAdapter.notifyItemRangeInserted(mMessageList.size() - 1, 1);
        mChatList.scrollToPosition(mMessageList.size() - 1);
    }

    /**
     * Polling is stopped before the presenter is detached. The room is left with the current
     * anchor and live ids, and the socket listener is cleared so later messages do not reach views
     * that are being destroyed. Timers, the vote dialog and the gift animations are released, and
     * LiveBus(1) is posted to other subscribers after this fragment unregisters.
     */
    @Override
    public void onDestroyView() {
        if (mHandler != null) {
            mHandler.removeMessages(LIVE_DATA);
        }
        mPresenter.attachView(null);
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
        if (mGiveawayTimer != null) {
            mGiveawayTimer.cancel();
            mGiveawayTimer = null;
        }
        if (mInviteTimer != null) {
            mInviteTimer.cancel();
            mInviteTimer = null;
        }
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(new LiveBus(1));
        super.onDestroyView();
    }

    @Override
    protected void lazyLoad() {

    }

    LiveInvitePKDialog liveInvitePKDialog;


    /**
     * Debounced by ArmsUtils.canClick. The switch matches R.id constants, so a bound view without
     * a matching case does nothing.
     */
    @OnClick({2131362725, 2131362827, 2131363040, 2131362837, 2131362879, 2131363084, 2131363049, 2131363626,
            2131363491, 2131363482, 2131363527})
    public void onClick(View v) {
        if (!ArmsUtils.canClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_close:
                initExit();
                break;
            case R.id.rl_vote:
                initVoteDialog();
                break;
            case R.id.rl_giveaway:
                if (isGiveaway) {
                    initGiveawayDialog(mLiveInfo.getAnchorid());
                } else {
                    initGiveawayEndDialog(mLiveInfo.getAnchorid());
                }
                break;
            // Dismisses any open instance and builds a new one so it carries the current giveaway
            // flag. The reference is kept so giveaway notifications can update it later.
            case R.id.iv_more:

                if (liveMoreDialog != null && liveMoreDialog.isAdded()) {
                    liveMoreDialog.dismiss();
                }
                liveMoreDialog = new LiveMoreDialog(mLiveInfo, 1);
                liveMoreDialog.setGiveaway(isGiveaway);
                liveMoreDialog.show(getChildFragmentManager(), "");
                liveMoreDialog.setOnPkClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initPkDialog();
                    }
                });
                break;
            case R.id.ll_leaderboard:
                // Leaderboard and chat sending need a live id; when hasLiveId is false the tap is
                // ignored.
                if (!hasLiveId){
                    return;
                }
                new LiveLeaderboardDialog(mLiveInfo).show(getChildFragmentManager(), "");
                break;
            case R.id.ll_send:
                if (!hasLiveId){
                    return;
                }
                initChatDialog();
                break;
            // When the live info has no anchor, the current user's profile is used before the
            // share is built; the streamer task is reported with code "8".
            case R.id.iv_share:
                if (mLiveInfo.getAnchor()==null){
                    mLiveInfo.setAnchor(UserInfoUtils.getInstance().getUserInfoModel());
                }
                mPresenter.finishStreamerTask("8");
                ArmsUtils.shareLive(getContext(), mLiveInfo);
                break;
            case R.id.rl_beauty:
                if (onLiveStandListener != null) {
                    onLiveStandListener.onBeauty();
                }
                break;
            case R.id.rl_change:
                if (onLiveStandListener != null) {
                    onLiveStandListener.onChangeCamera();
                }
                break;
            // Toggles isPause and reports the new value to the listener, if one is set.
            case R.id.iv_pause:
                if (isPause) {
                    isPause = false;
                } else {
                    isPause = true;
                }
                if (onLivePauseClickListener != null) {
                    onLivePauseClickListener.OnLivePause(isPause);
                }
                break;
        }
    }

    /**
     * Implemented by the host so the pause button can pause or resume the stream.
     */
    public interface OnLivePauseClickListener {
        void OnLivePause(boolean isPause);
    }


    /**************************************************************直播礼物******************************************************************/
    private GiftAnimViewHolder mGiftAnimViewHolder;

    /**
     * Creates the gift animation holder on first use, attached to mRlRoot, and skips the animation
     * while the activity is finishing.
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

    private ChatAnimViewHolder mChatAnimViewHolder;

    /**
     * Creates the floating chat holder on first use, inside mChatAnimator.
     */
    public void showChat(MessageBean bean) {
        if (mChatAnimViewHolder == null) {
            mChatAnimViewHolder = new ChatAnimViewHolder(getContext(), mChatAnimator);
            mChatAnimViewHolder.addToParent2();
        }
        mChatAnimViewHolder.showNormalGift(bean);
    }

    /****************************************************************聊天弹窗**********************************************************************/
    LiveChatDialog chatDialog;
    /**
     * Prevents a second chat dialog while one is open; the dialog's onDismiss resets it.
     */
    boolean chatDialogShow;
    /**
     * Set on ACTION_DOWN and cleared on ACTION_UP over the chat list.
     */
    boolean chatOnTouch;

    /**
     * Picks the tapped user from the sender of a room message, converted by ArmsUtils, or from the
     * user in a notification. Any other action leaves an empty model, whose null id makes the
     * check below return. The non-short-circuit | still evaluates both sides. The click debounce
     * comes after validation, so invalid taps do not use it up.
     */
    @Override
    public void onChatClick(MessageBean messageBean) {
        UserInfoModel userInfo = new UserInfoModel();
        switch (messageBean.getAction()) {
            case "SocketActionRoomMessage":
                if (messageBean.getChat() == null) {
                    return;
                }
                if (messageBean.getChat().getSender() == null) {
                    return;
                }
                userInfo = ArmsUtils.changSocketSender(messageBean.getChat().getSender());
                break;
            case "SocketActionRoomNotification":
                if (messageBean.getNotify() == null) {
                    return;
                }
                if (messageBean.getNotify().getFromUser() == null) {
                    return;
                }
                userInfo = messageBean.getNotify().getFromUser();
                break;
        }
        if (userInfo.getId() == null | userInfo.getNickName() == null) {
            return;
        }
        if (!ArmsUtils.canClick()) {
            return;
        }
        ArmsUtils.initUserInfoDialog(userInfo, 1, UserInfoUtils.getInstance().getUid(), getChildFragmentManager(), null);
    }

    /**
     * Back goes through the same path as the close button.
     */
    public void onBackPressed() {
        initExit();
    }

    private MessageDialog messageDialog;


    /**
     * Confirming shows the loading state and asks the presenter to end the broadcast; the result
     * arrives in endLive.
     */
    private void initFinishDialog() {
        messageDialog = new MessageDialog(ArmsUtils.getString(getContext(), R.string.String_End_Live));
        messageDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                mPresenter.endLive();
                messageDialog.dismiss();
            }
        });
        if (!messageDialog.isAdded()) {
            messageDialog.show(getChildFragmentManager(), "");
        }
    }

    /**
     * Confirming asks the presenter to stop the current PK round.
     */
    private void initFinishPkDialog() {
        messageDialog = new MessageDialog(ArmsUtils.getString(getContext(), R.string.String_End_PK));
        messageDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                mPresenter.stopPk();
                messageDialog.dismiss();
            }
        });
        if (!messageDialog.isAdded()) {
            messageDialog.show(getChildFragmentManager(), "");
        }
    }


    /**
     * The end-link message is sent with both users before the fields are set to null, because
     * those users identify the link; the overlay is also removed.
     */
    private void initFinishLinkDialog() {
        messageDialog = new MessageDialog(ArmsUtils.getString(getContext(), R.string.String_End_Link));
        messageDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SocketSendUtils.endLink(pkUserMine, pkUserOther);
                removePkInfoUtils();
                messageDialog.dismiss();
                isHome = false;
                pkUserMine = null;
                pkUserOther = null;
                inviteOne = null;
                isLinking = false;
                messageDialog.dismiss();
            }
        });
        if (!messageDialog.isAdded()) {
            messageDialog.show(getChildFragmentManager(), "");
        }
    }

    /**
     * Linked and in PK shows the end-PK dialog. Linked without PK shows the end-link dialog.
     * Neither shows the end-live dialog. In PK without a link matches no branch, so nothing opens.
     */
    private void initExit() {
        boolean isLink = isLinking;
        boolean isPkingTemp = isPking;
        if (isLink & isPkingTemp) {
            initFinishPkDialog();
        } else if (!isPkingTemp & isLink) {
            initFinishLinkDialog();
        } else if (!isLink & !isPkingTemp) {
            initFinishDialog();
        }

    }


    /**
     * Whitespace-only text is ignored. sendRoomMessage returns the message it sent, and that
     * message is added to the local list, so the anchor sees it at once.
     */
    private void initChatDialog() {
        if (!chatDialogShow) {
            chatDialogShow = true;
            chatDialog = new LiveChatDialog();
            chatDialog.setOnComentSendListener(new LiveChatDialog.OnComentSendListener() {
                @Override
                public void onSendSucess(String comment, int answerId) {
                    if (comment.trim().length() == 0) {
                        return;
                    }
                    CensusUtils.onLiveRecommend();
                    addChat(SocketSendUtils.sendRoomMessage(mLiveInfo.getAnchorid(), comment, mLiveInfo.getLiveid(), 0, 0, null));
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
     * Opens the result screen only when end-live data came back; the activity finishes either way.
     */
    @Override
    public void endLive(EndLive endLive) {
        if (endLive != null) {
            Intent intent = new Intent(getContext(), LiveResultActivity.class);
            intent.putExtra("LIVE_INFO", endLive);
            AppManager.getAppManager().startActivity(intent);
        }
        getActivity().finish();
    }


    /**
     * Returns false so the RecyclerView still receives the event and keeps scrolling.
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
     * The banner is shown for any latest vote, but the countdown starts only when the vote still
     * has seconds left.
     */
    @Override
    public void getLiveLatestVote(Vote vote) {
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
        if (mVoteDialog != null && mVoteDialog.isAdded()) {
            mVoteDialog.update(mVote);
        }
    }

    /**
     * Replaces an open vote dialog with a fresh one built from the current mVote; does nothing
     * before any vote is known.
     */
    private void initVoteDialog() {
        if (mVote == null) {
            return;
        }
        if (mVoteDialog != null && mVoteDialog.isAdded()) {
            mVoteDialog.dismiss();
        }

        mVoteDialog = new VoteDialog(mVote);
        if (!mVoteDialog.isAdded()) {
            mVoteDialog.update(mVote);
            mVoteDialog.show(getChildFragmentManager(), "");
        }
    }

    private VoteDialog mVoteDialog;


    /**
     * The duration is the vote's remaining seconds times 1000, ticking each second. Example: 90 s
     * gives 90,000 ms. Each tick writes the whole remaining seconds back into mVote (61,500 ms →
     * 61) so a dialog opened later starts from the current time.
     */
    private void initVoteCountDown(Vote vote) {
        if (mVoteTimer != null) {
            mVoteTimer.cancel();
        }
        mVoteTimer = new CountDownTimer(vote.getLeftSecond() * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mVote != null) {
                    mVote.setLeftSecond((int) (millisUntilFinished / 1000));
                }
                mVoteTime.setText(ArmsUtils.timeToString(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                mVoteTime.setText(ArmsUtils.getString(getContext(), R.string.String_Ended));
            }
        };
        mVoteTimer.start();
    }

    /**
     * Closes any open running-giveaway dialog and shows a new one for this anchor.
     */
    private void initGiveawayDialog(String anchorId) {
        if (mGiveawayDialog != null && mGiveawayDialog.isAdded()) {
            mGiveawayDialog.dismiss();
        }
        mGiveawayDialog = new GiveawayRunningDialogSZX(anchorId);
        if (!mGiveawayDialog.isAdded()) {
            mGiveawayDialog.show(getChildFragmentManager(), "");
        }
    }

    private GiveawayRunningDialogSZX mGiveawayDialog;


    /**
     * Closes any open ended-giveaway dialog and shows a new one, built with the flag false.
     */
    private void initGiveawayEndDialog(String anchorId) {
        if (mGiveawayEndDialog != null && mGiveawayEndDialog.isAdded()) {
            mGiveawayEndDialog.dismiss();
        }
        mGiveawayEndDialog = new GiveawayMobileDialogSZX(anchorId, false);
        if (!mGiveawayEndDialog.isAdded()) {
            mGiveawayEndDialog.show(getChildFragmentManager(), "");
        }
    }

    private GiveawayMobileDialogSZX mGiveawayEndDialog;

    /**
     * The countdown uses the giveaway's remaining time directly in milliseconds. A value of zero
     * or less makes CountDownTimer call onFinish at start, which shows the ended state. An open
     * running dialog is rebuilt so it reflects the new giveaway.
     */
    private void initGiveawayCountDown(Giveaway giveaway) {
        if (mGiveawayTimer != null) {
            mGiveawayTimer.cancel();
        }
        mRelayoutGiveaway.setVisibility(View.VISIBLE);
        mGiveawayTimer = new CountDownTimer(giveaway.getLeftMillis(), 1000) {
            @Override
            public void onTick(long l) {
                mGiveawayTime.setText(ArmsUtils.timeToString(l));
            }

            @Override
            public void onFinish() {
                isGiveaway = false;
                mGiveawayTime.setText(ArmsUtils.getString(getContext(), R.string.String_Ended));
                if (liveMoreDialog != null) {
                    liveMoreDialog.setGiveaway(isGiveaway);
                }
            }
        };
        mGiveawayTimer.start();
        if (mGiveawayDialog != null && mGiveawayDialog.isAdded()) {
            initGiveawayDialog(mLiveInfo.getAnchorid());
        }
    }

    private LiveGameContributeAdapterYGJ contributeAdapter;

    private CountDownTimer mVoteTimer;
    private CountDownTimer mInviteTimer;
    private CountDownTimer mGiveawayTimer;
    private Giveaway mGiveaway;
    private Vote mVote;
    private LiveData mLiveData;
    private LiveMoreDialog liveMoreDialog;

    /**
     * A remaining time of zero or more counts as running, so exactly 0 still sets isGiveaway. The
     * running dialog opens on its own only after the first result; the countdown is started on
     * every result.
     */
    @Override
    public void selectGiveawayRunning(Giveaway datas) {
        if (datas == null) {
            return;
        }
        if (datas.getLeftMillis() >= 0) {
            isGiveaway = true;
        } else {
            isGiveaway = false;
        }
        if (isGiveaway & isGiveawayInit) {
            initGiveawayDialog(mLiveInfo.getAnchorid());
        }
        initGiveawayCountDown(datas);
        isGiveawayInit = true;
        if (liveMoreDialog != null) {
            liveMoreDialog.setGiveaway(isGiveaway);
        }
    }

    /**
     * Stores 1 under "USER_SHARE" in Hawk storage.
     */
    @Override
    public void getShareAward(BaseResponse data) {
        Hawk.put("USER_SHARE",1);
    }


    /**
     * Compares the gift sender's id with the current user's uid; the notification must carry a
     * gift and a sender.
     */
    public boolean isMyself(MessageBean message) {
        if (message.getNotify().getGift().getSender().getId().equals(UserInfoUtils.getInstance().getUid())) {
            return true;
        }
        return false;
    }

    /**
     * Null-checked because the bound view may not exist yet or may already be gone when the host
     * calls this.
     */
    public void hideLayout() {
        if (mRlRoot != null) {
            mRlRoot.setVisibility(View.GONE);
        }

    }

    public void showLayout() {
        if (mRlRoot != null) {
            mRlRoot.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Kept so a link that connects can close it and a refused or timed-out invite can notify it.
     */
    PKDialog pkDialog;
    /**
     * This anchor and the link partner as used in link and PK socket calls; both are null when no
     * link or invite is pending.
     */
    UserInfoModel pkUserMine;
    UserInfoModel pkUserOther;


    /**
     * Type 1011 stores the value as the PK setting on the live info. Type 1012 switches random
     * matching off for 0 and on for 1. Other types and values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPKChange(PkSettingEventBus bus) {
        switch (bus.type) {
            case 1011:
                mLiveInfo.setPkSetting(bus.value);
                break;
            case 1012:
                switch (bus.value) {
                    case 0:
                        isRandomMatch = false;
                        break;
                    case 1:
                        isRandomMatch = true;
                        break;
                }
                break;
        }
    }

    /**
     * The single PK overlay; null means none is attached to mRlRoot.
     */
    private PkInfoUtils pkInfoUtils;



    /**
     * Returns early when an overlay exists, so repeated link notifications never add a second
     * view.
     */
    private void addPkInfoUtils() {
        if (pkInfoUtils != null) {
            return;
        }
        pkInfoUtils = new PkInfoUtils(getContext(), pkCLickListenr);
        mRlRoot.addView(pkInfoUtils.initView());
        Log.e("removePkInfoUtils2", mRlRoot.getChildCount() + "");
    }

    /**
     * Both follow buttons follow pkUserOther, mark it as followed and hide the follow button. Both
     * exit buttons go through initExit.
     */
    View.OnClickListener pkCLickListenr = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!ArmsUtils.canClick()) {
                return;
            }
            switch (v.getId()) {
                case R.id.iv_home_rank:
                    initPkRankDialog(0);
                    break;
                case R.id.iv_away_rank:
                    initPkRankDialog(1);
                    break;
                case R.id.iv_away_follow:
                    if (pkUserOther != null) {
                        mPresenter.attentAnchor(pkUserOther.getId(), 1, null);
                        pkUserOther.setIsAttented(1);
                        if (pkInfoUtils != null) {
                            pkInfoUtils.hideFollowButton();
                        }
                    }
                    break;
                case R.id.iv_home_follow:
                    if (pkUserOther != null) {
                        mPresenter.attentAnchor(pkUserOther.getId(), 1, null);
                        pkUserOther.setIsAttented(1);
                        if (pkInfoUtils != null) {
                            pkInfoUtils.hideFollowButton();
                        }
                    }
                    break;
                case R.id.iv_exit_away:
                    initExit();
                    break;
                case R.id.iv_exit_home:
                    initExit();
                    break;
                // Lets the anchor choose a PK configuration and sends it to the current link
                // partner as a PK invitation.
                case R.id.rl_pk_time:
                    LiveSetPKConfigDialog configDialog = new LiveSetPKConfigDialog();
                    configDialog.show(getChildFragmentManager(), "");
                    configDialog.setOnSetConfigClickListener(new LiveSetPKConfigDialog.OnSetConfigClickListener() {
                        @Override
                        public void OnConfigSet(PkConfig config) {
                            SocketSendUtils.sendInvitePkWithConfig(pkUserMine, pkUserOther, config);
                        }
                    });
                    break;
            }
        }
    };

    private void hidePkingInfoUtils() {
        if (pkInfoUtils != null) {
            pkInfoUtils.hideLayoutInPk();
        }
    }

    /**
     * Removes the overlay view, releases it, and clears the stored users and inviter so the next
     * link starts empty.
     */
    private void removePkInfoUtils() {
        if (pkInfoUtils != null) {
            mRlRoot.removeView(pkInfoUtils.getView());
            Log.e("removePkInfoUtils", mRlRoot.getChildCount() + "");
            pkInfoUtils.relase();
            pkInfoUtils = null;
            pkUserMine = null;
            pkUserOther = null;
            inviteOne = null;
        }
    }


    LiveViewPKConfigDialog liveViewPKConfigDialog;

    /**
     * Only one config dialog at a time. Accepting sets isPking right away, before any confirming
     * notification, and refusing clears it.
     */
    private void initInveteStarDialog(MessageBean bean) {
        if (liveViewPKConfigDialog != null && liveViewPKConfigDialog.isAdded()) {
            return;
        }
        liveViewPKConfigDialog = new LiveViewPKConfigDialog(bean);
        liveViewPKConfigDialog.show(getChildFragmentManager(), "");
        liveViewPKConfigDialog.setOnAcceptClickListener(new LiveViewPKConfigDialog.OnAcceptClickListener() {
            @Override
            public void OnAcceptClick(MessageBean bean) {
                SocketSendUtils.acceptInvitePkWithConfig(pkUserMine, pkUserOther);
                isPking = true;
            }
        });
        liveViewPKConfigDialog.setOnRefuClickListener(new LiveViewPKConfigDialog.OnAcceptClickListener() {
            @Override
            public void OnAcceptClick(MessageBean bean) {
                SocketSendUtils.refuseInvitePkWithConfig(pkUserMine, pkUserOther);
                isPking = false;
            }
        });
    }

    /**
     * Posted when this anchor invites another. It records both users, marks this side as home and
     * starts the 20 s wait for a reply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPKinvite(PkInviteEventBus bus) {
        pkUserMine = SocketSendUtils.initSender();
        pkUserOther = SocketSendUtils.initSender(bus.value);
        inviteOne = bus.value;
        isHome = true;
        initInviteCountDown();
    }


    /**
     * Runs 20 × 1000 = 20,000 ms. If no link-accepted notification cancels it first, onFinish
     * drops the pending invite and tells PKDialog that the invite timed out.
     */
    private void initInviteCountDown() {
        if (mInviteTimer != null) {
            mInviteTimer.cancel();
        }
        mInviteTimer = new CountDownTimer((long) 20 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {

                isHome = false;
                pkUserMine = null;
                pkUserOther = null;
                inviteOne = null;
                if (pkDialog != null) {
                    pkDialog.inviteOutTime();
                }
            }
        };
        mInviteTimer.start();
    }

    /**
     * Only one invite dialog at a time. Accepting sets isLinking and requests the partner's
     * profile for the overlay; refusing clears the pending users.
     */
    private void initInveteDialog(MessageBean bean) {
        if (liveInvitePKDialog != null && liveInvitePKDialog.isAdded()) {
            return;
        }
        liveInvitePKDialog = new LiveInvitePKDialog(bean);
        liveInvitePKDialog.show(getChildFragmentManager(), "");
        liveInvitePKDialog.setOnAcceptClickListener(new LiveInvitePKDialog.OnAcceptClickListener() {
            @Override
            public void OnAcceptClick(MessageBean bean) {
                SocketSendUtils.acceptInvite(pkUserMine, pkUserOther);
                isLinking = true;
                mPresenter.getAnchorSimpleInfo(pkUserOther.getId());
            }
        });
        liveInvitePKDialog.setOnRefuClickListener(new LiveInvitePKDialog.OnAcceptClickListener() {
            @Override
            public void OnAcceptClick(MessageBean bean) {
                SocketSendUtils.refuseInvite(pkUserMine, pkUserOther);
                pkUserMine = null;
                pkUserOther = null;
                isLinking = false;
                inviteOne = null;
            }
        });
    }

    PKWinnerDialog pkWinnerDialog;

    /**
     * Does nothing while a winner dialog is already showing.
     */
    private void initWinDialog(MessageBean bean) {
        if (pkWinnerDialog != null && pkWinnerDialog.isAdded()) {
            return;
        }
        pkWinnerDialog = new PKWinnerDialog(bean, mLiveInfo.getAnchorid());
        pkWinnerDialog.show(getChildFragmentManager(), "");
    }

    /**
     * Needs an overlay for its rank lists; the click cases pass 0 for the home side and 1 for the
     * away side.
     */
    private void initPkRankDialog(int type) {
        if (pkInfoUtils == null) {
            return;
        }
        PKingScoreViewDialog scoreDialog = new PKingScoreViewDialog(pkInfoUtils.getHomeRanklist(), pkInfoUtils.getAwayRanklist(), type);
        scoreDialog.show(getChildFragmentManager(), "");
    }

    /**
     * Passes the current PK setting, match type, inviter and link state, so it reflects the state
     * at the moment it opens.
     */
    private void initPkDialog() {
        if (pkDialog != null && pkDialog.isAdded()) {
            return;
        }
        pkDialog = new PKDialog(mLiveInfo.getAnchorid());
        pkDialog.setSettingType(mLiveInfo.getPkSetting());
        if (isRandomMatch) {
            pkDialog.setMatchType(1);
        } else {
            pkDialog.setMatchType(0);
        }
        pkDialog.setPkInviter(inviteOne);
        pkDialog.setPkStand(isLinking);
        pkDialog.show(getChildFragmentManager(), "");
    }
}
