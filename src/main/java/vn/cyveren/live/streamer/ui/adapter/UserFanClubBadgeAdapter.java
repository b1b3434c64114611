/*
 * Binds each JoinFanClubInfo to a fan-club badge card showing the anchor's avatar and name, a
 * level icon, the club title, level progress built from the member's heat, today's heat, and a
 * highlighted border when the badge is in use. The level thresholds come from ArmsUtils: the max
 * fan-level point, the first entry of its fan list, and current and next thresholds for the heat.
 * Reaching the lowest-level check calls get(0) on that list, so it must hold at least one entry
 * whenever heat is below the max point. Tapping the avatar opens the anchor's profile.
 */
package vn.cyveren.live.streamer.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.JoinFanClubInfo;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

public class UserFanClubBadgeAdapter extends BaseQuickAdapter<JoinFanClubInfo, BaseViewHolder> {


    @Override
    protected void convert(BaseViewHolder holder, JoinFanClubInfo bean) {
        GlideUtils.setImage(getContext(),
                bean.getFanclub().getAnchor().getAvatar(),
                R.mipmap.ic_default_avatar,
                (ImageView) holder.getView(R.id.civ_avatar));
        holder.setText(R.id.tv_name, bean.getFanclub().getAnchor().getNickName());
        holder.getView(R.id.civ_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArmsUtils.goUserCenter(getContext(), bean.getFanclub().getAnchor().getId(), bean.getFanclub().getAnchor().getNickName());
            }
        });

        // A status of 0 always shows the gray first-level icon, whatever the heat. Any other
        // status derives the icon from the heat.
        if (bean.getFanclub().getStatus() == 0) {
            holder.setImageResource(R.id.iv_fanclub_level, R.mipmap.ic_fan_lv1_gray);
        } else {
            holder.setImageDrawable(R.id.iv_fanclub_level, ArmsUtils.getFanLevelByPoint(bean.getHeat()));
        }

        holder.setText(R.id.tv_fanclub_level, bean.getFanclub().getTitle());
        // Both thresholds are computed for every row, but only the lower two branches read them.
        // The max branch compares heat to the max point instead.
        int currentHeat = ArmsUtils.getFanClubHeatNumByPoint(bean.getHeat());
        int nextHeat = ArmsUtils.getFanLevelNextNumByPoint(bean.getHeat());

        int progress = bean.getHeat();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ArmsUtils.getString(getContext(), R.string.String_Level_progress));
        //用户处于等级最高等级
        if (bean.getHeat() >= ArmsUtils.getMaxFansLevelPoint()) {
            // The numerator is the raw heat, so with a max point of 10000 and a heat of 12000 the
            // text reads "12000/10000".
            stringBuilder.append(progress);
            stringBuilder.append("/");
            stringBuilder.append(ArmsUtils.getMaxFansLevelPoint());
        }
        //用户处于等级最低等级
        else if (progress < ArmsUtils.getFanlist().get(0).getHeat()) {
            // Below the first level, the row shows raw heat over the next threshold, for example
            // "40/100" with heat 40 and next 100.
            stringBuilder.append(progress);
            stringBuilder.append("/");
            stringBuilder.append(nextHeat);
        } else {
            // Otherwise the row shows heat minus current over next minus current. With current 200,
            // next 500 and heat 350, that gives "150/300".
            stringBuilder.append(progress - currentHeat);
            stringBuilder.append("/");
            stringBuilder.append(nextHeat - currentHeat);
        }
        holder.setText(R.id.tv_level_progress, stringBuilder);
        // Today's heat is appended directly to the label text, with no separator added here.
        holder.setText(R.id.tv_today_heat, ArmsUtils.getString(getContext(), R.string.String_Today_Achievement) + bean.getHeatDay());

        // A badge value of 1 gives a blue border and shows the check mark, and 0 gives a black
        // border and hides it. Any other value changes neither, so the recycled holder keeps its
        // previous look.
        switch (bean.getUseBadge()) {
            case 0:
                holder.setBackgroundResource(R.id.ll_root, R.drawable.shape_line_fan_black_8);
                holder.setGone(R.id.iv_choose, true);
                break;
            case 1:
                holder.setBackgroundResource(R.id.ll_root, R.drawable.shape_line_fan_blue_8);
                holder.setGone(R.id.iv_choose, false);
                break;
        }
    }

    public UserFanClubBadgeAdapter(List<JoinFanClubInfo> data) {
        super(R.layout.item_live_fanclub_badge_list, data);
    }
}
