/*
 * Draws one side of a PK contribution ranking as avatars inside positional frames. The type passed
 * in picks the frame set: 0 uses the home frames and any other value uses the away frames. Only
 * layout positions 0 to 2 get a frame and a crown setting, and the crown shows only when the top
 * slot holds a user.
 */
package vn.cyveren.live.live.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.PkContributionRank;
import vn.cyveren.live.utils.GlideUtils;

public class PkRankAdapter extends BaseQuickAdapter<PkContributionRank, BaseViewHolder> {

    /**
     * Set once in the constructor, and the class has no setter for it.
     */
    int type = 0;

    public PkRankAdapter(List<PkContributionRank> data, int type) {
        super(R.layout.item_pk_rank, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PkContributionRank item) {
        // Only entries with a user load an avatar. Empty slots clear the avatar view.
        if (item.getUser() != null) {
            GlideUtils.setImage(getContext(), item.getUser().getAvatar(), (ImageView) helper.getView(R.id.iv_avatar));
        } else {
            helper.setImageDrawable(R.id.iv_avatar, null);
        }
        // The frame depends on the holder's position, not on the item, so reordering the data
        // changes which frame each entry gets. Positions above 2 leave the frame and crown as they
        // were.
        switch (helper.getLayoutPosition()) {
            case 0:
                // The crown appears only for a filled first place and is hidden for an empty first
                // slot.
                if (item.getUser() != null) {
                    helper.setVisible(R.id.iv_crown, true);
                } else {
                    helper.setVisible(R.id.iv_crown, false);
                }
                if (type == 0) {
                    helper.setImageResource(R.id.iv_rank_frame, R.mipmap.ic_pk_ran_home_frame_1);
                } else {
                    helper.setImageResource(R.id.iv_rank_frame, R.mipmap.ic_pk_ran_away_frame_1);
                }
                break;
            case 1:
                helper.setVisible(R.id.iv_crown, false);
                if (type == 0) {
                    helper.setImageResource(R.id.iv_rank_frame, R.mipmap.ic_pk_ran_home_frame_2);
                } else {
                    helper.setImageResource(R.id.iv_rank_frame, R.mipmap.ic_pk_ran_away_frame_2);
                }
                break;
            case 2:
                helper.setVisible(R.id.iv_crown, false);
                if (type == 0) {
                    helper.setImageResource(R.id.iv_rank_frame, R.mipmap.ic_pk_ran_home_frame_3);
                } else {
                    helper.setImageResource(R.id.iv_rank_frame, R.mipmap.ic_pk_ran_away_frame_3);
                }
                break;
        }
    }
}
