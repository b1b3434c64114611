/*
 * Shows the prizes of one tournament in a three-column grid drawn by NodeAdapterYGJ. The
 * tournament id is passed to the constructor and mirrored into the arguments Bundle, so lazyLoad
 * can read it after a rebuild and hand it to the presenter. The prize callback turns each
 * TournamentPrize into a TournamentPrizeBeanYGJ that holds its event and a copy of its list. It
 * then replaces the adapter data with one setList call. The presenter and the adapter are both
 * made in initView, so initView must run before lazyLoad or the callback.
 */
package vn.cyveren.live.esport.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.EsportContract;
import vn.cyveren.live.esport.ui.adapter.NodeAdapterYGJ;
import vn.cyveren.live.model.entity.TournamentPrize;
import vn.cyveren.live.model.entity.TournamentPrizeBeanYGJ;
import vn.cyveren.live.presenter.EsportPresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class EsportPrizesTournamentFragment extends BaseMvpFragment<EsportPresenter> implements EsportContract.View {

    @BindView(R.id.rv_esport_base_tournament)
    RecyclerView recyclerView;
    String tournamentId;

    public EsportPrizesTournamentFragment() {
    }

    public EsportPrizesTournamentFragment(String tournamentId) {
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
        // When neither the constructor nor the arguments supplied an id, null is passed on as is.
        mPresenter.getTournamentPrizeList(tournamentId);
    }

    @Override
    public void onError(Throwable t, Object requestSign) {

    }

    private NodeAdapterYGJ mAdapter;

    @Override
    public void getTournamentPrizeList(ArrayList<TournamentPrize> tournamentPrizes) {
        // Set once, on the first callback and before the emptiness check, so an empty first result
        // still has an empty view ready.
        if (!mAdapter.hasEmptyView())
            mAdapter.setEmptyView(R.layout.view_nothing_layout);
        // Rows are replaced only when isArrNotEmpty returns true; on any other result the current
        // rows stay.
        if (!ArmsUtils.isArrNotEmpty(tournamentPrizes))
            return;
        List<TournamentPrizeBeanYGJ> ns = new ArrayList<>();
        for (TournamentPrize nodeBean : tournamentPrizes) {
            // getList() must not be null, or the copy constructor throws.
            ArrayList list = new ArrayList<>(nodeBean.getList());
            ns.add(new TournamentPrizeBeanYGJ(nodeBean.getEvent(),list));
        }
        mAdapter.setList(ns);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.esport_prize_tournament_fragment;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new EsportPresenter();
        mPresenter.attachView(this);
        initList();
    }

    private void initList() {
        mAdapter = new NodeAdapterYGJ();
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The guard prevents duplicate spacing decorations when initList runs again on the same
        // view.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpacingItemDecoration(getContext(), 0, 10, 5, 5));
        }
        recyclerView.setAdapter(mAdapter);
    }
}
