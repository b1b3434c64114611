/*
 * Renders the room's VIP list. Each user is shown with an avatar inside a VIP frame, a VIP badge,
 * a verification mark, the user level and the nickname. Row taps pass the user to an optional
 * IAvatarClickListener.
 */
package vn.cyveren.live.live.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.interfaces.IAvatarClickListener;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

/**
 * VIP榜
 */
public class LiveVIPListAdapter extends BaseQuickAdapter<UserInfoModel, BaseViewHolder> {

    public LiveVIPListAdapter(List<UserInfoModel> list) {
        super(R.layout.item_live_vip_list, list);
    }

    /**
     * The listener may be set after binding, because the click handler reads the field at tap time
     * and ignores taps while it is null.
     */
    public void setiAvatarClickListener(IAvatarClickListener iAvatarClickListener) {
        this.iAvatarClickListener = iAvatarClickListener;
    }

    IAvatarClickListener iAvatarClickListener;

    @Override
    protected void convert(BaseViewHolder helper, UserInfoModel item) {
        GlideUtils.setImage(getContext(), item.getAvatar(), R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.civ_avatar));
        helper.setImageResource(R.id.iv_avatar_bg, ArmsUtils.getVipFrameBackRound(item.getVipLevel(), item.getVipDate()));
        // A result of 0 from ArmsUtils.getVipLevel hides the badge. Any other result is used
        // directly as the badge's image resource.
        int vipLevel = ArmsUtils.getVipLevel(item.getVipLevel(), item.getVipDate());
        if (vipLevel == 0) {
            helper.setGone(R.id.iv_vip_level, true);
        } else {
            helper.setGone(R.id.iv_vip_level, false);
            helper.setImageResource(R.id.iv_vip_level, vipLevel);

        }

        // Only authentic == 1 shows the verification icon.
        if (item.getAuthentic() == 1) {
            helper.setGone(R.id.iv_authentic, false);
        } else {
            helper.setGone(R.id.iv_authentic, true);
        }
        helper.setImageDrawable(R.id.iv_user_level, ArmsUtils.getUserLevelByPoint(item.getUserPoint()));
        helper.setText(R.id.tv_name, item.getNickName());
        // The listener receives the UserInfoModel row item itself, whereas the contribution list
        // passes a user nested inside each entry.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != iAvatarClickListener) {
                    iAvatarClickListener.onAvatarClick(item);

                }
            }
        });
    }
}
