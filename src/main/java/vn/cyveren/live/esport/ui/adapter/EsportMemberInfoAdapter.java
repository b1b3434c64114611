/*
 * Renders team member rows with an avatar in a VIP frame, a nickname, an optional win/loss/tie
 * record, a role label with a role-based background, and an edit icon. The edit icon depends on
 * the leader id and team status that setLeaderId stores on the adapter.
 */
package vn.cyveren.live.esport.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.EsportPlayer;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class EsportMemberInfoAdapter extends BaseQuickAdapter<EsportPlayer, BaseViewHolder> {
    private String leaderId;
    private int teamStatus;

    public EsportMemberInfoAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * No refresh is triggered here, so the values apply only to rows bound after this call.
     */
    public void setLeaderId(String leaderId, int teamStatus) {
        this.leaderId = leaderId;
        this.teamStatus = teamStatus;

    }

    @Override
    protected void convert(BaseViewHolder holder, EsportPlayer item) {
        GlideUtils.setImage(getContext(), item.getUser().getAvatar(), R.mipmap.ic_default_avatar, (ImageView) holder.getView(R.id.civ_avatar));
        ((ImageView) holder.getView(R.id.iv_avatar_bg)).setImageResource(ArmsUtils.getVipFrameBackRound(item.getUser().getVipLevel(), item.getUser().getVipDate()));
        holder.setText(R.id.tv_name, item.getUser().getNickName());
        // The record shows when any count is nonzero; for example, 0 wins, 1 loss and 0 ties gives
        // "Wins: 0  Losses: 1  Ties: 0". All zeros hides the record.
        if (item.getWin() != 0 || item.getLose() != 0 || item.getTie() != 0) {
            holder.setGone(R.id.tv_record, false);
            holder.setText(R.id.tv_record, "Wins: " + item.getWin() + "  " + "Losses: " + item.getLose() + "  " + "Ties: " + item.getTie());
        } else {
            holder.setGone(R.id.tv_record, true);
        }
        // Role 0 rows get the color_222222 background and either the title or the member string.
        // Any other role gets the team background and either the owner prefix plus the title, or
        // the owner string alone.
        if (item.getRole() == 0) {
            if (item.getTitle() != null) {
                holder.setText(R.id.tv_role, item.getTitle());
            } else {
                holder.setText(R.id.tv_role, ArmsUtils.getString(getContext(), R.string.member));
            }
            holder.setBackgroundColor(R.id.ll_item_view, getContext().getResources().getColor(R.color.color_222222));
        } else {
            holder.setBackgroundColor(R.id.ll_item_view, getContext().getResources().getColor(R.color.color_team_bg));
            if (item.getTitle() != null) {
                holder.setText(R.id.tv_role, ArmsUtils.getString(getContext(), R.string.owner_comma) + item.getTitle());
            } else {
                holder.setText(R.id.tv_role, ArmsUtils.getString(getContext(), R.string.string_owner));
            }
        }

        // Team status 2 hides the edit icon on every row and skips the leader check.
        if (teamStatus == 2) {
            holder.setGone(R.id.iv_edit, true);
            return;
        }
        // For the leader, the edit icon is hidden on role 1 rows and shown on all others. A null
        // leader id never matches, so for that case the icon stays hidden.
        if (UserInfoUtils.getInstance().getUid().equals(leaderId)) {
            holder.setGone(R.id.iv_edit, item.getRole() == 1);
        } else {
            holder.setGone(R.id.iv_edit, true);
        }

    }
}
