/*
 * Shows ruby cash-out history in pages for one type string, fetched with
 * HomePresenter.rubyCashoutHistory(page, type). The presenter answers through the
 * rubyCashoutHistory callback, which appends rows. Refresh clears the list and returns to page 1
 * before it requests. Load-more raises the page and sets loadingMore, so that onError can give
 * back a page whose request failed. Tapping a row opens TransacationDetailActivity with that
 * history item.
 */
package vn.cyveren.live.streamer.ui.fragment;

import android.content.Intent;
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
import vn.cyveren.live.model.entity.WithDrawHistory;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.streamer.ui.activity.TransacationDetailActivity;
import vn.cyveren.live.streamer.ui.adapter.WithdrawHistoryListAdapter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;

public class WithdrawalHistoryFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {
    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    WithdrawHistoryListAdapter mAdapter;
    ArrayList<WithDrawHistory> mList;
    /**
     * One-based page number. Load-more raises it, and an empty later page or a failed load-more
     * lowers it.
     */
    int mPage = 1;
    /**
     * Type filter sent with each request. lazyLoad reloads it from the "type" argument when one
     * exists.
     */
    String mType;
    /**
     * Set while a load-more request is pending, so that a failed request can give its page back.
     */
    private boolean loadingMore;

    /**
     * Used when the framework rebuilds the fragment. The type then comes back only from the
     * arguments read in lazyLoad.
     */
    public WithdrawalHistoryFragment() {
    }

    public WithdrawalHistoryFragment(String type) {
        mType = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        // Putting the type in the arguments as well as in the field lets it survive when the
        // fragment is rebuilt through the empty constructor.
        setArguments(args);
    }

    /**
     * Rolls back the page only when the failed request came from load-more. For example, if page 3
     * fails, mPage returns to 2 and the next load-more asks for 3 again. A failed refresh stays on
     * page 1.
     */
    @Override
    public void onError(Throwable t, Object tag) {
        if (t != null) {
            ToastUtils.showT(t.getMessage());
        }
        if (!getActivity().isFinishing()) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
        if (loadingMore) {
            loadingMore = false;
            if (mPage > 1) {
                mPage--;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_list_layout;
    }

    @Override
    protected void lazyLoad() {
        // A stored argument wins over the field.
        if (getArguments() != null) {
            mType = getArguments().getString("type");
        }
        initData();
    }


    /**
     * Callers must set mPage before calling, because the request uses its current value.
     */
    private void initData() {
        mPresenter.rubyCashoutHistory(mPage, mType);
    }

    /**
     * Clears loadingMore first, so a later error is not taken for a failed load-more. Rows are
     * always appended, never replaced, because refresh has already emptied the list.
     */
    @Override
    public void rubyCashoutHistory(ArrayList<WithDrawHistory> list) {
        loadingMore = false;
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        // The empty-state layout is attached only once, on the first response.
        if (!mAdapter.hasEmptyView()) {
            mAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        if (!ArmsUtils.isArrNotEmpty(list)) {
            // When isArrNotEmpty(list) is false on a later page, mPage steps back and load-more is
            // disabled until the next refresh.
            if (mPage > 1) {
                mPage--;
                smartRefreshLayout.setEnableLoadMore(false);
            } else if (mPage == 1) {
                // An empty first page clears the rows and turns load-more off.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                smartRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initView(View view) {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        // The list and adapter are built here, not in lazyLoad, so mAdapter exists before any
        // response arrives.
        initList();
        initRefresh();
    }

    private void initRefresh() {
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                // The flag marks this request as load-more, so onError knows to undo the page
                // increase.
                loadingMore = true;
                initData();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the request is needed because rubyCashoutHistory only appends.
                // Without it, the refreshed page would repeat the old rows.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                smartRefreshLayout.setEnableLoadMore(true);
                mPage = 1;
                initData();
            }
        });
    }

    private void initList() {
        mList = new ArrayList<WithDrawHistory>();
        mAdapter = new WithdrawHistoryListAdapter(mList);
        recyclerView.setLayoutManager(LayoutUtils.getLin(getContext()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // canClick can reject a quick repeat tap, in which case nothing opens.
                if (!ArmsUtils.canClick()) {
                    return;
                }
                WithDrawHistory historyItem = mList.get(position);
                Intent intent = new Intent(getContext(), TransacationDetailActivity.class);
                // The item goes to the detail screen as an Intent extra, so WithDrawHistory must
                // be Serializable or Parcelable for putExtra to accept it.
                intent.putExtra("WITHDRAW_HISTORY", historyItem);
                AppManager.getAppManager().startActivity(intent);
            }
        });
    }
}
