/*
 * Binds stage participants, each one either a team or a single user as set by getPlayerType. Team
 * rows show logo, name and nation and open the team page on tap. User rows show avatar and
 * nickname and open the user center. Each tap must pass ArmsUtils.canClick before it navigates.
 */
package vn.cyveren.live.live.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.StagePlayer;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

public class LiveEsportSimpleAdapter extends BaseQuickAdapter<StagePlayer, BaseViewHolder> {


    public LiveEsportSimpleAdapter(List<StagePlayer> list) {
        super(R.layout.item_live_esport_simple_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, StagePlayer item) {
        // Type 1 binds a team and type 2 binds a user. Any other value matches no case and sets
        // nothing on the row.
        switch (item.getPlayerType()) {
            case 1:
                // When the team is null, none of the team fields or the click listener are set for
                // this row.
                if (item.getParticipantTeam() != null) {
                    // The team logo goes into user_avatar, while the user branch loads into
                    // civ_avatar. The two participant types therefore fill different image views
                    // of the same layout.
                    GlideUtils.setImage(getContext(), item.getParticipantTeam().getLogo(), R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.user_avatar));
                    helper.setText(R.id.tv_name, item.getParticipantTeam().getName());
                    // The nation label is shown only when the team has a nation. Otherwise it is
                    // hidden, so a recycled row does not keep another team's nation.
                    if (item.getParticipantTeam().getNation() != null) {
                        helper.setText(R.id.tv_nation, item.getParticipantTeam().getNation().getName());
                        helper.setVisible(R.id.tv_nation, true);
                    } else {
                        helper.setVisible(R.id.tv_nation, false);

                    }


                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ArmsUtils.canClick())
                                ArmsUtils.goTeam(getContext(), item.getParticipantTeam().getId());

                        }
                    });
                }

                break;
            case 2:

                if (item.getParticipantUser() != null) {
                    GlideUtils.setImage(getContext(), item.getParticipantUser().getAvatar(), R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.civ_avatar));
                    helper.setText(R.id.tv_name, item.getParticipantUser().getNickName());

                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ArmsUtils.canClick())
                                ArmsUtils.goUserCenter(getContext(), item.getParticipantUser().getId(), item.getParticipantUser().getNickName());

                        }
                    });
                }


                // User rows never show a nation, so the label is hidden even when the participant
                // user is null.
                helper.setVisible(R.id.tv_nation, false);
                break;
        }


    }
}
