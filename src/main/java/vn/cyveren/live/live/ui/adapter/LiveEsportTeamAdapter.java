/*
 * Shows each team's logo, nation flag and name. Below them sits a nested RecyclerView of the
 * team's players, driven by a new LiveEsportPlayerAdapter. Teams with no players get a null
 * adapter so their list shows nothing.
 */
package vn.cyveren.live.live.ui.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.LiveEsportTeam;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class LiveEsportTeamAdapter extends BaseQuickAdapter<LiveEsportTeam, BaseViewHolder> {
    public LiveEsportTeamAdapter(List<LiveEsportTeam> list) {
        super(R.layout.item_live_esport_moba_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveEsportTeam item) {
        GlideUtils.setImage(getContext(), item.getTeam().getLogo(), R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.team_avatar));
        // The flag is loaded only when the team has a nation; otherwise the flag ImageView is not
        // touched.
        if (item.getTeam().getNation() != null)
            GlideUtils.setImage(getContext(), item.getTeam().getNation().getFlag(), R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.iv_flag));
        helper.setText(R.id.tv_team_name, item.getTeam().getName());

        if (ArmsUtils.isArrNotEmpty(item.getPlayers())) {
            RecyclerView rvPlayers = (RecyclerView) helper.getView(R.id.rv_players);

            rvPlayers.setLayoutManager(LayoutUtils.getLin(getContext()));
            // The spacing decoration is added only once per RecyclerView. Row views are recycled,
            // so adding it on every bind would stack extra spacing each time a view is reused.
            if (rvPlayers.getItemDecorationCount() == 0)
                rvPlayers.addItemDecoration(new SpacingItemDecoration(getContext(), 0, 20, 0, 0));
            // A fresh player adapter is created on every bind, replacing the one left from the
            // row's previous item.
            rvPlayers.setAdapter(new LiveEsportPlayerAdapter(item.getPlayers()));
        } else {
            ((RecyclerView) helper.getView(R.id.rv_players)).setAdapter(null);
        }

    }
}
