/*
 * Binds the read-only member rows on the group setup screen, showing each chosen user's avatar and
 * nickname. The avatar falls back to ic_default_avatar through the placeholder passed to
 * GlideUtils.
 */
package vn.cyveren.live.chat.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.utils.GlideUtils;

public class SetGroupInfoAdapter extends BaseQuickAdapter<UserInfoModel, BaseViewHolder> {

    public SetGroupInfoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UserInfoModel userInfoModel) {
        ImageView img_head = baseViewHolder.getView(R.id.member_head);
        GlideUtils.setImage(getContext(), userInfoModel.getAvatar(), R.mipmap.ic_default_avatar, img_head);
        baseViewHolder.setText(R.id.member_name, userInfoModel.getNickName());
    }
}
