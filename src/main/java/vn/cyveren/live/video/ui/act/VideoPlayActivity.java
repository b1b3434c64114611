/*
 * Plays one video with an info tab and a comment tab, gating playback behind a payment dialog when
 * the video is paid and not yet bought. The presenter fetches the video info; its callback either
 * builds the page or asks for payment, and a successful payment triggers a fresh fetch. Once the
 * main player reaches controller state 2, ads are requested by duration. The returned map, keyed
 * by begin, mid and end positions, drives a separate overlay ad player. The isPlayAds flag decides
 * which player the lifecycle callbacks pause and resume.
 */
package vn.cyveren.live.video.ui.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.EventBus;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.VideoContract;
import vn.cyveren.live.eventbus.VideoBus;
import vn.cyveren.live.home.ui.adapter.PagerFragmentAdapter;
import vn.cyveren.live.live.widegt.MyAnimateView;
import vn.cyveren.live.live.widegt.MyDanmakuView;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.model.entity.Moment;
import vn.cyveren.live.model.entity.VideoAds;
import vn.cyveren.live.model.entity.VideoInfo;
import vn.cyveren.live.moment.ui.activity.MomentActivity;
import vn.cyveren.live.presenter.VideoPresenter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CommonNavigatorUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.video.ui.fragment.VideoChatHorizontalFragment;
import vn.cyveren.live.video.ui.fragment.VideoCommentFragment;
import vn.cyveren.live.video.ui.fragment.VideoInfoFragment;
import vn.cyveren.live.video.weight.MyIjkPlayerFactory;
import vn.cyveren.live.widget.MyPicPagerTitleView;
import vn.cyveren.live.widget.VideoLoadingView;
import vn.cyveren.refactor.common.widget.video.StandardVideoControllerSoldaVik;
import vn.cyveren.refactor.common.widget.video.VideoControlView;
import vn.cyveren.refactor.common.widget.video.VideoTitleView;
import vn.cyveren.refactor.domain.model.ads.ADS_DETAIL_CONNECT_TYPE;
import vn.cyveren.refactor.domain.model.news.News;
import vn.cyveren.refactor.presentation.news.detail.NewsDetailActivity;

import xyz.doikki.videoplayer.player.VideoView;

public class VideoPlayActivity extends BaseMvpActivity<VideoPresenter> implements VideoContract.View {
    /**
     * Keys into videoAdsMap; each position's ad is removed from the map once shown, so it plays at
     * most once per page.
     */
    public static final String ADS_POSITION_BEGIN = "1";
    public static final String ADS_POSITION_MID = "2";
    public static final String ADS_POSITION_END = "3";

