/*
 * Lists fan-club rankings for one of three page types, fetched page by page from a HomePresenter.
 * The type comes from the constructor and is also saved in the arguments. lazyLoad reads the type
 * back before building the list and fetching page 1. mPage tracks the page last requested:
 * load-more advances it, and an error or an empty later page steps it back so the next attempt
 * repeats that page. Load-more stays off until a pull-to-refresh switches it on.
 */
package vn.cyveren.live.streamer.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import vn.cyveren.live.model.entity.FanClub;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.streamer.ui.adapter.FanClubRankAdapter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;

public class StreamerFanClubListFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {

    /**
     * 1-based number of the page most recently requested.
     */
    int mPage = 1;
    int mPageType = 0;
    @BindView(R.id.rv_list)
    RecyclerView mList;
    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;

    ArrayList<FanClub> mFanClubInfos;
    FanClubRankAdapter mFanClubRankAdapter;

    /**
     * The framework recreates fragments through this constructor; the type then comes back from
     * the arguments in lazyLoad.
     */
    public StreamerFanClubListFragment()
    {

    }

    public StreamerFanClubListFragment(int type)
    {
        this.mPageType = type;
        Bundle args = new Bundle();
        // The type is also stored in the arguments, because a fragment rebuilt through the empty
        // constructor keeps its arguments but not this field.
        args.putInt("type", type);
        setArguments(args);
    }

    private void initList() {
        mFanClubInfos = new ArrayList<>();
        mFanClubRankAdapter = new FanClubRankAdapter(mFanClubInfos);
        mFanClubRankAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Rows with status 0 ignore taps. Other rows open the fan club for their anchor
                // id.
                if (mFanClubInfos.get(position).getStatus() == 0)
                    return;
                ArmsUtils.goFanClub(getContext(),mFanClubInfos.get(position).getAnchorid());
            }
        });
        mList.setLayoutManager(LayoutUtils.getLin(getContext()));
        mList.setAdapter(mFanClubRankAdapter);
    }

    @Override
    protected void lazyLoad() {
        // Re-reading the arguments here restores the type after the fragment has been recreated.
        if (getArguments() != null) {
            mPageType = getArguments().getInt("type");
        }
        initList();
        initData();
    }

    private void initData() {
        // Types 0, 1 and 2 send the matching string. Any other type sends no request.
        switch (mPageType){
            case 0:
                mPresenter.getFanClubRankList("0",mPage);
                break;
            case 1:
                mPresenter.getFanClubRankList("1",mPage);
                break;
            case 2:
                mPresenter.getFanClubRankList("2",mPage);
                break;
        }
    }

    @Override
    protected void initView(View view) {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        initRefresh();
    }

    private void initRefresh() {
        // Load-more starts disabled, and only the refresh handler turns it on.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                smartRefreshLayout.setEnableLoadMore(true);
                initData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage += 1;
                initData();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_list_layout;
    }

    @Override
    public void onError(Throwable e, Object data) {
        // Undoes the increment from onLoadMore, so a retry asks for the same page. Page 1 is never
        // reduced.
        if (mPage > 1) {
            mPage--;
        }
        if (!getActivity().isFinishing()){
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void getFanClubRankList(ArrayList<FanClub> data) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

        if (!mFanClubRankAdapter.hasEmptyView()){
            mFanClubRankAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        // An empty first page clears the rows so the empty view shows. An empty later page steps
        // back: for example, an empty page 3 returns mPage to 2, and load-more is switched off.
        if (!ArmsUtils.isArrNotEmpty(data)){
            if (mPage == 1){
                smartRefreshLayout.setEnableLoadMore(false);
                mFanClubInfos.clear();
                mFanClubRankAdapter.notifyDataSetChanged();
            }else {
                mPage -=1;
                smartRefreshLayout.setEnableLoadMore(false);
            }
            return;
        }

        // A non-empty first page replaces the rows, and later pages append to them.
        if (mPage == 1){
            mFanClubInfos.clear();
        }
        mFanClubInfos.addAll(data);
        mFanClubRankAdapter.notifyDataSetChanged();
    }
}
