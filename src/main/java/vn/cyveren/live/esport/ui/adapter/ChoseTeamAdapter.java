/*
 * Lists Team items in esport_chose_team_item rows, with one row per team showing its name and its
 * logo.
 */
package vn.cyveren.live.esport.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.Team;
import vn.cyveren.live.utils.GlideUtils;

public class ChoseTeamAdapter extends BaseQuickAdapter<Team, BaseViewHolder> {

    public ChoseTeamAdapter(List<Team> data) {
        // The row layout is fixed here, so the caller supplies only the team list.
        super(R.layout.esport_chose_team_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Team item) {
        holder.setText(R.id.tv_team, item.getName());
        // The logo loads through GlideUtils, with ic_default_avatar passed as the default image
        // resource.
        GlideUtils.setImage(getContext(), item.getLogo(), R.mipmap.ic_default_avatar, (ImageView) holder.getView(R.id.team_avatar));
    }
}
