/*
 * Shows the participants of one tournament in a three-column grid. The tournament id comes in
 * through the constructor and is also kept in the arguments Bundle, so lazyLoad can read it back
 * when the field is empty. initView creates and attaches the presenter and builds the adapter.
 * lazyLoad then asks the presenter for the list, so initView must run first. The callback wraps
 * each TournamentParticpant into a TournamentParticpantBeanYGJ that holds its event and a copy of
 * its list, then hands all of them to the adapter in one setList call.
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
import vn.cyveren.live.esport.ui.adapter.ParticipantsAdapterYGJ;
import vn.cyveren.live.model.entity.TournamentParticpant;
import vn.cyveren.live.model.entity.TournamentParticpantBeanYGJ;
import vn.cyveren.live.presenter.EsportPresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class EsportParticipantsTournamentFragment extends BaseMvpFragment<EsportPresenter> implements EsportContract.View {

    @BindView(R.id.rv_esport_base_tournament)
    RecyclerView recyclerView;
    String tournamentId;

    public EsportParticipantsTournamentFragment() {
    }

    /**
     * Keeping the id in the arguments as well as the field lets a fragment rebuilt through the
     * no-argument constructor recover it in lazyLoad.
     */
    public EsportParticipantsTournamentFragment(String tournamentId) {
        this.tournamentId = tournamentId;
        Bundle args = new Bundle();
        args.putString("tournamentId", tournamentId);
        setArguments(args);
    }

    @Override
    protected void lazyLoad() {
        // The field takes priority, and the Bundle is read only when the field is null. If both
        // are missing, null is passed on to the presenter.
        if (tournamentId == null && getArguments() != null) {
            tournamentId = getArguments().getString("tournamentId");
        }
        mPresenter.getTournamentParticpantList(tournamentId);
    }

    /**
     * Errors are ignored here, so a failed request leaves the grid as it was.
     */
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

    private ParticipantsAdapterYGJ adapter;

    @Override
    public void getTournamentParticpantList(ArrayList<TournamentParticpant> tournamentParticpants) {
        // The empty view is installed once, on the first callback, and before the emptiness check,
        // so it is in place even when the first result is empty.
        if (!adapter.hasEmptyView())
            adapter.setEmptyView(R.layout.view_nothing_layout);
        // Rows are replaced only when ArmsUtils.isArrNotEmpty returns true; on any other result the
        // current rows stay as they are.
        if (!ArmsUtils.isArrNotEmpty(tournamentParticpants))
            return;
        List<TournamentParticpantBeanYGJ> ps = new ArrayList<>();
        for (TournamentParticpant particpant : tournamentParticpants) {
            // getList() must not be null, because the ArrayList copy constructor throws on a null
            // collection.
            ArrayList participants = new ArrayList<>(particpant.getList());
            ps.add(new TournamentParticpantBeanYGJ(particpant.getEvent(),participants));
        }
        adapter.setList(ps);
    }

    private void initList() {
        adapter = new ParticipantsAdapterYGJ();
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The count check stops a second spacing decoration from stacking up if initList runs
        // again on the same RecyclerView.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpacingItemDecoration(getContext(), 0, 10, 5, 5));
        }
        recyclerView.setAdapter(adapter);
    }
}
