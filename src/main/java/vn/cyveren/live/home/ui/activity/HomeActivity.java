/*
 * Hosts the home screen's bottom-tab fragments and turns actions from launch intents, push
 * messages and deep-link events into screen launches or system notifications. Each action goes
 * through checkAction, which either builds an Intent at once or asks HomePresenter for data; the
 * presenter answers through the HomeContract.View callbacks such as getLiveInfo and getMomentInfo,
 * which finish the route. The shared notifyType field picks how every route ends: 0 starts the
 * activity, 1 posts a notification built from the stored remoteMessage text. initView attaches the
 * presenter, registers EventBus and network observers, and builds the fragments and tabs 400 ms
 * later; onDestroy undoes the registrations. Logged-in users also get user info, unread counts,
 * task status, push token and eKYC state refreshed on start and after login.
 */
package vn.cyveren.live.home.ui.activity;

import ai.soldavik.ekyc.EkycCallBack;
import ai.soldavik.ekyc.SoldaVikEkyc;
import ai.soldavik.ekyc.domain.model.EkycInfo;
import ai.soldavik.fid.FID;
import ai.soldavik.fid.FIDCallBack;
import ai.soldavik.fid.domain.model.userinfo.FIDUser;

import android.content.Intent;
import android.os.Handler;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.common.base.Strings;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.hawk.Hawk;
import com.yinglan.alphatabs.AlphaTabView;
import com.yinglan.alphatabs.OnTabChangedListner;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.chat.activity.ChatActivity;
import vn.cyveren.live.chat.listener.OnBase;
import vn.cyveren.live.chat.listener.OpenIMClient;
import vn.cyveren.live.chat.util.ImUtil;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.dialog.HomeStartDialog;
import vn.cyveren.live.dialog.MessageBlackDialog;
import vn.cyveren.live.esport.ui.activity.EsportTeamInfoActivity;
import vn.cyveren.live.esport.ui.activity.EsportTournamentActivity;
import vn.cyveren.live.eventbus.ClearPointBusYGJ;
import vn.cyveren.live.eventbus.DayliBus;
import vn.cyveren.live.eventbus.Deplink2Bus;
import vn.cyveren.live.eventbus.DeplinkBus;
import vn.cyveren.live.eventbus.EkycBus;
import vn.cyveren.live.eventbus.FirebaseNotifyBusYGJ;
import vn.cyveren.live.eventbus.FrontBus;
import vn.cyveren.live.eventbus.LoginBus;
import vn.cyveren.live.eventbus.NetWorkBus;
import vn.cyveren.live.home.notification.AssistantActivityYGJ;
import vn.cyveren.live.home.ui.fragment.HomeFollowFragment;
import vn.cyveren.live.home.ui.fragment.HomeFragment;
import vn.cyveren.live.home.ui.fragment.HomeTournamentFragment;
import vn.cyveren.live.home.ui.fragment.MineFragment;
import vn.cyveren.live.interfaces.NetStateChangeObserver;
import vn.cyveren.live.live.ui.activity.LiveHorizontalPlayerActivity;
import vn.cyveren.live.live.ui.activity.LiveVerticalPlayerActivity;
import vn.cyveren.live.model.entity.AnchorTaskStatus;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.model.entity.MessageUnreadCountYGJ;
import vn.cyveren.live.model.entity.Moment;
import vn.cyveren.live.model.entity.Tournament;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.model.entity.UserTaskStatus;
import vn.cyveren.live.model.entity.VideoInfo;
import vn.cyveren.live.moment.ui.activity.MomentActivity;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.socket.SocketClient;
import vn.cyveren.live.streamer.ui.activity.StreamerFanClubActivity;
import vn.cyveren.live.streamer.ui.activity.StreamerFollowerActivity;
import vn.cyveren.live.streamer.ui.activity.StreamerLevelActivity;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CensusUtils;
import vn.cyveren.live.utils.FCMNotificationUtils;
import vn.cyveren.live.utils.GlideEngine;
import vn.cyveren.live.utils.NetStateChangeReceiver;
import vn.cyveren.live.utils.NetworkType;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.video.ui.act.VideoPlayActivity;
import vn.cyveren.live.video.ui.act.VideoPublishActivity;
import vn.cyveren.live.widget.MyAlphaTabsIndicator;
import vn.cyveren.refactor.domain.model.ads.AdsDetail;
import vn.cyveren.refactor.domain.model.news.News;
import vn.cyveren.refactor.presentation.news.detail.NewsDetailActivity;

