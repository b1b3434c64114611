/*
 * Plays a live room in the landscape layout. It loads the room info, gates entry by room type
 * (open, password, or paid with login), then builds the tab pager, the video player with its
 * overlay controls, and the room socket. Presenter requests are answered through the
 * LiveContract.View callbacks, which fill the shared fields mLiveInfo, mLiveData and mSimpleAnchor
 * that the views and dialogs read. initLive runs only after getLiveInfo has replaced the seeded
 * mLiveInfo, and it builds the pager before the player and socket so the chat fragment exists when
 * later callbacks arrive. Room notifications drive follower, viewer, vote and giveaway state, and
 * onDestroy leaves the room and cancels the timers.
 */
package vn.cyveren.live.live.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.HashMap;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.dialog.BaseDialogFragment;
import vn.cyveren.live.dialog.MessageBlackDialog;
import vn.cyveren.live.dialog.VoteDialog;
import vn.cyveren.live.eventbus.ClipBus;
import vn.cyveren.live.eventbus.GiveawayChangeBus;
import vn.cyveren.live.eventbus.NetWorkBus;
import vn.cyveren.live.gift.ChatGiftDialogFragment;
import vn.cyveren.live.gift.ChatGiftDialogHorizontalFragment;
import vn.cyveren.live.gift.bean.ChatReceiveGiftBagBean;
import vn.cyveren.live.gift.bean.ChatReceiveGiftBean;
import vn.cyveren.live.gift.interfaces.SendGiftClickListener;
import vn.cyveren.live.gift.widget.GiftAnimViewHolder;
import vn.cyveren.live.home.ui.adapter.PagerFragmentAdapter;
import vn.cyveren.live.interfaces.ChatClickLinstener;
import vn.cyveren.live.interfaces.OnFollowListener;
import vn.cyveren.live.interfaces.OnPassWordListener;
import vn.cyveren.live.interfaces.OnReportListener;
import vn.cyveren.live.interfaces.OnStringResultListener;
import vn.cyveren.live.live.giveaway.GiveawayMobileDialogSZX;
import vn.cyveren.live.live.ui.fragment.LiveChatHorizontalFragment;
import vn.cyveren.live.live.ui.fragment.LiveEsportFragment;
import vn.cyveren.live.live.ui.fragment.LiveHorizotalLeaderboardFragment;
import vn.cyveren.live.live.ui.fragment.LiveHorizotalSteamerInfoFragment;
import vn.cyveren.live.live.widegt.MyDanmakuView;
import vn.cyveren.live.live.widegt.MyLiveDefinitionControlView;
import vn.cyveren.live.live.widegt.MyLiveTitleView;
import vn.cyveren.live.live.widegt.MyStandardVideoController;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.CheckManager;
import vn.cyveren.live.model.entity.DefinitionBean;
import vn.cyveren.live.model.entity.GiftResult;
import vn.cyveren.live.model.entity.Giveaway;
import vn.cyveren.live.model.entity.HasPaid;
import vn.cyveren.live.model.entity.LiveData;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.model.entity.PicPagerTitle;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.model.entity.Vote;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.socket.MessageBean;
import vn.cyveren.live.socket.SocketClient;
import vn.cyveren.live.socket.SocketMessageListener;
import vn.cyveren.live.socket.SocketSendUtils;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CommonNavigatorUtils;
import vn.cyveren.live.utils.StreamerUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.video.weight.MyIjkPlayerFactory;
import vn.cyveren.live.widget.MyPicPagerTitleView;
import vn.cyveren.live.widget.VideoLoadingView;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Acts as presenter view, gift-send target for both gift dialogs, chat-click target and chat-text
 * receiver for the chat fragment, so one instance handles all four callback sets.
 */
public class LiveHorizontalPlayerActivity extends BaseMvpActivity<LivePresenter> implements LiveContract.View, SendGiftClickListener, ChatClickLinstener, OnStringResultListener {

