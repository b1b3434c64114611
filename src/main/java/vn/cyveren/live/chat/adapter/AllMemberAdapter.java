/*
 * Lists every group member with their name, avatar and a role label, and exposes a kick control
 * per row. Taps on R.id.kick are registered as child clicks, so whoever owns the adapter handles
 * them through its item-child click listener.
 */
package vn.cyveren.live.chat.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import vn.cyveren.live.R;
import vn.cyveren.live.chat.models.GroupMembersInfo;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

public class AllMemberAdapter extends BaseQuickAdapter<GroupMembersInfo, BaseViewHolder> {

    public AllMemberAdapter(int layoutResId) {
        super(layoutResId);
        // Registers kick as a child view whose clicks are delivered to the adapter's
        // OnItemChildClickListener instead of the row click.
        addChildClickViewIds(R.id.kick);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GroupMembersInfo groupMembersInfo) {
        baseViewHolder.setText(R.id.member_name, groupMembersInfo.getNickName());
        // Only a non-empty face URL is loaded; an empty one leaves member_head as it is.
        if (!groupMembersInfo.getFaceUrl().isEmpty()) {
            ImageView img_head = baseViewHolder.getView(R.id.member_head);
            GlideUtils.setImage(getContext(), groupMembersInfo.getFaceUrl(), img_head);
        }
        // Role 1 shows the owner label and role 2 the manager label. Any other role clears
        // member_role.
        if (groupMembersInfo.getRole() == 1) {
            baseViewHolder.setText(R.id.member_role, ArmsUtils.getString(getContext(), R.string.string_owner));
        } else if (groupMembersInfo.getRole() == 2) {
            baseViewHolder.setText(R.id.member_role, ArmsUtils.getString(getContext(), R.string.string_manager));
        } else {
            baseViewHolder.setText(R.id.member_role, "");
        }
    }
}
