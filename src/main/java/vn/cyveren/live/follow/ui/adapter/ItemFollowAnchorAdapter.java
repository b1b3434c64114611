/*
 * Binds each UserInfoModel to an item_offline_anchor row. Each row shows the nickname and the fan
 * count followed by a localized label. It also loads the avatar, with a default placeholder image,
 * and picks a frame image from the VIP level and VIP date.
 */
package vn.cyveren.live.follow.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

public class ItemFollowAnchorAdapter extends BaseQuickAdapter<UserInfoModel, BaseViewHolder> {

    public ItemFollowAnchorAdapter(List<UserInfoModel> data) {
        super(R.layout.item_offline_anchor, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoModel item) {
        helper.setText(R.id.tv_name, item.getNickName());
        // String.valueOf turns the count into text, so a count of 12 becomes "12 " followed by the
        // label.
        helper.setText(R.id.tv_fans, String.valueOf(item.getFansCount()) + " " + ArmsUtils.getString(getContext(), R.string.String_Follow));
        GlideUtils.setImage(getContext(), item.getAvatar(), R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.civ_avatar));
        ((ImageView) helper.getView(R.id.iv_avatar_bg)).setImageResource(ArmsUtils.getVipFrameBackRound(item.getVipLevel(), item.getVipDate()));
        // The authentic badge is shown only when getAuthentic() is exactly 1; any other value,
        // including 0, hides it through setGone(true).
        if (item.getAuthentic() == 1) {
            helper.setGone(R.id.iv_authentic, false);
        } else {
            helper.setGone(R.id.iv_authentic, true);
        }
    }
}
