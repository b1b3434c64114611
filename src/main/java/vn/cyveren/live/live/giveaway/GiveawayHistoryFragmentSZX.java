/*
 * Shows a paged giveaway history for anchor_id. lazyLoad asks the presenter for page mPage, and
 * the result comes back through getGiveawayHistory or onError. Pull-to-refresh resets to page 1
 * and turns load-more back on. Load-more increments the page before fetching, and a failure or an
 * empty later page rolls it back. mList is the adapter's own backing list, so it is cleared or
 * appended in place and then notified. lazyLoad depends on the presenter and adapter that initView
 * creates.
 */
package vn.cyveren.live.live.giveaway;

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
import vn.cyveren.live.model.entity.Giveaway;
import vn.cyveren.live.model.entity.GiveawayInfo;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;

public class GiveawayHistoryFragmentSZX extends BaseMvpFragment<LivePresenter> implements LiveContract.View {
    @BindView(R.id.srf_list)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    private GiveawayHistoryAdapterSZX mAdapter;
    private ArrayList<Giveaway> mList;
    /**
     * Pages are counted from 1, and 1 means the list is replaced rather than appended to.
     */
    int mPage = 1;
    String anchor_id;

    public GiveawayHistoryFragmentSZX() {
    }

    public GiveawayHistoryFragmentSZX(String anchor_id) {
        this.anchor_id = anchor_id;
        Bundle args = new Bundle();
        args.putString("anchor_id", anchor_id);
        setArguments(args);
    }

    @Override
    public void onError(Throwable ex, Object data) {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        // Undoes a load-more increment: a failed fetch of page 3 sets the page back to 2. A failed
        // page 1 stays at 1.
        if (mPage > 1) mPage--;
    }

    @Override
    protected void lazyLoad() {
        // Fetches whatever page mPage holds; the refresh and load-more listeners set it before
        // calling.
        mPresenter.getGiveawayHistory(anchor_id, mPage);
    }

    @Override
    public void getGiveawayHistory(GiveawayInfo data) {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        // The empty placeholder is attached only on the first response, so it does not flash
        // before any data arrives.
        if (!mAdapter.hasEmptyView()) mAdapter.setEmptyView(R.layout.view_nothing_layout);
        // With null data the spinners are already stopped, and the list and page stay unchanged.
        if (data == null) return;

        if (!ArmsUtils.isArrNotEmpty(data.getList())) {
            // An empty first page clears the list so the empty view shows. An empty later page
            // means no more data: for example, page 3 returns nothing, so mPage goes back to 2 and
            // load-more is turned off.
            if (mPage == 1) {
                mSmartRefreshLayout.setEnableLoadMore(false);
                mList.clear();
                mAdapter.notifyDataSetChanged();
            } else {
                mPage--;
                mSmartRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            // Page 1 replaces the old rows; later pages append to them.
            if (mPage == 1) mList.clear();
            mList.addAll(data.getList());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            anchor_id = getArguments().getString("anchor_id");
        }
        // Created here, so lazyLoad must not run before initView.
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);

        mList = new ArrayList<>();
        // The adapter wraps mList directly, which is why later updates mutate mList and call
        // notifyDataSetChanged.
        mAdapter = new GiveawayHistoryAdapterSZX(mList);
        recyclerView.setLayoutManager(LayoutUtils.getLin(getContext()));
        recyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and re-enables load-more, which an earlier empty page
                // may have turned off.
                mPage = 1;
                mSmartRefreshLayout.setEnableLoadMore(true);
                lazyLoad();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the fetch; onError or an empty response undoes it.
                mPage++;
                lazyLoad();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_list_layout;
    }
}
