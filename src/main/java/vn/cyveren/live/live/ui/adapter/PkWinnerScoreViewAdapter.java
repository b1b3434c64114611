/*
 * Lists the winning side's contributors with avatar, nickname and diamond count, and gives the top
 * three circular borders in rank colours. Every item must carry a user, because the avatar and
 * nickname are read without a null check.
 */
package vn.cyveren.live.live.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.PkContributionRank;
import vn.cyveren.live.utils.GlideUtils;

public class PkWinnerScoreViewAdapter extends BaseQuickAdapter<PkContributionRank, BaseViewHolder> {
    public PkWinnerScoreViewAdapter(List<PkContributionRank> data) {
        super(R.layout.item_pking_winner_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PkContributionRank item) {
        GlideUtils.setImage(getContext(), item.getUser().getAvatar(), R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.civ_avatar));
        helper.setText(R.id.tv_nickname, item.getUser().getNickName());
        // The diamond count is shown as its plain decimal string, so 1500 displays as "1500".
        helper.setText(R.id.tv_diamond, String.valueOf(item.getDiamond()));
        // The first three positions get a 2-pixel border in their own rank colour. Later positions
        // have the border cleared.
        switch (helper.getLayoutPosition()) {
            // Each of the three top positions reads its own colour resource on every bind.
            case 0:
                ((CircleImageView) helper.getView(R.id.civ_avatar)).setBorderWidth(2);
                ((CircleImageView) helper.getView(R.id.civ_avatar)).setBorderColor(getContext().getResources().getColor(R.color.color_pk_ran_1));
                break;
            case 1:
                ((CircleImageView) helper.getView(R.id.civ_avatar)).setBorderWidth(2);
                ((CircleImageView) helper.getView(R.id.civ_avatar)).setBorderColor(getContext().getResources().getColor(R.color.color_pk_ran_2));
                break;
            case 2:
                ((CircleImageView) helper.getView(R.id.civ_avatar)).setBorderWidth(2);
                ((CircleImageView) helper.getView(R.id.civ_avatar)).setBorderColor(getContext().getResources().getColor(R.color.color_pk_ran_3));
                break;
            // A width of 0 matters because holders are recycled: a view first bound at a top
            // position would otherwise keep its coloured border when rebound lower in the list.
            default:
                ((CircleImageView) helper.getView(R.id.civ_avatar)).setBorderWidth(0);
                break;
        }
    }
}