    @BindView(R.id.mic_live)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.vp_live)
    ViewPager mViewPager;

    @BindView(R.id.player)
    VideoView mVideoView;

    @BindView(R.id.flVideoPlayVideoAds)
    FrameLayout flVideoAds;
    @BindView(R.id.vvVideoPlayVideoAds)
    VideoView vvVideoAds;
    @BindView(R.id.vlv_loading)
    VideoLoadingView vLoading;
    @BindView(R.id.tvVideoPlayVideoAdsSkip)
    TextView tvVideoAdsSkip;
    @BindView(R.id.tvVideoPlayVideoAdsGoToAdsLink)
    TextView tvGoToAdsLink;
    @BindView(R.id.ivVideoPlayVideoAdsPause)
    ImageView ivVideoAdsPause;
    @BindView(R.id.rlVideoPlayVideoAdsSkip)
    RelativeLayout rlVideoAdsSkip;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private VideoInfoFragment videoInfoFragment;
    private VideoCommentFragment videoCommentFragment;
    private VideoChatHorizontalFragment videoChatHorizontalFragment;

    private StandardVideoControllerSoldaVik mController;
    private VideoControlView myVideoVodControlView;
    private VideoTitleView mVideoTitleView;
    public MyAnimateView myAnimateView;
    private MyDanmakuView mMyDanmakuView;

    VideoInfo mVideoInfo;
    String mVideoId = "";
    /**
     * Screen height cached by getHeight() in initView, later reduced by the player height to size
     * the comment fragment.
     */
    int heightAll;

    //Video ads
    private StandardVideoControllerSoldaVik videoControllerSoldaVik;
    /**
     * Null until the ads request returns, and nulled again by exit(); checkOpenVideoAds does
     * nothing while it is null or empty.
     */
    private Map<String, VideoAds> videoAdsMap;
    private VideoAds currentVideoAds = null;

    /**
     * True while the overlay ad is showing; onPause and onResume then control vvVideoAds instead
     * of the main player.
     */
    private boolean isPlayAds = false;

    private CountDownTimer countDownTimer = null;

    @Override
    public void onError(Throwable t, Object data) {
        if (t != null) {
            ToastUtils.showT(t.getMessage());
        }
    }

    @Override
    protected void initData() {
        // Requires a VideoInfo extra under "VIDEO_INFO"; its id is used only to request the full
        // info from the presenter.
        mVideoInfo = (VideoInfo) getIntent().getSerializableExtra("VIDEO_INFO");
        mPresenter.getVideoInfo(mVideoInfo.getId());
    }

    @Override
    public void getVideoInfo(VideoInfo videoInfo) {
        // A null result leaves the loading screen in place and builds nothing.
        if (videoInfo == null) {
            return;
        }
        mVideoInfo = videoInfo;
        EventBus.getDefault().post(new VideoBus(videoInfo));
        // Free when either the paid flag or the price is 0; for example, isPaid 1 with price 0
        // still opens the page without a dialog.
        if ((mVideoInfo.getIsPaid() == 0) | (mVideoInfo.getPrice() == 0)) {
            initPage();
        } else if (mVideoInfo.getHasPaid() == 1) {
            initPage();
        } else {
            initPayDialog();
        }
    }

    private void initPayDialog() {
        // Confirming shows loading and asks the presenter to charge the price; cancelling closes
        // the activity.
        ArmsUtils.initPaidDialog2(mVideoInfo.getPrice(), ArmsUtils.getString(context, R.string.String_Paid_video), getSupportFragmentManager(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                mPresenter.videoPay(mVideoInfo.getId(), mVideoInfo.getPrice());
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void videoPay(BaseResponse data, int payType) {
        // Re-fetches the info after payment so getVideoInfo re-checks hasPaid and decides again
        // whether to open the page.
        mPresenter.getVideoInfo(mVideoInfo.getId());
    }

    /**
     * The view pager is built before the player, and initVideoAds runs last, so the ad controls
     * exist before any ad response can arrive.
     */
    private void initPage() {
        initViewPager();
        initPlayer();
        if (videoInfoFragment != null) {
            videoInfoFragment.initPage(mVideoInfo);
        }
        initVideoAds();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.video_play_activity;
    }

    @Override
    protected void initView() {
        // The presenter is created and attached here because initData issues its request through
        // mPresenter.
        mPresenter = new VideoPresenter();
        mPresenter.attachView(this);
        hideTitle(true);

        setActionBarTextColor5(false);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Fullscreen is applied before the height is read, so heightAll is the full screen height.
        getHeight();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Releases both players and drops the ad map before the activity finishes, so no later
        // progress callback can open an ad.
        exit();
        super.finish();
    }

    private void exit() {
        if (mVideoView != null) {
            mVideoView.release();
        }

        if (vvVideoAds != null) {
            vvVideoAds.release();
        }

        if (videoAdsMap != null) {
            videoAdsMap.clear();
            videoAdsMap = null;
        }
    }

    private void initPlayer() {
        if (vLoading.getVisibility() == View.VISIBLE) {
            vLoading.setVisibility(View.GONE);
        }

        mController = new StandardVideoControllerSoldaVik(this);
        // Ads are requested with the duration converted from milliseconds to whole seconds; for
        // example, 95,400 ms is sent as 95.
        mController.setStateListener(state -> {
            if (state == 2) {
                mPresenter.getVideoAds((int) (mVideoView.getDuration() / 1000));
            }
        });
        myVideoVodControlView = new VideoControlView(this);
        myVideoVodControlView.setListener(new VideoControlView.VideoControlViewListener() {
            @Override
            public void onReportVideo() {
                if (ArmsUtils.hasLoginIn()) {
                   ArmsUtils.ReportVideo(context, mVideoInfo);
                }
            }

            @Override
            public void onVideoProgressChange(int duration, int position) {
                // The midpoint ad needs an exact match; for duration 120, it fires only when
                // position is 60, and the end ad fires when position equals 120.
                if (position != 0 && position == duration / 2) {
                    checkOpenVideoAds(ADS_POSITION_MID);
                } else if (position == duration) {
                    checkOpenVideoAds(ADS_POSITION_END);
                }
            }
        });
        mMyDanmakuView = new MyDanmakuView(this);
        myAnimateView = new MyAnimateView(this);
        mVideoTitleView = new VideoTitleView(this);

        mController.addControlComponent(myAnimateView);
        mController.addVideoControlComponent2("", myVideoVodControlView, mVideoTitleView);
        mController.addControlComponent(mMyDanmakuView);
        mVideoView.setVideoController(mController);
        mVideoView.setScreenScaleType(0);
        // The HLS address is preferred; the plain video URL is used only when the HLS one is
        // empty.
        if(ArmsUtils.isStringNotEmpty(mVideoInfo.getVideoHlsUrl())) {
            mVideoView.setUrl(ArmsUtils.initVideoUrl(mVideoInfo.getVideoHlsUrl())); //设置视频地址
        }else {
            mVideoView.setUrl(ArmsUtils.initVideoUrl(mVideoInfo.getVideoUrl())); //设置视频地址
        }
        mVideoView.setPlayerFactory(new MyIjkPlayerFactory());

        mVideoTitleView.setOnShowMoreListener(v -> myVideoVodControlView.showMore());
        mVideoView.start();
        Log.e("mVideoView", mVideoView.isMute() + "");
    }

    private void getHeight() {
        heightAll = getScreenHeight();
    }

    private void initViewPager() {
        videoInfoFragment = new VideoInfoFragment(mVideoInfo);
        // The comment fragment gets the screen height minus the player's measured height as its
        // available height.
        int heightRV = mVideoView.getMeasuredHeight();
        videoCommentFragment = new VideoCommentFragment(mVideoInfo, heightAll - heightRV);
        videoChatHorizontalFragment = new VideoChatHorizontalFragment(mVideoInfo);

        mFragments.add(videoInfoFragment);
        mFragments.add(videoCommentFragment);

        mViewPager.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), mFragments));
        // The limit equals the tab count, so both fragments stay alive when the user switches
        // tabs.
        mViewPager.setOffscreenPageLimit(mFragments.size());

        final ArrayList<String> titles = new ArrayList<>();
        // Titles are empty strings, so each tab shows only its normal or selected icon; their
        // count sets the number of tabs.
        titles.add("");
        titles.add("");

        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                MyPicPagerTitleView simplePagerTitleView = new MyPicPagerTitleView(context);

                CommonNavigatorUtils.initTitleView(simplePagerTitleView, context, titles.get(index), R.color.color_6B6B6B, R.color.white, 12);
                // Index 0 maps to the video-info tab and index 1 to the comment tab, matching the
                // order of mFragments.
                if (index == 0) {
                    simplePagerTitleView.setDrawableNormal(R.mipmap.ic_video_icon);
                    simplePagerTitleView.setDrawableSelect(R.mipmap.ic_video_icon_pre);
                } else if (index == 1){
                    simplePagerTitleView.setDrawableNormal(R.mipmap.ic_message);
                    simplePagerTitleView.setDrawableSelect(R.mipmap.ic_message_pre);
                }
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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
        // A transparent divider whose only role is a 30dp intrinsic width, spacing the two icon
        // tabs apart.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return ArmsUtils.dip2px(context, 30);
            }
        });

        // Keeps the indicator position in step with swipes of the view pager.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // While an ad is showing, the main player is already paused by checkOpenVideoAds, so only
        // the ad player needs pausing.
        if (isPlayAds) {
            vvVideoAds.pause();
        } else if (mVideoView != null && mVideoView.isPlaying()) {
            mVideoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isPlayAds) {
            vvVideoAds.resume();
        } else if (mVideoView != null) {
            mVideoView.resume();
        }
    }

    @Override
    public void getVideoAds(Map<String, VideoAds> videoAdsList) {
        // Stores the map first, then tries the begin ad; the mid and end ads are tried later from
        // progress updates.
        this.videoAdsMap = videoAdsList;
        checkOpenVideoAds(ADS_POSITION_BEGIN);
    }

    private void initVideoAds() {
        videoControllerSoldaVik = new StandardVideoControllerSoldaVik(context);
        vvVideoAds.setVideoController(videoControllerSoldaVik);
        videoControllerSoldaVik.addVideoControlAds();
        // States -1 and 5 close the overlay; state 2 reports a view for the current ad, once per
        // transition into that state.
        videoControllerSoldaVik.setStateListener(state -> {
            switch (state) {
                case -1:
                case 5:
                    // Close this
                    closeVideoAds();
                    break;
                case 2:
                    if (currentVideoAds != null) {
                        mPresenter.updateViewed(currentVideoAds.getAdsID(), currentVideoAds.getSetAdsID());
                    }
                    break;
            }
        });

        vvVideoAds.setScreenScaleType(0);
        vvVideoAds.setPlayerFactory(new MyIjkPlayerFactory());

        tvVideoAdsSkip.setOnClickListener(v -> closeVideoAds());

        tvGoToAdsLink.setOnClickListener(v -> {
            try {
                if (currentVideoAds != null && currentVideoAds.getAdsConnectType() != null) {
                    // The clicked flag on the ad object keeps the click from being reported more
                    // than once, although the link can be opened repeatedly.
                    if (!currentVideoAds.isClicked()) {
                        currentVideoAds.setClicked(true);
                        mPresenter.updateClicked(currentVideoAds.getAdsID(), currentVideoAds.getSetAdsID());
                    }

                    if (currentVideoAds.getAdsConnectType() == ADS_DETAIL_CONNECT_TYPE.BROWSER) {
                        // Fails with an exception if no app handles the link; the catch below logs
                        // it, and the overlay stays open.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(currentVideoAds.getLink())));
                    } else {
                        // Open connected page, Video, New, Live, Mumment ....
                        processAdsConnectedPage();
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });

        // Despite its name, this area toggles pause and resume of the ad, showing the pause icon
        // while the ad is paused.
        rlVideoAdsSkip.setOnClickListener(v -> {
            Log.d("VideoAds", "onClick: ");
            if (vvVideoAds.isPlaying()) {
                vvVideoAds.pause();
                ivVideoAdsPause.setVisibility(View.VISIBLE);
            } else {
                vvVideoAds.resume();
                ivVideoAdsPause.setVisibility(View.GONE);

            }
        });
        // Only builds the timer here; checkShowSkipAds starts it each time an ad opens.
        initTimerSkipAds();
    }

    private void processAdsConnectedPage() {
        // Without a target page type or post id, the click is recorded but nothing opens.
        if (currentVideoAds.getConnectedPage() == null || Strings.isNullOrEmpty(currentVideoAds.getAdsPost())) {
            return;
        }

        // LIVE and MOMENT need data first, so they show loading and navigate from the getLiveInfo
        // and getMomentInfo callbacks; VIDEO and NEWS open directly; other types do nothing.
        switch (currentVideoAds.getConnectedPage()) {
            case LIVE:
                showLoading();
                mPresenter.getLiveInfo(currentVideoAds.getAdsPost());
                break;
            case VIDEO:
                ArmsUtils.goVideo(context, currentVideoAds.getAdsPost());
                break;
            case NEWS:
                navigateToNewsDetail(currentVideoAds.getAdsPost());
                break;
            case MOMENT:
                showLoading();
                mPresenter.getMomentInfo(currentVideoAds.getAdsPost());
                break;
        }
    }

    private void navigateToNewsDetail(String newsId) {
        try {
            Intent newsDetail = new Intent(context, NewsDetailActivity.class);

            News news = new News();
            // A non-numeric id throws NumberFormatException, which is caught and logged, so no
            // screen opens.
            news.setId(Integer.parseInt(newsId));
            newsDetail.putExtra("KEY_NEWS_DATA", news);
            startActivity(newsDetail);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getMomentInfo(Moment mMoment) {
        Intent intent1 = new Intent(context, MomentActivity.class);
        intent1.putExtra("MOMENT_INFO", mMoment);
        AppManager.getAppManager().startActivity(intent1);
    }

    @Override
    public void getLiveInfo(LiveInfo data) {
        ArmsUtils.goLive(context, data.getAnchorid(), data.getOrientation(), data.getRoomType());
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    private void initTimerSkipAds() {
        // Counts down 5 seconds in 1-second ticks; the skip button stays disabled until onFinish.
        countDownTimer = new CountDownTimer(5 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adds 1 so the label counts 5 to 1 rather than 4 to 0; for example, 4,200 ms left
                // gives 4 + 1 = 5.
                tvVideoAdsSkip.setText(String.format(context.getString(R.string.news_detail_video_ads_skip_time), String.valueOf((millisUntilFinished / 1000) + 1)));
            }

            @Override
            public void onFinish() {
                tvVideoAdsSkip.setText(getString(R.string.news_detail_video_ads_skip));
                tvVideoAdsSkip.setEnabled(true);
            }
        };
    }

    private void closeVideoAds() {
        // Hides the overlay and its controls, resumes the main video, releases the ad player, and
        // clears isPlayAds so lifecycle calls go back to the main player.
        flVideoAds.setVisibility(View.GONE);
        tvVideoAdsSkip.setVisibility(View.GONE);
        ivVideoAdsPause.setVisibility(View.GONE);
        // Called before the release so the ad controller is ready for the next ad source set by
        // checkOpenVideoAds.
        videoControllerSoldaVik.resetFirstTimePrepared();
        mVideoView.resume();
        vvVideoAds.release();

        isPlayAds = false;
    }

    private void checkShowSkipAds() {
        // Show the skip countdown only when the video is longer than 10s
        if (mVideoView.getDuration() > 10 * 1000) {
            tvVideoAdsSkip.setText(String.format(context.getString(R.string.news_detail_video_ads_skip_time), "5"));
            tvVideoAdsSkip.setVisibility(View.VISIBLE);
            tvVideoAdsSkip.setEnabled(false);
            countDownTimer.start();
        }
    }

    private void checkOpenVideoAds(String position) {
        // No ad is shown while the main video is fullscreen; that position's ad stays in the map
        // and can still play later.
        if (videoAdsMap == null || videoAdsMap.isEmpty() || mVideoView.isFullScreen()) {
            return;
        }

        currentVideoAds = videoAdsMap.get(position);
        if (currentVideoAds == null) {
            return;
        }

        // Removing the entry means a position whose ad has played is never shown again, even if
        // progress hits the same point twice.
        videoAdsMap.remove(position);

        mVideoView.pause();
        vvVideoAds.setUrl(currentVideoAds.getVideoUrl());
        flVideoAds.setVisibility(View.VISIBLE);
        // The go-to-link button appears only for ads that have a connect type, matching the null
        // check in its click handler.
        tvGoToAdsLink.setVisibility(currentVideoAds.getAdsConnectType() == null ? View.GONE : View.VISIBLE);
        isPlayAds = true;
        vvVideoAds.start();

        checkShowSkipAds();
    }
}
