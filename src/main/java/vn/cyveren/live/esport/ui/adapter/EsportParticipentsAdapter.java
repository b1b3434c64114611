/*
 * Renders tournament participants as rows whose content depends on player type: type 1 is a team
 * with logo, name and nation, and type 2 is a single user with avatar and nickname. Both types
 * show win, tie and loss counts.
 */
package vn.cyveren.live.esport.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.Participant;
import vn.cyveren.live.utils.GlideUtils;

public class EsportParticipentsAdapter extends BaseQuickAdapter<Participant, BaseViewHolder> {

    public EsportParticipentsAdapter(List<Participant> data) {
        super(R.layout.esport_participents_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Participant item) {
        // Any other player type writes nothing, so the row keeps whatever its view last held.
        switch (item.getPlayerType()) {
            case 1:
                GlideUtils.setImage(getContext(), item.getParticipantTeam().getLogo(), R.mipmap.ic_default_avatar, (ImageView) holder.getView(R.id.iv_team_logo));
                holder.setText(R.id.tv_team, item.getParticipantTeam().getName());
                // A team without a nation gets empty country text instead of keeping a recycled
                // value.
                if (item.getParticipantTeam().getNation() != null) {
                    holder.setText(R.id.tv_team_country, item.getParticipantTeam().getNation().getName());
                } else {
                    holder.setText(R.id.tv_team_country, "");
                }
                // The country view is made visible again here because user rows hide it and views
                // are recycled.
                holder.setGone(R.id.tv_team_country, false);
                // The counts go through String.valueOf because BaseViewHolder.setText with an int
                // treats the int as a string resource id.
                holder.setText(R.id.tv_won_count, String.valueOf(item.getWin()));
                holder.setText(R.id.tv_tie_count, String.valueOf(item.getTie()));
                holder.setText(R.id.tv_lost_count, String.valueOf(item.getLose()));
                break;
            case 2:
                GlideUtils.setImage(getContext(), item.getParticipantUser().getAvatar(), R.mipmap.ic_default_avatar, (ImageView) holder.getView(R.id.iv_team_logo));
                holder.setText(R.id.tv_team, item.getParticipantUser().getNickName());
                holder.setGone(R.id.tv_team_country, true);
                holder.setText(R.id.tv_won_count, String.valueOf(item.getWin()));
                holder.setText(R.id.tv_tie_count, String.valueOf(item.getTie()));
                holder.setText(R.id.tv_lost_count, String.valueOf(item.getLose()));
                break;
        }

    }
}
