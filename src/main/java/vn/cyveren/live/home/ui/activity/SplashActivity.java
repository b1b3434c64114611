/*
 * Runs the launch screen: it reads a push action, an attachment string and a deep-link URI from
 * the starting intent, then either hands them to an already running home screen or, on a cold
 * start, starts user, socket and common-config setup through HomePresenter. Meanwhile it shows one
 * welcome ad, as an image pager, a looping video or a web page, loaded through
 * WelcomeAdsViewModel, unless the user chose to skip ads earlier the same day. Every route forward
 * ends in goHome, which passes the saved action, attachment and deep link to HomeActivity as
 * extras and finishes this screen. Ad clicks go through processAdsConnectType, which either builds
 * an in-app deep link or opens a browser.
 */
package vn.cyveren.live.home.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.hawk.Hawk;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.chat.util.ImUtil;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.converter.UserInfoModelToUserInfo;
import vn.cyveren.live.dialog.MessageBlackDialog;
import vn.cyveren.live.eventbus.FrontBus;
import vn.cyveren.live.live.task.UnzipTask;
import vn.cyveren.live.live.utils.DailyRewardUtils;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.CommonConfig;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.socket.SocketClient;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CensusUtils;
import vn.cyveren.live.utils.EkcyAndBindPhoneCDUtils;
import vn.cyveren.live.utils.FCMNotificationUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.utils.UserResTasksManager;
import vn.cyveren.refactor.AppPreferences;
import vn.cyveren.refactor.CyveRenApplication;
import vn.cyveren.refactor.common.action.CyveRenActionCallback;
import vn.cyveren.refactor.common.action.CyveRenActionResult;
import vn.cyveren.refactor.common.media.player.AudioHelper;
import vn.cyveren.refactor.common.media.player.IMediaPlayerConfig;
import vn.cyveren.refactor.common.media.player.MediaConfig;
import vn.cyveren.refactor.common.media.player.MediaHelper;
import vn.cyveren.refactor.common.media.player.MediaPlayer;
import vn.cyveren.refactor.common.media.player.VideoItem;
import vn.cyveren.refactor.common.widget.video.PlayerViewSimple;
import vn.cyveren.refactor.common.widget.viewpager.AdvanceViewpager;
import vn.cyveren.refactor.domain.model.ads.ADS_DETAIL_CONNECT_TYPE;
import vn.cyveren.refactor.domain.model.ads.ADS_PAGE;
import vn.cyveren.refactor.domain.model.ads.AdsDetail;
import vn.cyveren.refactor.domain.model.ads.AdsInfo;
import vn.cyveren.refactor.presentation.groupdata.adsbanner.AdsBannerAdapter;
import vn.cyveren.refactor.presentation.splash.WelcomeAdsViewModel;

public class SplashActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {
    private static final String TAG = SplashActivity.class.getSimpleName();

    private WelcomeAdsViewModel viewModel;
    private AdvanceViewpager vpAds;
    private TabLayout tabAds;
    private ImageView ivAdsDefault;
    private PlayerViewSimple pvsAds;
    private WebView wvAds;
    private ImageView ivCloseAds;
    private TextView tvGoToAdsLink;
    private LinearLayout llAdsIgnore;
    private CheckBox cbAdsIgnore;

    /**
     * Push action read from the launch intent; goHome forwards it as the "Action" extra when it is
     * non-null.
     */
    private String mAction;
    /**
     * Raw "Attach" extra from the launch intent, passed on unchanged with the same key.
     */
    private String attach;
    /**
     * Set only on a cold start, when no home screen exists yet; initData runs the one-time app
     * setup only when this is true.
     */
    private boolean isInit = false;
    /**
     * Deep-link string, first taken from the intent's data URI and later replaced by bindDeeplink
     * when an ad links inside the app; it is sent as the "webAction" extra.
     */
    private String mWebAction;

    //Ads content
    private AdsBannerAdapter adsBannerAdapter;
    /**
     * Set up in setupVideo and set to null by clearVideo when an image or web ad is chosen, so
     * later uses depend on the video format having been picked.
     */
    private MediaPlayer mediaPlayer;
    //Config
    private boolean isIgnoreAds = false;

