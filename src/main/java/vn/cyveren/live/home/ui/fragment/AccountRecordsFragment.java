/*
 * Shows one of three paged record lists (top-ups, coin logs or consumption records) in a
 * pull-to-refresh list, chosen by the page type passed to the constructor. initView attaches the
 * presenter and wires refresh and load-more. lazyLoad builds the adapter for the chosen type and
 * requests the current page. The presenter answers through the matching callback, which stops the
 * spinners, then replaces the rows on page 1 or appends them on later pages. mPage is shared by
 * the listeners and the callbacks.
 */
package vn.cyveren.live.home.ui.fragment;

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
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.home.ui.adapter.CoinsRecordsAdapter;
import vn.cyveren.live.home.ui.adapter.ConsumptionRecordsAdapter;
import vn.cyveren.live.home.ui.adapter.TopUpRecordsAdapter;
import vn.cyveren.live.model.entity.CoinsRecord;
import vn.cyveren.live.model.entity.ConsumptionRecord;
import vn.cyveren.live.model.entity.TopUpRecord;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;

public class AccountRecordsFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {
    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView mList;
    /**
     * Page number sent with each request. Load-more raises it before asking, refresh resets it to
     * 1, and an empty later page lowers it again.
     */
    int mPage = 1;
    //   1用于查看充值记录,2用于代币日志,3用于消费记录
    int mPageType;
    /**
     * initList creates only the list and adapter that match mPageType, so the other two pairs stay
     * null and only the callback for the chosen type may run.
     */
    ArrayList<TopUpRecord> mTopUpList;
    TopUpRecordsAdapter topUpRecordsAdapter;
    ArrayList<CoinsRecord> mCoinsList;
    CoinsRecordsAdapter coinsRecordsAdapter;
    ArrayList<ConsumptionRecord> mConsumptionList;
    ConsumptionRecordsAdapter consumptionRecordsAdapter;
    /**
     * The page type is fixed at construction. Values other than 1, 2 or 3 build no adapter and
     * request nothing.
     */
    public AccountRecordsFragment(int mPageType ) {
        this.mPageType = mPageType;
    }

    @Override
    public void onError(Throwable throwable, Object method) {
        // Stops both the refresh and the load-more animations so a failed request does not leave
        // the list busy. This is skipped once the host activity is finishing.
        if (!getActivity().isFinishing()){

            smartRefreshLayout.finishRefresh();

            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void lazyLoad() {
        // initList must come first, because the callbacks fill the list and adapter it creates.
        initList();
        initData();
    }

    /**
     * Sends mPage to the presenter method matching mPageType, and the answer comes back in the
     * callback of the same name. For example, type 2 with mPage 3 calls coinLogs(3).
     */
    private void initData() {
        switch (mPageType){
            case 1:
                mPresenter.topUpHistory(mPage);
                break;
            case 2:
                mPresenter.coinLogs(mPage);
                break;
            case 3:
                mPresenter.diamondConsumeLogs(mPage);
                break;
            default:

        }
    }

    //初始化列表
    private void initList() {
        switch (mPageType){
            case 1:
                //显示充值记录
                mTopUpList = new ArrayList<>();
                // The adapter keeps this same list object, so the callbacks' clear and addAll
                // calls are what it displays.
                topUpRecordsAdapter = new TopUpRecordsAdapter(mTopUpList);
                mList.setLayoutManager(LayoutUtils.getLin(getContext()));
                mList.setAdapter(topUpRecordsAdapter);
                break;
            case 2:
                //显示代币消费记录
                mCoinsList = new ArrayList<>();
                coinsRecordsAdapter = new CoinsRecordsAdapter(mCoinsList);
                mList.setLayoutManager(LayoutUtils.getLin(getContext()));
                mList.setAdapter(coinsRecordsAdapter);
                break;
            case 3:
                //显示金额消费记录
                mConsumptionList = new ArrayList<>();
                consumptionRecordsAdapter = new ConsumptionRecordsAdapter(mConsumptionList);
                mList.setLayoutManager(LayoutUtils.getLin(getContext()));
                mList.setAdapter(consumptionRecordsAdapter);
                break;
            default:

        }
    }

    //初始化消费记录
    @Override
    public void diamondConsumeLogs(ArrayList<ConsumptionRecord> list) {
        // Both spinners are stopped because this callback answers either a refresh or a load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // The empty-state layout is attached on the first answer rather than at setup.
        if (!consumptionRecordsAdapter.hasEmptyView()){
            consumptionRecordsAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        // When isArrNotEmpty reports false, the page is treated as the end of the data. On page 1 the
        // list is emptied; on later pages mPage goes back one so it again names the last page
        // loaded. Load-more stays off until the next refresh.
        if (!ArmsUtils.isArrNotEmpty(list)) {
            if (mPage==1){
                smartRefreshLayout.setEnableLoadMore(false);
                mConsumptionList.clear();
                consumptionRecordsAdapter.notifyDataSetChanged();
            }else {
                mPage--;
                smartRefreshLayout.setEnableLoadMore(false);
            }
            return;
        }
        // Page 1 replaces the old rows and later pages append. For example, a refresh after 20
        // loaded rows drops them for the new page, while loading page 3 adds to them.
        if (mPage == 1) {
            mConsumptionList.clear();
        }
        mConsumptionList.addAll(list);
        consumptionRecordsAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化代币记录
     */
    @Override
    public void coinLogs(ArrayList<CoinsRecord> list) {
        // Same flow as diamondConsumeLogs, applied to mCoinsList and coinsRecordsAdapter.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

        if (!coinsRecordsAdapter.hasEmptyView()){
            coinsRecordsAdapter.setEmptyView(R.layout.view_nothing_layout);
        }

        // An empty answer ends paging. Page 1 clears the list, a later page steps mPage back so it
        // names the last page with rows, and load-more stays off until a refresh.
        if (!ArmsUtils.isArrNotEmpty(list)) {
            if (mPage==1){
                smartRefreshLayout.setEnableLoadMore(false);
                mCoinsList.clear();
                coinsRecordsAdapter.notifyDataSetChanged();
            }else {
                mPage--;
                smartRefreshLayout.setEnableLoadMore(false);
            }


            return;
        }
        if (mPage == 1) {
            mCoinsList.clear();
        }
        mCoinsList.addAll(list);
        coinsRecordsAdapter.notifyDataSetChanged();
    }

    //初始化充值记录
    @Override
    public void topUpHistory(ArrayList<TopUpRecord> list) {
        // Same flow as diamondConsumeLogs, applied to mTopUpList and topUpRecordsAdapter.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

        if (!topUpRecordsAdapter.hasEmptyView()){
            topUpRecordsAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        if (!ArmsUtils.isArrNotEmpty(list)) {
            if (mPage==1){
                smartRefreshLayout.setEnableLoadMore(false);
                mTopUpList.clear();
                topUpRecordsAdapter.notifyDataSetChanged();
            }else {
                mPage--;
                smartRefreshLayout.setEnableLoadMore(false);
            }

            return;
        }
        if (mPage == 1) {
            mTopUpList.clear();
        }
        mTopUpList.addAll(list);
        topUpRecordsAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initView(View view) {
        // initData calls mPresenter, so the presenter is created and attached here.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before it is requested, and an empty answer lowers it back.
                mPage++;
                initData();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and turns load-more back on, because an empty page
                // had turned it off.
                mPage = 1;
                smartRefreshLayout.setEnableLoadMore(true);
                initData();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_list_layout;
    }
}
