/*
 * Shows a paged, pull-to-refresh list of VIP viewers for one live session, requested through
 * LivePresenter and delivered back to getVipViewers. initView restores the LiveInfo and attaches
 * the presenter. lazyLoad then builds the list and adapter and requests page 1. The refresh and
 * load-more listeners rely on lazyLoad having run, since they use mList. mPage advances before
 * each load-more request and rolls back when that request fails or returns nothing.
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
import vn.cyveren.live.live.ui.adapter.LiveVIPListAdapter;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;

public class LiveVIPListFragment  extends BaseMvpFragment<LivePresenter> implements LiveContract.View {
    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    LiveVIPListAdapter liveVIPListAdapter;
    ArrayList<UserInfoModel> mList;
    /**
     * The page of the most recent request, starting at 1.
     */
    int mPage = 1;
    IAvatarClickListener iAvatarClickListener;
    LiveInfo mLiveInfo;

    public LiveVIPListFragment() {
    }

    public LiveVIPListFragment(LiveInfo mLiveInfo) {
        this.mLiveInfo = mLiveInfo;
        // Also stored in the arguments so that initView can recover it when the fragment is
        // recreated through the empty constructor.
        Bundle args = new Bundle();
        args.putSerializable("liveInfo", mLiveInfo);
        setArguments(args);
    }

    public void setiAvatarClickListener(IAvatarClickListener iAvatarClickListener) {
        this.iAvatarClickListener = iAvatarClickListener;
    }

    @Override
    public void onError(Throwable e, Object type) {
        if (e != null) {
            ToastUtils.showT(e.getMessage());
        }
        // Undoes the increment from onLoadMore, so the next load-more retries the same page.
        if (mPage > 1) {
            mPage--;
        }
        if (!getActivity().isFinishing()) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void lazyLoad() {
        initList();
        mPresenter.getVipViewers(mLiveInfo.getLiveid(), mPage);
    }

    @Override
    protected void initView(View rootView) {
        if (getArguments() != null) {
            mLiveInfo = (LiveInfo) getArguments().getSerializable("liveInfo");
        }
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                // Refresh restarts from page 1 with an empty list and turns load-more back on,
                // which an earlier empty page may have switched off.
                mList.clear();
                smartRefreshLayout.setEnableLoadMore(true);
                mPresenter.getVipViewers(mLiveInfo.getLiveid(), mPage);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                mPresenter.getVipViewers(mLiveInfo.getLiveid(), mPage);
            }
        });
    }

    @Override
    public void getVipViewers(ArrayList<UserInfoModel> list) {
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        // The empty view is set only once, on the first response.
        if (!liveVIPListAdapter.hasEmptyView()) {
            liveVIPListAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        if (!ArmsUtils.isArrNotEmpty(list)) {
            // Example: pages 1 and 2 are loaded, load-more asks for page 3 and gets nothing; mPage
            // returns to 2 and load-more stays off until the next refresh.
            if (mPage > 1) {
                mPage--;
                smartRefreshLayout.setEnableLoadMore(false);
            } else if (mPage == 1) {
                // An empty first page leaves the list empty, so the empty view is shown.
                mList.clear();
                liveVIPListAdapter.notifyDataSetChanged();
            }
        } else {
            mList.addAll(list);
            liveVIPListAdapter.notifyDataSetChanged();
        }
    }

    private void initList() {
        mList = new ArrayList<>();
        liveVIPListAdapter = new LiveVIPListAdapter(mList);
        recyclerView.setLayoutManager(LayoutUtils.getLin(getContext()));
        recyclerView.setAdapter(liveVIPListAdapter);
        liveVIPListAdapter.setiAvatarClickListener(new IAvatarClickListener() {
            @Override
            public void onAvatarClick(UserInfoModel userInfoModel) {
                // The outer listener is read at click time, so it may be set before or after the
                // list is built.
                if (LiveVIPListFragment.this.iAvatarClickListener != null) {
                    iAvatarClickListener.onAvatarClick(userInfoModel);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_vip_list_fragment;
    }

    protected void initData() {

    }
}
