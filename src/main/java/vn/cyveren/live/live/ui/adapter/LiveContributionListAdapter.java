/*
 * Renders the contribution board. Each row shows the contributor's avatar in a VIP frame, VIP and
 * user-level badges, a verified mark, the name, the total spent and a rank marker taken from its
 * layout position. Row taps go to an optional IAvatarClickListener along with the contributor's
 * user; while none is set, taps do nothing.
 */
package vn.cyveren.live.live.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.interfaces.IAvatarClickListener;
import vn.cyveren.live.model.entity.Contribution;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

/**
 * 贡献榜
 */
public class LiveContributionListAdapter extends BaseQuickAdapter<Contribution, BaseViewHolder> {

    /**
     * Can be set at any time, because the click handler reads the field when the tap happens, not
     * when the row is bound.
     */
    public void setiAvatarClickListener(IAvatarClickListener iAvatarClickListener) {
        this.iAvatarClickListener = iAvatarClickListener;
    }

    IAvatarClickListener iAvatarClickListener;

    public LiveContributionListAdapter(List<Contribution> list) {
        super(R.layout.item_live_contribution_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Contribution item) {
        GlideUtils.setImage(getContext(), item.getUser().getAvatar(), R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.civ_avatar));
        helper.setImageResource(R.id.iv_avatar_bg, ArmsUtils.getVipFrameBackRound(item.getUser().getVipLevel(), item.getUser().getVipDate()));
        // A result of 0 from ArmsUtils.getVipLevel hides the VIP badge. Any other value is used
        // directly as the badge's drawable resource id.
        int vipLevel = ArmsUtils.getVipLevel(item.getUser().getVipLevel(), item.getUser().getVipDate());
        if (vipLevel == 0) {
            helper.setGone(R.id.iv_vip_level, true);
        } else {
            helper.setGone(R.id.iv_vip_level, false);
            helper.setImageResource(R.id.iv_vip_level, vipLevel);
        }
        helper.setText(R.id.tv_contribution, String.valueOf(item.getCostTotal()));
        helper.setImageDrawable(R.id.iv_user_level, ArmsUtils.getUserLevelByPoint(item.getUser().getUserPoint()));
        helper.setText(R.id.tv_name, item.getUser().getNickName());
        // Only an authentic value of exactly 1 shows the verification icon; every other value
        // hides it.
        if (item.getUser().getAuthentic() == 1) {
            helper.setGone(R.id.iv_authentic, false);
        } else {
            helper.setGone(R.id.iv_authentic, true);
        }

        // Positions 0 to 2 show a medal image and hide the number text. From position 3 on, the
        // number text is shown and the image is hidden.
        switch (helper.getLayoutPosition()) {
            case 0:
                helper.setVisible(R.id.tv_top, false);
                helper.setVisible(R.id.iv_top, true);
                helper.setImageResource(R.id.iv_top, R.mipmap.ic_contribution_1);
                break;
            case 1:
                helper.setVisible(R.id.tv_top, false);
                helper.setVisible(R.id.iv_top, true);
                helper.setImageResource(R.id.iv_top, R.mipmap.ic_contribution_2);
                break;
            case 2:
                helper.setVisible(R.id.tv_top, false);
                helper.setVisible(R.id.iv_top, true);
                helper.setImageResource(R.id.iv_top, R.mipmap.ic_contribution_3);
                break;

            default:
                helper.setVisible(R.id.tv_top, true);
                helper.setVisible(R.id.iv_top, false);
                // Rank numbers are one-based and padded to two digits. Position 3 shows "04",
                // position 8 shows "09", and position 9 takes the else branch and shows "10".
                if (helper.getLayoutPosition() < 9) {
                    helper.setText(R.id.tv_top, "0" + (helper.getLayoutPosition() + 1));
                } else {
                    helper.setText(R.id.tv_top, String.valueOf((helper.getLayoutPosition() + 1)));
                }

                break;
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != iAvatarClickListener) {
                    iAvatarClickListener.onAvatarClick(item.getUser());
                }

            }
        });

    }
}
