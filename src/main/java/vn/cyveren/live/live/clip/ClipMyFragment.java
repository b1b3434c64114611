/*
 * Shows a paged, pull-to-refresh list of clips requested through LivePresenter.selectClipList with
 * the current type filter and a fixed third argument of "0". Refresh resets mPage to 1 and
 * load-more advances it, and both go through lazyLoad; the reply arrives in selectClipList, which
 * replaces the list on page 1 and appends on later pages. A ClipMyChangeTypeBus event received
 * over EventBus swaps the type and reloads from page 1. The EventBus registration made in initView
 * is undone in onDestroy, and tapping a row opens WatchClipActivity for that clip.
 */
package vn.cyveren.live.live.clip;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.model.entity.ClipInfo;
import vn.cyveren.live.model.entity.ClipList;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;

public class ClipMyFragment extends BaseMvpFragment<LivePresenter> implements LiveContract.View {
    @BindView(R.id.iv_change)
    ImageView ivChange;

    @BindView(R.id.srf_list)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    /**
     * Built over mList, so the adapter sees every change made to mList once notifyDataSetChanged
     * is called.
     */
    private  ClipMyAdapter mAdapter;
    private  ArrayList<ClipInfo> mList;
    /**
     * One-based page number; it is advanced before a load-more request and moved back when that
     * page comes back empty.
     */
    private  int mPage = 1;
    /**
     * String form of the filter sent with each request; it starts at "1" and is replaced from the
     * event's int.
     */
    String type = "1";




    @Override
    public void onError(Throwable t, Object msg) {
        // Ends both the refresh and the load-more indicators so the layout does not stay in a
        // loading state after a failed request.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.clip_my_fragment;
    }

    @Override
    protected void lazyLoad() {
        // Reads mPage and type at call time, so the refresh and load-more listeners set mPage
        // before calling this.
        mPresenter.selectClipList(mPage,type,"0");

    }

    @Override
    protected void initView(View view) {
        // lazyLoad and the event handler both use mPresenter, so it is created and attached to
        // this view here.
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);
        // Needed for onClipChangeTypeBus to receive events, and paired with the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this);
        ivChange.setOnClickListener(v->{
            // ClipOtherFragment opens the same dialog with 2 instead of 1.
            ClipMyDialog dialog = new ClipMyDialog(1);
            dialog.show(getChildFragmentManager(),"");
        });
        mList = new ArrayList<>();
        mAdapter = new ClipMyAdapter(mList);
        recyclerView.setLayoutManager(LayoutUtils.getLin(getContext()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                Intent intent = new Intent(getContext(), WatchClipActivity.class);
                // The click index is used directly on mList because mList is the adapter's data
                // list.
                intent.putExtra("clip_id",mList.get(i).getId());
                startActivity(intent);
            }
        });

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                // Turns load-more back on, since an empty page switches it off.
                mSmartRefreshLayout.setEnableLoadMore(true);
                lazyLoad();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mPage = mPage + 1;
                lazyLoad();
            }
        });
    }

    @Override
    public void selectClipList(ClipList data) {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        // The placeholder is attached only once the first response arrives, and only once, because
        // later responses see hasEmptyView as true.
        if (!mAdapter.hasEmptyView()) {
            mAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        // A null reply still stops the indicators but leaves the list and mPage as they were.
        if (data == null) {
            return;
        }
        // On an empty page, page 1 clears the list, while a later page undoes the advance: for
        // example, an empty page 3 sets mPage back to 2. In both cases load-more stays off until
        // the next refresh.
        if (!ArmsUtils.isArrNotEmpty(data.getList()) ) {
            if (mPage == 1) {
                mSmartRefreshLayout.setEnableLoadMore(false);
                mList.clear();
                mAdapter.notifyDataSetChanged();
            } else {
                mPage = mPage - 1;
                mSmartRefreshLayout.setEnableLoadMore(false);
            }
            return;
        }
        // Page 1 replaces the current rows, and any later page appends to them.
        if (mPage == 1) {
            mList.clear();
        }
        mList.addAll(data.getList());
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClipChangeTypeBus(ClipMyChangeTypeBus bus) {
        // A new filter always reloads from page 1 with the fixed "0" argument.
        showLoading();
        type = String.valueOf(bus.type);
        mPage = 1;
        mPresenter.selectClipList(mPage,type,"0");
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown so no event is delivered to a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
