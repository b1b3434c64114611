/*
 * Shows the prizes of one event in a three-column grid, following the same flow as the event
 * participants screen. The Event travels through the constructor and the arguments Bundle.
 * lazyLoad asks the presenter for prizes by event id, and getEventPrize refreshes the eventPrizes
 * list that esportRewardAdapter was built on. initView must run before lazyLoad, because it
 * creates the presenter that lazyLoad calls. Rows have no tap handler.
 */
package vn.cyveren.live.esport.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.EsportContract;
import vn.cyveren.live.esport.ui.adapter.EsportRewardAdapter;
import vn.cyveren.live.model.entity.Event;
import vn.cyveren.live.model.entity.EventPrize;
import vn.cyveren.live.presenter.EsportPresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class EsportPrizesFragment extends BaseMvpFragment<EsportPresenter> implements EsportContract.View {

    @BindView(R.id.rv_list)
    RecyclerView mList;
    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;

    EsportRewardAdapter esportRewardAdapter;
    /**
     * Shared with esportRewardAdapter, so it is cleared and refilled in place and is never
     * reassigned after initList.
     */
    ArrayList<EventPrize> eventPrizes;
    Event mEvent;

    public EsportPrizesFragment() {
    }

    public EsportPrizesFragment(Event mEvent) {
        this.mEvent = mEvent;
        Bundle args = new Bundle();
        args.putSerializable("event", mEvent);
        setArguments(args);
    }

    @Override
    public void onError(Throwable t, Object requestSign) {
        if (t != null)
            ToastUtils.showT(t.getMessage());
    }

    @Override
    protected void lazyLoad() {
        if (mEvent == null && getArguments() != null) {
            mEvent = (Event) getArguments().getSerializable("event");
        }
        // This throws if mEvent is still null, which happens when neither the constructor nor the
        // arguments supplied an event.
        mPresenter.getEventPrize(mEvent.getId());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_list_layout;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new EsportPresenter();
        mPresenter.attachView(this);
        // Refresh and load-more gestures are off, so the prizes are fetched once per lazyLoad.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        initList();
    }

    @Override
    public void getEventPrize(ArrayList<EventPrize> list) {
        // The empty view is installed only on the first callback, ahead of the emptiness check.
        if (!esportRewardAdapter.hasEmptyView())
            esportRewardAdapter.setEmptyView(R.layout.view_nothing_layout);
        // eventPrizes is refreshed only when isArrNotEmpty returns true; otherwise the shown rows
        // stay.
        if (ArmsUtils.isArrNotEmpty(list)) {
            eventPrizes.clear();
            eventPrizes.addAll(list);
            esportRewardAdapter.notifyDataSetChanged();
        }
    }

    private void initList() {
        eventPrizes = new ArrayList<>();
        esportRewardAdapter = new EsportRewardAdapter(eventPrizes);
        mList.setLayoutManager(LayoutUtils.getGrid(getContext(), 3, 1));
        // Guarding on the decoration count stops a second spacing decoration from stacking if the
        // list is set up again.
        if (mList.getItemDecorationCount() == 0) {
            mList.addItemDecoration(new SpacingItemDecoration(getContext(), 0, 20, 5, 5));
        }
        mList.setAdapter(esportRewardAdapter);
    }
}