    @Override
    protected int getLayoutId() {
        return R.layout.splash_activity;
    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    @Override
    protected void onPause() {

        super.onPause();
    }

    /**
     * The order matters here: the presenter must be attached before initData asks it for config,
     * and every view field must be bound before initClickView and the setup methods touch it.
     */
    @Override
    protected void initView() {
        showLoading();
        viewModel = new ViewModelProvider(this).get(WelcomeAdsViewModel.class);

        mPresenter = new HomePresenter();
        mPresenter.attachView(this);

        hideTitle(true);

        // goHome reads it, and a push or deep link reaches goHome below while the app runs
        cbAdsIgnore = findViewById(R.id.cbSplashAdsIgnore);
        // Reads launch data before the home check, because both branches below and the later
        // goHome call use these three fields.
        Intent intent = getIntent();
        mAction = FCMNotificationUtils.getInstance().getAction(intent);
        attach = intent.getStringExtra("Attach");
        mWebAction = intent.getDataString();
        // With a home screen already running, a push action is posted to it over EventBus; with no
        // action, handleNotification either opens home for a deep link or just closes this screen.
        if (AppManager.getAppManager().isHomeCreate()) {
            if (mAction != null) {
                EventBus.getDefault().post(new FrontBus(mAction, attach));
            } else {
                handleNotification();
            }
        } else {
            // With no home screen yet, this is a cold start, so the open and version events are
            // recorded once and initData will do the heavy setup.
            isInit = true;
            CensusUtils.onOpenApp();
            CensusUtils.onVersion(this);
        }

        EkcyAndBindPhoneCDUtils.getCDManager().init();

        Log.e("12312312", ImmersionBar.hasNotchScreen(this) + "");

        //Set up ads
        vpAds = findViewById(R.id.vpSplashAds);
        tabAds = findViewById(R.id.tabSplashAds);
        ivAdsDefault = findViewById(R.id.ivSplashAdsDefaultAds);
        pvsAds = findViewById(R.id.pvsSplashAdsByVideo);
        wvAds = findViewById(R.id.wvSplashAdsByWebView);
        ivCloseAds = findViewById(R.id.ivSplashAdsClose);
        tvGoToAdsLink = findViewById(R.id.tvSplashGoToAdsLink);
        llAdsIgnore = findViewById(R.id.llSplashAdsIgnore);

        //Init
        initClickView();
        //Set up all layout type
        setupBanner();
        setupVideo();
        setupWebView();

        // Forwards the video view's own play/pause toggle to the media player; pause(true) is the
        // same call used when audio focus changes.
        pvsAds.setListener(isPlay -> {
            if (isPlay) {
                mediaPlayer.play();
            } else {
                mediaPlayer.pause(true);
            }
        });
    }

    /**
     * Starts the cold-start work first, then chooses between the ad and no-ad paths. The config
     * reply and the timer below can each reach goHome.
     */
    @Override
    protected void initData() {
        //Only initialize when home activity was not created yet
        if (isInit) {
            DailyRewardUtils.getInstance().init();
            UserInfoUtils.getInstance().init();
            SocketClient.getInstance().initSockt();
            mPresenter.getCommonConfig();
            // The "resource" archive is unpacked only while no "BEAUTY_BASIC" entry exists in Hawk
            // storage.
            if (Hawk.get("BEAUTY_BASIC") == null) {
                checkResourceReady();
            }
        }

        // When ads were skipped today, the default image is shown without ad controls, and home
        // opens after 1500 ms, or earlier if the config reply arrives first.
        if (isSameDay()) {
            ivAdsDefault.setVisibility(View.VISIBLE);
            llAdsIgnore.setVisibility(View.GONE);
            tvGoToAdsLink.setVisibility(View.GONE);

            new Handler(getMainLooper()).postDelayed(this::goHome, 1500);
        } else {
            // On other days the ad is loaded. Closing is left to the user through the close button
            // or an ad link, because this path schedules no timer.
            observerViewModelAction(viewModel.getAds(), new CyveRenActionCallback<AdsInfo>() {
                @Override
                public void onSuccess(AdsInfo data) {
                    // A null payload counts as "no ad": the default image is shown with only the
                    // close button, and the skip row stays hidden.
                    if(data != null) {
                        llAdsIgnore.setVisibility(View.VISIBLE);
                        viewModel.setAdsInfo(data);

                        setShowAds(data);
                    } else {
                        hideLoading();
                        llAdsIgnore.setVisibility(View.GONE);
                        ivAdsDefault.setVisibility(View.VISIBLE);
                        ivCloseAds.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onException(Throwable ex) {
                    // On a load failure the skip row keeps its layout default, and only the
                    // default image and close button are made visible.
                    hideLoading();
                    ivAdsDefault.setVisibility(View.VISIBLE);
                    ivCloseAds.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Presenter callback. It ignores a null model. Otherwise it stores the model in UserInfoUtils,
     * stores its converted form as the saved authentication, and then asks the application to
     * reload its data.
     */
    @Override
    public void login(UserInfoModel model) {
        if (model == null) {
            return;
        }
        UserInfoUtils.getInstance().setUserModel(model);
        AppPreferences.INSTANCE.setAuthentication(new UserInfoModelToUserInfo().convert(model));

        CyveRenApplication.application.reloadAppData();
    }

    /**
     * Any config failure shows the error text as a toast, then a dialog whose button asks for the
     * common config again, so the user can retry as many times as needed.
     */
    @Override
    public void onError(Throwable throwable, Object e) {
        if (throwable != null) {
            ToastUtils.showT(throwable.getMessage());
        }

        MessageBlackDialog dialog = new MessageBlackDialog(ArmsUtils.getString(context, R.string.String_Get_Config_Error));
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getCommonConfig();
            }
        });

        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Handles a config reply. A null response is dropped, which leaves the screen waiting. On
     * success it stores the data, starts resource downloads and builds the level list, in that
     * order, before any IM login.
     */
    @Override
    public void getCommonConfig(BaseResponse<CommonConfig> baseResponse) {
        if (baseResponse != null) {
            UserInfoUtils.getInstance().setCommonConfig(baseResponse.getData());
            UserResTasksManager.getImpl().initDownLoad();
            ArmsUtils.initLevelList();
            // IM login runs only when the IM state reads 0 and a user id is already known.
            if(ImUtil.isLogin() == 0 && UserInfoUtils.getInstance().getUid() != null) {
                ArmsUtils.loginIM(UserInfoUtils.getInstance().getUid(), ArmsUtils.getImToken());
            }
            // On skip-ads days the config reply may open home before the 1500 ms timer fires;
            // goHome's isFinishing check stops the second call.
            if (isSameDay()) {
                goHome();
            }
        }
    }

    /**
     * 检查资源是否就绪
     */
    public void checkResourceReady() {
        // Unpacks the bundled "resource" archive in the background; the start and end callbacks
        // are empty, so nothing here waits for the result or reacts to a failure.
        UnzipTask task = new UnzipTask(new UnzipTask.IUnzipViewCallback() {
            @Override
            public void onStartTask() {
            }

            @Override
            public void onEndTask(boolean success) {
            }

            @Override
            public Context getContext() {
                return context;
            }
        });
        task.execute("resource");
    }

    //region Deep link and Action handle
    private void handleNotification() {
        // Reached only while a home screen exists and no push action was found, so here only a
        // deep link can still be non-null. Without one, the screen simply closes.
        if (mAction != null || mWebAction != null) {
            goHome();
        } else {
            finish();
        }
    }

    /**
     * Any URL with this prefix counts as an in-app link; parseToDeeplink builds links with the
     * same prefix.
     */
    private boolean isUrlTypeDeeplink(String url) {
        return url.startsWith("fbangapp://");
    }
//endregion

    private void initClickView() {
        // The close button skips the rest of the ad and goes straight home.
        ivCloseAds.setOnClickListener(view -> goHome());
        // Toggles the skip choice and mirrors it on the checkbox; goHome reads the checkbox, not
        // this flag, when it saves today's date.
        llAdsIgnore.setOnClickListener(view -> {
            isIgnoreAds = !isIgnoreAds;
            cbAdsIgnore.setChecked(isIgnoreAds);
        });
        // The link text is shown only for video ads and always follows the first ad entry; an
        // empty or missing list does nothing.
        tvGoToAdsLink.setOnClickListener(view -> {
            AdsInfo adsInfo = viewModel.getAdsInfo();

            if (adsInfo != null) {
                List<AdsDetail> adsDetailList = adsInfo.getAdsDetailList();

                if (adsDetailList != null && !adsDetailList.isEmpty()) {
                    AdsDetail adsDetail = adsDetailList.get(0);

                    processAdsConnectType(adsDetail);
                }
            }
        });
    }

    /**
     * Does nothing without a connected page. In-app links also need a post id; other connect types
     * are ignored.
     */
    private void processAdsConnectType(AdsDetail adsDetail) {
        if (adsDetail.getConnectedPage() != null) {
            if (adsDetail.getConnectType() == ADS_DETAIL_CONNECT_TYPE.IN_APP) {

                if (adsDetail.getPost() != null) {
                    // For pages other than news, a deep link is built and stored, and home opens
                    // with it. News entries instead go to HomeActivity with the whole AdsDetail
                    // under "ADS_DETAIL_DATA", without the push extras.
                    if (adsDetail.getConnectedPage() != ADS_PAGE.NEWS) {
                        //deeplink
                        String deeplink = parseToDeeplink(adsDetail.getConnectedPage(), adsDetail.getPost());

                        bindDeeplink(deeplink);
                    } else {
                        Intent intentNews = new Intent(this, HomeActivity.class);
                        intentNews.putExtra("ADS_DETAIL_DATA", adsDetail);
                        startActivity(intentNews);
                        finish();
                    }
                }

            } else if (adsDetail.getConnectType() == ADS_DETAIL_CONNECT_TYPE.BROWSER) {
                // Browser links leave this screen open. A failing start, for example when no app
                // handles the URI, is only printed.
                String url = adsDetail.getLink();

                try {
                    Intent intentWeb = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intentWeb);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private String parseToDeeplink(ADS_PAGE page, String postId) {
        String pageName = "";

        switch (page) {
            case VIDEO:
                pageName = "video";
                break;

            case LIVE:
                pageName = "livestream";
                break;

            case NEWS:
                pageName = "news";
                break;

            case MOMENT:
                pageName = "moment";
                break;

            default:
                break;
        }

        // Uses the same prefix that isUrlTypeDeeplink checks, so links built here and links caught
        // in the web view take the same route.
        return "fbangapp://" + pageName + "/" + postId;
    }

    /**
     * A null argument keeps the deep link from the launch intent; either way home opens right
     * after.
     */
    private void bindDeeplink(String deeplink) {
        if (deeplink != null) {
            mWebAction = deeplink;
        }
        Log.d(TAG, "bindDeeplink mWebAction: " + mWebAction);

        goHome();
    }

    /**
     * Builds the home intent from the saved launch data and closes this screen, so pressing back
     * from home does not return here.
     */
    private void goHome() {
        // Config and the 1.5 s timer may both get here; only the first starts HomeActivity.
        if (isFinishing()) return;
        // A checked skip box saves today's day-of-year number, which makes isSameDay return true
        // for the rest of that day.
        if (cbAdsIgnore.isChecked()) {
            AppPreferences.INSTANCE.setTimeIgnoreAdsWelcome(Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
        }

        Intent intent = new Intent(this, HomeActivity.class);

        // Each extra is added only when its value is non-null, so HomeActivity sees a missing key
        // rather than a null value.
        if (mAction != null) {
            intent.putExtra("Action", mAction);
        }

        if (attach != null) {
            intent.putExtra("Attach", attach);
        }

        if (mWebAction != null) {
            intent.putExtra("webAction", mWebAction);
        }

        startActivity(intent);
        finish();
    }

    /**
     * Compares only the day-of-year number, not the year. For example, saving 45 makes the check
     * true on day 45 of any year and false on day 46.
     */
    private boolean isSameDay() {
        int lastTime = AppPreferences.INSTANCE.getTimeIgnoreAdsWelcome();
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);

        Log.d(TAG, "lastTime: " + lastTime + "   today: " + today +
                "    isSameDay: " + (today == lastTime));
        return today == lastTime;
    }

    /**
     * Observes with this activity as lifecycle owner, so callbacks stop when it is destroyed. Only
     * ERROR and SUCCESS results reach the callback; any other status is ignored.
     */
    private <T> void observerViewModelAction(LiveData<CyveRenActionResult<T>> liveData, CyveRenActionCallback<T> callback) {
        liveData.observe(this, result -> {
            if (result.getResultStatus() == CyveRenActionResult.RESULT_STATUS.ERROR) {
                callback.onException(result.getException());
            } else if (result.getResultStatus() == CyveRenActionResult.RESULT_STATUS.SUCCESS) {
                callback.onSuccess(result.getData());
            }
        });
    }

    /**
     * Shows one ad container and hides the others for the given format. A null format, or one with
     * no case here, changes nothing, so the loading view stays.
     */
    private void setShowAds(AdsInfo adsInfo) {
        if(adsInfo.getAdsWelcomeFormat() != null) {
            switch (adsInfo.getAdsWelcomeFormat()) {
                // Image ads use the banner pager. Video and web resources are released first, and
                // the adapter gets the full list, so every entry becomes a page.
                case IMAGE: {
                    hideLoading();

                    clearVideo();
                    clearWebView();
                    ivAdsDefault.setVisibility(View.GONE);
                    pvsAds.setVisibility(View.GONE);
                    vpAds.setVisibility(View.VISIBLE);
                    wvAds.setVisibility(View.GONE);
                    tvGoToAdsLink.setVisibility(View.GONE);
                    // The adapter is still attached from setupBanner at this point, so refreshing
                    // it redraws the pages and tab dots.
                    adsBannerAdapter.setDataList(adsInfo.getAdsDetailList());

                    PagerAdapter adapter = vpAds.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                    break;
                }

                // Video ads play only the first entry's URL, looping that single item. A missing
                // URL leaves the player view empty but still shows the link text.
                case VIDEO : {
                    hideLoading();

                    ivAdsDefault.setVisibility(View.GONE);
                    pvsAds.setVisibility(View.VISIBLE);
                    vpAds.setVisibility(View.GONE);
                    wvAds.setVisibility(View.GONE);
                    tvGoToAdsLink.setVisibility(View.VISIBLE);

                    clearWebView();
                    clearBanner();
                    List<AdsDetail> adsDetails = adsInfo.getAdsDetailList();
                    if (adsDetails != null && !adsDetails.isEmpty()) {
                        AdsDetail adsDetail = adsDetails.get(0);
                        String url = adsDetail.getUrl();

                        Log.d(TAG, "url ads video: " + url);
                        if (url != null) {
                            mediaPlayer.init(new VideoItem(url));
                            mediaPlayer.repeatMode(MediaHelper.REPEAT_MODE.ONE);
                            mediaPlayer.play();
                        }
                    }
                    break;
                }

                // Web ads load the first entry's web URL. Loading is hidden in onPageFinished, not
                // here.
                case WEB_VIEW: {
                    ivAdsDefault.setVisibility(View.GONE);
                    pvsAds.setVisibility(View.GONE);
                    vpAds.setVisibility(View.GONE);
                    wvAds.setVisibility(View.VISIBLE);
                    tvGoToAdsLink.setVisibility(View.GONE);

                    clearVideo();
                    clearBanner();
                    List<AdsDetail> adsDetails = adsInfo.getAdsDetailList();
                    if (adsDetails != null && !adsDetails.isEmpty()) {
                        AdsDetail adsDetail = adsDetails.get(0);
                        String url = adsDetail.getWebViewUrl();
                        wvAds.loadUrl(url);
                    }
                    break;
                }

                default:
            }
        }
    }

    /**
     * Sets up the pager before any data arrives; tabs are linked to the pager so they act as page
     * dots. The click handler reads the current AdsInfo from the view model each time.
     */
    private void setupBanner() {
        adsBannerAdapter = new AdsBannerAdapter();
        adsBannerAdapter.setCornerBanner(0);
        adsBannerAdapter.setListener(new AdsBannerAdapter.AdsBannerListener() {
            @Override
            public void onClickItem(AdsDetail adsDetail) {
                AdsInfo adsInfo = viewModel.getAdsInfo();

                if (adsInfo != null) {
                    List<AdsDetail> adsDetailList = adsInfo.getAdsDetailList();

                    if (adsDetailList != null && !adsDetailList.isEmpty()) {
                        // Falls back to the first entry when the adapter reports no item.
                        AdsDetail adsDetailFirst = adsDetail != null ? adsDetail : adsDetailList.get(0);

                        if(adsDetailFirst != null) {
                            processAdsConnectType(adsDetailFirst);
                        }
                    }
                }
            }
        });
        // Repeat swipe is turned on for this pager.
        vpAds.setRepeatSwipe(true);
        vpAds.setOffscreenPageLimit(adsBannerAdapter.getCount());

        vpAds.setAdapter(adsBannerAdapter);
        tabAds.setupWithViewPager(vpAds);
    }

    /**
     * Detaches the pager and tabs and drops the adapter, so a later image ad needs setupBanner to
     * run again.
     */
    private void clearBanner() {
        adsBannerAdapter = null;
        vpAds.setAdapter(null);
        tabAds.setupWithViewPager(null);
    }

    /**
     * Prepares the ad web view once. It has JavaScript and DOM storage, loads without cache, keeps
     * text at 100 %, and its link handling routes in-app links back to goHome.
     */
    private void setupWebView() {
        WebSettings webSettings = wvAds.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setBlockNetworkImage(false);
        webSettings.setSaveFormData(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setTextZoom(100);

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // The client is removed by clearWebView when another format is chosen, which also stops
        // these callbacks.
        wvAds.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoading();
            }

            // Returning true means the web view never navigates on its own. In-app links leave for
            // home, and any other URL is loaded again in this same view.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url != null) {
                    if (isUrlTypeDeeplink(url)) {
                        bindDeeplink(url);
                    } else {
                        if (view != null) {
                            view.loadUrl(url);
                        }
                    }
                }
                return true;
            }

            // Shows the SSL failure reason by primary error code. Both buttons cancel the request,
            // so the page never loads whichever is chosen. Dialog failures are only printed.
            @Override
            public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
                try {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
                    AlertDialog dialog = builder.create();
                    String message = "SSL Certificate error.";

                    switch (error.getPrimaryError()) {
                        case SslError.SSL_UNTRUSTED:
                            message = "The certificate authority is not trusted.";
                            break;
                        case SslError.SSL_EXPIRED:
                            message = "The certificate has expired.";
                            break;
                        case SslError.SSL_IDMISMATCH:
                            message = "The certificate Hostname mismatch.";
                            break;
                        case SslError.SSL_NOTYETVALID:
                            message = "The certificate is not yet valid.";
                            break;
                        default:
                            break;
                    }
                    // Appended after the switch, so every reason ends with the same closing
                    // sentence.
                    message += " The page will not be loaded.";

                    dialog.setTitle("SSL Certificate Error");
                    dialog.setMessage(message);
                    dialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            handler.cancel();
                        }
                    });
                    dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            handler.cancel();
                        }
                    });
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });

        // Colour 0 is fully transparent, so the layout behind the web view shows through until the
        // page draws.
        wvAds.setBackgroundColor(0);
    }

