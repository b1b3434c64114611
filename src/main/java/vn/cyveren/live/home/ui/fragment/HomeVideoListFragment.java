/*
 * Shows recommended video sections as a pull-to-refresh list, with a banner header when ads exist.
 * initView creates the presenter, makes pull-to-refresh reload the section list, and registers on
 * the EventBus. lazyLoad builds the adapter and then requests sections and banner ads, whose
 * results return through getHomePageList and getVideoHomeScrollAd. A banner tap records a click
 * and opens a browser URL or the linked live room, video, news item or moment. Live rooms and
 * moments need a further request and arrive through getLiveInfo and getMomentInfo. VideoBus events
 * update a shown video's watch count in place.
 */
package vn.cyveren.live.home.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.common.base.Strings;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.eventbus.VideoBus;
import vn.cyveren.live.home.ui.adapter.HomeVideosAdapter;
import vn.cyveren.live.home.ui.adapter.ItemBannerAdapter;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.model.entity.HomeBanner;
import vn.cyveren.live.model.entity.HomeVideoList;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.model.entity.Moment;
import vn.cyveren.live.model.entity.VideoInfo;
import vn.cyveren.live.moment.ui.activity.MomentActivity;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CensusUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.refactor.domain.model.ads.ADS_DETAIL_CONNECT_TYPE;
import vn.cyveren.refactor.domain.model.news.News;
import vn.cyveren.refactor.presentation.news.detail.NewsDetailActivity;

public class HomeVideoListFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {


    @BindView(R.id.rv_list)
    RecyclerView mRecyclerViewLive;
    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;

    private HomeVideosAdapter homeLivesAdapter;
    /**
     * This list is shared with the adapter. It is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the same list object.
     */
    private ArrayList<HomeVideoList> homeVideoLists;

    @Override
    protected int getLayoutId() {
        return R.layout.include_list_layout;
    }

