/*
 * Renders the ranked fan-club list and styles each row by its layout position. The first three
 * rows each get their own background image, a white rank circle with a distinct rank color, and
 * dark name and heat text. Every later row gets a dark rounded background, a blue circle and white
 * text. Each branch sets the same five properties, so a reused row is restyled completely. After
 * styling, the anchor's avatar and nickname and the club's heat are bound, and the rank number is
 * the position plus one.
 */
package vn.cyveren.live.streamer.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.FanClub;
import vn.cyveren.live.utils.GlideUtils;

/**
 * 粉丝团列表
 */
public class FanClubRankAdapter extends BaseQuickAdapter<FanClub, BaseViewHolder> {

    public FanClubRankAdapter(List<FanClub> data) {
        super(R.layout.item_fan_club_rank, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FanClub item) {
        // The rank shown is the row's position, so the order of the data list alone decides which
        // club is drawn as first place.
        switch (helper.getLayoutPosition()) {
            case 0:
                helper.setBackgroundResource(R.id.ll_root, R.mipmap.ic_club_rank1);
                helper.setBackgroundResource(R.id.tv_top, R.drawable.shape_corner_white_circle);
                helper.setTextColor(R.id.tv_top, getContext().getResources().getColor(R.color.color_FFC821));
                helper.setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.color_333333));
                helper.setTextColor(R.id.tv_fan_hot, getContext().getResources().getColor(R.color.color_333333));
                break;
            case 1:
                helper.setBackgroundResource(R.id.ll_root, R.mipmap.ic_club_rank2);
                helper.setBackgroundResource(R.id.tv_top, R.drawable.shape_corner_white_circle);
                helper.setTextColor(R.id.tv_top, getContext().getResources().getColor(R.color.color_ABC4E1));
                helper.setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.color_333333));
                helper.setTextColor(R.id.tv_fan_hot, getContext().getResources().getColor(R.color.color_333333));
                break;
            case 2:
                helper.setBackgroundResource(R.id.ll_root, R.mipmap.ic_club_rank3);
                helper.setBackgroundResource(R.id.tv_top, R.drawable.shape_corner_white_circle);
                helper.setTextColor(R.id.tv_top, getContext().getResources().getColor(R.color.color_DEB694));
                helper.setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.color_333333));
                helper.setTextColor(R.id.tv_fan_hot, getContext().getResources().getColor(R.color.color_333333));
                break;
            // Every position from 3 onward shares this single style.
            default:
                helper.setBackgroundResource(R.id.ll_root, R.drawable.shape_corner_black_5);
                helper.setBackgroundResource(R.id.tv_top, R.drawable.shape_corner_blue_circle);
                helper.setTextColor(R.id.tv_top, getContext().getResources().getColor(R.color.color_FFFFFF));
                helper.setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.white));
                helper.setTextColor(R.id.tv_fan_hot, getContext().getResources().getColor(R.color.white));
                break;
        }

        // The avatar goes into rank_avatar, and ic_default_avatar is passed to GlideUtils along
        // with the anchor's avatar.
        GlideUtils.setImage(getContext(), item.getAnchor().getAvatar(), R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.rank_avatar));
        helper.setText(R.id.tv_name, item.getAnchor().getNickName());
        // Heat is shown as the raw number through String.valueOf, with no ArmsUtils formatting.
        helper.setText(R.id.tv_fan_hot, String.valueOf(item.getHeat()));

        // Set after styling so the number always matches the position; for example, position 0
        // shows "1" and position 4 shows "5".
        helper.setText(R.id.tv_top, String.valueOf((helper.getLayoutPosition() + 1)));

    }

}
