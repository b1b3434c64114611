/*
 * Fragment showing three lists: followed live rooms in a two-column grid, recommended lives in a
 * horizontal row, and followed anchors who are offline in a paged vertical list. initData asks
 * HomePresenter for the home data and, only when a token exists, for one page of offline anchors.
 * The presenter answers through getLiveHomeData and getAttentedOfflineAnchor, which fill the
 * ArrayLists in place and notify their adapters. The page counter mPage is shared by the load-more
 * listener, pull-to-refresh, RefreshData and the offline-anchor callback. isInit, set by lazyLoad,
 * keeps onResume and visibility changes from reloading before the first load.
 */
package vn.cyveren.live.follow.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.follow.ui.adapter.ItemFollowAnchorAdapter;
import vn.cyveren.live.home.ui.activity.AllLiveActivity;
import vn.cyveren.live.home.ui.adapter.ItemLiveAdapter;
import vn.cyveren.live.home.ui.adapter.ItemLiveHorAdapter;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.model.entity.HomeFollowLive;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class HomeFollowLiveFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View, IDialogListener {

    @BindView(R.id.rv_follow_live)
    RecyclerView mFollowLive;
    @BindView(R.id.rv_follow_recommend_live)
    RecyclerView mFollowRecommendLive;
    @BindView(R.id.rv_follow_offline_anchor)
    RecyclerView mFollowOfflineAnchor;
    @BindView(R.id.ll_recommend)
    LinearLayout mLLRecommendLive;
    @BindView(R.id.ll_offline_anchor)
    LinearLayout mLLFollowOfflineAnchor;
    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;

    ItemLiveAdapter followLiveAdapter;
    ItemLiveHorAdapter followRecommendLiveAdapter;
    ItemFollowAnchorAdapter followAnchorAdapter;

    /**
     * Created once in initList and afterwards only cleared and refilled in place, each change
     * followed by notifyDataSetChanged on the matching adapter.
     */
    ArrayList<LiveInfo> mFollowLives;
    ArrayList<UserInfoModel> mFollowOfflines;
    ArrayList<LiveInfo> mFollowRecommendLives;

    /**
     * Set to 1 while the logged-out placeholder header is installed and to -1 otherwise;
     * RefreshData shows a loading indicator only when it is 1.
     */
    private int mPageType = -1;
    /**
     * One-based page of offline anchors. Load-more raises it, refresh resets it to 1, and an empty
     * later page lowers it back.
     */
    int mPage = 1;
    /**
     * Becomes true after the first lazyLoad; until then RefreshData does nothing.
     */
    private boolean isInit = false;
    /**
     * Set to true when the login button on the logged-out placeholder is tapped.
     */
    private boolean loginOut = false;

    @Override
    protected int getLayoutId() {
        return R.layout.home_follow_live_fragment;
    }

    @Override
    public void onError(Throwable e, Object object) {
        // A null throwable skips only the toast; the refresh and load-more animations are still
        // stopped below.
        if (e != null) {
            ToastUtils.showT(e.getMessage());
        }
        // The indicators are left alone when the host activity is already finishing.
        if (!getActivity().isFinishing()) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void lazyLoad() {
        // isInit flips only after the first requests are issued, so later RefreshData calls start
        // from an initialized state.
        initData();
        isInit = true;
    }

    @Override
    public void hideLoading() {
        // Ends both the refresh and the load-more indicators whenever loading is hidden.
        super.hideLoading();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    private void initData() {
        // Home live data is requested whether or not the user is logged in; the offline anchor
        // list is fetched only with a token.
        mPresenter.getLiveHomeData();
        if (UserInfoUtils.getInstance().hasToken()) {
            mPresenter.getAttentedOfflineAnchor(mPage);
        } else {
            // Without a token the offline list is emptied and its section hidden, so no earlier
            // entries stay visible.
            mFollowOfflines.clear();
            followAnchorAdapter.notifyDataSetChanged();
            mLLFollowOfflineAnchor.setVisibility(View.GONE);
        }
    }

    @Override
    public void getAttentedOfflineAnchor(ArrayList<UserInfoModel> userInfoModelArrayList) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // For a null or empty result, page 1 clears and hides the section. A later page steps
        // mPage back to the last page that had data. Example: load-more raised mPage to 3, page 3
        // comes back empty, so mPage returns to 2. Load-more is disabled in both cases, until a
        // refresh re-enables it.
        if (!ArmsUtils.isArrNotEmpty(userInfoModelArrayList)) {
            if (mPage == 1) {
                smartRefreshLayout.setEnableLoadMore(false);
                mFollowOfflines.clear();
                followAnchorAdapter.notifyDataSetChanged();
                mLLFollowOfflineAnchor.setVisibility(View.GONE);
            } else {
                mPage--;
                smartRefreshLayout.setEnableLoadMore(false);
            }
            // hideLoading stops the refresh and load-more indicators once more before returning.
            hideLoading();
            return;
        }
        // The first page replaces the list and reveals the section; later pages append to it.
        if (mPage == 1) {
            mFollowOfflines.clear();
            mLLFollowOfflineAnchor.setVisibility(View.VISIBLE);
        }
        mFollowOfflines.addAll(userInfoModelArrayList);
        followAnchorAdapter.notifyDataSetChanged();
    }

    @Override
    public void getLiveHomeData(HomeFollowLive homeFollowLive) {
        // Only the refresh indicator is stopped here; the offline anchor callback stops load-more.
        smartRefreshLayout.finishRefresh();
        if (homeFollowLive == null) {
            return;
        }
        // When there are live rooms, any placeholder header left by initNothing is removed before
        // the rooms are shown.
        if (ArmsUtils.isArrNotEmpty(homeFollowLive.getLive())) {
            if (followLiveAdapter.getHeaderLayoutCount() != 0) {
                followLiveAdapter.removeAllHeaderView();
            }
            mFollowLives.clear();
            mFollowLives.addAll(homeFollowLive.getLive());
            followLiveAdapter.notifyDataSetChanged();
        } else {
            //为空
            initNothing();
        }

        // The recommended section is visible only while its list is non-empty.
        if (ArmsUtils.isArrNotEmpty(homeFollowLive.getRecommend())) {
            mLLRecommendLive.setVisibility(View.VISIBLE);
            mFollowRecommendLives.clear();
            mFollowRecommendLives.addAll(homeFollowLive.getRecommend());
            followRecommendLiveAdapter.notifyDataSetChanged();
        } else {
            mLLRecommendLive.setVisibility(View.GONE);
        }
    }

    /**
     * Empties the followed-live list and replaces any headers with exactly one placeholder. With a
     * token it shows a plain empty view and sets mPageType to -1. Without one it shows a view with
     * a login button and sets mPageType to 1. Removing existing headers first stops repeated calls
     * from stacking them.
     */
    private void initNothing() {
        mFollowLives.clear();
        followLiveAdapter.notifyDataSetChanged();
        if (followLiveAdapter.getHeaderLayoutCount() != 0) {
            followLiveAdapter.removeAllHeaderView();
        }
        if (UserInfoUtils.getInstance().hasToken()) {
            // The header is inflated against mFollowRecommendLive only for layout params; with
            // attachToRoot false it is not attached there but added to followLiveAdapter.
            View view = getLayoutInflater().inflate(R.layout.view_nothing_layout, mFollowRecommendLive, false);
            followLiveAdapter.addHeaderView(view);
            mPageType = -1;
        } else {
            View view = getLayoutInflater().inflate(R.layout.view_follow_nothing_layout, mFollowRecommendLive, false);
            view.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //去登录
                    AppManager.getAppManager().startLogin(0);
                    loginOut = true;
                }
            });
            followLiveAdapter.addHeaderView(view);
            mPageType = 1;
        }
    }

    @Override
    protected void initView(View view) {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        // Without a token, load-more is switched off and its animation ended at once, because
        // offline anchors are requested only with a token.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (UserInfoUtils.getInstance().hasToken()) {
                    mPage++;
                    mPresenter.getAttentedOfflineAnchor(mPage);
                } else {
                    smartRefreshLayout.setEnableLoadMore(false);
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts paging at page 1 and re-enables the load-more that an
                // empty page may have turned off.
                mPage = 1;
                smartRefreshLayout.setEnableLoadMore(true);
                initData();
            }
        });
        // Must run here, because initData, both callbacks and the listeners all use the lists and
        // adapters that initList creates.
        initList();
    }

    /**
     * Reloads from page 1 once the first lazyLoad has happened. If the logged-out placeholder was
     * showing, a loading indicator appears. When a token now exists, mPageType is reset to -1
     * before reloading, and initNothing sets it again if the live list is still empty.
     */
    public void RefreshData() {
        if (isInit) {
            mPage = 1;
            smartRefreshLayout.setEnableLoadMore(true);
            if (mPageType == 1) {
                showLoading();
            }
            if (UserInfoUtils.getInstance().hasToken()) {
                mPageType = -1;
            }
            initData();
        }
    }

    private void initList() {
        mFollowLives = new ArrayList<>();
        followLiveAdapter = new ItemLiveAdapter(mFollowLives);
        // Decorations are added only when none exist, so running initList again on the same
        // RecyclerView does not double the spacing.
        if (mFollowLive.getItemDecorationCount() == 0) {
            mFollowLive.addItemDecoration(new SpacingItemDecoration(getContext(), 5, 5, 5, 5));
        }
        // Followed live rooms are laid out in a grid two columns wide.
        mFollowLive.setLayoutManager(LayoutUtils.getGrid(getActivity(), 2, 1));
        mFollowLive.setAdapter(followLiveAdapter);
        followLiveAdapter.setiDialogListener(this);

        mFollowRecommendLives = new ArrayList<>();
        followRecommendLiveAdapter = new ItemLiveHorAdapter(mFollowRecommendLives);
        if (mFollowRecommendLive.getItemDecorationCount() == 0) {
            mFollowRecommendLive.addItemDecoration(new SpacingItemDecoration(getContext(), 0, 0, 5, 5));
        }
        mFollowRecommendLive.setLayoutManager(LayoutUtils.getLinHor(getActivity()));
        mFollowRecommendLive.setAdapter(followRecommendLiveAdapter);
        followRecommendLiveAdapter.setiDialogListener(this);

        mFollowOfflines = new ArrayList<>();
        followAnchorAdapter = new ItemFollowAnchorAdapter(mFollowOfflines);
        if (mFollowOfflineAnchor.getItemDecorationCount() == 0) {
            mFollowOfflineAnchor.addItemDecoration(new SpacingItemDecoration(getContext(), 0, 8, 5, 5));
        }
        mFollowOfflineAnchor.setLayoutManager(LayoutUtils.getLin(getActivity()));
        mFollowOfflineAnchor.setAdapter(followAnchorAdapter);
        // Tapping an anchor opens that user's centre, with the model read from the adapter's data
        // at the tapped position.
        followAnchorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                UserInfoModel model = (UserInfoModel) adapter.getData().get(position);
                ArmsUtils.goUserCenter(getContext(), model.getId(), model.getNickName());
            }
        });
    }

    @Override
    public void onDialogConfirm(Object object) {
        // The cast expects a LiveInfo; any other object passed here would throw
        // ClassCastException.
        LiveInfo liveInfo = (LiveInfo) object;
        ArmsUtils.goLive(getContext(), liveInfo.getAnchorid(), liveInfo.getOrientation(), liveInfo.getRoomType());
    }

    @OnClick({R.id.tv_follow_live})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_follow_live:
                // Opens the all-lives screen with PAGE_TYPE 1 only when hasLoginIn returns true.
                if (ArmsUtils.hasLoginIn()) {
                    Intent intent = new Intent(getContext(), AllLiveActivity.class);
                    intent.putExtra("CATEORIES_TITLE", ArmsUtils.getString(getContext(), R.string.String_Follow_Live));
                    intent.putExtra("PAGE_TYPE", 1);
                    AppManager.getAppManager().startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible triggers a reload, but only after the first lazyLoad.
        if (isVisibleToUser && isInit) {
            RefreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume attempts a reload; RefreshData ignores it until isInit is true.
        RefreshData();
    }

}
