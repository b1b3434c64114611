/*
 * Renders achievement rows with a game logo, a tournament title, a date range, a prize line, and
 * privacy and edit icons that appear only for the user whose uid matches the stored leader id. The
 * leader id and team status are held on the adapter and set through setLeaderId. Each field has a
 * fallback so that a recycled row never keeps text from an earlier item.
 */
package vn.cyveren.live.esport.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.Achievement;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class EsportAchievementsAdapter extends BaseQuickAdapter<Achievement, BaseViewHolder> {
    private String leaderId;
    private int teamStatus;

    public EsportAchievementsAdapter(List<Achievement> data) {
        super(R.layout.esport_achievements_item, data);
    }

    public EsportAchievementsAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Stores both values and calls notifyDataSetChanged, so every visible row is rebound and its
     * status and edit icons are checked again against the current user.
     */
    public void setLeaderId(String leaderId, int teamStatus) {
        this.leaderId = leaderId;
        this.teamStatus = teamStatus;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, Achievement item) {
        // Without a game, the row shows a default avatar and the bare tournament name. With a
        // game, tournament "Spring Cup" and game title "Arena" give "Spring Cup  Arena", joined by
        // two spaces.
        if (item.getGame() != null ) {
            GlideUtils.setImage(getContext(), item.getGame().getLogo(), R.mipmap.ic_default_avatar, (ImageView) holder.getView(R.id.civ_achievement));
            holder.setText(R.id.tv_name, item.getTournament() + "  " + item.getGame().getTitle());
        } else {
            GlideUtils.setImage(getContext(), R.mipmap.ic_default_avatar, (ImageView) holder.getView(R.id.civ_achievement));
            holder.setText(R.id.tv_name, item.getTournament());
        }
        // The start and end times come first, and the create and update times are the fallback;
        // each pair is used only when both of its times exist. Otherwise the field is set to an
        // empty string.
        if (item.getStartTime() != null && item.getEndTime() != null) {
            holder.setText(R.id.tv_time, ArmsUtils.formatTime3(item.getStartTime()) + " - " + ArmsUtils.formatTime3(item.getEndTime()));
        } else {
            if (item.getCreateTime() != null && item.getUpdateTime() != null) {
                holder.setText(R.id.tv_time, ArmsUtils.formatTime3(item.getCreateTime()) + " - " + ArmsUtils.formatTime3(item.getUpdateTime()));
            } else {
                holder.setText(R.id.tv_time, "");
            }
        }
        // A null prize and an empty prize both show the no-input prize string.
        if (item.getPrize() != null) {
            if (item.getPrize().equals("")) {
                holder.setText(R.id.tv_rank, ArmsUtils.getString(getContext(), R.string.String_no_input_prize));
            } else {
                holder.setText(R.id.tv_rank, item.getPrize());
            }
        } else {
            holder.setText(R.id.tv_rank, ArmsUtils.getString(getContext(), R.string.String_no_input_prize));
        }
        // The icons appear only when team status is 1, a leader id is set, and that id equals the
        // logged-in user's uid. Every other case hides both icons.
        if (teamStatus == 1) {
            if (leaderId != null) {
                if (leaderId.equals(UserInfoUtils.getInstance().getUid())) {
                    holder.setGone(R.id.achievement_status, false);
                    holder.setGone(R.id.achievement_edit, false);
                    // Privacy 0 shows the public icon, and any other value shows the only-me icon.
                    if (item.getPrivacy() == 0) {
                        GlideUtils.setImage(getContext(), R.mipmap.ic_achievement_public,
                                (ImageView) holder.getView(R.id.achievement_status));
                    } else {
                        GlideUtils.setImage(getContext(), R.mipmap.ic_achievement_onlyme,
                                (ImageView) holder.getView(R.id.achievement_status));
                    }
                } else {
                    holder.setGone(R.id.achievement_status, true);
                    holder.setGone(R.id.achievement_edit, true);
                }
            } else {
                holder.setGone(R.id.achievement_status, true);
                holder.setGone(R.id.achievement_edit, true);

            }
        } else {
            holder.setGone(R.id.achievement_status, true);
            holder.setGone(R.id.achievement_edit, true);
        }

    }
}