    /**
     * Handler message codes: LIVE_DATA drives the periodic live-data poll, JOIN_ROOM defers the
     * socket join onto the main looper, and exit removes pending LIVE_DATA and WATCH_TIME
     * messages.
     */
    private final int LIVE_DATA = 101;
    private final int JOIN_ROOM = 102;
    private final int WATCH_TIME = 103;
    /**
     * Taken from the launching intent; onChatClick compares it with the current uid to tell
     * whether the viewer is the anchor.
     */
    private String anchorId;
    private String categorieId;
    @BindView(R.id.player)
    VideoView mVideoView;
    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.vp_live)
    ViewPager mViewPager;
    private MyStandardVideoController mController;
    private MyLiveDefinitionControlView mDefinitionControlView;
    private MyLiveTitleView mTitleView;
    private MyDanmakuView mMyDanmakuView;
    private ChatGiftDialogFragment mVGiftDialog;
    private ChatGiftDialogHorizontalFragment mHGiftDialog;
    /**
     * Pages in tab order: chat, streamer info, the optional esports page, then leaderboard; the
     * titles built in initViewPager follow the same order.
     */
    ArrayList<Fragment> mFragments = new ArrayList<>();
    private LiveChatHorizontalFragment mChatFragment;
    private LiveEsportFragment liveEsportFragment;
    private GiftAnimViewHolder mGiftAnimViewHolder;
    private UserInfoModel mSimpleAnchor;
    /**
     * True while the player is in full screen, set by the player state listener; onBackPressed
     * uses it to leave full screen instead of closing.
     */
    public boolean isFull = false;
    /**
     * Non-null only after the first checkIsMgr response, which onResume treats as the sign that a
     * manager re-check should be sent.
     */
    private CheckManager checkManager;
    private LiveInfo mLiveInfo;
    private LiveData mLiveData;
    @BindView(R.id.mic_live)
    MagicIndicator mMagicIndicator;
    /**
     * Points at the last tab title so initLiveData can append the VIP viewer count to it; stays
     * null until initViewPager runs.
     */
    private MyPicPagerTitleView mVipNumbersView;//vip观众人数
    /**
     * Set when leaving for another room, so onDestroy does not repeat the room leave and listener
     * reset that jumpLive already did.
     */
    private boolean isJump = false;//是否跳转到其他直播间
    private LiveHorizotalSteamerInfoFragment steamerInfoFragment;
    private LiveHorizotalLeaderboardFragment leaderboardFragment;
    ArrayList<DefinitionBean> definitionBeans;
    /**
     * Toggled by the danmaku switch in the control view; room messages and the viewer's own chat
     * are drawn as danmaku only while true.
     */
    private boolean isDanmuOpen = true;
    private StreamerUtils streamerUtils;
    @BindView(R.id.vlv_loading)
    VideoLoadingView vLoading;
    /**
     * Buffering events counted since the last reset in lagCheck.
     */
    int lagCount;
    CountDownTimer countClipTimer;
    /**
     * Runs on the main thread: LIVE_DATA re-requests live data, and that callback schedules the
     * next LIVE_DATA 30 seconds later, forming a poll that stops once exit removes the pending
     * message.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case LIVE_DATA:
                    // A message already queued can still fire after finishing starts; the
                    // isFinishing check keeps it from starting another request cycle.
                    if (!isFinishing()) {
                        mPresenter.getLiveData(mLiveInfo.getAnchorid());
                    }
                    break;
                case JOIN_ROOM:
                    SocketSendUtils.joinRoom(mLiveInfo.getAnchorid(), mLiveInfo.getLiveid());
                    break;
            }
        }
    };
    /**
     * Mirrors onPause/onResume; a live-finished notice closes the screen at once while paused
     * instead of showing a dialog.
     */
    private boolean isPause = false;
    private Vote mVote;
    /**
     * Set true by vote start, vote change and the latest-vote lookup, and false by vote end.
     */
    boolean isVoting = false;
    private CountDownTimer mVoteTimer;
    private VoteDialog mVoteDialog;
    private Giveaway mGiveaway;
    private GiveawayMobileDialogSZX mGiveawayEndDialog;
    private CountDownTimer mGiveawayTimer;
    /**
     * Whether a giveaway is running. It is passed to the chat fragment and the giveaway dialog,
     * and cleared when the countdown finishes or a delete or end notice arrives.
     */
    boolean isGiveaway = false;
    /**
     * mStarTime is taken in initData and mEndTime when getLiveInfo answers; their gap in
     * milliseconds picks the first stream quality in initDefaultUrl.
     */
    private long mStarTime;
    private long mEndTime;
    int userType; //权限：0普通用户，1主播，2管理员
    @BindView(R.id.tv_attend_count)
    TextView mFollowers;
    @BindView(R.id.tv_follow)
    TextView mFollowStatus;//关注状态


    @Override
    protected int getLayoutId() {
        //返回R.layout文件夹下的id,用于初始化视图
        return R.layout.live_horizontal_activity;
    }

    @Override
    protected void initView() {
        // The presenter is attached here, before initData issues the first request.
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);
        hideTitle(true);
        setActionBarTextColor5(false);
        // Only the anchor id is known now. mLiveInfo is seeded with it so initData and onResume
        // can request by anchor id before the full info arrives.
        anchorId = getIntent().getStringExtra("ANCHOR_ID");
        categorieId = getIntent().getStringExtra("CATEORIES_ID");
        mLiveInfo = new LiveInfo();
        mLiveInfo.setAnchorid(anchorId);
        // The gift animation layer is attached to root once, before any gift can be shown.
        initAnimHolder();
        streamerUtils = new StreamerUtils();
        LiveHorizontalPlayerActivity.this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Paired with the unregister in onDestroy; this enables the network-reconnect and clip
        // subscribers at the end of the class.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        mPresenter.getLiveInfo(mLiveInfo.getAnchorid());
        // Start time for the latency measurement that getLiveInfo completes.
        mStarTime = System.currentTimeMillis();
    }


    @Override
    public void checkIsMgr(CheckManager checkManager) {
        // The response can arrive before initViewPager has created the fragments; in that case it
        // is dropped and checkManager stays null.
        if (mChatFragment == null) {
            return;
        }
        this.checkManager = checkManager;
        // Manager wins over anchor: a manager flag of 1 gives 2 even for the anchor's own account.
        // Otherwise the anchor gets 1 and everyone else 0.
        if (checkManager.getIs_mgr() == 1) {
            userType = 2;
        } else if (mLiveInfo.getAnchorid().equals(UserInfoUtils.getInstance().getUid())) {
            userType = 1;
        } else {
            userType = 0;
        }
        mChatFragment.checkManager(userType);
        // leaderboardFragment is created together with mChatFragment in initViewPager, so the null
        // check above covers it.
        leaderboardFragment.setUserType(userType);
    }

    @Override
    public void getLiveInfo(LiveInfo info) {
        // Taken before the null check, so the latency gap is recorded even on failure.
        mEndTime = System.currentTimeMillis();
        // Without room info nothing can be played, so an error toast is shown and the screen
        // closes.
        if (info == null) {
            ArmsUtils.makeText(this, R.string.String_Error);
            finish();
            return;
        }
        // Replaces the seeded object; from here on mLiveInfo carries play URLs, room type, price
        // and esports fields.
        mLiveInfo = info;
        // The anchor watching their own room skips the password and payment gates.
        if (mLiveInfo.getAnchor().getId().equals(UserInfoUtils.getInstance().getUid())) {
            initLive();
        } else {
            initRoom();
        }
    }

    private void initRoom() {
        // 0 opens directly, 1 asks for a password, 2 is a paid room; any other value leaves the
        // screen without a stream.
        int roomType = mLiveInfo.getRoomType();
        switch (roomType) {
            case 0:
                initLive();
                break;
            case 1:
                ArmsUtils.initPassWordDialog(this, getSupportFragmentManager(), new OnPassWordListener() {
                    @Override
                    public void onResult(String text, BaseDialogFragment dialog) {
                        // The typed text is hashed with ArmsUtils.md5 and compared with the
                        // upper-cased stored password, so the hash string must equal that value
                        // exactly. A wrong entry only shows a toast and keeps the dialog open.
                        String pw = ArmsUtils.md5(text);
                        if (pw.equals(mLiveInfo.getPassword().toUpperCase())) {
                            dialog.dismiss();
                            initLive();
                        } else {
                            ArmsUtils.makeText(context, R.string.String_Password_Error);
                        }
                    }
                }, new View.OnClickListener() {
                    // Cancelling the password dialog closes the room.
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                break;
            case 2:
                // Paid rooms need a logged-in user. The dialog either starts login or just closes,
                // and both paths finish this screen.
                if (!UserInfoUtils.getInstance().hasToken()) {
                    ArmsUtils.initLoginDialog(getSupportFragmentManager(), context,
                            new View.OnClickListener() {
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
                    // The answer arrives in checkLivePaid.
                    mPresenter.checkLivePaid(mLiveInfo.getLiveid(), null);
                }
                break;
        }
    }

    @Override
    public void checkLivePaid(HasPaid hasPaid, Intent intent) {
        // has_paid 0 means not yet bought; any other value plays right away.
        if (hasPaid.getHas_paid() == 0) {
            // The price is checked against the local diamond balance before the purchase is
            // offered; too little balance closes the room with a toast.
            if (UserInfoUtils.getInstance().isEnoughDiamond(mLiveInfo.getPrice())) {
                ArmsUtils.initPaidDialog(mLiveInfo.getPrice(), getSupportFragmentManager(),
                        new View.OnClickListener() {
                            @Override //继续观看
                            public void onClick(View v) {
                                showLoading();
                                // The purchase answer arrives in payLive, which starts playback.
                                mPresenter.payLive(mLiveInfo.getLiveid(), null);
                            }
                        }, new View.OnClickListener() {
                            @Override//退出直播间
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

    @Override
    public void payLive(BaseResponse response, Intent intent) {
        // Starts the room without inspecting the response.
        initLive();
    }

    /**
     * Order matters. The pager comes first so mChatFragment and leaderboardFragment exist for the
     * checkIsMgr, vote and giveaway callbacks and for socket messages. The player is built before
     * goPlay, which uses mController and mDefinitionControlView, and the socket listener is
     * installed before the join is posted.
     */
    private void initLive() {
        initViewPager();
        initPlayer();
        goPlay();
        initSocket();
        initJoinRoom();
        mPresenter.getLiveData(mLiveInfo.getAnchorid());
        mPresenter.getAnchorSimpleInfo(mLiveInfo.getAnchorid());
        mPresenter.getLiveLatestVote(mLiveInfo.getAnchorid());
        // Manager status and running giveaways are fetched only for logged-in users; guests stay
        // at userType 0.
        if (UserInfoUtils.getInstance().hasToken()) {
            mPresenter.checkIsMgr(mLiveInfo.getAnchorid());
            mPresenter.selectGiveawayRunning(mLiveInfo.getAnchorid());
        }
    }

    private void initJoinRoom() {
        // Posted rather than called directly, so the join runs on the main looper after the
        // current work; onSocketConnect posts it again after each connection.
        mHandler.sendEmptyMessage(JOIN_ROOM);
    }

    @Override
    public void getLiveData(LiveData liveData) {
        // A null answer ends the poll, because the next LIVE_DATA is scheduled only below.
        if (liveData == null) {
            return;
        }
        mLiveData = liveData;
        initLiveData();
        if (mHandler != null) {
            Message message = new Message();
            message.what = LIVE_DATA;
            // Example: data received now triggers the next getLiveData 30 000 ms later, and that
            // answer schedules the one after, until exit removes the message.
            mHandler.sendMessageDelayed(message, 30 * 1000);
        }
    }

    @Override
    public void getAnchorSimpleInfo(UserInfoModel userInfoModel) {
        if (userInfoModel == null) {
            return;
        }
        mSimpleAnchor = userInfoModel;
        // Overwrites the anchor in mLiveInfo, so share and report use this profile.
        mLiveInfo.setAnchor(userInfoModel);
        // getIsAttented 1 means the viewer follows the anchor. The label is set on both the layout
        // button and the player title bar, which exists only after initPlayer.
        if (mSimpleAnchor.getIsAttented() == 1) {
            mFollowStatus.setText(ArmsUtils.getString(context, R.string.String_Followed));
            if (mTitleView != null) {
                mTitleView.setFollow(ArmsUtils.getString(context, R.string.String_Followed));
            }
        } else {
            mFollowStatus.setText(ArmsUtils.getString(context, R.string.String_Follow));
            if (mTitleView != null) {
                mTitleView.setFollow(ArmsUtils.getString(context, R.string.String_Follow));
            }
        }
    }

    /**
     * 直播其他信息
     */
    private void initLiveData() {
        if (mLiveData == null) {
            return;
        }
        // Example: 120 fans shows "120"; setFollowStatus later parses this text back and adjusts
        // it by one.
        mFollowers.setText(String.valueOf(mLiveData.getFans_count()));
        if (mDefinitionControlView != null) {
            mDefinitionControlView.setHot(mLiveData.getHot());
        }
        if (mVipNumbersView != null) {
            // Example: 7 VIP viewers becomes the tab label "  (7)".
            mVipNumbersView.setText("  (" + mLiveData.getVip_viewer_count() + ")");
        }
    }

    private void initPlayer() {
        // Builds the overlay controls. The listeners set here reach back into the activity for
        // chat input, gifts, report, danmaku, follow, share and quality switching.
        mController = new MyStandardVideoController(this);
        mDefinitionControlView = new MyLiveDefinitionControlView(this);
        mTitleView = new MyLiveTitleView(this);
        // The anchor viewing their own room gets no follow button.
        if (mLiveInfo.getAnchorid().equals(UserInfoUtils.getInstance().getUid())) {
            mTitleView.setHideFollow(true);
        }
        mMyDanmakuView = new MyDanmakuView(this);
        mController.addLiveControlComponent(mLiveInfo.getTitle(), mTitleView, mDefinitionControlView);
        mController.addControlComponent(mMyDanmakuView);
        mDefinitionControlView.setOnOpenInputListener(new MyLiveDefinitionControlView.OnOpenInputListener() {
            @Override
            public void onOpenInput() {
                // Input is ignored when hasLoginIn returns false.
                if (!ArmsUtils.hasLoginIn()) {
                    return;
                }
                if (mChatFragment != null) {
                    mChatFragment.initChatDialog(2);
                }
            }
        });
        mDefinitionControlView.setClickGiftHorizontalListener(new MyLiveDefinitionControlView.OnClickGiftHorizontalListener() {
            @Override
            public void clickGift() {
                initGiftHorzontalDialog();
            }
        });
        mDefinitionControlView.setOnReportListener(new OnReportListener() {
            @Override
            public void onReport() {
                if (!ArmsUtils.hasLoginIn()) {
                    return;
                }
                ArmsUtils.ReportLive(context, mLiveInfo);
            }
        });
        mDefinitionControlView.setOnDanmuListener(new MyLiveDefinitionControlView.OnDanmuListener() {
            @Override
            public void onDanmu(boolean isOpen) {
                // Only stores the switch; incoming danmaku are filtered by it in the socket
                // listener and in onResult.
                isDanmuOpen = isOpen;
            }
        });
        mTitleView.setOnFollowListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ArmsUtils.hasLoginIn()) {
                    return;
                }
                followAnchor();
            }
        });
        mTitleView.setOnShowMoreListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDefinitionControlView.showMore();
            }
        });
        mTitleView.setOnShareListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs an anchor; if the room info has none yet, the simple profile is
                // used when it has loaded.
                if (mLiveInfo.getAnchor() == null && mSimpleAnchor != null) {
                    mLiveInfo.setAnchor(mSimpleAnchor);
                }
                ArmsUtils.shareLive(context, mLiveInfo);
            }
        });
        mDefinitionControlView.setOnRateSwitchListener(new MyLiveDefinitionControlView.OnRateSwitchListener() {
            @Override
            public void onRateChange(String levelName) {
                // Pauses, swaps in the URL built from the chosen level name, and restarts with
                // replay(true).
                mVideoView.pause();
                mVideoView.setUrl(ArmsUtils.initVideoUrl(levelName));
                mVideoView.replay(true);
            }
        });
    }

    /**
     * Chooses the first stream URL from the measured info-request time, with faster responses
     * picking better levels. Example: 500 ms falls in 300-699 and calls getUrlByLevel(1); 1500 ms
     * matches no band and keeps getPlayUrl(). If either timestamp is zero, the default URL is
     * kept.
     */
    private String initDefaultUrl() {
        String defalutUrl = mLiveInfo.getPlayUrl();
        if (mStarTime == 0 | mEndTime == 0) {
            return defalutUrl;
        }
        long costTime = mEndTime - mStarTime;
        if (costTime < 300) {//网络环境非常好，用最高画质
            defalutUrl = getUrlByLevel(0);
        } else if (costTime >= 300 & costTime < 700) {
            defalutUrl = getUrlByLevel(1);
        } else if (costTime >= 700 & costTime < 1000) {
            defalutUrl = getUrlByLevel(2);
        } else if (costTime >= 1000 & costTime < 1200) {
            defalutUrl = getUrlByLevel(3);
        } else if (costTime >= 1200 & costTime < 1400) {
            defalutUrl = getUrlByLevel(4);
        }
        return defalutUrl;
    }

    /**
     * 网络情况检测后的第一次播放地址
     */
    private String getUrlByLevel(int i) {
        // Returns null when there is no URL map or it is empty; goPlay then falls back to the
        // default play URL.
        if (mLiveInfo.getPlayUrls() == null) {
            return null;
        }
        if (mLiveInfo.getPlayUrls().size() == 0) {
            return null;
        }
        HashMap<String, String> playUrls = mLiveInfo.getPlayUrls();
        ArrayList<String> qualitys = new ArrayList<>();
        qualitys.add("1");
        qualitys.add("2");
        qualitys.add("3");
        qualitys.add("4");
        qualitys.add("5");
        // Searches keys "1" to "5", starting at key i+1 and moving toward lower quality. Example:
        // i = 1 with keys "3" and "5" present skips "2", finds "3", labels it 480P and returns
        // that URL. If no key from i+1 up exists, the result is null.
        for (int z = i; z < qualitys.size(); z++) {
            if (playUrls.containsKey(String.valueOf(z + 1))) {
                initDefinitionText(z + 1);
                return playUrls.get(String.valueOf(z + 1));
            }
        }
        return null;
    }

    /**
     * Maps quality keys 1-5 to the resolution label on the control view; other values leave the
     * label unchanged.
     */
    private void initDefinitionText(int quality) {
        switch (quality) {
            case 1:
                mDefinitionControlView.setDefinitionText("1080P");
                break;
            case 2:
                mDefinitionControlView.setDefinitionText("720P");
                break;
            case 3:
                mDefinitionControlView.setDefinitionText("480P");
                break;
            case 4:
                mDefinitionControlView.setDefinitionText("360P");
                break;
            case 5:
                mDefinitionControlView.setDefinitionText("240P");
                break;
        }
    }

    @Override
    public void getShareAward(BaseResponse baseResponse) {
        // Stores a persistent Hawk flag under USER_SHARE once the share award answer arrives.
        Hawk.put("USER_SHARE", 1);
    }

    private void goPlay() {
        // The controller built in initPlayer is attached before start.
        mVideoView.setVideoController(mController);
        mVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
        mVideoView.setLooping(true);
        String url;
        //--------------------------设置初始播放地址----------------------
        url = initDefaultUrl();
        // Falls back to the plain play URL when no level matched.
        if (!ArmsUtils.isStringNotEmpty(url)) {
            url = mLiveInfo.getPlayUrl();
        }
        //---------------------------写入列表信息-------------------------
        definitionBeans = ArmsUtils.initUrlsToList(mLiveInfo.getPlayUrls());
        // Marks only the entries whose URL equals the chosen one and shows that entry's name as
        // the quality label. With no match, all entries stay unchecked and the label set by
        // getUrlByLevel remains.
        if (ArmsUtils.isArrNotEmpty(definitionBeans)) {
            for (int z = 0; z < definitionBeans.size(); z++) {
                if (url.equals(definitionBeans.get(z).getUrl())) {
                    definitionBeans.get(z).setCheck(true);
                    mDefinitionControlView.setDefinitionText(definitionBeans.get(z).getName());
                } else {
                    definitionBeans.get(z).setCheck(false);
                }
            }
        }
        mDefinitionControlView.setData(definitionBeans);
        //---------------------------开始播放---------------------------
        mVideoView.setUrl(ArmsUtils.initVideoUrl(url));
        // The player factory is set before the start call below.
        mVideoView.setPlayerFactory(new MyIjkPlayerFactory());
        mVideoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
                // Any change of screen mode closes open gift dialogs; going full screen also
                // cancels running gift animations.
                switch (playerState) {
                    case VideoView.PLAYER_NORMAL:
                        isFull = false;
                        if (mHGiftDialog != null) {
                            mHGiftDialog.dismiss();
                        }
                        if (mVGiftDialog != null) {
                            mVGiftDialog.dismiss();
                        }
                        break;
                    case VideoView.PLAYER_FULL_SCREEN:
                        isFull = true;
                        if (mGiftAnimViewHolder != null) {
                            mGiftAnimViewHolder.cancelAllAnim();
                        }
                        if (mHGiftDialog != null) {
                            mHGiftDialog.dismiss();
                        }
                        if (mVGiftDialog != null) {
                            mVGiftDialog.dismiss();
                        }
                        break;
                }
            }

            @Override
            public void onPlayStateChanged(int playState) {
                switch (playState) {
                    // Error and prepared both end the loading state, so a failed stream does not
                    // leave the loading view showing.
                    case VideoView.STATE_ERROR:
                    case VideoView.STATE_PREPARED:
                        if (!isFinishing()) {
                            if (vLoading.getVisibility() == View.VISIBLE) {
                                vLoading.setVisibility(View.GONE);
                            }
                        }
                        break;
                    case VideoView.STATE_BUFFERED:
                        // Each buffering event counts as one lag.
                        lagCount++;
                        lagCheck();
                        break;
                }
            }
        });
        mVideoView.start();
    }

    /**
     * lagCount resets only when ArmsUtils.canReplay returns true, and a replay happens only if
     * more than five buffering events built up by then. Example: canReplay false for the first six
     * events and true on the seventh gives lagCount 7, one replay(false), then 0. If canReplay is
     * true at the third event, the count is simply reset to 0.
     */
    private void lagCheck() {
        if (ArmsUtils.canReplay()) {
            if (lagCount > 5) {
                //卡顿过多，重新播放
                if (mVideoView != null) {
                    mVideoView.replay(false);
                }
            }
            lagCount = 0;
        }
    }

    private void initViewPager() {
        // Each fragment receives the same mLiveInfo, the full object from getLiveInfo.
        mChatFragment = new LiveChatHorizontalFragment(mLiveInfo);
        mChatFragment.setChatClickLinstener(this);
        mChatFragment.setOnStringResultListener(this);
        mChatFragment.setOnVoteClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initVoteDialog();
            }
        });
        // Opens the giveaway dialog with the current running flag.
        mChatFragment.setOnGiveawayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initGiveawayEndDialog(mLiveInfo.getAnchorid(), isGiveaway);
            }
        });
        steamerInfoFragment = new LiveHorizotalSteamerInfoFragment(mLiveInfo);
        leaderboardFragment = new LiveHorizotalLeaderboardFragment(mLiveInfo);
        mFragments.add(mChatFragment);
        mFragments.add(steamerInfoFragment);
        // The esports page is added only when event, match and stage are all present. The title
        // list below repeats the same test so pages and tabs stay aligned.
        if (mLiveInfo.getEsportEvent() != null &
                mLiveInfo.getEsportMatch() != null &
                mLiveInfo.getEsportStage() != null
        ) {
            liveEsportFragment = new LiveEsportFragment(mLiveInfo);
            mFragments.add(liveEsportFragment);//电竞
        }
        mFragments.add(leaderboardFragment);
        mViewPager.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), mFragments));
        //保留所有页面
        mViewPager.setOffscreenPageLimit(mFragments.size());
        final ArrayList<PicPagerTitle> titles = new ArrayList<>();
        titles.add(new PicPagerTitle(R.mipmap.ic_message, R.mipmap.ic_message_pre));
        titles.add(new PicPagerTitle(R.mipmap.ic_streamer, R.mipmap.ic_streamer_pre));
        if ((mLiveInfo.getEsportEvent() != null & mLiveInfo.getEsportMatch() != null & mLiveInfo.getEsportStage() != null)) {
            titles.add(new PicPagerTitle(R.mipmap.ic_live_team, R.mipmap.ic_live_team_pre));
        }
        titles.add(new PicPagerTitle(R.mipmap.ic_vip, R.mipmap.ic_vip_pre));
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyPicPagerTitleView simplePagerTitleView = new MyPicPagerTitleView(context);
                // The title text is empty; tabs show only the normal and selected icons from
                // PicPagerTitle.
                CommonNavigatorUtils.initTitleView(simplePagerTitleView, context, "", R.color.color_6B6B6B, R.color.white, 12);
                simplePagerTitleView.setDrawableNormal(titles.get(index).getNormalPic());
                simplePagerTitleView.setDrawableSelect(titles.get(index).getSelectPic());
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return CommonNavigatorUtils.initLine(context, 10, 3, R.color.white);
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A 30 dp transparent divider spaces the tabs; ColorDrawable has no intrinsic width of its
        // own, so getIntrinsicWidth is overridden to give it one.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return ArmsUtils.dip2px(context, 30);
            }
        });
        // Keeps the indicator and the pager in step for both swipes and tab clicks.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        // The last title is the VIP/leaderboard tab: index 2 with three tabs, or index 3 with four
        // when the esports tab is present.
        if (titles.size() == 3) {
            mVipNumbersView = (MyPicPagerTitleView) commonNavigator.getPagerTitleView(2);
        } else if (titles.size() == 4) {
            mVipNumbersView = (MyPicPagerTitleView) commonNavigator.getPagerTitleView(3);
        }
        // Switching rooms clears the socket listener and leaves the room here, and isJump stops
        // onDestroy from doing both again.
        steamerInfoFragment.setOnJumpListener(new LiveHorizotalSteamerInfoFragment.OnJumpListener() {
            @Override
            public void jumpLive(LiveInfo liveStatus) {
                isJump = true;
                SocketClient.getInstance().setMessageListener(null);
                if (ArmsUtils.isStringNotEmpty(mLiveInfo.getAnchorid()) & ArmsUtils.isStringNotEmpty(mLiveInfo.getLiveid())) {
                    SocketSendUtils.leaveRoom(mLiveInfo.getAnchorid(), mLiveInfo.getLiveid());
                }
                ArmsUtils.goLive(context, liveStatus.getAnchorid(), liveStatus.getOrientation(), liveStatus.getRoomType());
                finish();
            }

        });
    }

    /**
     * Close paths that call finish go through here, so the player is released and pending poll
     * messages are removed before the activity finishes.
     */
    @Override
    public void finish() {
        exit();
        super.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPause = false;
        if (mVideoView != null) {
            mVideoView.resume();
        }
        // Re-checks manager rights only after a first check succeeded, which happens only for
        // logged-in users.
        if (checkManager != null) {
            mPresenter.checkIsMgr(mLiveInfo.getAnchorid());
        }
        // Runs on every resume; if the answer arrives before the chat fragment exists,
        // selectGiveawayRunning only sets isGiveaway.
        mPresenter.selectGiveawayRunning(mLiveInfo.getAnchorid());
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null) {
            mVideoView.pause();
        }
        isPause = true;
    }

    /**
     * 显示送出礼物效果
     */
    public void showGift(ChatReceiveGiftBean giftBean) {
        // Skipped once the activity is finishing, so no animation starts on a closing window.
        if (!isFinishing()) {
            mGiftAnimViewHolder.showGiftAnim(giftBean);
        }
    }

    private void initAnimHolder() {
        if (mGiftAnimViewHolder == null) {
            mGiftAnimViewHolder = new GiftAnimViewHolder(this, root);
            mGiftAnimViewHolder.addToParent();
        }
    }

    /**
     * 初始化礼物视窗
     */
    public void initGiftDialog() {
        // Created lazily and reused. The dismiss listener nulls the field so the next open builds
        // a fresh dialog, and the listener is set again on each call.
        if (mVGiftDialog == null) {
            mVGiftDialog = new ChatGiftDialogFragment(mLiveInfo.getAnchorid());
            mVGiftDialog.setOnSendGiftFinish(this);
        }
        if (!mVGiftDialog.isVisible()) {
            mVGiftDialog.show(getSupportFragmentManager(), "");
        }
        mVGiftDialog.setOnDissMissListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVGiftDialog = null;
            }
        });
    }

    /**
     * 初始化礼物视窗,横屏
     */
    public void initGiftHorzontalDialog() {
        // Same lifecycle as initGiftDialog, for the landscape gift panel opened from the control
        // view.
        if (mHGiftDialog == null) {
            mHGiftDialog = new ChatGiftDialogHorizontalFragment(mLiveInfo.getAnchorid());
            mHGiftDialog.setOnSendGiftFinish(this);
        }
        if (!mHGiftDialog.isVisible()) {
            mHGiftDialog.show(getSupportFragmentManager(), "");
        }
        mHGiftDialog.setOnDissMissListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHGiftDialog = null;
            }
        });
    }

    /**
     * Optimistic toggle: the request is sent and the UI updated at once, without waiting for the
     * answer. Nothing happens until the anchor profile has loaded.
     */
    private void followAnchor() {
        if (mSimpleAnchor == null) {
            return;
        }
        switch (mSimpleAnchor.getIsAttented()) {
            case 0://未关注
                // A second argument of 1 requests follow and 0 requests unfollow, matching the
                // status passed to setFollowStatus.
                mPresenter.attentAnchor(mLiveInfo.getAnchorid(), 1, mLiveInfo.getLiveid());
                setFollowStatus(1);
                break;
            case 1://已关注
                mPresenter.attentAnchor(mLiveInfo.getAnchorid(), 0, mLiveInfo.getLiveid());
                setFollowStatus(0);
                break;
        }
    }

    /**
     * 关注成功，更改界面状态
     *
     * @param status 0：没有关注 1：已经关注
     */
    private void setFollowStatus(int status) {
        switch (status) {
            case 0://未关注
                mFollowStatus.setText(ArmsUtils.getString(context, R.string.String_Follow));
                mTitleView.setFollow(ArmsUtils.getString(context, R.string.String_Follow));
                // The follower count is read back from the label and changed by one. Example:
                // "120" becomes "119" on unfollow or "121" on follow.
                int num = new Integer(mFollowers.getText().toString());
                mFollowers.setText(String.valueOf(num - 1));
                // Keeps mSimpleAnchor in step, so the next toggle sends the opposite request.
                mSimpleAnchor.setIsAttented(0);
                break;
            case 1://已关注
                mFollowStatus.setText(ArmsUtils.getString(context, R.string.String_Followed));
                mTitleView.setFollow(ArmsUtils.getString(context, R.string.String_Followed));
                int num2 = new Integer(mFollowers.getText().toString());
                mFollowers.setText(String.valueOf(num2 + 1));
                mSimpleAnchor.setIsAttented(1);
                break;
        }
    }

    private void exit() {
        // Releases the player and drops the queued poll messages, so no live-data request fires
        // after closing.
        if (mVideoView != null) {
            mVideoView.release();
        }
        if (mHandler != null) {
            mHandler.removeMessages(LIVE_DATA);
        }
        if (mHandler != null) {
            mHandler.removeMessages(WATCH_TIME);
        }
    }

    @OnClick({R.id.ll_follow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_follow:
                // Guests are stopped here, and the anchor cannot follow their own room.
                if (!ArmsUtils.hasLoginIn()) {
                    return;
                }
                if (mLiveInfo.getAnchorid().equals(UserInfoUtils.getInstance().getUid())) {
                    ArmsUtils.makeText(context, R.string.String_Not_Follow_Yourself);
                    return;
                }
                followAnchor();
                break;
        }
    }

    @Override
    public void onSendClick(ChatReceiveGiftBean giftBean, String num) {
        giftBean.setCount(new Integer(num));
        if (!ArmsUtils.hasLoginIn()) {
            return;
        }
        if (mLiveInfo.getAnchorid().equals(UserInfoUtils.getInstance().getUid())) {
            ArmsUtils.makeText(context, R.string.String_unable_send_yourself);
            return;
        }
        if (mChatFragment == null) {
            return;
        }
        //判断送礼物等级
        int level = ArmsUtils.getUserLevelNumByPoint(UserInfoUtils.getInstance().getUserPoint());
        //判断是否达到vip
        int vipLevel = ArmsUtils.getVipLevel2(UserInfoUtils.getInstance().getVipNum(), UserInfoUtils.getInstance().getVipDate());
        // limitsType picks the gate. 0 needs a user level of at least getUserLevel; 1 needs a VIP
        // level of at least getVipLevel and refuses non-VIPs; 2 needs fan club membership. Any
        // other value has no gate.
        switch (giftBean.getLimitsType()) {
            case 0:
                if (level < giftBean.getUserLevel()) {
                    String tip = ArmsUtils.getString(context, R.string.String_send_gift_level_tip) + giftBean.getUserLevel();
                    ArmsUtils.makeText(context, tip);
                    return;
                }
                break;
            case 1:
                if (vipLevel == 0) {
                    ArmsUtils.makeText(context, R.string.String_send_gift_vip_tip);
                    return;
                } else if (vipLevel < giftBean.getVipLevel()) {
                    String tip = ArmsUtils.getString(context, R.string.String_send_gift_vip_level_tip) + giftBean.getVipLevel();
                    ArmsUtils.makeText(context, tip);
                    return;
                }
                break;
            case 2:
                if (!mChatFragment.isJoinFanClub()) {
                    ArmsUtils.makeText(context, R.string.String_send_gift_fanclub_tip);
                    return;
                }
                break;
        }
        // The count is set again here only for a non-zero amount.
        if (num != null & !num.equals("0")) {
            giftBean.setCount(new Integer(num));
        }
        giftBean.setSender(UserInfoUtils.getInstance().getUserInfoModel());
        // Currency 0 spends coins and 1 spends diamonds; any other type sends nothing.
        switch (giftBean.getCurrencyType()) {
            case 0:
                // Example: num "3" with a unit price of 10 costs 30 coins. The request is sent, 30
                // is taken off the local balance at once, and the animation plays without waiting
                // for the server.
                int coin = new Integer(num);
                int price = coin * giftBean.getPrice();//计算出价格
                if (UserInfoUtils.getInstance().isEnoughCoin(price)) {//判断账户是否足够支付
                    mPresenter.sendCoinGift(mLiveInfo.getAnchorid(), num, mLiveInfo.getLiveid(), giftBean);//发送网络数据
                    UserInfoUtils.getInstance().subtractCoin(price);
                    showGift(giftBean);
                } else {
                    ArmsUtils.makeText(context, R.string.String_Not_Enough_Coins);
                }
                // Both gift dialogs, if open, refresh their balance display whether or not the
                // send went ahead.
                if (mVGiftDialog != null) {
                    mVGiftDialog.setCoin();
                }
                if (mHGiftDialog != null) {
                    mHGiftDialog.setCoin();
                }
                break;
            case 1:
                int diamond = new Integer(num);
                int priceD = diamond * giftBean.getPrice();
                if (UserInfoUtils.getInstance().isEnoughDiamond(priceD)) {
                    // The diamond path mirrors the coin path; if the request fails, onError
                    // credits price times count back.
                    mPresenter.sendGift(mLiveInfo.getAnchorid(), num, mLiveInfo.getLiveid(), null, giftBean);
                    UserInfoUtils.getInstance().subtractDiamond(priceD);
                    showGift(giftBean);
                } else {
                    ArmsUtils.makeText(context, R.string.String_Not_Enough_Diamonds);
                }
                if (mVGiftDialog != null) {
                    mVGiftDialog.setCoin();
                }
                if (mHGiftDialog != null) {
                    mHGiftDialog.setCoin();
                }
                break;
        }
    }

    @Override
    public void sendGift(GiftResult result, ChatReceiveGiftBean chatReceiveGiftBean) {
        // Runs after a send is answered. It refreshes the badge, adds the points the server
        // awarded to the local total, and refreshes the point display in both gift dialogs.
        if (mChatFragment != null) {//刷新用户徽章
            mChatFragment.getBadgeInUse();
        }
        if (result != null) {
            int currentPoint = UserInfoUtils.getInstance().getUserPoint();
            // Example: 500 points plus 20 awarded stores 520.
            currentPoint = currentPoint + result.getUser_get_point();
            UserInfoUtils.getInstance().setUserPoint(currentPoint);
        }
        if (mVGiftDialog != null) {
            mVGiftDialog.setGlodToPoint();
        }
        if (mHGiftDialog != null) {
            mHGiftDialog.setGlodToPoint();
        }
    }

    /**
     * Backpack gifts have no balance check here; the request is sent and the animation shown
     * without waiting for the answer.
     */
    @Override
    public void onSendClick2(ChatReceiveGiftBagBean giftBean, String num) {
        if (!ArmsUtils.hasLoginIn()) {
            return;
        }
        if (mLiveInfo.getAnchorid().equals(UserInfoUtils.getInstance().getUid())) {
            ArmsUtils.makeText(context, R.string.String_unable_send_yourself);
            return;
        }
        mPresenter.sendBagGift(mLiveInfo.getAnchorid(), num, String.valueOf(giftBean.getGiftid()), mLiveInfo.getLiveid());
        if (num != null & !num.equals("0")) {
            giftBean.setCount(new Integer(num));
        }
        giftBean.getGift().setSender(UserInfoUtils.getInstance().getUserInfoModel());
        showGift(giftBean.getGift());
    }

    /**
     * 礼物发送错误
     */
    @Override
    public void onError(Throwable throwable, Object errorObject) {
        // Error objects are told apart by type: a gift bean means a failed send, and a
        // BaseResponse ends the room.
        if (errorObject != null) {
            if (errorObject instanceof ChatReceiveGiftBean) {
                ChatReceiveGiftBean giftBean = (ChatReceiveGiftBean) errorObject;
                // Only currency type 1 is credited back here, as price times count; example: 10
                // diamonds times 3 adds 30.
                switch (giftBean.getCurrencyType()) {
                    case 1:
                        UserInfoUtils.getInstance().addDiamond(giftBean.getPrice() * giftBean.getCount());
                        break;
                }
                ArmsUtils.makeText(this, R.string.String_Send_Fail);
            }
            if (errorObject instanceof BaseResponse) {
                BaseResponse baseResponse = (BaseResponse) errorObject;
                // Either status carries a LiveInfo as data, used to open the no-live screen with
                // its anchor, category and message. Any BaseResponse error closes this screen
                // afterwards.
                if (baseResponse.getStatus() == 1004 | baseResponse.getStatus() == 1003) {//主播已下播
                    LiveInfo liveInfo = (LiveInfo) baseResponse.getData();
                    ArmsUtils.goNoLive(context, liveInfo.getAnchor(), liveInfo.getCategoryid(), baseResponse.getMsg());
                }
                finish();
            }
        } else if (throwable != null) {
            // Other failures only show the exception message.
            ToastUtils.showT(throwable.getMessage());
        }
    }


    @Override
    protected void onDestroy() {
        streamerUtils = null;
        // After a room switch, jumpLive has already left the room and cleared the listener.
        if (!isJump) {
            if (ArmsUtils.isStringNotEmpty(mLiveInfo.getAnchorid()) & ArmsUtils.isStringNotEmpty(mLiveInfo.getLiveid())) {
                SocketSendUtils.leaveRoom(mLiveInfo.getAnchorid(), mLiveInfo.getLiveid());
            }
            SocketClient.getInstance().setMessageListener(null);
        }
        // All running countdowns are cancelled, so no tick touches the destroyed chat fragment.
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
        if (countClipTimer != null) {
            countClipTimer.cancel();
        }
        EventBus.getDefault().unregister(this);//解绑
        super.onDestroy();
    }

    private void initSocket() {
        // The client holds one listener; jumpLive and onDestroy clear it by setting null.
        SocketClient.getInstance().setMessageListener(new SocketMessageListener() {
            @Override
            public void onRoomMessage(MessageBean bean) {
                // Every room message goes to chat; it is also drawn as danmaku while the switch is
                // on.
                addChat(bean);
                if (mMyDanmakuView != null) {
                    if (isDanmuOpen) {
                        mMyDanmakuView.addDanmaku(bean.getChat().getMessage(), false);
                    }
                }
            }

            @Override
            public void onSystemMessage(MessageBean bean) {

            }

            @Override
            public void onVideoRoomMessage(MessageBean bean) {

            }

            @Override
            public void onBroadcastStreamer(MessageBean bean) {
                // Streamer broadcasts are handled only when they carry a gift for this room's
                // anchor. The animation is skipped when isMyselfStream returns true, but the chat
                // line is still added.
                if (bean.getStreamer().getGift() != null) {
                    if (isStreamAnchor(bean, mLiveInfo)) {
                        if (!isMyselfStream(bean)) {
                            showGift(bean.getStreamer().getGift());
                        }
                        addChat(bean);
                    }
                }
            }

            @Override
            public void onRoomNotification(MessageBean bean) {
                // Switches on the notify type string; unknown types are ignored.
                switch (bean.getNotify().getType()) {
                    case "RoomNotifyTypeNotice"://公告
                        if (mChatFragment != null) {
                            mChatFragment.addChat(bean);
                        }
                        break;
                    case "RoomNotifyTypeMemberCountChanged"://观看人次监听
                        if (mDefinitionControlView != null) {
                            mDefinitionControlView.setWatch(bean.getNotify().getMemberCount());
                        }
                        break;
                    case "RoomNotifyTypeGift"://礼物通知
                        // Gift notices skip the animation when isMyself returns true, since
                        // onSendClick already played it locally for the sender.
                        if (!isMyself(bean)) {
                            showGift(bean.getNotify().getGift());
                        }
                        addChat(bean);
                        break;
                    case "RoomNotifyTypeLiveFinished"://下播通知
                        // A paused viewer is sent out immediately; a visible viewer gets a
                        // non-cancelable dialog whose button finishes.
                        if (isPause) {
                            finish();
                        } else {
                            initFinishDialog();
                        }
                        break;
                    case "RoomNotifyTypeViewerEnter"://进入直播间时，更新观看人次
                        if (mDefinitionControlView != null) {
                            mDefinitionControlView.setWatch(bean.getNotify().getMemberCount());
                        }
                        // The entering viewer is also passed to streamerUtils.addToViplist.
                        streamerUtils.addToViplist(bean, LiveHorizontalPlayerActivity.this);
                        addChat(bean);
                        break;
                    case "RoomNotifyTypeUserBeBanned":
                        addChat(bean);
                        break;
                    case "RoomNotifyTypeUserBeKickedOut":
                        addChat(bean);
                        // Only the kicked user leaves: their screen switches to the no-live page
                        // with the kick tip and closes.
                        if (bean.getNotify().getToUser() != null) {
                            if (bean.getNotify().getToUser().getId().equals(UserInfoUtils.getInstance().getUid())) {
                                ArmsUtils.goNoLive(context, mLiveInfo.getAnchor(), mLiveInfo.getCategoryid(), ArmsUtils.getString(context, R.string.String_Kickout_Tips));
                                finish();
                            }
                        }
                        break;
                    case "RoomNotifyTypeNormalDisplay":
                        addChat(bean);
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
                    case "RoomNotifyTypeSetManager"://任命管理员
                        addChat(bean);
                        if (bean.getNotify().getToUser() != null) {
                            if (bean.getNotify().getToUser().getId().equals(UserInfoUtils.getInstance().getUid())) {
                                // Manager rights change only for the named user, and the chat
                                // fragment receives the new userType.
                                userType = 2;
                                mChatFragment.checkManager(userType);
                            }
                        }
                        break;
                    case "RoomNotifyTypeCancelManager"://解除管理员权限
                        addChat(bean);
                        if (bean.getNotify().getToUser() != null) {
                            if (bean.getNotify().getToUser().getId().equals(UserInfoUtils.getInstance().getUid())) {
                                userType = 0;
                                mChatFragment.checkManager(userType);
                            }
                        }
                        break;
                    case "RoomNotifyTypeVoteBeginning"://投票通知
                        // A vote start shows the vote entry and starts the countdown from the
                        // vote's left seconds.
                        isVoting = true;
                        if (bean.getNotify().getVote() != null) {
                            mVote = bean.getNotify().getVote();
                            mChatFragment.setVisVote(true);
                            initVoteCountDown(mVote);
                        }
                        break;
                    case "RoomNotifyTypeVoteEndding"://停止投票
                        // A vote end restarts the countdown from the final vote data and opens the
                        // vote dialog with that data.
                        isVoting = false;
                        if (bean.getNotify().getVote() != null) {
                            mVote = bean.getNotify().getVote();
                            initVoteCountDown(mVote);
                            initVoteDialog();
                        }
                        break;
                    case "RoomNotifyTypeVoteChanging"://更改投票数
                        isVoting = true;
                        if (bean.getNotify().getVote() != null) {
                            mVote = bean.getNotify().getVote();
                            // Count changes update only a vote dialog that is already open.
                            changeVoteDialogData();
                        }
                        break;
                    case "RoomNotifyTypeGiveawayCreate"://新建抽奖
                        // Giveaway creation shows the entry, starts its countdown and tells the
                        // chat fragment it is running; isGiveaway becomes true even if the notice
                        // carried no giveaway.
                        isGiveaway = true;
                        if (bean.getNotify().getGiveaway() != null) {
                            mGiveaway = bean.getNotify().getGiveaway();
                            mChatFragment.setVisGiveaway(true);
                            initGiveawayCountDown(mGiveaway);
                        }
                        mChatFragment.setGiveaway(isGiveaway);
                        break;
                    case "RoomNotifyTypeGiveawayDelete"://删除抽奖
                        // Delete and end are handled the same way: stop the timer, mark it ended,
                        // and show the giveaway dialog in its not-running state.
                        isGiveaway = false;
                        if (mGiveawayTimer != null) {
                            mGiveawayTimer.cancel();
                            mGiveawayTimer = null;
                            mChatFragment.setGiveawayTime(ArmsUtils.getString(context, R.string.String_Ended));
                        }
                        mChatFragment.setGiveaway(isGiveaway);
                        initGiveawayEndDialog(mLiveInfo.getAnchorid(), false);
                        break;
                    case "RoomNotifyTypeGiveawayChanged"://更改抽奖信息
                        if (bean.getNotify().getGiveaway() != null) {
                            mGiveaway = bean.getNotify().getGiveaway();
                            // Changes are posted on EventBus as a GiveawayChangeBus carrying the
                            // new giveaway.
                            EventBus.getDefault().post(new GiveawayChangeBus(mGiveaway));
                        }
                        break;
                    case "RoomNotifyTypeGiveawayEndding"://结束抽奖
                        isGiveaway = false;
                        if (mGiveawayTimer != null) {
                            mGiveawayTimer.cancel();
                            mGiveawayTimer = null;
                            mChatFragment.setGiveawayTime(ArmsUtils.getString(context, R.string.String_Ended));
                        }
                        mChatFragment.setGiveaway(isGiveaway);
                        initGiveawayEndDialog(mLiveInfo.getAnchorid(), false);
                        break;
                }
            }

            @Override
            public void onSocketConnect() {
                // After each socket connection, the join is posted again so the room is rejoined.
                initJoinRoom();
            }
        });
    }

    @Override
    public void selectGiveawayRunning(Giveaway giveaway) {//进房间获取抽奖信息
        // With no running giveaway, the flag is cleared and nothing is shown.
        if (giveaway == null) {//获取不到抽奖信息
            isGiveaway = false;
            return;
        }
        // A non-positive duration marks the giveaway as not running, but the entry and countdown
        // are still set up below.
        if (giveaway.getDuration() <= 0) {
            isGiveaway = false;
        } else {
            isGiveaway = true;
        }
        // The answer can arrive from onResume before initLive has built the fragments; then only
        // the flag is kept.
        if (mChatFragment == null) {
            return;
        }
        mChatFragment.setVisGiveaway(true);
        initGiveawayCountDown(giveaway);
        mChatFragment.setGiveaway(isGiveaway);
    }

    @Override
    public void onBackPressed() {
        // Back first leaves full screen through the title view; it closes the room only in normal
        // mode.
        if (isFull) {
            mTitleView.exitFull();
        } else
            super.onBackPressed();
    }

    private void addChat(MessageBean bean) {
        if (mChatFragment != null) {
            mChatFragment.addChat(bean);
        }
    }

    @Override
    public void onChatClick(MessageBean bean) {
        // Resolves the clicked user from either a chat sender or a notification's fromUser. Other
        // actions keep an empty model and stop at the id/nickname check.
        UserInfoModel mAnchor = new UserInfoModel();
        switch (bean.getAction()) {
            case "SocketActionRoomMessage":
                if (bean.getChat() == null) {
                    return;
                }
                if (bean.getChat().getSender() == null) {
                    return;
                }
                mAnchor = ArmsUtils.changSocketSender(bean.getChat().getSender());
                break;
            case "SocketActionRoomNotification":
                if (bean.getNotify() == null) {
                    return;
                }
                if (bean.getNotify().getFromUser() == null) {
                    return;
                }
                mAnchor = bean.getNotify().getFromUser();
                break;
        }
        // A user missing an id or nickname opens nothing; after that, canClick must allow the
        // click.
        if (mAnchor.getId() == null | mAnchor.getNickName() == null) {
            return;
        }
        if (!ArmsUtils.canClick()) {
            return;
        }
        //当前用户是主播
        if (UserInfoUtils.getInstance().getUid().equals(anchorId)) {
            ArmsUtils.initUserInfoDialog(mAnchor, 1, UserInfoUtils.getInstance().getUid(), getSupportFragmentManager(), null);
        } else {//当前用户是普通用户
            // Clicking the anchor gives a dialog that can follow and report. Its follow status 0
            // means now following and any other value means unfollowed; both are mirrored through
            // setFollowStatus.
            if (mAnchor.getId().equals(anchorId)) {
                ArmsUtils.initUserInfoDialog(mAnchor, userType, mLiveInfo.getAnchorid(), getSupportFragmentManager(), new OnFollowListener() {
                    @Override
                    public void follow(int status) {
                        switch (status) {
                            case 0://关注成功
                                setFollowStatus(1);
                                break;
                            default://取关
                                setFollowStatus(0);
                                break;
                        }
                    }
                }, new OnReportListener() {
                    @Override
                    public void onReport() {
                        if (!ArmsUtils.hasLoginIn()) {
                            return;
                        }
                        ArmsUtils.ReportLive(context, mLiveInfo);
                    }
                });
            } else {
                ArmsUtils.initUserInfoDialog(mAnchor, userType, mLiveInfo.getAnchorid(), getSupportFragmentManager(), null);
            }
        }
    }

    @Override
    public void onResult(String s) {
        // The viewer's own sent text goes on the danmaku layer with true as the second argument,
        // while socket messages use false.
        if (mMyDanmakuView != null && isDanmuOpen) {
            mMyDanmakuView.addDanmaku(s, true);
        }
    }

    /**
     * Any shown giveaway dialog is dismissed and replaced, so the visible one always reflects the
     * given running flag.
     */
    private void initGiveawayEndDialog(String anchorId, boolean isRunning) {
        if (mGiveawayEndDialog != null) {
            if (mGiveawayEndDialog.isAdded()) {
                mGiveawayEndDialog.dismiss();
            }
        }
        mGiveawayEndDialog = new GiveawayMobileDialogSZX(anchorId, isRunning);
        if (!mGiveawayEndDialog.isAdded()) {
            mGiveawayEndDialog.show(getSupportFragmentManager(), "");
        }
    }

    private void initGiveawayCountDown(Giveaway giveaway) {
        // A previous timer is cancelled first, so only one countdown updates the chat fragment.
        if (mGiveawayTimer != null) {
            mGiveawayTimer.cancel();
        }
        // Runs for getLeftMillis, ticking every 1000 ms into the chat fragment's time label;
        // onFinish clears isGiveaway and shows the ended text.
        mGiveawayTimer = new CountDownTimer(giveaway.getLeftMillis(), 1000) {
            @Override
            public void onTick(long l) {
                mChatFragment.setGiveawayTime(ArmsUtils.timeToString(l));
            }

            @Override
            public void onFinish() {
                isGiveaway = false;
                mChatFragment.setGiveawayTime(ArmsUtils.getString(context, R.string.String_Ended));
                mChatFragment.setGiveaway(isGiveaway);
            }
        }.start();
        // An open giveaway dialog is rebuilt so it picks up this giveaway's anchor and the running
        // state.
        if (mGiveawayEndDialog != null) {
            if (mGiveawayEndDialog.isAdded()) {
                initGiveawayEndDialog(String.valueOf(giveaway.getAnchorid()), isGiveaway);
            }
        }
    }

    private void initVoteCountDown(Vote vote) {
        if (mVoteTimer != null) {
            mVoteTimer.cancel();
        }
        // Seconds are turned into milliseconds. Each tick writes the remaining whole seconds back
        // into mVote, so a vote dialog opened later starts from the current value. Example: 30 s
        // gives 30 000 ms, and a tick at 12 400 ms stores 12.
        mVoteTimer = new CountDownTimer(vote.getLeftSecond() * 1000, 1000) {
            @Override
            public void onTick(long l) {
                if (mVote != null) {
                    mVote.setLeftSecond((int) (l / 1000));
                }
                mChatFragment.setVoteTime(ArmsUtils.timeToString(l));
            }

            @Override
            public void onFinish() {
                mChatFragment.setVoteTime(ArmsUtils.getString(context, R.string.String_Ended));
            }
        }.start();
    }

    private void initVoteDialog() {
        // Nothing is shown before a vote is known.
        if (mVote == null) {
            return;
        }
        if (mVoteDialog != null) {
            if (mVoteDialog.isAdded()) {
                mVoteDialog.dismiss();
            }
        }
        // A new dialog replaces any open one and is filled with mVote before showing.
        mVoteDialog = new VoteDialog(mVote);
        if (!mVoteDialog.isAdded()) {
            mVoteDialog.update(mVote);
            mVoteDialog.show(getSupportFragmentManager(), "");
        }
    }

    private void changeVoteDialogData() {
        if (mVoteDialog != null) {
            if (mVoteDialog.isAdded()) {
                mVoteDialog.update(mVote);
            }
        }
    }

    @Override
    public void getLiveLatestVote(Vote vote) {//进入直播间时获取最新投票
        // Called from initLive after initViewPager, so mChatFragment is set. Any latest vote shows
        // the entry, but the countdown starts only when time is left.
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
     * Not cancelable, so the only way out is its button, which finishes.
     */
    private void initFinishDialog() {
        MessageBlackDialog dialog = new MessageBlackDialog(ArmsUtils.getString(context, R.string.String_End_Live));
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dialog.show(getSupportFragmentManager(), "");
        dialog.setCancelable(false);
    }

    /**
     * Restarts a 90 s countdown; only onFinish acts, making the clip control visible on the
     * player.
     */
    private void initClip() {
        if (countClipTimer != null) {
            countClipTimer.cancel();
        }
        countClipTimer = new CountDownTimer(90 * 1000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                if (mController != null) {
                    mController.setClipVis();
                }
            }
        }.start();
    }

    /**
     * A NetWorkBus event restarts the stream on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetReConnet(NetWorkBus bus) {
        if (mVideoView != null) {
            mVideoView.replay(true);
        }
    }


    /**
     * A ClipBus event opens the clip screen for this anchor with the default play URL.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goClip(ClipBus bus) {
        ArmsUtils.goClip(context, mLiveInfo.getAnchorid(), mLiveInfo.getPlayUrl());
    }
}