    @Override
    public void onError(Throwable e, Object tag) {

        // After a failed request, stops both refresh animations unless the host activity is
        // already finishing.
        if (!this.getActivity().isFinishing()) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void lazyLoad() {
        initLiveRecycleList();
        // Both requests come after initLiveRecycleList because their results write into
        // homeVideoLists and homeLivesAdapter.
        mPresenter.getHomePageList();
        mPresenter.getVideoHomeScrollAd();
    }

    @Override
    protected void initView(View view) {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getHomePageList());
        // Only pull-to-refresh is used, and each refresh reloads the whole section list.
        smartRefreshLayout.setEnableLoadMore(false);

        // Guarded because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // The matching unregister, so events stop reaching this fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(VideoBus videoBus) {
        // Searches every section for a video whose id matches the event and stops at the first
        // match. If one video appears in two sections, only the first copy gets the new count, and
        // then the whole list redraws.
        for (int i = 0; i < homeVideoLists.size(); i++) {
            for (int j = 0; j < homeVideoLists.get(i).getList().size(); j++) {
                VideoInfo videoInfo = homeVideoLists.get(i).getList().get(j);
                if (videoBus.videoInfo.getId().equals(videoInfo.getId())) {
                    homeVideoLists.get(i).getList().get(j).setWatchCount(videoBus.videoInfo.getWatchCount());
                    homeLivesAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    private void initHead(final ArrayList<HomeBanner> bannerAdsHome) {
        // banner
        View view = getLayoutInflater().inflate(R.layout.home_fragment_head, mRecyclerViewLive, false);

        // The lifecycle observer ties the banner's playback to this fragment's lifecycle.
        Banner banner = view.findViewById(R.id.banner_home);
        banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new ItemBannerAdapter(bannerAdsHome, getContext()))
                .setIndicator(new CircleIndicator(getContext()))
                .setIndicatorGravity(2);

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                HomeBanner homeBanner = (HomeBanner) data;
                try {
                    // A banner without a connect type does nothing on tap and records no click.
                    if (null != homeBanner.adsConnectType) {
                        // The click is recorded before any navigation, for browser and in-app
                        // targets alike.
                        mPresenter.updateClick(homeBanner.adsId, homeBanner.setAdsId);
                        if (homeBanner.adsConnectType == ADS_DETAIL_CONNECT_TYPE.BROWSER) {
                            // A BROWSER target opens jumpUrl with a VIEW intent and stops here;
                            // every other connect type goes to processAdsConnectedPage. Any
                            // exception, such as no app handling the URL, is caught and printed.
                            HomeVideoListFragment.this.startActivity(new Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse(homeBanner.getJumpUrl())));
                            return;
                        }
                        HomeVideoListFragment.this.processAdsConnectedPage(homeBanner);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        homeLivesAdapter.addHeaderView(view);
    }

    private void processAdsConnectedPage(HomeBanner homeBanner) {
        // Needs both a target page and a non-empty adsPost, which is the reference passed on to
        // each target.
        if (homeBanner.connectedPage == null || Strings.isNullOrEmpty(homeBanner.adsPost)) {
            return;
        }
        // Any connect page not listed below does nothing.
        switch (homeBanner.connectedPage) {
            case LIVE:
                // Live and moment targets need another presenter request, so loading is shown and
                // the result comes back through getLiveInfo or getMomentInfo.
                showLoading();
                mPresenter.getLiveInfo(homeBanner.adsPost);
                break;
            case VIDEO:
                ArmsUtils.goVideo(HomeVideoListFragment.this.getActivity(), homeBanner.adsPost);
                break;
            case NEWS:
                navigateToNewsDetail(homeBanner.adsPost);
                break;
            case MOMENT:
                showLoading();
                mPresenter.getMomentInfo(homeBanner.adsPost);
                break;
        }
    }

    private void navigateToNewsDetail(String s) {
        try {
            Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
            News news = new News();
            // adsPost must parse as an int. For example, "42" opens news 42, while "abc" throws
            // NumberFormatException, which is caught so the tap simply does nothing.
            news.setId(Integer.parseInt(s));
            intent.putExtra("KEY_NEWS_DATA", news);
            startActivity(intent);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void getMomentInfo(Moment moment) {
        Intent intent = new Intent(getActivity(), MomentActivity.class);
        // Passes the whole moment as an extra and starts the activity through AppManager.
        intent.putExtra("MOMENT_INFO", moment);
        AppManager.getAppManager().startActivity(intent);
    }

    @Override
    public void getLiveInfo(LiveInfo liveInfo) {
        // Opens the live room from the anchor id, orientation and room type returned by the
        // presenter.
        ArmsUtils.goLive(getActivity(),
                liveInfo.getAnchorid(),
                liveInfo.getOrientation(),
                liveInfo.getRoomType());
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    private void initLiveRecycleList() {
        homeVideoLists = new ArrayList<>();
        homeLivesAdapter = new HomeVideosAdapter(homeVideoLists);

        mRecyclerViewLive.setLayoutManager(LayoutUtils.getLin(getActivity()));
        mRecyclerViewLive.setAdapter(homeLivesAdapter);
        // The listener's Object is cast to VideoInfo. The video then opens and a home-watch
        // statistic is recorded.
        homeLivesAdapter.setiDialogListener(new IDialogListener() {
            @Override
            public void onDialogConfirm(Object object) {
                VideoInfo videoInfo = (VideoInfo) object;
                ArmsUtils.goVideo(getContext(), videoInfo);
                CensusUtils.onHomeWatchVideo();
            }
        });
    }

    @Override
    public void getHomePageList(ArrayList<HomeVideoList> mList) {
        smartRefreshLayout.finishRefresh();
        // The empty placeholder is set on the first response, so it cannot show while the first
        // load is still running.
        if (!homeLivesAdapter.hasEmptyView()) {
            homeLivesAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        // A null or empty response returns early and leaves the earlier sections on screen. A
        // refresh that returns nothing, for example, does not clear what is already shown.
        if (mList == null) {
            return;
        }
        if (mList.size() == 0) {
            return;
        }
        homeVideoLists.clear();
        for (int j = 0; j < mList.size(); j++) {
            // Only sections for which ArmsUtils.isArrNotEmpty returns true are kept.
            if (ArmsUtils.isArrNotEmpty(mList.get(j).getList())) {
                homeVideoLists.add(mList.get(j));
            }
        }
        // The whole list is redrawn because its sections may have changed in number and content.
        homeLivesAdapter.notifyDataSetChanged();
    }

    @Override
    public void getVideoHomeScrollAd(ArrayList<HomeBanner> bannerAdsHome) {
        // Without banner ads no header is added, and the list starts directly with the sections.
        if (bannerAdsHome == null) {
            return;
        }
        if (bannerAdsHome.size() == 0) {
            return;
        }
        initHead(bannerAdsHome);
    }
}
