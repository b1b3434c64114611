/*
 * Lists the selected members by nickname only, one text row per UserInfoModel, in a layout chosen
 * by the caller that must contain member_name.
 */
package vn.cyveren.live.esport.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.UserInfoModel;

public class SelectedMemberAdapterYGJ extends BaseQuickAdapter<UserInfoModel, BaseViewHolder> {
    public SelectedMemberAdapterYGJ(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserInfoModel userInfoModel) {
        holder.setText(R.id.member_name, userInfoModel.getNickName());
    }
}
