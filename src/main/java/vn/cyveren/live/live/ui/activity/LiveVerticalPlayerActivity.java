/*
 * Runs the vertical live-room viewer: it loads the room's info through LivePresenter, gates entry
 * by room type (free, password, paid), then starts playback, joins the socket room and feeds the
 * chat fragment that overlays the video. Presenter callbacks and socket notifications both update
 * shared state on this activity (current LiveInfo, user type, vote, giveaway, PK users, chosen
 * definition) and push it into LiveChatVerticalFragment, which must exist before any callback
 * arrives. A Handler polls live data every 30 seconds and sends the join-room request, the player
 * is rebuilt through replay() on errors, lag, network or quality changes, and onDestroy undoes the
 * socket listener, timers and EventBus registration set up here.
 */
package vn.cyveren.live.live.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.dialog.BaseDialogFragment;
import vn.cyveren.live.dialog.MessageBlackDialog;
import vn.cyveren.live.dialog.VoteDialog;
import vn.cyveren.live.eventbus.GiveawayChangeBus;
import vn.cyveren.live.eventbus.NetWorkBus;
import vn.cyveren.live.eventbus.RatoBus;
import vn.cyveren.live.home.ui.adapter.PagerFragmentAdapter;
import vn.cyveren.live.interfaces.ChatClickLinstener;
import vn.cyveren.live.interfaces.OnFollowListener;
import vn.cyveren.live.interfaces.OnPassWordListener;
import vn.cyveren.live.interfaces.OnReportListener;
import vn.cyveren.live.live.giveaway.GiveawayMobileDialogSZX;
import vn.cyveren.live.live.ui.fragment.ChatVerticalNothingFragment;
import vn.cyveren.live.live.ui.fragment.LiveChatVerticalFragment;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.CheckManager;
import vn.cyveren.live.model.entity.DefinitionBean;
import vn.cyveren.live.model.entity.Giveaway;
import vn.cyveren.live.model.entity.HasPaid;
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
import vn.cyveren.live.utils.StreamerUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.video.weight.MyIjkPlayerFactory;
import vn.cyveren.live.widget.VideoLoadingView;

import xyz.doikki.videoplayer.player.VideoView;

public class LiveVerticalPlayerActivity extends BaseMvpActivity<LivePresenter> implements LiveContract.View, ChatClickLinstener {

    /**
     * Countdowns for the current vote and giveaway; each is cancelled before being replaced so
     * only one of each ticks into the chat fragment.
     */
    private CountDownTimer mVoteTimer, mGiveawayTimer;
    /**
     * Set in onPause and cleared in onResume; when the live ends while paused, the activity
     * finishes at once instead of showing the end dialog.
     */
    private boolean isPause = false;
    private CheckManager checkManager;
    private GiveawayMobileDialogSZX mGiveawayEndDialog;
    private Vote mVote;
    private UserInfoModel mAnchor;
    private LiveInfo mLiveInfo;
    private StreamerUtils streamerUtils;
    /**
     * Role passed to the user info dialog: 0 for a normal viewer, 2 for a room manager; clicks on
     * the anchor use 3 instead.
     */
    private int userType;
    /**
     * Playback options built from the room's play URLs; choseDef is the entry marked checked and
     * is the URL replay() restarts with.
     */
    ArrayList<DefinitionBean> definitionBeans;
    DefinitionBean choseDef;
    private VoteDialog mVoteDialog;
    boolean isVoting = false;
    boolean isGiveaway = false;
    private Giveaway mGiveaway;
    /**
     * Timestamps around the first live info request; their difference picks the starting quality
     * in initDefaultUrl.
     */
    private long mStarTime, mEndTime;
    private String anchorId, categorieId;
    /**
     * What codes for mHandler; LIVE_DATA drives the 30 second poll and JOIN_ROOM sends the socket
     * join.
     */
    private final int LIVE_DATA = 101;
    private final int JOIN_ROOM = 102;
    private final int WATCH_TIME = 103;
    /**
     * Count of buffering events, reset by lagCheck whenever ArmsUtils.canReplay() allows a check.
     */
    private int lagCount = 0;
    /**
     * The two sides of a PK link as sent to the chat fragment; null for both means no PK.
     */
    UserInfoModel pkUserMine, pkUserOther;
    @BindView(R.id.video_player)
    VideoView mVideoView;
    @BindView(R.id.vlv_loading)
    VideoLoadingView vLoading;
    @BindView(R.id.vp_live)
    ViewPager mLiveViewPager;
    private LiveChatVerticalFragment mChatFragment;
    private ChatVerticalNothingFragment nothingfragment;
    private ArrayList<Fragment> mFragments;
    @Override
    protected int getLayoutId() {
        return R.layout.live_verticale_activity;
    }


