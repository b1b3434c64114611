/*
 * Binds UserInfoModel rows for picking team members: avatar with a default fallback, nickname, the
 * id with an "ID: " prefix, and a selection icon chosen from isSelect().
 */
package vn.cyveren.live.esport.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.utils.GlideUtils;

public class InviteTeamMemberAdapterYGJ extends BaseQuickAdapter<UserInfoModel, BaseViewHolder> {

    public InviteTeamMemberAdapterYGJ(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, UserInfoModel item) {
        GlideUtils.setImage(getContext(),item.getAvatar(),R.mipmap.ic_default_avatar,(ImageView) holder.getView(R.id.member_head));
        holder.setText(R.id.member_name,item.getNickName());
        // String concatenation gives, for example, "ID: 1024" for an id of 1024.
        holder.setText(R.id.member_id,"ID: "+item.getId());
        ImageView imageView = (ImageView) holder.getView(R.id.member_select);
        // Both branches set an image, so a recycled row never keeps the previous item's selection
        // icon.
        if (item.isSelect()){
            GlideUtils.setImage(getContext(),R.mipmap.ic_authentic_account,imageView);
        }else {
            GlideUtils.setImage(getContext(),R.mipmap.del_unchoose,imageView);
        }

    }
}
