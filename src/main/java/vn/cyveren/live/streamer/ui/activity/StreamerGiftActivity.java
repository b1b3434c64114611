/*
 * Shows the user's gift history as a paged list. initView attaches a HomePresenter, sets up the
 * list, and wires pull-to-refresh to page 1 and load-more to the next page. initData asks the
 * presenter for page mPage. giftLogs replaces the list on page 1 and appends on later pages, while
 * onError and empty pages step mPage back so the same page is asked for again.
 */
package vn.cyveren.live.streamer.ui.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.model.entity.GiftHistory;
import vn.cyveren.live.model.entity.GiftHistoryInfo;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.streamer.ui.adapter.GiftHistoryAdapter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;

public class StreamerGiftActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {
    //RecyclerView
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerViewLive;
    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Backing list shared with giftHistoryAdapter and changed in place.
     */
    ArrayList<GiftHistoryInfo> giftHistories;
    GiftHistoryAdapter giftHistoryAdapter;

    int mPage = 1;


    //错误处理
    @Override
    public void onError(Throwable e, Object o) {
        if (e != null) {
            ToastUtils.showT(e.getMessage());
        }
        // For example, if loading page 3 fails, mPage returns to 2, so the next load-more asks for
        // page 3 again.
        if (mPage > 1) {
            mPage--;
        }
        if (!isFinishing()) {
            // Both are finished because the failed request may have come from either gesture.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void initData() {
        mPresenter.giftLogs(String.valueOf(mPage));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.streamer_gift_activity;
    }

    @Override
    protected void initView() {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);

        setActionBarTextColor2(false);
        setTitle(ArmsUtils.getString(context, R.string.String_Gift_Record));
        initList();
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                initData();
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                // Refresh re-enables load-more, which an empty page may have switched off.
                smartRefreshLayout.setEnableLoadMore(true);
                initData();
            }
        });
    }

    //获的礼物历史
    @Override
    public void giftLogs(GiftHistory giftHistory) {
        // Both indicators are closed because this response may answer either a refresh or a
        // load-more.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        if (!giftHistoryAdapter.hasEmptyView()) {
            giftHistoryAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        // getData() is read without a null check on giftHistory itself.
        if (!ArmsUtils.isArrNotEmpty(giftHistory.getData())) {
            // An empty later page marks the end: the page is stepped back and load-more stays off
            // until the next refresh. An empty first page returns without clearing, so earlier
            // entries stay visible.
            if (mPage > 1) {
                mPage--;
                smartRefreshLayout.setEnableLoadMore(false);
            }
            return;
        }
        // The list is cleared only after non-empty data arrives, so a refresh never shows a blank
        // list in between.
        if (mPage == 1) {
            giftHistories.clear();
        }
        giftHistories.addAll(giftHistory.getData());


        giftHistoryAdapter.notifyDataSetChanged();
    }

    //初始化list
    private void initList() {
        giftHistories = new ArrayList<>();
        giftHistoryAdapter = new GiftHistoryAdapter(giftHistories);
        mRecyclerViewLive.setLayoutManager(LayoutUtils.getLin(context));
        mRecyclerViewLive.setAdapter(giftHistoryAdapter);
    }


}