/**
 * Acts as the presenter's view, so server results come back through the overridden HomeContract
 * methods, and as a network observer that shows connectivity toasts.
 */
public class HomeActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View, NetStateChangeObserver {
    @BindView(R.id.pager_bottom_tab)
    MyAlphaTabsIndicator alphaTabsIndicator;
    @BindView(R.id.tab_me)
    AlphaTabView tabMe;
    /**
     * Built at field init and put fourth in mFragments, so index 3 always refers to this instance;
     * initECKYDialog relies on that index.
     */
    private MineFragment mineFragment = MineFragment.newInstance();
    /**
     * Stays null until initFragment runs from the delayed task in initView; hideElseFragment and
     * initECKYDialog read it, so using them before that point throws a NullPointerException.
     */
    private List<Fragment> mFragments;
    /**
     * Pending route set by onFrontBus or a new intent; onNewIntent routes it and then sets both
     * fields back to null.
     */
    private String action;
    private String attach;
    /**
     * Static, so the flag is shared across instances; it is true only during the 2 seconds after a
     * first back press.
     */
    private static boolean mBackKeyPressed;
    /**
     * Last message from onFirebaseNotify; checkAction reads it only when notifyType is 1, so it
     * must be stored before that call.
     */
    private RemoteMessage remoteMessage;
    /**
     * Notification text built in checkAction; every notifyType 1 route, including presenter
     * callbacks that finish later, passes its toString to showNotification.
     */
    private SpannableString spannableString;

    public static final String ADS_DETAIL_DATA = "ADS_DETAIL_DATA";
    /**
     * Runs after the fragments and tabs exist; reads an AdsDetail parcelable from the launch
     * intent and does nothing when that extra is absent.
     */
    private final Callback callback = () -> {
        AdsDetail adsDetail = getIntent().getParcelableExtra(ADS_DETAIL_DATA);
        if (adsDetail != null) {
            processAdsConnectedPage(adsDetail);
        }
    };

    @Override
    public void onError(Throwable e, Object id) {
        // A null throwable shows no toast.
        if (e != null)
            ToastUtils.showT(e.getMessage());
    }

    @Override
    protected void initData() {
        // Without a token none of these requests run, so a guest sees no unread dot, task flags or
        // eKYC state until LoginBus arrives.
        if (UserInfoUtils.getInstance().hasToken()) {
            initTask();
            mPresenter.getUserInfo();
            getEKYCStatus();
            mPresenter.getUnreadCount();
        }
    }

    @Override
    public void getUnreadCount(MessageUnreadCountYGJ countYGJ) {
        // Dot shows when the sum is non-zero, for example 0 notifications plus 3 announcements; 0
        // plus 0 removes it.
        if (countYGJ.getNotificationCount() + countYGJ.getAnnouncementCount() != 0) {
            tabMe.showPoint();
        } else {
            tabMe.removeShow();
        }
    }

    @Subscribe
    public void onEvent(ClearPointBusYGJ ygjClearPointBus) {
        // A clear value of 0 asks the server for a fresh count; any other value hides the dot at
        // once without a request.
        if (ygjClearPointBus.getClear() == 0) {
            mPresenter.getUnreadCount();
        } else {
            tabMe.removeShow();
        }
    }

    private void initTask() {
        // Both requests are async; their results arrive in AnchorTaskStatus and taskStatus below.
        mPresenter.AnchorTaskStatus();
        mPresenter.taskStatus();
    }

