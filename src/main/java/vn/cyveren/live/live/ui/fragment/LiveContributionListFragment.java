/*
 * Shows the paged contribution ranking for one live broadcast's anchor, with pull-to-refresh and
 * load-more. initView reads the LiveInfo from the arguments, creates and attaches a LivePresenter
 * and wires the refresh listeners. lazyLoad builds the list and adapter and requests the current
 * page. Results come back through getContributeRank, which appends rows or turns load-more off
 * when a page is empty. onError shows a toast and stops both refresh animations. The refresh
 * listeners use mList and the adapter, which exist only after initList has run.
 */
package vn.cyveren.live.live.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.interfaces.IAvatarClickListener;
import vn.cyveren.live.live.ui.adapter.LiveContributionListAdapter;
import vn.cyveren.live.model.entity.Contribution;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;

public class LiveContributionListFragment extends BaseMvpFragment<LivePresenter> implements LiveContract.View {
    /**
     * One-based number of the last page requested. It is moved back when a load-more page returns
     * nothing.
     */
    int mPage = 1;
    ArrayList<Contribution> mList;
    LiveInfo mLiveInfo;
    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    LiveContributionListAdapter liveContributionListAdapter;
    IAvatarClickListener iAvatarClickListener;

    public void setiAvatarClickListener(IAvatarClickListener iAvatarClickListener) {
        this.iAvatarClickListener = iAvatarClickListener;
    }

    public LiveContributionListFragment() {
    }

    /**
     * The LiveInfo also goes into the arguments so that a fragment rebuilt through the no-argument
     * constructor gets it back in initView.
     */
    public LiveContributionListFragment(LiveInfo liveInfo) {
        mLiveInfo = liveInfo;
        Bundle args = new Bundle();
        args.putSerializable("liveInfo", liveInfo);
        setArguments(args);
    }

    @Override
    public void onError(Throwable throwable, Object o) {
        // The throwable may be null; the toast appears only when there is one.
        if (throwable != null) {
            ToastUtils.showT(throwable.getMessage());
        }
        // Both finish calls run because the failed request may have come from either a refresh or
        // a load-more.
        if(!getActivity().isFinishing()) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void lazyLoad() {
        // initList makes a new list and adapter on every call, replacing any earlier ones.
        initList();
        mPresenter.getContributeRank(mLiveInfo.getAnchorid(),mPage);
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            mLiveInfo = (LiveInfo) getArguments().getSerializable("liveInfo");
        }
        mPresenter=new LivePresenter();
        // Attaching routes the presenter's results and errors back into getContributeRank and
        // onError.
        mPresenter.attachView(this);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and clears the shown rows before the request. It also
                // turns load-more back on, since an empty page may have turned it off.
                mPage = 1;
                mList.clear();
                liveContributionListAdapter.notifyDataSetChanged();
                smartRefreshLayout.setEnableLoadMore(true);
                mPresenter.getContributeRank(mLiveInfo.getAnchorid(), mPage);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request, and getContributeRank lowers it
                // again if the page comes back empty.
                mPage++;
                mPresenter.getContributeRank(mLiveInfo.getAnchorid(), mPage);
            }
        });
    }

    @Override
    public void getContributeRank(ArrayList<Contribution> arrayList) {
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        // The empty view is set on the first response, not at setup, so it does not flash while
        // the first page is loading.
        if (!liveContributionListAdapter.hasEmptyView()) {
            liveContributionListAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        // Example: a load-more for page 3 returns nothing, so mPage goes back to 2 and load-more
        // stays off until a refresh. An empty page 1 clears the rows, which shows the empty view.
        if (!ArmsUtils.isArrNotEmpty(arrayList)) {
            if (mPage > 1) {
                mPage--;
                smartRefreshLayout.setEnableLoadMore(false);
            } else if (mPage == 1) {
                mList.clear();
                liveContributionListAdapter.notifyDataSetChanged();
                smartRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            // Rows are appended in page order. A refresh has already cleared the list, so page 1
            // results replace the old rows.
            mList.addAll(arrayList);
            liveContributionListAdapter.notifyDataSetChanged();
        }
    }

    private void initList() {
        mList=new ArrayList<>();
        liveContributionListAdapter=new LiveContributionListAdapter(mList);
        recyclerView.setLayoutManager(LayoutUtils.getLin(getContext()));
        recyclerView.setAdapter(liveContributionListAdapter);
        // The outer listener is read at click time, so one set after initList still gets the
        // avatar taps. Taps are ignored while it is null.
        liveContributionListAdapter.setiAvatarClickListener(new IAvatarClickListener() {
            @Override
            public void onAvatarClick(UserInfoModel userInfoModel) {
                if (iAvatarClickListener != null) {
                    iAvatarClickListener.onAvatarClick(userInfoModel);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_contributionlist_list_fragment;
    }

}
