/*
 * Binds each joined fan-club record to a row of item_fan_join_rank. The club's anchor supplies the
 * avatar, VIP frame, nickname and authentic badge, while the record's own heat decides the level
 * icon. The club supplies the title and member count. BaseQuickAdapter calls convert for each
 * bound row, and every view is set on every call, so a reused row takes on the new item's state.
 */
package vn.cyveren.live.streamer.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.JoinFanClubInfo;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

/**
 * 我加入的守护团列表adapter
 */
public class FanClubJoinListAdapter extends BaseQuickAdapter<JoinFanClubInfo, BaseViewHolder> {

    public FanClubJoinListAdapter(List<JoinFanClubInfo> data) {
        super(R.layout.item_fan_join_rank, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JoinFanClubInfo item) {
        GlideUtils.setImage(getContext(), item.getFanclub().getAnchor().getAvatar(), R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.civ_avatar));
        // The frame comes from both the anchor's VIP level and VIP date through ArmsUtils, and the
        // returned int is applied directly as a drawable resource id.
        int key = ArmsUtils.getVipFrameBackRound(item.getFanclub().getAnchor().getVipLevel(), item.getFanclub().getAnchor().getVipDate());
        ImageView bg = helper.getView(R.id.iv_avatar_bg);
        bg.setImageResource(key);

        helper.setText(R.id.tv_name, item.getFanclub().getAnchor().getNickName());
        helper.setText(R.id.tv_fanclub_level, item.getFanclub().getTitle());
        // The level icon uses this record's heat, not the anchor's, so two records for the same
        // club can show different icons.
        helper.setImageDrawable(R.id.iv_fanclub_level, ArmsUtils.getFanLevelByPoint(item.getHeat()));
        helper.setText(R.id.tv_fan_member, String.valueOf(item.getFanclub().getMemberCount()));
        // The badge is shown only when the value is exactly 1; any other value hides it with
        // setGone.
        if (item.getFanclub().getAnchor().getAuthentic() == 1) {
            helper.setGone(R.id.iv_authentic, false);
        } else {
            helper.setGone(R.id.iv_authentic, true);
        }

        // The status label shows only for status 0; the else branch is needed because a reused row
        // may carry the label from an earlier item.
        if (item.getFanclub().getStatus() == 0) {
            helper.setVisible(R.id.tv_fanclub_status, true);
        } else {
            helper.setVisible(R.id.tv_fanclub_status, false);
        }
    }
}