    @Override
    public void taskStatus(ArrayList<UserTaskStatus> t) {
        // Only types 4 and 5 are acted on; any other type in the list is skipped, and an empty
        // list changes nothing.
        for (int i = 0; i < t.size(); i++) {
            switch (t.get(i).getType()) {
                case 4:
                    ArmsUtils.finishUserWatch();
                    break;
                case 5:
                    // Stores a persistent flag in Hawk under USER_SHARE rather than calling
                    // ArmsUtils.
                    Hawk.put("USER_SHARE", 1);
                    break;
            }
        }
    }

    @Override
    public void AnchorTaskStatus(ArrayList<AnchorTaskStatus> t) {
        // Only types 1 and 2 are acted on; other types are skipped.
        for (int i = 0; i < t.size(); i++) {
            switch (t.get(i).getType()) {
                case 1:
                    ArmsUtils.finishStreamer30();
                    break;
                case 2:
                    ArmsUtils.finishStreamer2H();
                    break;
            }
        }
    }

    @Override
    public void getUserInfo(UserInfoModel userModel) {
        // Caches the model so other code reading UserInfoUtils sees the fresh data.
        UserInfoUtils.getInstance().setUserModel(userModel);
    }

    @Override
    protected void initView() {
        // The presenter is attached here, before updatePushToken below, whose completion listener
        // calls mPresenter.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        //注册网络监听广播
        NetStateChangeReceiver.registerReceiver(this);
        NetStateChangeReceiver.registerObserver(this);
        setActionBarTextColor(false);
        hideTitle(true);


        // From here until onDestroy every @Subscribe method in this class can receive events.
        EventBus.getDefault().register(this);

        // The no-argument Handler posts to the current thread's looper, so fragments and tabs are
        // built on this thread 400 ms later; any exception is only logged, leaving the screen
        // without fragments instead of crashing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    initFragment();
                    initBottomTab();

                    // Called after initFragment so that an ads route started from the launch
                    // intent opens over a built home screen.
                    callback.onGuideScreenDone();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("ContentValues", "Exception: " + e.getMessage());
                }
            }
        }, 400L);

        // Token fetch is async; the result reaches the presenter from the completion listener.
        updatePushToken();
        FCMNotificationUtils.getInstance().handle(this, getIntent());

        // Launch-intent routes start screens directly rather than posting notifications.
        notifyType = 0;
        // These locals shadow the fields of the same name. Launch extras are routed once here,
        // while onNewIntent routes the new intent's extras or the fields set by FrontBus.
        String action = getIntent().getStringExtra("Action");
        String attach = getIntent().getStringExtra("Attach");
        // Routing only happens with an Action extra, because switching on a null String in
        // checkAction throws; a missing Attach becomes "" so every case gets a non-null argument.
        if (action != null) {
            if (attach == null) {
                attach = "";
            }
            checkAction(action, attach);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFrontBus(FrontBus frontBus) {
        // Only stores the route; nothing opens until onNewIntent consumes these fields.
        notifyType = 0;
        action = frontBus.action;
        attach = frontBus.attach;
    }

    /**
     * 0 means start the target activity, 1 means post a system notification. Presenter callbacks
     * read it when they return, so the value at that moment decides: a push sets 1, then
     * getLiveInfo returning later posts a notification.
     */
    private int notifyType = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFirebaseNotify(FirebaseNotifyBusYGJ firebaseNotifyBusYGJ) {
        // Messages without an Action key are ignored and leave notifyType as it was.
        if (firebaseNotifyBusYGJ.remoteMessage.getData().get("Action") == null)
            return;
        notifyType = 1;
        // Overwrites the context used by every Intent built in checkAction and the presenter
        // callbacks.
        context = firebaseNotifyBusYGJ.context;
        String action = firebaseNotifyBusYGJ.remoteMessage.getData().get("Action");
        String attach = firebaseNotifyBusYGJ.remoteMessage.getData().get("Attach");
        remoteMessage = firebaseNotifyBusYGJ.remoteMessage;
        checkAction(action, attach);
    }

    private void checkAction(String action, String attach) {
        // Text is built once per call, before the switch. The body has its double-brace markers
        // turned into tildes, for example "{{Name}} is live" becomes "~Name~ is live", which is
        // then matched against the pattern for text between tildes.
        if (notifyType == 1) {
            if (remoteMessage.getNotification() != null) {
                spannableString = ArmsUtils.getPatternList(remoteMessage.getNotification().getBody().replaceAll("\\{\\{", "~").replaceAll("\\}\\}", "~"), "\\~(.*?)~");
            } else {
                // A data-only message has no notification payload, so the notification text is
                // empty.
                spannableString = new SpannableString("");
            }
        }
        // Codes 2, 4, 7 and 8 need server data and finish in a presenter callback; the other codes
        // build their Intent here. Unknown codes do nothing.
        switch (action) {
            case "1":
                // Codes 1, 11, 12, 13 and 14 need a logged-in user in both branches; when not
                // logged in nothing is started or posted.
                if (notifyType == 0) {
                    if (ArmsUtils.hasLoginIn())
                        startActivity(new Intent(context, StreamerFollowerActivity.class));
                } else {
                    if (ArmsUtils.hasLoginIn()) {
                        Intent follower = new Intent(context, StreamerFollowerActivity.class);
                        ArmsUtils.showNotification(context, spannableString.toString(), follower);
                    }
                }
                break;
            case "2"://Truc tiep
                // Result arrives in getLiveInfo, which picks the player by orientation.
                mPresenter.getLiveInfo(String.valueOf(attach));
                break;
            case "3"://Video
                if (notifyType == 0) {
                    Intent intent = new Intent(context, VideoPlayActivity.class);
                    VideoInfo item = new VideoInfo();
                    item.setId(attach);
                    intent.putExtra("VIDEO_INFO", item);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(context, VideoPlayActivity.class);
                    VideoInfo item = new VideoInfo();
                    item.setId(attach);
                    intent.putExtra("VIDEO_INFO", item);
                    ArmsUtils.showNotification(context, spannableString.toString(), intent);
                }
                break;
            case "4":
                // Result arrives in getUserSimpleInfo, which opens a chat with that user.
                mPresenter.getUserSimpleInfo(attach);
                break;
            case "5"://助理
                // Built before the branch so both the direct start and the notification carry the
                // inviteId extra.
                Intent intent = new Intent(context, AssistantActivityYGJ.class);
                intent.putExtra("inviteId", attach);
                if (notifyType == 0) {
                    startActivity(intent);
                } else {
                    ArmsUtils.showNotification(context, spannableString.toString(), intent);
                }
                break;
            case "6"://战队
                Intent team = new Intent(context, EsportTeamInfoActivity.class);
                team.putExtra("teamId", attach);
                if (notifyType == 0) {
                    startActivity(team);
                } else {
                    ArmsUtils.showNotification(context, spannableString.toString(), team);
                }
                break;
            case "7"://比赛
                // Result arrives in getTournamentDetail.
                mPresenter.getTournamentDetail(attach);
                break;
            case "8"://日常
                // Result arrives in getMomentInfo.
                mPresenter.getMomentInfo(attach);
                break;
            case "9"://明细
                Intent records = new Intent(context, AccountRecordsActivity.class);
                if (notifyType == 0) {
                    startActivity(records);
                } else {
                    ArmsUtils.showNotification(context, spannableString.toString(), records);
                }
                break;
            case "10"://等级
                Intent level = new Intent(context, StreamerLevelActivity.class);
                if (notifyType == 0) {
                    startActivity(level);
                } else {
                    ArmsUtils.showNotification(context, spannableString.toString(), level);
                }
                break;
            case "11"://皇冠
                if (notifyType == 0) {
                    if (ArmsUtils.hasLoginIn())
                        startActivity(new Intent(context, RoyalActivity.class));
                } else {
                    if (ArmsUtils.hasLoginIn()) {
                        Intent level1 = new Intent(context, RoyalActivity.class);
                        ArmsUtils.showNotification(context, spannableString.toString(), level1);
                    }
                }
                break;
            case "12":
                if (notifyType == 0) {
                    if (ArmsUtils.hasLoginIn())
                        startActivity(new Intent(context, StreamerFanClubActivity.class));
                } else {
                    if (ArmsUtils.hasLoginIn()) {
                        Intent level1 = new Intent(context, StreamerFanClubActivity.class);
                        ArmsUtils.showNotification(context, spannableString.toString(), level1);
                    }
                }
                break;
            case "13":
                if (notifyType == 0) {
                    if (ArmsUtils.hasLoginIn())
                        startActivity(new Intent(context, TicketListActivity.class));
                } else {
                    if (ArmsUtils.hasLoginIn()) {
                        Intent level1 = new Intent(context, TicketListActivity.class);
                        ArmsUtils.showNotification(context, spannableString.toString(), level1);
                    }
                }
                break;
            case "14":
                if (notifyType == 0) {
                    if (ArmsUtils.hasLoginIn())
                        startActivity(new Intent(context, MyLevelActivity.class));
                } else {
                    if (ArmsUtils.hasLoginIn()) {
                        Intent level1 = new Intent(context, MyLevelActivity.class);
                        ArmsUtils.showNotification(context, spannableString.toString(), level1);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getUserSimpleInfo(UserInfoModel userModel) {
        // Unless ImUtil.isLogin returns 101, the IM login runs first and the chat opens only from
        // its success callback; otherwise the chat opens at once.
        if (ImUtil.isLogin() != 101L) {
            loginIM(UserInfoUtils.getInstance().getUid(), ArmsUtils.getImToken(), userModel.getId(), userModel.getNickName());
        } else {
            goChat(userModel.getId(), userModel.getNickName());
        }
    }

    private void loginIM(String userID, String token, String id, String nickName) {
        OpenIMClient.getInstance().login(new OnBase<String>() {
            @Override
            public void onError(long code, String error) {
                // A failed IM login is only logged; no chat screen or notification follows.
                Log.d("登录失败", "失败原因" + error);
            }

            @Override
            public void onSuccess(String data) {
                goChat(id, nickName);
            }
        }, userID, token);
    }

    private void goChat(String id, String nickName) {
        Intent it = new Intent(context, ChatActivity.class);
        // Sender is the current user, receiver is the user fetched for action 4.
        it.putExtra("userId", UserInfoUtils.getInstance().getUid());
        it.putExtra("recvId", id);
        it.putExtra("conversationName", nickName);
        if (notifyType == 0) {
            startActivity(it);
        } else {
            ArmsUtils.showNotification(context, spannableString.toString(), it);
        }
    }

    @Override
    public void getTournamentDetail(Tournament item) {
        Intent intent = new Intent(context, EsportTournamentActivity.class);
        intent.putExtra("TOURNAMENT", item);
        if (notifyType == 0) {
            startActivity(intent);
        } else {
            ArmsUtils.showNotification(context, spannableString.toString(), intent);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        FCMNotificationUtils.getInstance().handle(this, intent);
        // Extras replace the stored fields only when Action is present; otherwise a route stored
        // by the latest FrontBus stays in place.
        if (intent.getStringExtra("Action") != null) {
            action = intent.getStringExtra("Action");
            attach = intent.getStringExtra("Attach");
        }
        // Uses the new intent's extras if present, else the action and attach stored by the
        // latest FrontBus. The fields are cleared once routed.
        if (action != null) {
            // Reset so a route from an intent starts its screen even when an earlier push left
            // notifyType at 1.
            notifyType = 0;
            if (attach == null) {
                attach = "";
            }
            checkAction(action, attach);
            action = null;
            attach = null;
        }
    }

    @Override
    public void login(UserInfoModel user) {
        // A null user leaves the cache, socket and push token untouched.
        if (user == null)
            return;
        UserInfoUtils.getInstance().setUserModel(user);
        // The socket starts only after the user model is cached.
        SocketClient.getInstance().initSockt();
        updatePushToken();
    }

    private void initFragment() {
        // List order fixes the tab mapping: home, tournament, follow, mine; the home fragment is
        // shown first.
        mFragments = new ArrayList<>();
        mFragments.add(new HomeFragment());
        mFragments.add(new HomeTournamentFragment());
        mFragments.add(new HomeFollowFragment());
        mFragments.add(mineFragment);
        addFragment(mFragments.get(0));
    }

    private void initBottomTab() {
        alphaTabsIndicator.setOnTabChangedListner(new OnTabChangedListner() {
            @Override
            public void onTabSelected(int i) {
                // tab 2 has no fragment of its own
                if (i < 2) {
                    // Tabs 0 and 1 map straight to list indexes 0 and 1.
                    addFragment(mFragments.get(i));
                } else if (i > 2) {
                    // Tabs after the gap shift down by one, for example tab 4 opens mFragments[3],
                    // the mine fragment.
                    addFragment(mFragments.get(i - 1));
                }
                {
                    // Only tabs 1, 3 and 4 record an analytics click; tabs 0 and 2 record none.
                    switch (i) {
                        case 1:
                            CensusUtils.onHomeEsportButtonClick();
                            break;
                        case 3:
                            CensusUtils.onHomeFollowButtonClick();
                            break;
                        case 4:
                            CensusUtils.onHomeMeButtonClick();
                            break;

                    }
                }
            }
        });
    }

    @OnClick({R.id.iv_start})
    public void onClick(View view) {
        // Rapid repeated clicks are dropped when ArmsUtils.canClick returns false.
        if (!ArmsUtils.canClick())
            return;
        switch (view.getId()) {
            case R.id.iv_start:
                // Guests return before the dialog is created.
                if (!ArmsUtils.hasLoginIn())
                    return;
                HomeStartDialog dialog = new HomeStartDialog();
                dialog.show(getSupportFragmentManager(), "");
                // The listener is set after show; choosing video opens the gallery picker.
                dialog.setOnVideoListener(new HomeStartDialog.OnVideoListener() {
                    @Override
                    public void onVideoClick() {
                        initVideoChose();
                    }
                });

                CensusUtils.onHomeStarButtonClick();
                break;
            default:
                break;
        }
    }

    private void initVideoChose() {
        // Limits the pick to one video and uses request code 10001, which onActivityResult
        // matches.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .forResult(10001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK)
            return;
        // Index 0 is the only item, since maxSelectNum is 1.
        if (requestCode == 10001) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            LocalMedia localMedia = list.get(0);
            Intent intent = new Intent(context, VideoPublishActivity.class);
            // Passes the file path and duration to the publish screen.
            intent.putExtra("VIDEO_URL", localMedia.getRealPath());
            intent.putExtra("VIDEO_DUARTION", localMedia.getDuration());
            startActivity(intent);
        }
    }

    public void addFragment(Fragment fragment) {
        // A null fragment is ignored.
        if (fragment == null)
            return;
        // Each fragment is added once; later selections only show it, keeping its state.
        if (fragment.isAdded()) {
            showFragment(fragment);
        } else {
            hideElseFragment(fragment);
            // commitAllowingStateLoss lets the transaction commit even after the activity state is
            // saved, at the cost of the change possibly being lost on restore.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment, fragment).commitAllowingStateLoss();
        }
    }

    public void showFragment(Fragment fragment) {
        hideElseFragment(fragment);
        getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
    }

    public void hideElseFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            // Hides only fragments already added and not the target, so fragments never added are
            // left alone.
            if (fragment != mFragments.get(i) && fragment != null && mFragments.get(i).isAdded())
                fragmentTransaction.hide(mFragments.get(i));
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity;
    }

    @Override
    public void onBackPressed() {
        // A first press shows a toast and arms the flag; a second press within 2 seconds exits the
        // app.
        if (!mBackKeyPressed) {
            ToastUtils.showT(ArmsUtils.getString(context, R.string.String_Exit_App));
            mBackKeyPressed = true;
            // The Timer runs on its own thread and resets the static flag after 2000 ms.
            new Timer().schedule(new TimerTask() {

                @Override
                public void run() {
                    mBackKeyPressed = false;
                }
            }, 2000);
        } else {
            AppManager.getAppManager().appExit();
        }
    }

    @Override
    public void onNetDisconnected() {
        ToastUtils.showT(ArmsUtils.getString(this, R.string.String_NetDisconnected));
    }

    @Override
    public void onNetConnected(NetworkType networkType) {
        ToastUtils.showT(ArmsUtils.getString(this, R.string.String_NetConnected));
        // Other subscribers learn of the reconnect through NetWorkBus.
        EventBus.getDefault().post(new NetWorkBus());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetLogin(LoginBus loginBus) {
        // Login refreshes tasks, push token and eKYC state; user info comes from the login
        // callback path.
        initTask();
        updatePushToken();
        getEKYCStatus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoChange(DayliBus dayliBus) {
        mPresenter.getUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLink(DeplinkBus deplinkBus) {
        Log.d("DeepLinkDebug", "message type: " + deplinkBus.getType());
        // Type strings are fixed; "userprofile" opens the user center and then falls into the
        // empty default.
        switch (deplinkBus.getType()) {
            case "moment":
                mPresenter.getMomentInfo(deplinkBus.getId());
                break;
            case "video":
                ArmsUtils.goVideo(context, deplinkBus.getId());
                break;
            case "livestream":
                mPresenter.getLiveInfo(deplinkBus.getId());
                break;
            case "category":
                Intent intent = new Intent(context, AllVideoActivity.class);
                intent.putExtra("CATEORIES_TITLE", "Videos");
                intent.putExtra("CATEORIES_ID", deplinkBus.getId());
                AppManager.getAppManager().startActivity(intent);
                break;
            case "userprofile":
                ArmsUtils.goUserCenter(context, deplinkBus.getId(), null);
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLink(Deplink2Bus deplinkBus) {
        String url = deplinkBus.getValue();
        String type = deplinkBus.getId();
        // Deplink2Bus carries the route code in getId and the target id in getValue; only codes 1,
        // 2 and 4 do anything.
        switch (type) {
            case "1":
                Intent intent = new Intent(context, AllVideoActivity.class);
                intent.putExtra("CATEORIES_ID", url);
                AppManager.getAppManager().startActivity(intent);
                break;
            case "2":
                Intent live = new Intent(context, AllLiveActivity.class);
                live.putExtra("CATEORIES_ID", url);
                AppManager.getAppManager().startActivity(live);
                break;
            case "4":
                mPresenter.getMomentInfo(url);
                break;
            default:
                break;
        }

    }

    @Override
    public void getLiveInfo(LiveInfo item) {
        Intent intent = null;
        // Orientation 1 opens the horizontal player; every other value opens the vertical one.
        if (item.getOrientation() == 1) {
            intent = new Intent(context, LiveHorizontalPlayerActivity.class);
        } else {
            intent = new Intent(context, LiveVerticalPlayerActivity.class);
        }
        intent.putExtra("ANCHOR_ID", item.getAnchorid());
        // Reads notifyType at callback time, so a push route posts a notification and an intent or
        // ads route starts the player.
        if (notifyType == 1) {
            ArmsUtils.showNotification(context, spannableString.toString(), intent);
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void getMomentInfo(Moment moment) {
        Intent intent = new Intent(context, MomentActivity.class);
        intent.putExtra("MOMENT_INFO", moment);
        if (notifyType == 1) {
            ArmsUtils.showNotification(context, spannableString.toString(), intent);
        } else {
            startActivity(intent);
        }
    }

    /**
     * Single hook run once the delayed setup in initView has built the fragments.
     */
    interface Callback {
        void onGuideScreenDone();
    }

    private void updatePushToken() {
        // The token is requested from Firebase on every call; each successful result is passed to
        // mPresenter.updatePushToken.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        // On failure the error is logged and the presenter is not called.
                        if (!task.isSuccessful()) {
                            Log.w("ContentValues", "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        // Get new FCM registration token
                        String token = task.getResult();

                        // Log
                        Log.d("用户推送token", "token received");
                        String localToken = Hawk.get("GOOGLE_TOKEN");
                        mPresenter.updatePushToken(token);
                        if (UserInfoUtils.getInstance().hasToken() && localToken != null) {
                            if (!token.equals(localToken)) {
                            }
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Mirrors the registrations made in initView.
        EventBus.getDefault().unregister(this);
        NetStateChangeReceiver.unRegisterObserver(this);
        NetStateChangeReceiver.unRegisterReceiver(this);
        super.onDestroy();
    }

    private void getEKYCStatus() {
        // Cancel or failure records eKYC as not passed; a current account leads on to getEKYCInfo.
        FID.INSTANCE.getCurrentAccount(new FIDCallBack<FIDUser>() {
            @Override
            public void onCancel() {
                ArmsUtils.setIsEKYCSuccess(0);
                Log.e("getEKYCStatus", "0");
            }

            @Override
            public void onSuccess(FIDUser fidUser) {
                getEKYCInfo();
                Log.e("getEKYCStatus", "?");
            }

            @Override
            public void onFail() {
                ArmsUtils.setIsEKYCSuccess(0);
                Log.e("getEKYCStatus", "0");
            }
        });
    }

    private void getEKYCInfo() {
        SoldaVikEkyc.INSTANCE.getEkycInfo(this, new EkycCallBack<EkycInfo>() {
            @Override
            public void onSuccess(EkycInfo ekycInfo) {
                // Null info or null state leaves the stored eKYC flag unchanged.
                if (ekycInfo == null) {
                    return;
                }
                if (ekycInfo.getState() == null) {
                    return;
                }
                // Only SUCCESS stores 1; every other state stores 0.
                switch (ekycInfo.getState()) {
                    case WAITING:
                        ArmsUtils.setIsEKYCSuccess(0);
                        Log.e("getEKYCStatus", "0");
                        break;
                    case IN_PROCESSING:
                        ArmsUtils.setIsEKYCSuccess(0);
                        Log.e("getEKYCStatus", "0");
                        break;
                    case SUCCESS:
                        ArmsUtils.setIsEKYCSuccess(1);
                        Log.e("getEKYCStatus", "1");
                        break;
                    case FAILED:
                        ArmsUtils.setIsEKYCSuccess(0);
                        Log.e("getEKYCStatus", "0");
                        break;
                    case AUTOMATED_FAILED:
                        ArmsUtils.setIsEKYCSuccess(0);
                        Log.e("getEKYCStatus", "0");
                        break;
                    case AUTOMATED_SUCCESS:
                        ArmsUtils.setIsEKYCSuccess(0);
                        Log.e("getEKYCStatus", "0");
                        break;
                    default:
                        ArmsUtils.setIsEKYCSuccess(0);
                        Log.e("getEKYCStatus", "0");
                        break;
                }
            }

            @Override
            public void onFail() {

            }
        });
    }

    private void processAdsConnectedPage(AdsDetail adsDetail) {
        // Both a page type and a non-empty post id are needed; page types other than the four
        // listed do nothing.
        if (adsDetail.getConnectedPage() != null && !Strings.isNullOrEmpty(adsDetail.getPost())) {
            switch (adsDetail.getConnectedPage()) {
                case LIVE:
                    mPresenter.getLiveInfo(adsDetail.getPost());
                    break;
                case VIDEO:
                    ArmsUtils.goVideo(context, adsDetail.getPost());
                    break;
                case NEWS:
                    navigateToNewsDetail(adsDetail);
                    break;
                case MOMENT:
                    mPresenter.getMomentInfo(adsDetail.getPost());
                    break;
            }
        }
    }

    private void navigateToNewsDetail(AdsDetail adsDetail) {
        if (!Strings.isNullOrEmpty(adsDetail.getPost())) {
            Intent intent = new Intent(context, NewsDetailActivity.class);
            News news = new News();
            // The post id must be a decimal integer; Integer.parseInt throws NumberFormatException
            // otherwise.
            news.setId(Integer.parseInt(adsDetail.getPost()));
            intent.putExtra("KEY_NEWS_DATA", news);
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEkyc(EkycBus ekycBus) {
        // Each EkycBus event opens a new dialog.
        initECKYDialog();
    }

    private void initECKYDialog() {
        MessageBlackDialog dialog = new MessageBlackDialog(getString(R.string.String_ECYK_tips), 1);
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows mFragments[3], the mine fragment, so mFragments must already be built.
                addFragment(mFragments.get(3));
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }
}
