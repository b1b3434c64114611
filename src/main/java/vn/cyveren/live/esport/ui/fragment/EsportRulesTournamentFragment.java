/*
 * Lists the events of one tournament in a single list, with each row drawn by
 * EsportRulesTournamentAdapter. The id reaches lazyLoad through the constructor or, after a
 * rebuild, through the arguments Bundle. The presenter's getEventList reply refreshes the
 * eventList that the adapter was built on. initView has to run first, because it creates both the
 * presenter and that list.
 */
package vn.cyveren.live.esport.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.EsportContract;
import vn.cyveren.live.esport.ui.adapter.EsportRulesTournamentAdapter;
import vn.cyveren.live.model.entity.Event;
import vn.cyveren.live.presenter.EsportPresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;

public class EsportRulesTournamentFragment extends BaseMvpFragment<EsportPresenter> implements EsportContract.View {

    @BindView(R.id.rv_esport_base_tournament)
    RecyclerView recyclerView;
    String tournamentId;
    /**
     * Owned here and shared with mAdapter. It is refreshed with clear and addAll so the adapter
     * keeps seeing the same object.
     */
    private List<Event> eventList;

    public EsportRulesTournamentFragment() {
    }

    public EsportRulesTournamentFragment(String tournamentId) {
        this.tournamentId = tournamentId;
        Bundle args = new Bundle();
        args.putString("tournamentId", tournamentId);
        setArguments(args);
    }

    @Override
    protected void lazyLoad() {
        if (tournamentId == null && getArguments() != null) {
            tournamentId = getArguments().getString("tournamentId");
        }
        mPresenter.getEventList(tournamentId);
    }

    @Override
    public void onError(Throwable t, Object requestSign) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.esport_base_tournament_fragment;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new EsportPresenter();
        mPresenter.attachView(this);
        initList();
    }

    private EsportRulesTournamentAdapter mAdapter;

    @Override
    public void getEventList(ArrayList<Event> events) {
        // The empty view is installed only on the first callback, ahead of the emptiness check.
        if (!mAdapter.hasEmptyView())
            mAdapter.setEmptyView(R.layout.view_nothing_layout);
        // Rows are replaced only when isArrNotEmpty returns true; otherwise the old rows stay.
        if (!ArmsUtils.isArrNotEmpty(events))
            return;
        eventList.clear();
        eventList.addAll(events);
        // Because the adapter holds eventList itself, a full notify is enough to show the new
        // events.
        mAdapter.notifyDataSetChanged();
    }

    private void initList() {
        eventList = new ArrayList<>();
        mAdapter = new EsportRulesTournamentAdapter(eventList);
        recyclerView.setLayoutManager(LayoutUtils.getLin(getContext()));
        recyclerView.setAdapter(mAdapter);
    }
}
