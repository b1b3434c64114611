/*
 * Draws a user with an avatar and nickname, and shows an extra marker on the entry whose id
 * matches the logged-in user's uid.
 */
package vn.cyveren.live.live.giveaway;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class GiveawayMobileDialogAdapterSZX extends BaseQuickAdapter<UserInfoModel, BaseViewHolder> {
    public GiveawayMobileDialogAdapterSZX(List<UserInfoModel> data) {
        super(R.layout.item_giveaway_mobile_szx, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoModel item) {
        GlideUtils.setImage(getContext(), item.getAvatar(), R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.civ_avatar));
        // The marker is set to VISIBLE or GONE on every bind, so a recycled row never keeps
        // another user's "myself" marker.
        helper.getView(R.id.tv_myself_bg).setVisibility(item.getId().equals(UserInfoUtils.getInstance().getUid()) ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tv_name, item.getNickName());
    }
}
