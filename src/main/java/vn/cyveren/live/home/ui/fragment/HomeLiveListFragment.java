/*
 * Shows the home live tab: a pull-to-refresh list of live-room groups with a banner header.
 * lazyLoad, and each resume after the first, ask HomePresenter for the live groups and the banner
 * ads, and the replies arrive in getHomePageLives and getLiveHomeScrollAd. onError stops any
 * running refresh. A banner click records the click, then opens a browser, video or news page, or
 * requests live or moment details that come back through getLiveInfo and getMomentInfo.
 * homeLiveList is handed to the adapter once and later refilled in place.
 */
package vn.cyveren.live.home.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.common.base.Strings;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.home.ui.adapter.HomeLivesAdapter;
import vn.cyveren.live.home.ui.adapter.ItemBannerAdapter;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.model.entity.HomeBanner;
import vn.cyveren.live.model.entity.HomeLiveList;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.model.entity.Moment;
import vn.cyveren.live.moment.ui.activity.MomentActivity;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CensusUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.refactor.data.source.remote.model.ads.detail.AdsDetailData;
import vn.cyveren.refactor.domain.model.ads.ADS_DETAIL_CONNECT_TYPE;
import vn.cyveren.refactor.domain.model.news.News;
import vn.cyveren.refactor.presentation.news.detail.NewsDetailActivity;

