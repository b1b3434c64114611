/*
 * Binds AnchorRank entries into item_leader_board rows, showing the rank label, avatar with VIP
 * frame, name, VIP and user-level badges, income and a follow button. The follow state lives in
 * the anchor's isAttented flag. A tap flips that flag and the label locally, rebinds the list, and
 * then hands the item to the OnRankClickListener. An avatar tap passes the anchor id and nickname
 * to the same listener.
 */
package vn.cyveren.live.home.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.interfaces.OnRankClickListener;
import vn.cyveren.live.model.entity.AnchorRank;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

public class ItemLeaderBoardAnchorAdapter extends BaseQuickAdapter<AnchorRank, BaseViewHolder> {
    /**
     * Optional; while null, a follow tap changes only local state and an avatar tap does nothing.
     */
    OnRankClickListener onRankClickListener;

    public void setOnRankClickListener(OnRankClickListener onRankClickListener) {
        this.onRankClickListener = onRankClickListener;
    }

    public ItemLeaderBoardAnchorAdapter(List<AnchorRank> list) {
        super(R.layout.item_leader_board, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorRank item) {
        // The rank is the row's layout position plus 3, zero-padded below position 6: position 0
        // shows "03", position 5 shows "08", and position 7 shows "10". Layout position also
        // counts any header views.
        if (helper.getLayoutPosition() < 6) {
            helper.setText(R.id.tv_rank, "0" + (helper.getLayoutPosition() + 3));
        } else {
            helper.setText(R.id.tv_rank, String.valueOf(helper.getLayoutPosition() + 3));
        }
        // The anchor is read without a null check here and below, so every AnchorRank needs one.
        GlideUtils.setImage(getContext(), item.getAnchor().getAvatar(), R.mipmap.ic_default_avatar, helper.getView(R.id.civ_avatar));
        ((ImageView) helper.getView(R.id.iv_avatar_bg)).setImageResource(
                ArmsUtils.getVipFrameBackRound(
                        item.getAnchor().getVipLevel(),
                        item.getAnchor().getVipDate()));
        helper.setText(R.id.tv_name, item.getAnchor().getNickName());
        // The returned value is used directly as an image resource id; 0 means no badge, and the
        // view is then removed with setGone.
        int vipLevel = ArmsUtils.getVipLevel(
                item.getAnchor().getVipLevel(),
                item.getAnchor().getVipDate());
        if (vipLevel != 0) {
            helper.setVisible(R.id.iv_vip_level, true);
            helper.setImageResource(R.id.iv_vip_level, vipLevel);
        } else {
            helper.setGone(R.id.iv_vip_level, true);
        }
        helper.setImageDrawable(R.id.iv_user_level, ArmsUtils.getUserLevelByPoint(item.getAnchor().getUserPoint()));
        helper.setText(R.id.tv_diamond, String.valueOf(item.getIncome()));
        // isAttented 0 means not following; any other value shows the followed label.
        if (item.getAnchor().getIsAttented() == 0) {
            helper.setText(R.id.tv_follow, ArmsUtils.getString(getContext(),R.string.String_Follow));
        }else{
            helper.setText(R.id.tv_follow, ArmsUtils.getString(getContext(),R.string.String_Followed));
        }
        if(item.getAnchor().getAuthentic()==1){
            helper.setGone(R.id.iv_authentic, false);
        }else{
            helper.setGone(R.id.iv_authentic, true);
        }
        // The flag is flipped before notifyDataSetChanged so the rebind draws the new label, and
        // the listener receives the item already holding its new state.
        helper.getView(R.id.tv_follow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getAnchor().getIsAttented() == 0) {
                    helper.setText(R.id.tv_follow, ArmsUtils.getString(getContext(),R.string.String_Followed));
                    item.getAnchor().setIsAttented(1);
                } else {
                    helper.setText(R.id.tv_follow, ArmsUtils.getString(getContext(),R.string.String_Follow));
                    item.getAnchor().setIsAttented(0);
                }
                notifyDataSetChanged();
                if (onRankClickListener != null) {
                    onRankClickListener.onFollow(item);
                }
            }
        });
        // Passes the AnchorRank's anchorid, not an id read from the nested anchor object.
        helper.getView(R.id.civ_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRankClickListener != null) {
                    onRankClickListener.onAvatarClick(item.getAnchorid(),item.getAnchor().getNickName());
                }
            }
        });
    }
}
