/*
 * Binds each event to a titled section that holds a three-column grid of its participants.
 * Clicking a participant opens the team page for player type 1, or the user page for any other
 * type, using the data of the grid that was clicked.
 */
package vn.cyveren.live.esport.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.Participant;
import vn.cyveren.live.model.entity.TournamentParticpant;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class EsportTournamentParticipentsAdapter extends BaseQuickAdapter<TournamentParticpant, BaseViewHolder> {
    /**
     * Replaced on every bind, so the field refers only to the child adapter of the row bound most
     * recently. Each grid keeps its own adapter through setAdapter.
     */
    private EsportParticipentsTournamentAdapter participentsTournamentAdapter;

    public EsportTournamentParticipentsAdapter(List<TournamentParticpant> data) {
        super(R.layout.item_base_esport_tournament, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TournamentParticpant item) {
        helper.setText(R.id.tv_title, item.getEvent());
        RecyclerView rv_base_tournament = helper.getView(R.id.rv_base_tournament);
        participentsTournamentAdapter = new EsportParticipentsTournamentAdapter(item.getList());
        rv_base_tournament.setLayoutManager(LayoutUtils.getGrid(getContext(), 3, 1));
        // A reused RecyclerView keeps its decorations, so adding the decoration only when there is
        // none stops the spacing from growing with each rebind.
        if (rv_base_tournament.getItemDecorationCount() == 0) {
            rv_base_tournament.addItemDecoration(new SpacingItemDecoration(getContext(), 0, 10, 5, 5));
        }
        rv_base_tournament.setAdapter(participentsTournamentAdapter);
        participentsTournamentAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The data is read from the adapter that reports the click, so the position maps to
            // the grid that was tapped, not to the field.
            List<Participant> data = (List<Participant>) adapter.getData();
            // Player type 1 opens the team page by the team id. Any other type opens the user
            // centre with the user's id and nickname.
            if (data.get(position).getPlayerType() == 1) {
                ArmsUtils.goTeam(getContext(), data.get(position).getParticipantTeam().getId());
            } else {
                ArmsUtils.goUserCenter(getContext(), data.get(position).getParticipantUser().getId(), data.get(position).getParticipantUser().getNickName());

            }

        });


    }
}