public class HomeLiveListFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.rv_list)
    RecyclerView mRecyclerViewLive;
    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;
    private HomeLivesAdapter homeLivesAdapter;
    /**
     * Created once in initLiveRecycleList and given to HomeLivesAdapter; getHomePageLives clears
     * and refills this same instance before calling notifyDataSetChanged.
     */
    private ArrayList<HomeLiveList> homeLiveList;

    /**
     * The first onResume only sets this flag, leaving the first fetch to lazyLoad; every later
     * resume calls initData again and reloads both the lives and the banner.
     */
    boolean init = false;

    /**
     * 显示错误信息
     */
    @Override
    public void onError(Throwable e, Object msg) {
        // A null throwable skips the toast but still stops the refresh indicators below.
        if (e != null) {
            ToastUtils.showT(e.getMessage());
        }
        if (!getActivity().isFinishing()){
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_list_layout;
    }

    @Override
    protected void lazyLoad() {
        initData();
    }

    private void initData() {
        mPresenter.getHomePageLives();//直播列表
        mPresenter.getLiveHomeScrollAd();//轮播
    }

    @Override
    protected void initView(View view) {
        // initData and the refresh and banner listeners all call mPresenter, so it is created and
        // attached before they can run.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads only the live groups; the banner is requested only
                // through initData.
                mPresenter.getHomePageLives();//直播列表
            }
        });
        // Only pull-to-refresh is used, because this list has no paging.
        smartRefreshLayout.setEnableLoadMore(false);
        initLiveRecycleList();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (init) {
            initData();
        } else {
            init = true;
        }
    }

    private void initHead(ArrayList<HomeBanner> homeBanners) {
        // Only one header is ever added. Later banner replies, such as those after each onResume,
        // return here once a header exists, so a changed banner list is not shown.
        if (homeLivesAdapter.getHeaderLayoutCount() != 0) {
            return;
        }
        // attachToRoot is false because the adapter attaches the view as its header; the
        // RecyclerView is passed only to supply layout params.
        View view = getLayoutInflater().inflate(R.layout.home_fragment_head, mRecyclerViewLive, false);
        Banner banner = view.findViewById(R.id.banner_home);
        banner.addBannerLifecycleObserver(this)
                .setAdapter(new ItemBannerAdapter(homeBanners, getContext()))
                .setIndicator(new CircleIndicator(getContext()))
                .setIndicatorGravity(2);
        //监听 Banner
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                HomeBanner homeBanner = (HomeBanner) data;
                // Failures here, such as a data object that is not a HomeBanner or an unparsable
                // jump URL, are printed and the click is dropped.
                try {
                    // A banner with no connect type does nothing and records no click.
                    if (homeBanner.adsConnectType != null) {
                        // The click is reported before navigating; the reply goes to
                        // updateClickAds, which ignores it.
                        mPresenter.updateClick(homeBanner.adsId, homeBanner.setAdsId);
                        if (homeBanner.adsConnectType == ADS_DETAIL_CONNECT_TYPE.BROWSER) {
                            // The jump URL opens in whatever app handles ACTION_VIEW; if none can,
                            // the exception is caught below.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(homeBanner.getJumpUrl())));
                        } else {
                            processAdsConnectedPage(homeBanner);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        homeLivesAdapter.addHeaderView(view);
    }

    private void processAdsConnectedPage(HomeBanner homeBanner) {
        // Every target needs both a page type and a non-empty adsPost, which is passed on as the
        // id of the live, video, news item or moment.
        if (homeBanner.connectedPage == null || Strings.isNullOrEmpty(homeBanner.adsPost)) {
            return;
        }
        // LIVE and MOMENT first fetch details while the loading view is shown; VIDEO and NEWS
        // navigate right away. Any other page type does nothing.
        switch (homeBanner.connectedPage) {
            case LIVE:
                showLoading();
                mPresenter.getLiveInfo(homeBanner.adsPost);
                break;
            case VIDEO:
                ArmsUtils.goVideo(getActivity(), homeBanner.adsPost);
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

    private void navigateToNewsDetail(String adsPost) {
        try {
            Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
            News news = new News();
            // adsPost must be an integer string. For example, "123" gives id 123, while "abc"
            // throws NumberFormatException, which is caught below so the click does nothing.
            news.setId(Integer.parseInt(adsPost));
            intent.putExtra("KEY_NEWS_DATA", news);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getMomentInfo(Moment moment) {
        Intent intent = new Intent(getActivity(), MomentActivity.class);
        intent.putExtra("MOMENT_INFO", moment);
        AppManager.getAppManager().startActivity(intent);
    }

    @Override
    public void getLiveInfo(LiveInfo liveInfo) {
        // Reply to the LIVE banner request; the room is opened from the anchor id, orientation and
        // room type.
        ArmsUtils.goLive(getActivity(), liveInfo.getAnchorid(), liveInfo.getOrientation(), liveInfo.getRoomType());
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    private void initLiveRecycleList() {
        homeLiveList = new ArrayList<>();
        homeLivesAdapter = new HomeLivesAdapter(homeLiveList);
        mRecyclerViewLive.setLayoutManager(LayoutUtils.getLin(getActivity()));
        mRecyclerViewLive.setAdapter(homeLivesAdapter);
        // The adapter delivers a LiveInfo when its dialog is confirmed; the room is opened and a
        // home-watch event is recorded.
        homeLivesAdapter.setiDialogListener(new IDialogListener() {
            @Override
            public void onDialogConfirm(Object data) {
                LiveInfo liveInfo = (LiveInfo) data;
                ArmsUtils.goLive(getContext(), liveInfo.getAnchorid(), liveInfo.getOrientation(), liveInfo.getRoomType());
                CensusUtils.onHomeWatchLive();
            }
        });
    }

    @Override
    public void getHomePageLives(ArrayList<HomeLiveList> applicationConfig) {
        // The refresh is finished first, so null and empty replies also end the spinner; they
        // leave the previous list on screen.
        smartRefreshLayout.finishRefresh();
        if (applicationConfig == null) {
            return;
        }

        if (applicationConfig.size() == 0) {
            return;
        }
        // homeLiveList is the adapter's list, so it is refilled in place. Only groups for which
        // ArmsUtils.isArrNotEmpty returns true on their list are kept.
        homeLiveList.clear();
        for (int i = 0; i < applicationConfig.size(); i++) {
            // For example, a reply of three groups in which one has an empty list leaves two rows.
            if (ArmsUtils.isArrNotEmpty(applicationConfig.get(i).getList())) {
                homeLiveList.add(applicationConfig.get(i));
            }
        }
        homeLivesAdapter.notifyDataSetChanged();
    }

    @Override
    public void getLiveHomeScrollAd(ArrayList<HomeBanner> list) {
        // With a null or empty banner list no header is added, and any existing header stays.
        if (list == null) {
            return;
        }
        if (list.size() == 0) {
            return;
        }
        initHead(list);


    }

    @Override
    public void updateClickAds(AdsDetailData adsDetailData) {

    }


}
