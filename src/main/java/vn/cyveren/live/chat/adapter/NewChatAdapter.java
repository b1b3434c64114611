/*
 * Binds user rows in a selectable list. Each row shows the nickname, the avatar or a default one,
 * and a selection mark. isSelect is read on every bind, so a changed selection appears only once
 * that row is rebound.
 */
package vn.cyveren.live.chat.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

public class NewChatAdapter extends BaseQuickAdapter<UserInfoModel, BaseViewHolder> {
    public NewChatAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserInfoModel infoModel) {
        holder.setText(R.id.tv_user_name, infoModel.getNickName());
        ImageView iv_select = holder.getView(R.id.iv_select);
        ImageView headView = holder.getView(R.id.iv_head);
        // Falls back to the bundled default avatar when the avatar string is empty, according to
        // ArmsUtils.isStringNotEmpty.
        if (ArmsUtils.isStringNotEmpty(infoModel.getAvatar())) {
            GlideUtils.setImage(getContext(), infoModel.getAvatar(), headView);
        } else {
            GlideUtils.setImage(getContext(), R.mipmap.ic_default_avatar, headView);
        }
        // A selected user shows ic_authentic_account and an unselected one shows del_unchoose.
        if (infoModel.isSelect()) {
            GlideUtils.setImage(getContext(), R.mipmap.ic_authentic_account, iv_select);
        } else {
            GlideUtils.setImage(getContext(), R.mipmap.del_unchoose, iv_select);
        }
    }
}