    /**
     * Order matters: the presenter is attached before any request, LiveInfo carries only the
     * anchor id from the intent until getLiveInfo replaces it, and the ViewPager is built here so
     * mChatFragment exists before presenter or socket callbacks use it.
     */
    @Override
    protected void initView() {
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);
        hideTitle(true);
        setActionBarTextColor4(false);
        anchorId = getIntent().getStringExtra("ANCHOR_ID");
        categorieId = getIntent().getStringExtra("CATEORIES_ID");
        mLiveInfo = new LiveInfo();
        mLiveInfo.setAnchorid(anchorId);
        streamerUtils = new StreamerUtils();
        initViewpager();
        EventBus.getDefault().register(this);
    }

    /**
     * mStarTime is taken here and mEndTime in getLiveInfo, so the gap covers the live info request
     * and sets the default quality; changeLive calls this again to load a new room.
     */
    @Override
    protected void initData() {
        mPresenter.getLiveInfo(mLiveInfo.getAnchorid());
        mStarTime = System.currentTimeMillis();
    }

    /**
     * Called only after entry is allowed; it fires the room's data, vote, anchor and manager
     * requests, attaches the socket listener, joins the room and starts the player, then restores
     * any PK already in progress.
     */
    private void initLive() {
        //initLiveDate
        mPresenter.getLiveData(mLiveInfo.getAnchorid());

        //initVote

        mPresenter.getLiveLatestVote(mLiveInfo.getAnchorid());

        //get anchor info
        mPresenter.getAnchorSimpleInfo(mLiveInfo.getAnchorid());
        // The manager check is skipped for guests, so their userType stays 0.
        if (UserInfoUtils.getInstance().hasToken())
            mPresenter.checkIsMgr(mLiveInfo.getAnchorid());

        mChatFragment.setLiveInfo(mLiveInfo);
        mChatFragment.setRightHide();
        //initSoket
        initSocket();

        initJoinRoom();

        initPlayer();

        // PK status 2 pairs the current user with the linked anchor; status 3 takes both sides
        // from the PK info and also starts the PK display; any other value leaves the normal
        // layout.
        switch (mLiveInfo.getPkStatus()) {
            case 2:
                pkUserMine = SocketSendUtils.initSender(UserInfoUtils.getInstance().getUserInfoModel());
                pkUserOther = SocketSendUtils.initSender(mLiveInfo.getLinker());
                layoutInPk();
                if(mChatFragment != null) {
                    mChatFragment.setPkUser(pkUserMine, pkUserOther);
                    mChatFragment.setHome(true);
                    mChatFragment.addPkInfoUtils();
                    mChatFragment.getOtherInfo();
                }
                break;
            case 3:
                pkUserMine = SocketSendUtils.initSender(mLiveInfo.getPkInfo().getHomeAnchor());
                pkUserOther = SocketSendUtils.initSender(mLiveInfo.getPkInfo().getAwayAnchor());
                layoutInPk();
                if(mChatFragment != null) {
                    mChatFragment.setPkUser(pkUserMine, pkUserOther);
                    mChatFragment.setHome(true);
                    mChatFragment.addPkInfoUtils();
                    mChatFragment.getOtherInfo();
                    mChatFragment.pkStar(mLiveInfo.getPkInfo());
                }
                break;
        }
    }

    /**
     * The anchor watching their own room skips the room-type gate; everyone else goes through
     * initRoom.
     */
    @Override
    public void getLiveInfo(LiveInfo liveInfo) {
        mEndTime = System.currentTimeMillis();
        mLiveInfo = liveInfo;
        if (mLiveInfo.getAnchor().getId().equals(UserInfoUtils.getInstance().getUid())) {
            initLive();
        } else {
            initRoom();
        }

    }

    /**
     * Room type 0 enters directly, 1 asks for a password, 2 needs a logged-in user and a paid
     * check; other values do nothing, so playback never starts.
     */
    private void initRoom() {
        switch (mLiveInfo.getRoomType()) {

            case 0:
                initLive();
                break;
            case 1:
                ArmsUtils.initPassWordDialog(this, getSupportFragmentManager(), new OnPassWordListener() {
                    @Override
                    public void onResult(String pw, BaseDialogFragment dialog) {
                        // The entered password is hashed with ArmsUtils.md5 and compared with the
                        // stored password upper-cased; only a match closes the dialog and enters
                        // the room, and the cancel button finishes the activity.
                        if (ArmsUtils.md5(pw).equals(mLiveInfo.getPassword().toUpperCase())) {
                            dialog.dismiss();
                            initLive();
                        } else {
                            ArmsUtils.makeText(context, R.string.String_Password_Error);
                        }
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                break;
            case 2:
                // Guests get a login dialog: its login button opens the login screen and both
                // buttons finish this activity.
                if (!UserInfoUtils.getInstance().hasToken()) {
                    ArmsUtils.initLoginDialog(getSupportFragmentManager(), context, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppManager.getAppManager().startLogin(0);
                           finish();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                } else {
                    showLoading();
                    // The answer arrives in checkLivePaid; the second argument is passed as null
                    // and comes back as the intent parameter.
                    mPresenter.checkLivePaid(mLiveInfo.getLiveid(), null);
                }

                break;
        }


    }

    /**
     * has_paid 0 means not yet bought: with enough diamonds a confirm dialog leads to payLive,
     * otherwise a toast is shown and the activity closes; any other value enters the room at once.
     */
    @Override
    public void checkLivePaid(HasPaid hasPaid, Intent intent) {
        if (hasPaid.getHas_paid() == 0) {
            if (UserInfoUtils.getInstance().isEnoughDiamond(mLiveInfo.getPrice())) {
                ArmsUtils.initPaidDialog(mLiveInfo.getPrice(), getSupportFragmentManager(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoading();
                        mPresenter.payLive(mLiveInfo.getLiveid(), null);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            } else {
                ToastUtils.showT(ArmsUtils.getString(context, R.string.String_Not_Enough_Diamonds));
                finish();
            }

        } else {
            initLive();
        }
    }

    /**
     * Reached after a successful purchase from the paid dialog, so entry proceeds with initLive.
     */
    @Override
    public void payLive(BaseResponse response, Intent intent) {
        initLive();
    }

    /**
     * Switches to another room in place: the old stream is released and the old socket room left
     * before mLiveInfo is replaced, then vote, manager and PK state are reset and initData reloads
     * the new room through the usual gate.
     */
    public void changeLive(LiveInfo liveInfo) {

        if (mVideoView != null)
            mVideoView.release();
        SocketSendUtils.leaveRoom(mLiveInfo.getAnchorid(), mLiveInfo.getLiveid());
        mLiveInfo = liveInfo;
        mAnchor = mLiveInfo.getAnchor();
        // The new room's default play URL is started directly, before its definition list is
        // rebuilt.
        mVideoView.setUrl(ArmsUtils.initVideoUrl(mLiveInfo.getPlayUrl()));//设置视频地址
        mVideoView.start();
        mChatFragment.changeLiveInfo(mLiveInfo);
        userType = 0;
        mChatFragment.cleanChat();
        if (mVote != null)
            mVote = null;
        if (mVoteDialog != null) {
            mVoteDialog.relase();
            mVoteDialog = null;
        }
        if (mVoteTimer != null)
            mVoteTimer.cancel();

        if(mChatFragment != null){
            pkUserMine = null;
            pkUserOther = null;
            mChatFragment.setPkUser(pkUserMine,pkUserOther);
            mChatFragment.removePkInfoUtils();
            layoutOutPk();
        }

        mChatFragment.setVisVote(false);
        // Removing the pending poll stops it from querying with stale info; the next getLiveData
        // schedules a fresh one.
        mHandler.removeMessages(LIVE_DATA);
        initData();
    }

    /**
     * Any error text is toasted; a BaseResponse error always finishes the activity, and statuses
     * 1003 or 1004 first open the no-live screen using the response data as a LiveInfo.
     */
    @Override
    public void onError(Throwable t, Object object) {
        if (t != null)
            ToastUtils.showT(t.getMessage());
        if (object != null) {
            if (object instanceof BaseResponse) {
                BaseResponse response = (BaseResponse) object;
                boolean nolive = (response.getStatus() == 1003) | (response.getStatus() == 1004);
                if (nolive) {
                    LiveInfo liveInfo = (LiveInfo) response.getData();
                    ArmsUtils.goNoLive(context, liveInfo.getAnchor(), liveInfo.getCategoryid(), response.getMsg());
                }
                finish();
            }

        }

    }

    /**
     * Stores the result so onResume can run the check again; is_mgr 1 makes the user a manager
     * (userType 2), anything else a normal viewer (0).
     */
    @Override
    public void checkIsMgr(CheckManager checkManager) {
        this.checkManager = checkManager;
        if (checkManager.getIs_mgr() == 1) {
            userType = 2;
            mChatFragment.setUserType(2);
        } else {
            userType = 0;
            mChatFragment.setUserType(0);
        }
    }

    /**
     * Merges the anchor profile into mLiveInfo and the chat header; the follow flag is passed
     * inverted, so isAttented 1 sends status 0 and any other value sends 1.
     */
    @Override
    public void getAnchorSimpleInfo(UserInfoModel userInfoModel) {
        if (userInfoModel == null)
            return;
        mAnchor = userInfoModel;
        mLiveInfo.setAnchor(userInfoModel);
        mChatFragment.setLiveInfo(mLiveInfo);
        mChatFragment.setAvatar(mAnchor.getAvatar());
        mChatFragment.setName(mAnchor.getNickName());

        if (mAnchor.getIsAttented() == 1) {
            mChatFragment.setFollowStatus(0);
        } else {
            mChatFragment.setFollowStatus(1);
        }
    }

    /**
     * Installs this activity as the single socket listener; onDestroy sets it back to null so
     * messages stop reaching a finished activity.
     */
    private void initSocket() {
        SocketClient.getInstance().setMessageListener(new SocketMessageListener() {
            @Override
            public void onBroadcastStreamer(MessageBean bean) {
                // Broadcast messages only count when they carry a gift and belong to this room's
                // anchor; the gift animation is skipped for the user's own stream, but the chat
                // line is always added.
                if (bean.getStreamer().getGift() != null) {
                    if (isStreamAnchor(bean, LiveVerticalPlayerActivity.this.mLiveInfo)) {
                        //process streamer
                        if (!isMyselfStream(bean)) {
                            //not myself ,show gift
                            mChatFragment.showGift(bean.getStreamer().getGift());
                        }
                        addChat(bean);
                    }
                }
            }

            @Override
            public void onRoomMessage(MessageBean bean) {
                addChat(bean);
                // Every room message goes to the chat list; chat type 1 is also passed to
                // showChat.
                if (bean.getChat().getChatType() == 1) {
                    mChatFragment.showChat(bean);
                }

            }

            @Override
            public void onVideoRoomMessage(MessageBean bean) {

            }

            @Override
            public void onSystemMessage(MessageBean bean) {

            }

            // Notification types are matched by string; unknown types fall through the switch and
            // are ignored.
            @Override
            public void onRoomNotification(MessageBean bean) {
                switch (bean.getNotify().getType()) {
                    case "RoomNotifyTypeNormalDisplay":
                        addChat(bean);
                        break;
                    case "RoomNotifyTypeGift":
                        if (!isMyself(bean)) {
                            mChatFragment.showGift(bean.getNotify().getGift());
                        }
                        addChat(bean);
                        break;
                    // A viewer entering updates the viewer count and passes the message to
                    // StreamerUtils before it is added to the chat.
                    case "RoomNotifyTypeViewerEnter":
                        mChatFragment.setViewer(bean.getNotify().getMemberCount());
                        streamerUtils.addToViplist(bean, LiveVerticalPlayerActivity.this);
                        addChat(bean);
                        break;
                    case "RoomNotifyTypeMemberCountChanged":
                        mChatFragment.setViewer(bean.getNotify().getMemberCount());
                        break;
                    // Manager grants and removals are shown to everyone, but userType only changes
                    // when the target user is the current user.
                    case "RoomNotifyTypeSetManager":
                        addChat(bean);
                        if (bean.getNotify().getToUser() != null) {
                            if (bean.getNotify().getToUser().getId().equals(UserInfoUtils.getInstance().getUid())) {
                                userType = 2;
                                mChatFragment.setUserType(userType);
                            }
                        }
                        break;
                    case "RoomNotifyTypeCancelManager":
                        addChat(bean);
                        if (bean.getNotify().getToUser() != null) {
                            if (bean.getNotify().getToUser().getId().equals(UserInfoUtils.getInstance().getUid())) {
                                userType = 0;
                                mChatFragment.setUserType(userType);
                            }
                        }
                        break;
                    case "RoomNotifyTypeLiveRefresh":
                        replay();
                        break;
                    // A paused viewer would not see the dialog, so the activity just finishes;
                    // otherwise a non-cancelable dialog waits for the tap.
                    case "RoomNotifyTypeLiveFinished":
                        if (isPause)
                            finish();
                        else
                            initFinishDialog();
                        break;
                    // When the current user is kicked out or blocked, the no-live screen opens
                    // with the matching tip and this activity finishes; for other users it is only
                    // a chat line.
                    case "RoomNotifyTypeUserBeKickedOut":

                        addChat(bean);
                        if (bean.getNotify().getToUser() != null) {
                            if (bean.getNotify().getToUser().getId().equals(UserInfoUtils.getInstance().getUid())) {
                                ArmsUtils.goNoLive(context, mLiveInfo.getAnchor(), mLiveInfo.getCategoryid(), ArmsUtils.getString(context, R.string.String_Kickout_Tips));
                                finish();
                            }
                        }
                        break;
                    case "RoomNotifyTypeUserBeBlocked":

                        addChat(bean);
                        if (bean.getNotify().getToUser() != null) {
                            if (bean.getNotify().getToUser().getId().equals(UserInfoUtils.getInstance().getUid())) {
                                ArmsUtils.goNoLive(context, mLiveInfo.getAnchor(), mLiveInfo.getCategoryid(), ArmsUtils.getString(context, R.string.String_blockout_Tips));
                                finish();
                            }
                        }
                        break;
                    // A random PK link treats the current user as one side and the notifying user
                    // as the other, then shrinks the video into the PK area.
                    case "RoomNotifyTypeRandomPkLinked":
                        pkUserMine = SocketSendUtils.initSender(UserInfoUtils.getInstance().getUserInfoModel());
                        pkUserOther = SocketSendUtils.initSender(bean.getNotify().getFromUser());
                        if(mChatFragment != null) {
                            mChatFragment.setHome(true);
                            mChatFragment.setPkUser(pkUserMine, pkUserOther);
                            mChatFragment.addPkInfoUtils();
                            mChatFragment.getOtherInfo();
                            }
                        layoutInPk();
                        break;
                    // An invite only records the two users; the PK layout waits for
                    // InvitePkLinkAccepted, and InvitePkLinkRefused clears them.
                    case "RoomNotifyTypeInvitePkLink":
                        pkUserMine = SocketSendUtils.initSender(bean.getNotify().getFromUser());
                        pkUserOther = SocketSendUtils.initSender(bean.getNotify().getToUser());
                        if(mChatFragment != null)
                            mChatFragment.setPkUser(pkUserMine, pkUserOther);

                        break;
                    case "RoomNotifyTypeInvitePkLinkRefused":
                        pkUserMine = null;
                        pkUserOther = null;
                        if(mChatFragment != null)
                            mChatFragment.setPkUser(pkUserMine, pkUserOther);
                        break;
                    // Uses the users stored by the earlier invite; if no invite was seen they are
                    // still null here.
                    case "RoomNotifyTypeInvitePkLinkAccepted":
                        if(mChatFragment != null)
                            mChatFragment.setPkUser(pkUserMine, pkUserOther);
                        layoutInPk();
                        if(mChatFragment != null){
                        mChatFragment.setHome(true);
                        mChatFragment.setPkUser(pkUserMine,pkUserOther);
                        mChatFragment.addPkInfoUtils();
                        mChatFragment.getOtherInfo();}

                        break;
                    case "RoomNotifyTypePkStart":
                        if(mChatFragment != null)
                            mChatFragment.pkStar(bean);
                        break;
                    // An escape end shows the result and leaves the PK layout at once, while a
                    // normal PkEnd keeps the layout until PkLinkEnd arrives.
                    case "RoomNotifyTypePkEscapeEnd":

                        if(mChatFragment != null)
                            mChatFragment.initWinDialog(bean);
                        layoutOutPk();
                        break;
                    case "RoomNotifyTypePkEnd":
                        if(mChatFragment != null){
                        mChatFragment.hidePkingInfoUtils();
                        mChatFragment.initWinDialog(bean);}
                        break;
                    case "RoomNotifyTypePkLinkEnd":
                        if(mChatFragment != null){
                        mChatFragment.setPkUser(pkUserMine,pkUserOther);
                        mChatFragment.removePkInfoUtils();}
                        layoutOutPk();
                        break;

                    case "RoomNotifyTypeUserBeBanned":
                        addChat(bean);
                        break;
                    case "RoomNotifyTypeNotice":
                        addChat(bean);
                        break;
                    // A vote start marks voting, shows the vote entry and starts its countdown
                    // only when the message carries the vote itself.
                    case "RoomNotifyTypeVoteBeginning":
                        isVoting = true;

                        if (bean.getNotify().getVote() != null) {
                            mVote = bean.getNotify().getVote();
                            mChatFragment.setVisVote(true);
                            initVoteCountDown(mVote);
                        }

                        break;
                    // A giveaway start records it and starts its countdown; the running flag is
                    // sent to the fragment even when the message has no giveaway.
                    case "RoomNotifyTypeGiveawayCreate":
                        isGiveaway = true;
                        if (bean.getNotify().getGiveaway() != null) {
                            mGiveaway = bean.getNotify().getGiveaway();
                            mChatFragment.setVisGiveaway(true);
                            initGiveawayCountDown(mGiveaway);
                        }

                        mChatFragment.setGiveaway(isGiveaway);
                        break;
                    // Ending and deleting a giveaway are handled the same way: the timer stops
                    // with an ended label and the result dialog is opened.
                    case "RoomNotifyTypeGiveawayEndding":
                        isGiveaway = false;
                        if (mGiveawayTimer != null) {
                            mGiveawayTimer.cancel();
                            mGiveawayTimer = null;
                            mChatFragment.setGiveawayTime(ArmsUtils.getString(context, R.string.String_Ended));
                        }

                        mChatFragment.setGiveaway(isGiveaway);
                        initGiveawayEndDialog(mLiveInfo.getAnchorid(), false);
                        break;
                    case "RoomNotifyTypeGiveawayDelete":
                        isGiveaway = false;
                        if (mGiveawayTimer != null) {
                            mGiveawayTimer.cancel();
                            mGiveawayTimer = null;
                            mChatFragment.setGiveawayTime(ArmsUtils.getString(context, R.string.String_Ended));
                        }
                        mChatFragment.setGiveaway(isGiveaway);
                        initGiveawayEndDialog(mLiveInfo.getAnchorid(), false);
                        break;

                    // The PK info is passed through ArmsUtils.changPkInfo with this room's anchor
                    // id before the score is shown.
                    case "RoomNotifyTypePkScoreChange":
                        if(mChatFragment != null) {
                            mChatFragment.scoreChange(ArmsUtils.changPkInfo(bean.getNotify().getPkInfo(), mLiveInfo.getAnchorid()));
                        }
                        break;

                    // Giveaway edits are posted on EventBus as GiveawayChangeBus for whichever
                    // screen listens, not applied here.
                    case "RoomNotifyTypeGiveawayChanged":
                        if (bean.getNotify().getGiveaway() != null) {
                            mGiveaway = bean.getNotify().getGiveaway();
                            EventBus.getDefault().post(new GiveawayChangeBus(mGiveaway));
                        }
                        break;

                    // Changes only refresh a vote dialog that is already showing; the countdown
                    // keeps running.
                    case "RoomNotifyTypeVoteChanging":
                        isVoting = true;
                        if (bean.getNotify().getVote() != null) {
                            mVote = bean.getNotify().getVote();
                            changeVoteDialogData();
                        }
                        break;
                    // The final vote restarts the countdown from its remaining seconds and opens
                    // the result dialog.
                    case "RoomNotifyTypeVoteEndding":
                        isVoting = false;
                        if (bean.getNotify().getVote() != null) {
                            mVote = bean.getNotify().getVote();
                            initVoteCountDown(mVote);
                            initVoteDialog();
                        }

                        break;
                }
            }

            // Each socket (re)connect sends the join again, so the room is rejoined after the
            // connection drops.
            @Override
            public void onSocketConnect() {
                initJoinRoom();
            }
        });
    }

    /**
     * A null result only clears the flag; a giveaway with duration 0 or less is marked not running
     * but its entry and countdown are still shown.
     */
    @Override
    public void selectGiveawayRunning(Giveaway giveaway) {
        if (giveaway == null) {
            isGiveaway = false;
        } else {
            if (giveaway.getDuration() <= 0) {
                isGiveaway = false;
            } else {
                isGiveaway = true;
            }
            mChatFragment.setVisGiveaway(true);
            mChatFragment.setGiveaway(isGiveaway);
            initGiveawayCountDown(giveaway);
        }
    }

    /**
     * Goes through mHandler so the join is sent from the main thread's message queue.
     */
    private void initJoinRoom() {
        mHandler.sendEmptyMessage(JOIN_ROOM);
    }

    /**
     * Each answer schedules the next request 30 seconds later through LIVE_DATA, which forms the
     * polling loop; a null result ends the loop until changeLive or initLive asks again.
     */
    @Override
    public void getLiveData(LiveData liveData) {
        if (liveData == null)
            return;
        if (ArmsUtils.isArrNotEmpty(liveData.getContribute())) {
            mChatFragment.setContibuteList(liveData.getContribute());

        }
        mChatFragment.setHot(ArmsUtils.computerHot(liveData.getHot()));
        if (mHandler != null) {
            Message message = new Message();
            message.what = LIVE_DATA;
            mHandler.sendMessageDelayed(message, 30 * 1000);
        }
    }

    /**
     * LIVE_DATA skips the request once the activity is finishing; JOIN_ROOM reads mLiveInfo at
     * handling time, so it uses the room current then.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case LIVE_DATA:
                    if (!isFinishing())
                        mPresenter.getLiveData(mLiveInfo.getAnchorid());
                    break;

                case JOIN_ROOM:
                    SocketSendUtils.joinRoom(mLiveInfo.getAnchorid(), mLiveInfo.getLiveid());
                    break;

            }

        }
    };

    /**
     * Picks the start URL from the measured request time, marks the matching definition as
     * checked, then starts playback and watches its state for errors, readiness and buffering.
     */
    private void initPlayer() {
        mVideoView.setPlayerFactory(new MyIjkPlayerFactory());
        mVideoView.setLooping(false);
        mVideoView.setScreenScaleType(5);
        // An empty result from initDefaultUrl falls back to the room's default play URL.
        String initurl = initDefaultUrl();
        if (!ArmsUtils.isStringNotEmpty(initurl))
            initurl = mLiveInfo.getPlayUrl();

        definitionBeans = ArmsUtils.initUrlsToList(mLiveInfo.getPlayUrls());
        // Only an exact URL match is checked; if none matches, choseDef stays as before and
        // replay() uses the default URL.
        for (int i = 0; i < definitionBeans.size(); i++) {
            if (initurl.equals(definitionBeans.get(i).getUrl())) {
                definitionBeans.get(i).setCheck(true);
                choseDef = definitionBeans.get(i);
                mChatFragment.setRatoLevel(definitionBeans.get(i).getName());
            } else
                definitionBeans.get(i).setCheck(false);
        }


        mChatFragment.setDefinitionBeans(definitionBeans);
        mVideoView.setUrl(ArmsUtils.initVideoUrl(initurl));//设置视频地址
        mVideoView.start();
        mVideoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {

            }

            @Override
            public void onPlayStateChanged(int playState) {
                Log.e("onPlayStateChanged", String.valueOf(playState));
                switch (playState) {
                    // Any playback error rebuilds the player through replay().
                    case VideoView.STATE_ERROR:

                        replay();
                        break;
                    // The loading view is hidden on the first prepared state; nothing is done once
                    // the activity is finishing.
                    case VideoView.STATE_PREPARED:
                        if (isFinishing())
                            return;
                        if (vLoading.getVisibility() == View.VISIBLE)
                            vLoading.setVisibility(View.GONE);

                        break;
                    // Each buffering event is counted; lagCheck decides whether the count is high
                    // enough to replay.
                    case VideoView.STATE_BUFFERED:
                        lagCount++;
                        lagCheck();
                        break;

                }
            }


        });
    }



    /**
     * Maps the request time to a level: under 300 ms is level 0, 300 to 699 is 1, 700 to 999 is 2,
     * 1000 to 1199 is 3 and 1200 to 1399 is 4; 1400 ms or more keeps the default URL. For example
     * 850 ms gives level 2.
     */
    private String initDefaultUrl() {
        String url = mLiveInfo.getPlayUrl();
        // If either time is still 0 no delay can be measured, so the default URL is used.
        if (mStarTime == 0 || mEndTime == 0)
            return url;
        long delTime = mEndTime - mStarTime;

        // pick a quality level from how long the live info request took
        if (delTime < 300) {
            url = getUrlByLevel(0);
        } else if (delTime >= 300 & delTime < 700) {
            url = getUrlByLevel(1);
        } else if (delTime >= 700 & delTime < 1000) {
            url = getUrlByLevel(2);
        } else if (delTime >= 1000 & delTime < 1200) {
            url = getUrlByLevel(3);
        } else if (delTime >= 1200 & delTime < 1400) {
            url = getUrlByLevel(4);
        }
        return url;
    }

    /**
     * Searches the play URL map for keys "1" to "5", starting at level plus one and moving up to
     * the next key present. For level 2 it tries "3", then "4", then "5"; null is returned when
     * none exist or the map is null or empty.
     */
    private String getUrlByLevel(int level) {
        if (mLiveInfo.getPlayUrls() == null)
            return null;
        if (mLiveInfo.getPlayUrls().size() == 0)
            return null;
        HashMap<String, String> HashMapUrls = mLiveInfo.getPlayUrls();
        ArrayList<String> levels = new ArrayList<>();
        levels.add("1");
        levels.add("2");
        levels.add("3");
        levels.add("4");
        levels.add("5");
        for (int i = level; i < levels.size(); i++) {
            if (HashMapUrls.containsKey(String.valueOf(i + 1))) {
                return HashMapUrls.get(String.valueOf(i + 1));
            }
        }
        return null;
    }

    /**
     * Replays once more than five buffering events have built up, then resets the count; while
     * ArmsUtils.canReplay() is false the count keeps growing. For example the sixth event with
     * canReplay true triggers replay().
     */
    private void lagCheck() {
        if (ArmsUtils.canReplay()) {
            if (lagCount > 5) {

                replay();

            }
            lagCount = 0;
        }
    }

    /**
     * Page 0 is an empty fragment and page 1 the chat overlay, which is shown first so a swipe
     * clears the overlay; the offscreen limit keeps both pages alive.
     */
    private void initViewpager() {
        if (mFragments == null) {
            mFragments = new ArrayList<>();
            // The chat fragment gets mLiveInfo while it holds only the anchor id; the full info is
            // passed later through setLiveInfo.
            mChatFragment = new LiveChatVerticalFragment(mLiveInfo);
            nothingfragment = new ChatVerticalNothingFragment();
            mFragments.add(nothingfragment);
            mFragments.add(mChatFragment);
            mLiveViewPager.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), mFragments));

            mLiveViewPager.setOffscreenPageLimit(mFragments.size());

            mLiveViewPager.setCurrentItem(1);
            mChatFragment.setChatClickLinstener(this);
            mChatFragment.setOnVoteClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initVoteDialog();
                }
            });
            mChatFragment.setOnGiveawayClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The giveaway button opens the result dialog with the current running flag,
                    // so it shows the running or ended state.
                    initGiveawayEndDialog(mLiveInfo.getAnchorid(), isGiveaway);
                }
            });
        }
    }

    /**
     * Pauses playback and records the pause so a live-finished notice can close the activity
     * directly.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null) {
            mVideoView.pause();
            isPause = true;
        }
    }

    /**
     * Resumes playback, re-checks the manager role only if an earlier check has finished, and asks
     * for any running giveaway so its countdown is correct after returning.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isPause = false;
        if (mVideoView != null) {
            mVideoView.resume();
        }
        if (checkManager != null)
            mPresenter.checkIsMgr(mLiveInfo.getAnchorid());
        mPresenter.selectGiveawayRunning(mLiveInfo.getAnchorid());
    }

    /**
     * Releases the player and drops pending messages before finishing, so no poll fires after the
     * activity closes.
     */
    @Override
    public void finish() {
        if (mVideoView != null)
            mVideoView.release();
        if (mHandler != null) {
            mHandler.removeMessages(WATCH_TIME);
            mHandler.removeMessages(LIVE_DATA);
        }

        super.finish();
    }

    /**
     * Finds who was clicked: room messages use the chat sender converted by
     * ArmsUtils.changSocketSender, notifications use the sending user, and other actions keep the
     * empty model made at the start.
     */
    @Override
    public void onChatClick(MessageBean msg) {
        UserInfoModel sender = new UserInfoModel();
        switch (msg.getAction()) {
            case "SocketActionRoomMessage":
                if (msg.getChat() == null)
                    return;
                if (msg.getChat().getSender() == null)
                    return;
                sender = ArmsUtils.changSocketSender(msg.getChat().getSender());
                break;
            case "SocketActionRoomNotification":
                if (msg.getNotify() == null)
                    return;
                if (msg.getNotify().getFromUser() == null)
                    return;
                sender = msg.getNotify().getFromUser();
                break;
        }
        // Clicks without an id or nickname, or too soon after the last click, are ignored.
        if (sender.getId() == null | sender.getNickName() == null)
            return;
        if (!ArmsUtils.canClick())
            return;
        // The room's anchor opens the dialog with role 3 and a report option; other users get the
        // current userType. A follow result of 0 sets the header to 1, any other sets 0.
        if (sender.getId().equals(anchorId)) {
            ArmsUtils.initUserInfoDialog(sender, 3, mLiveInfo.getAnchorid(), getSupportFragmentManager(), new OnFollowListener() {
                @Override
                public void follow(int status) {
                    if (status == 0) {
                        mChatFragment.setFollowStatus(1);
                    } else
                        mChatFragment.setFollowStatus(0);
                }
            }, new OnReportListener() {
                @Override
                public void onReport() {
                    if (ArmsUtils.hasLoginIn())
                        ArmsUtils.ReportLive(context, mLiveInfo);
                }
            });
        } else
            ArmsUtils.initUserInfoDialog(sender, userType, mLiveInfo.getAnchorid(), getSupportFragmentManager(), new OnFollowListener() {
                @Override
                public void follow(int status) {
                    if (status == 0) {
                        mChatFragment.setFollowStatus(1);
                    } else
                        mChatFragment.setFollowStatus(0);
                }
            });
    }

    /**
     * Chat lines are dropped while the fragment is missing.
     */
    private void addChat(MessageBean msg) {
        if(mChatFragment != null)
            mChatFragment.addChat(msg);
    }

    /**
     * Undoes what initLive and initView set up: leaves the socket room, removes the listener,
     * stops both timers, releases the vote dialog and unregisters from EventBus.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SocketSendUtils.leaveRoom(mLiveInfo.getAnchorid(), mLiveInfo.getLiveid());
        SocketClient.getInstance().setMessageListener(null);
        if (mVoteTimer != null)
            mVoteTimer.cancel();
        if (mGiveawayTimer != null)
            mGiveawayTimer.cancel();

        if (mVoteDialog != null) {
            mVoteDialog.relase();
            mVoteDialog = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only one result dialog is kept: a shown one is dismissed and a new one built with the given
     * anchor id and running flag.
     */
    private void initGiveawayEndDialog(String id, boolean started) {
        if (mGiveawayEndDialog != null && mGiveawayEndDialog.isAdded())
            mGiveawayEndDialog.dismiss();

        mGiveawayEndDialog = new GiveawayMobileDialogSZX(id, started);
        if (!mGiveawayEndDialog.isAdded())
            mGiveawayEndDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Counts down the giveaway's remaining milliseconds in one-second steps; when it ends, the
     * running flag is cleared and the label set to ended.
     */
    private void initGiveawayCountDown(Giveaway giveaway) {
        if (mGiveawayTimer != null) {
            mGiveawayTimer.cancel();
        }
        mGiveawayTimer = new CountDownTimer(giveaway.getLeftMillis(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mChatFragment.setGiveawayTime(ArmsUtils.timeToString(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                isGiveaway = false;
                mChatFragment.setGiveawayTime(ArmsUtils.getString(context, R.string.String_Ended));
                mChatFragment.setGiveaway(isGiveaway);
            }
        };
        mGiveawayTimer.start();

        // A result dialog that is already open is rebuilt so it shows the new running state.
        if (mGiveawayEndDialog != null && mGiveawayEndDialog.isAdded())
            initGiveawayEndDialog(String.valueOf(giveaway.getAnchorid()), isGiveaway);
    }

    /**
     * Remaining seconds are turned into milliseconds for the timer, so 90 seconds becomes 90000.
     */
    private void initVoteCountDown(Vote vote) {
        if (mVoteTimer != null)
            mVoteTimer.cancel();
        mVoteTimer = new CountDownTimer(vote.getLeftSecond() * 1000, 1000) {//leftSecond为秒数，转为毫秒
            @Override
            public void onTick(long millisUntilFinished) {
                // Writes the remaining whole seconds back into mVote so a dialog opened later
                // starts from the current time; 45500 ms left stores 45.
                if (mVote != null)
                    mVote.setLeftSecond((int) (millisUntilFinished / 1000));
                mChatFragment.setVoteTime(ArmsUtils.timeToString(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                mChatFragment.setVoteTime(ArmsUtils.getString(context, R.string.String_Ended));

            }
        };
        mVoteTimer.start();
    }

    /**
     * Without a vote there is nothing to show; otherwise any open dialog is replaced by a new one
     * filled with the latest vote.
     */
    private void initVoteDialog() {
        if (mVote == null)
            return;
        if (mVoteDialog != null && mVoteDialog.isAdded())
            mVoteDialog.dismiss();

        mVoteDialog = new VoteDialog(mVote);
        if (!mVoteDialog.isAdded()) {
            mVoteDialog.update(mVote);
            mVoteDialog.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Only updates a dialog that is showing; a closed dialog picks up the data when it is next
     * opened.
     */
    private void changeVoteDialogData() {
        if (mVoteDialog != null && mVoteDialog.isAdded()) {
            mVoteDialog.update(mVote);
        }
    }

    /**
     * Restores a vote that exists when the room opens; the countdown starts only when time is
     * left, but the vote entry is shown either way.
     */
    @Override
    public void getLiveLatestVote(Vote vote) {
        if (vote != null) {
            mVote = vote;
            mChatFragment.setVisVote(true);
            if (mVote.getLeftSecond() > 0) {
                isVoting = true;
                initVoteCountDown(mVote);
            }


        }
    }

    /**
     * Tapping the dialog finishes the activity, and it cannot be dismissed otherwise.
     */
    private void initFinishDialog() {
        final MessageBlackDialog mMessageBlackDialog = new MessageBlackDialog(ArmsUtils.getString(context, R.string.String_End_Live));
        mMessageBlackDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mMessageBlackDialog.show(getSupportFragmentManager(), "");
        mMessageBlackDialog.setCancelable(false);
    }

    /**
     * Restores the full-screen video by removing the top margin and matching the parent height.
     */
    private void layoutOutPk() {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mVideoView.getLayoutParams();
        lp.setMargins(0, 0, 0, 0);
        lp.height = RelativeLayout.LayoutParams.MATCH_PARENT;

        mVideoView.setLayoutParams(lp);
    }

    /**
     * Moves the video 160 dp down and limits it to 275 dp high for the PK layout; dip2px converts
     * to pixels for the screen density.
     */
    private void layoutInPk() {

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mVideoView.getLayoutParams();
        lp.setMargins(0, ArmsUtils.dip2px(context, 160), 0, 0);
        lp.height = ArmsUtils.dip2px(context, 275);
        mVideoView.setLayoutParams(lp);
    }

    /**
     * Rebuilds the player from scratch with the same factory and settings as initPlayer, using the
     * chosen definition's URL when there is one, and attaches a new state listener since release
     * drops the old playback.
     */
    private void replay() {
        if (mVideoView != null)
            mVideoView.release();
        if (mVideoView != null) {
            mVideoView.setPlayerFactory(new MyIjkPlayerFactory());
            mVideoView.setLooping(false);
            mVideoView.setScreenScaleType(5);
            if (choseDef != null) {
                mVideoView.setUrl(ArmsUtils.initVideoUrl(choseDef.getUrl()));//设置视频地址
            } else
                mVideoView.setUrl(ArmsUtils.initVideoUrl(mLiveInfo.getPlayUrl()));//设置视频地址

            mVideoView.start();
            mVideoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
                @Override
                public void onPlayerStateChanged(int playerState) {

                }

                @Override
                public void onPlayStateChanged(int playState) {
                    Log.e("onPlayStateChanged", String.valueOf(playState));
                    switch (playState) {
                        // An error here calls replay() again, so failures keep restarting
                        // playback.
                        case VideoView.STATE_ERROR:

                            replay();
                            break;
                        case VideoView.STATE_PREPARED:
                            if (isFinishing())
                                return;
                            if (vLoading.getVisibility() == View.VISIBLE)
                                vLoading.setVisibility(View.GONE);
                            break;
                        case VideoView.STATE_BUFFERED:
                            lagCount++;
                            lagCheck();
                            break;
                    }
                }
            });
        }
    }

    /**
     * Marks the definition whose name matches the selected one, makes it choseDef and restarts
     * playback with it; every other entry is unchecked and the list is sent back to the fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RatoBus b) {
        if (definitionBeans == null)
            return;
        for (int i = 0; i < definitionBeans.size(); i++) {
            if (b.bean.getName().equals(definitionBeans.get(i).getName())) {
                definitionBeans.get(i).setCheck(true);
                choseDef = definitionBeans.get(i);
                mChatFragment.setRatoLevel(definitionBeans.get(i).getName());
                replay();
            } else
                definitionBeans.get(i).setCheck(false);
        }


        mChatFragment.setDefinitionBeans(definitionBeans);
    }

    /**
     * A network reconnect restarts the stream from the chosen URL.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetReConnet(NetWorkBus b) {
        replay();
    }


}
