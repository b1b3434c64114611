/*
 * Shows a short preview of group members, at most three rows, each with name, avatar and a role
 * label. Role 1 shows the owner text and role 2 the manager text. Any other role clears the label.
 * Unlike AllMemberAdapter, it registers no child click views.
 */
package vn.cyveren.live.chat.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import vn.cyveren.live.R;
import vn.cyveren.live.chat.models.GroupMembersInfo;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

public class GroupMemberAdapter extends BaseQuickAdapter<GroupMembersInfo, BaseViewHolder> {

    public GroupMemberAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected int getDefItemCount() {
        // Caps the data rows at three. With 10 members only the first 3 are bound; with 2 members
        // both are shown.
        return Math.min(getData().size(), 3);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GroupMembersInfo groupMembersInfo) {
        baseViewHolder.setText(R.id.member_name, groupMembersInfo.getNickName());
        // An empty face URL skips loading and leaves member_head unchanged.
        if (!groupMembersInfo.getFaceUrl().isEmpty()) {
            ImageView img_head = baseViewHolder.getView(R.id.member_head);
            GlideUtils.setImage(getContext(), groupMembersInfo.getFaceUrl(), img_head);
        }
        if (groupMembersInfo.getRole() == 1) {
            baseViewHolder.setText(R.id.member_role, ArmsUtils.getString(getContext(), R.string.string_owner));
        } else if (groupMembersInfo.getRole() == 2) {
            baseViewHolder.setText(R.id.member_role, ArmsUtils.getString(getContext(), R.string.string_manager));
        } else {
            baseViewHolder.setText(R.id.member_role, "");
        }
    }
}
