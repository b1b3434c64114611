/*
 * Binds EventPrize rows for a tournament, each with a rank medal, the prize title and worth, a
 * place label, and the prize's team when one is present.
 */
package vn.cyveren.live.esport.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.EventPrize;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

public class EsportRewardTournamentAdapter extends BaseQuickAdapter<EventPrize, BaseViewHolder> {

    public EsportRewardTournamentAdapter(List<EventPrize> data) {
        super(R.layout.esport_reward_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, EventPrize item) {
        // Only ranks 1, 2 and 3 have dedicated medals, and every other rank falls to the default
        // image.
        switch (item.getRank()) {
            case 1:
                holder.setImageResource(R.id.iv_rank, R.mipmap.ic_esport_1st);
                break;
            case 2:
                holder.setImageResource(R.id.iv_rank, R.mipmap.ic_esport_2nd);
                break;
            case 3:
                holder.setImageResource(R.id.iv_rank, R.mipmap.ic_esport_3rd);
                break;
            default:
                holder.setImageResource(R.id.iv_rank, R.mipmap.ic_esport_defalut);
                break;
        }
        holder.setText(R.id.tv_reward_title, item.getPrize());
        holder.setText(R.id.tv_reward_price, item.getPrizeWorth());
        // The number comes before the place string resource, so rank 2 gives "2" followed by that
        // string. Concatenating with a String turns the int into text instead of a resource id.
        holder.setText(R.id.tv_no, item.getRank() + ArmsUtils.getString(getContext(), R.string.String_st_Place));
        // A null team hides both the logo and the name. When a team is present, both views are
        // shown again before they are filled, since a recycled row may carry the hidden state.
        if (item.getTeam() == null) {
            holder.setGone(R.id.civ_team_logo, true);
            holder.setGone(R.id.tv_team, true);
        } else {
            holder.setGone(R.id.civ_team_logo, false);
            holder.setGone(R.id.tv_team, false);
            GlideUtils.setImage(getContext(), item.getTeam().getLogo(), R.mipmap.ic_default_avatar, (ImageView) holder.getView(R.id.civ_team_logo));
            holder.setText(R.id.tv_team, item.getTeam().getName());
        }
    }
}
