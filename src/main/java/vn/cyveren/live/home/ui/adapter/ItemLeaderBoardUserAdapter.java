/*
 * Binds UserRank entries into item_leader_board rows the same way as the anchor leaderboard, but
 * shows the user's consumption amount instead of income. The follow button is removed from the
 * current user's own row. The follow state lives in the user's isAttented flag. A tap flips it and
 * the label locally, rebinds the list, and then gives the item to the OnRankClickListener. An
 * avatar tap reports the rank's uid and the user's nickname.
 */
package vn.cyveren.live.home.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.interfaces.OnRankClickListener;
import vn.cyveren.live.model.entity.UserRank;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class ItemLeaderBoardUserAdapter extends BaseQuickAdapter<UserRank, BaseViewHolder> {
    /**
     * Optional; while null, a follow tap only changes local state and an avatar tap does nothing.
     */
    OnRankClickListener onRankClickListener;

    public void setOnRankClickListener(OnRankClickListener onRankClickListener) {
        this.onRankClickListener = onRankClickListener;
    }

    public ItemLeaderBoardUserAdapter(List<UserRank> list) {
        super(R.layout.item_leader_board, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserRank item) {
        // The label is the layout position plus 3, zero-padded below position 6: position 1 shows
        // "04", and position 7 shows "10".
        if (helper.getLayoutPosition() < 6) {
            helper.setText(R.id.tv_rank, "0" + (helper.getLayoutPosition() + 3));
        } else {
            helper.setText(R.id.tv_rank, String.valueOf(helper.getLayoutPosition() + 3));
        }
        GlideUtils.setImage(getContext(), item.getUser().getAvatar(), R.mipmap.ic_default_avatar, helper.getView(R.id.civ_avatar));
        ((ImageView) helper.getView(R.id.iv_avatar_bg)).setImageResource(
                ArmsUtils.getVipFrameBackRound(
                        item.getUser().getVipLevel(),
                        item.getUser().getVipDate()));
        helper.setText(R.id.tv_name, item.getUser().getNickName());
        // A non-zero result is used directly as the VIP badge image resource; 0 removes the badge
        // from the layout.
        int vipLevel = ArmsUtils.getVipLevel(
                item.getUser().getVipLevel(),
                item.getUser().getVipDate());
        if (vipLevel != 0) {
            helper.setVisible(R.id.iv_vip_level, true);
            helper.setImageResource(R.id.iv_vip_level, vipLevel);
        } else {
            helper.setGone(R.id.iv_vip_level, true);
        }
        helper.setImageDrawable(R.id.iv_user_level, ArmsUtils.getUserLevelByPoint(item.getUser().getUserPoint()));
        // Shows the user's consume value where the anchor board shows income.
        helper.setText(R.id.tv_diamond, String.valueOf(item.getConsume()));
        if (item.getUser().getIsAttented() == 0) {
            helper.setText(R.id.tv_follow, ArmsUtils.getString(getContext(),R.string.String_Follow));
        }else{
            helper.setText(R.id.tv_follow, ArmsUtils.getString(getContext(),R.string.String_Followed));
        }
        if(item.getUser().getAuthentic()==1){
            helper.setGone(R.id.iv_authentic, false);
        }else{
            helper.setGone(R.id.iv_authentic, true);
        }
        // The user's id is compared with the logged-in uid from UserInfoUtils. A match removes the
        // follow button, so nobody can follow themselves. The else branch restores it because rows
        // are recycled.
        if(item.getUser().getId().equals(UserInfoUtils.getInstance().getUid())){
            helper.getView(R.id.tv_follow).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.tv_follow).setVisibility(View.VISIBLE);
        }
        helper.getView(R.id.tv_follow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isAttented 0 means not followed. The flag flips before notifyDataSetChanged, so
                // every row rebinds from the updated state before the listener sees the item.
                if (item.getUser().getIsAttented() == 0) {
                    helper.setText(R.id.tv_follow, ArmsUtils.getString(getContext(),R.string.String_Followed));
                    item.getUser().setIsAttented(1);
                } else {
                    helper.setText(R.id.tv_follow, ArmsUtils.getString(getContext(),R.string.String_Follow));
                    item.getUser().setIsAttented(0);
                }
                notifyDataSetChanged();
                if (onRankClickListener != null) {
                    onRankClickListener.onFollow(item);
                }
            }
        });
        helper.getView(R.id.civ_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRankClickListener != null) {
                    // Uses the rank's uid field, while the self-check above uses the nested user's
                    // id.
                    onRankClickListener.onAvatarClick(item.getUid(),item.getUser().getNickName());
                }
            }
        });
    }
}
