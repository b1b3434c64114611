/*
 * Binds the child rows under participant groups. Each row is a Participant that is either a team
 * (player type 1) or a single user (type 2), and it shows a logo or avatar, a name, an optional
 * country, and win, tie and loss counts. A click opens the team page for type 1 and the user
 * center for any other type, through the ArmsUtils navigation helpers.
 */
package vn.cyveren.live.esport.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.Participant;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

public class ParticipantsSecondProvider extends BaseNodeProvider {

    /**
     * Type 2 routes Participant nodes here, apart from the parent nodes on type 1.
     */
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.esport_participents_item;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
        if (item == null)
            return;
        Participant baseNode = (Participant) item;
        // Only types 1 and 2 are handled; any other value binds nothing, so a recycled row keeps
        // its previous contents.
        switch (baseNode.getPlayerType()) {
            case 1:
                GlideUtils.setImage(getContext(), baseNode.getParticipantTeam().getLogo(), R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.iv_team_logo));
                helper.setText(R.id.tv_team, baseNode.getParticipantTeam().getName());
                // The country text is cleared when the team has no nation, and the view is then
                // made visible for team rows.
                if (baseNode.getParticipantTeam().getNation() != null) {
                    helper.setText(R.id.tv_team_country, baseNode.getParticipantTeam().getNation().getName());
                } else {
                    helper.setText(R.id.tv_team_country, "");
                }
                helper.setGone(R.id.tv_team_country, false);
                helper.setText(R.id.tv_won_count, String.valueOf(baseNode.getWin()));
                helper.setText(R.id.tv_tie_count, String.valueOf(baseNode.getTie()));
                helper.setText(R.id.tv_lost_count, String.valueOf(baseNode.getLose()));
                break;
            case 2:
                GlideUtils.setImage(getContext(), baseNode.getParticipantUser().getAvatar(), R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.iv_team_logo));
                helper.setText(R.id.tv_team, baseNode.getParticipantUser().getNickName());
                // User rows hide the country view entirely because a user carries no nation here.
                helper.setGone(R.id.tv_team_country, true);
                helper.setText(R.id.tv_won_count, String.valueOf(baseNode.getWin()));
                helper.setText(R.id.tv_tie_count, String.valueOf(baseNode.getTie()));
                helper.setText(R.id.tv_lost_count, String.valueOf(baseNode.getLose()));
                break;

        }


    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        // A null node does nothing, matching the early return in convert.
        if (data == null)
            return;
        Participant showNode = (Participant) data;
        // Any type other than 1, not just 2, is treated as a user and reads getParticipantUser().
        if (showNode.getPlayerType() == 1) {
            ArmsUtils.goTeam(getContext(), showNode.getParticipantTeam().getId());
        } else {
            ArmsUtils.goUserCenter(getContext(), showNode.getParticipantUser().getId(), showNode.getParticipantUser().getNickName());
        }
    }

}
