/*
 * Binds each Team as a card showing its logo, name, an optional nation flag, member count, a
 * win/loss/tie line and a disbanded label chosen by status.
 */
package vn.cyveren.live.esport.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.Team;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

public class MyTeamAdapterYGJ extends BaseQuickAdapter<Team, BaseViewHolder> {

    public MyTeamAdapterYGJ(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Team item) {

        GlideUtils.setImage(getContext(), item.getLogo(), R.mipmap.ic_default_avatar, (ImageView) holder.getView(R.id.team_header));
        TextView textView = holder.getView(R.id.team_name);
        textView.setText(item.getName());
        // The flag is loaded only when the team has a nation with a non-empty flag URL; otherwise
        // this bind leaves the flag view as it was.
        if (item.getNation() != null) {
            if (item.getNation().getFlag() != null && !item.getNation().getFlag().isEmpty()) {
                GlideUtils.setImage(getContext(), item.getNation().getFlag(), R.mipmap.ic_default_img, (ImageView) holder.getView(R.id.nation_flag));
            }
        }
        holder.setText(R.id.team_members, ArmsUtils.getString(getContext(), R.string.String_Members_2) + " " + item.getMembers());
        // The groups are joined by two spaces, and the tie count follows its label with no space;
        // for example, 5 wins, 2 losses and 1 tie give "<wins> 5  <losses> 2  <ties>1" with the
        // localized labels.
        holder.setText(R.id.team_record, ArmsUtils.getString(getContext(), R.string.String_WINS_2) + " " + item.getWin() + " " + " " + ArmsUtils.getString(getContext(), R.string.String_Losses_2) + " " + item.getLose() + " " + " " + ArmsUtils.getString(getContext(), R.string.String_Ties_3) + item.getTie());
        // Status 1 hides the label; any other status shows it with the disbanded text.
        if (item.getStatus() == 1) {
            holder.setGone(R.id.team_status, true);
        } else {
            holder.setGone(R.id.team_status, false);
            holder.setText(R.id.team_status, R.string.String_Disbanded);
        }


    }
}
