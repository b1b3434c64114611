/*
 * Binds achievement entries: game logo, tournament name, date range, a "prize - team" line with
 * localized placeholders for missing values, and status and edit controls. The uid passed to the
 * constructor is compared with the logged-in user's id from UserInfoUtils to decide whether those
 * controls appear. They can appear only when the viewer's own uid was given. Within that list, an
 * achievement tied to a team shows them only if the viewer is the team's leader.
 */
package vn.cyveren.live.esport.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.Achievement;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class MyAchievementsAdapterYGJ extends BaseQuickAdapter<Achievement, BaseViewHolder> {

    /**
     * The profile owner's id; when it is null, the control-visibility step at the end of convert
     * is skipped.
     */
    private String uid = "";

    public MyAchievementsAdapterYGJ(List<Achievement> data, String uid) {
        super(R.layout.item_my_achievement_ygj, data);
        this.uid = uid;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Achievement item) {
        // Without a game, the local default avatar resource is loaded instead of a logo URL.
        if (item.getGame() != null) {
            GlideUtils.setImage(getContext(), item.getGame().getLogo(), R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.civ_achievement));
        } else {
            GlideUtils.setImage(getContext(), R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.civ_achievement));
        }
        helper.setText(R.id.tv_name, item.getTournament());
        // Both ends must be present; if either is null, the time text is cleared rather than
        // showing half a range.
        if (item.getStartTime() != null && item.getEndTime() != null) {
            helper.setText(R.id.tv_time, ArmsUtils.formatTime3(item.getStartTime()) + " - " + ArmsUtils.formatTime3(item.getEndTime()));
        } else {
            helper.setText(R.id.tv_time, "");
        }
        // A null or empty prize both use the no-prize placeholder, and a null or empty team name
        // uses the no-team placeholder; for example, prize "Gold" with team name "" yields "Gold -
        // " followed by that placeholder.
        if (item.getPrize() != null) {
            if (item.getPrize().equals("")) {
                if (item.getTeamName() != null && !item.getTeamName().equals("")) {
                    helper.setText(R.id.tv_rank, ArmsUtils.getString(getContext(), R.string.String_no_input_prize) + " - " + item.getTeamName());
                } else {
                    helper.setText(R.id.tv_rank, ArmsUtils.getString(getContext(), R.string.String_no_input_prize) + " - " + ArmsUtils.getString(getContext(), R.string.String_no_input_team_name));
                }
            } else {
                if (item.getTeamName() != null && !item.getTeamName().equals("")) {
                    helper.setText(R.id.tv_rank, item.getPrize() + " - " + item.getTeamName());
                } else {
                    helper.setText(R.id.tv_rank, item.getPrize() + " - " + ArmsUtils.getString(getContext(), R.string.String_no_input_team_name));
                }
            }
        } else {
            helper.setText(R.id.tv_rank, ArmsUtils.getString(getContext(), R.string.String_no_input_prize) + " - " + (item.getTeamName() != null && !item.getTeamName().equals("") ? item.getTeamName() : ArmsUtils.getString(getContext(), R.string.String_no_input_team_name)));
        }

        // When uid is null, neither control's visibility is set here, so both keep whatever state
        // the layout or a previous binding left.
        if (uid != null) {
            if (uid.equals(UserInfoUtils.getInstance().getUid())) {
                // No team model means the owner can edit the entry; with a team model, only the
                // viewer whose uid matches the leader id sees the controls.
                if (item.getTeamModel() != null) {
                    if (item.getTeamModel().getLeaderid().equals(UserInfoUtils.getInstance().getUid())) {
                        helper.setGone(R.id.achievement_status, false);
                        helper.setGone(R.id.achievement_edit, false);
                        // Privacy 0 shows the public icon; every other value shows the only-me
                        // icon.
                        if (item.getPrivacy() == 0) {
                            GlideUtils.setImage(getContext(), R.mipmap.ic_achievement_public, (ImageView) helper.getView(R.id.achievement_status));
                        } else {
                            GlideUtils.setImage(getContext(), R.mipmap.ic_achievement_onlyme, (ImageView) helper.getView(R.id.achievement_status));
                        }
                    } else {
                        helper.setGone(R.id.achievement_status, true);
                        helper.setGone(R.id.achievement_edit, true);
                    }
                } else {
                    helper.setGone(R.id.achievement_status, false);
                    helper.setGone(R.id.achievement_edit, false);
                    if (item.getPrivacy() == 0) {
                        GlideUtils.setImage(getContext(), R.mipmap.ic_achievement_public, (ImageView) helper.getView(R.id.achievement_status));
                    } else {
                        GlideUtils.setImage(getContext(), R.mipmap.ic_achievement_onlyme, (ImageView) helper.getView(R.id.achievement_status));
                    }
                }
            } else {
                // Viewing another user's list hides both controls, whatever the item holds.
                helper.setGone(R.id.achievement_status, true);
                helper.setGone(R.id.achievement_edit, true);
            }
        }

    }
}
