/*
 * Renders fan-club member ranking rows. The top three layout positions get medal images on a
 * highlighted background, and later positions get a numeric rank. Each row shows the member's
 * avatar, VIP frame, nickname and badge, a level icon from total heat, and one heat counter picked
 * by type. fanName is a single title shared by every row, set at construction and replaced through
 * setFanName.
 */
package vn.cyveren.live.streamer.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.FanClubMember;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

/**
 * 粉丝团成员列表
 */
public class FanClubMemberAdapter extends BaseQuickAdapter<FanClubMember, BaseViewHolder> {

    /**
     * Chooses the counter written to tv_fan_hot: 0 uses getHeat, 1 uses getHeatWeek and 2 uses
     * getHeatDay. Any other value matches no case, so tv_fan_hot is not set.
     */
    private int type;
    private String fanName;

    public FanClubMemberAdapter(List<FanClubMember> data, int type, String fanName) {
        super(R.layout.item_fan_member_rank, data);
        this.type = type;
        this.fanName = fanName;
    }

    @Override
    protected void convert(BaseViewHolder helper, FanClubMember item) {
        // Rank depends only on layout position, not on item data, so the list's order decides it.
        // For example, position 3 is past the medal range and shows the text "4".
        if (helper.getLayoutPosition() > 2) {
            helper.setGone(R.id.tv_top, false);
            helper.setGone(R.id.iv_top, true);
            helper.setText(R.id.tv_top, String.valueOf((helper.getLayoutPosition() + 1)));
            // Color 0 is fully transparent, which clears the highlight a reused top-three row may
            // still have.
            helper.setBackgroundColor(R.id.ll_root, 0);
        } else {
            helper.setGone(R.id.tv_top, true);
            helper.setGone(R.id.iv_top, false);
            helper.setBackgroundColor(R.id.ll_root, getContext().getResources().getColor(R.color.color_2F2F2F));
            // Positions 0, 1 and 2 each load their own medal image into iv_top; no other value can
            // reach this switch.
            switch (helper.getLayoutPosition()) {
                case 0:
                    GlideUtils.setImage(getContext(), R.mipmap.ic_fan_01, (ImageView) helper.getView(R.id.iv_top));
                    break;
                case 1:
                    GlideUtils.setImage(getContext(), R.mipmap.ic_fan_02, (ImageView) helper.getView(R.id.iv_top));
                    break;
                case 2:
                    GlideUtils.setImage(getContext(), R.mipmap.ic_fan_03, (ImageView) helper.getView(R.id.iv_top));
                    break;
            }
        }

        GlideUtils.setImage(getContext(), item.getUser().getAvatar(), R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.civ_avatar));
        int key = ArmsUtils.getVipFrameBackRound(item.getUser().getVipLevel(), item.getUser().getVipDate());
        ImageView bg = helper.getView(R.id.iv_avatar_bg);
        bg.setImageResource(key);

        helper.setText(R.id.tv_name, item.getUser().getNickName());
        // The level icon always uses total heat, whatever type selects for the counter text.
        helper.setImageDrawable(R.id.iv_fanclub_level, ArmsUtils.getFanLevelByPoint(item.getHeat()));
        helper.setText(R.id.tv_fanclub_level, fanName);
        if (item.getUser().getAuthentic() == 1) {
            helper.setGone(R.id.iv_authentic, false);
        } else {
            helper.setGone(R.id.iv_authentic, true);
        }

        switch (type) {
            case 0:
                helper.setText(R.id.tv_fan_hot, ArmsUtils.formatNum(item.getHeat()));
                break;
            case 1:
                helper.setText(R.id.tv_fan_hot, ArmsUtils.formatNum(item.getHeatWeek()));
                break;
            case 2:
                helper.setText(R.id.tv_fan_hot, ArmsUtils.formatNum(item.getHeatDay()));
                break;
        }
    }

    /**
     * The title appears in every row, so the whole list is rebound rather than a single item.
     */
    public void setFanName(String fanName) {
        this.fanName = fanName;
        notifyDataSetChanged();
    }

}