    private void clearWebView() {
        wvAds.setWebViewClient(null);
    }

    /**
     * Builds the player from a config. It renders into the video view's player surface, follows
     * this activity's lifecycle, and sends audio-focus changes to handleAudioFocus.
     */
    private void setupVideo() {
        mediaPlayer = new MediaPlayer(new IMediaPlayerConfig() {
            @NonNull
            @Override
            public MediaConfig getMediaConfig() {
                return MediaConfig.Companion.buildVideoConfigPlan(SplashActivity.this,
                        pvsAds.getPlayerView(), listener, videoListener);
            }
            @Nullable
            @Override
            public LifecycleOwner bindToLifecycle() {
                return SplashActivity.this;
            }

            @NonNull
            @Override
            public AudioHelper getAudioHelper() {
                return new AudioHelper(SplashActivity.this, focus -> {
                    handleAudioFocus(focus);

                    // The audio callback must return a value, so null is returned after the work
                    // is done.
                    return null;
                });
            }
        });
    }

    /**
     * Only the reference is dropped here; image and web ads call this so the video is no longer
     * used.
     */
    private void clearVideo() {
        mediaPlayer = null;
    }

    /**
     * When the callback reports true while video is playing, playback pauses and the view is told,
     * so its play toggle matches the player.
     */
    private void handleAudioFocus(boolean focus) {
        if (focus && mediaPlayer.isPlaying()) {
            mediaPlayer.pause(true);
            pvsAds.pauseWhenDiscontinuity();
        }
    }
    /**
     * Empty media callbacks, needed only because buildVideoConfigPlan requires a listener.
     */
    private final MediaHelper.IMediaListener listener = new MediaHelper.IMediaListener() {
        @Override
        public void onCurrentTypePlaying(@NonNull MediaHelper.CURRENT_TYPE_PLAYING state) {

        }

        @Override
        public void onInit() { }

        @Override
        public void onStart() { }

        @Override
        public void onProgressChange(long change) {

        }

        @Override
        public void onComplete() { }

        @Override
        public void onEnd() { }

        @Override
        public void onError(@NonNull Exception e) { }
    };

    /**
     * Empty video callbacks, passed to buildVideoConfigPlan next to the general listener.
     */
    private final MediaHelper.IMediaListener.IVideo videoListener = new MediaHelper.IMediaListener.IVideo() {
        @Override
        public void onInit() { }

        @Override
        public void onStart() { }

        @Override
        public void onProgressChange(long change) {

        }

        @Override
        public void onCurrentTypePlaying(@NonNull MediaHelper.CURRENT_TYPE_PLAYING state) { }

        @Override
        public void onError(@NonNull Exception e) { }

        @Override
        public void onComplete() { }

        @Override
        public void onEnd() { }
    };
}
