/*
 * Draws one winner row with an avatar (default image as fallback), the nickname, the id in
 * parentheses, and a contact button that opens a chat with that winner.
 */
package vn.cyveren.live.live.giveaway;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

public class GiveawayHistoryItemAdapterSZX extends BaseQuickAdapter<UserInfoModel, BaseViewHolder> {
    public GiveawayHistoryItemAdapterSZX(List<UserInfoModel> data) {
        super(R.layout.item_giveaway_history_item_szx, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoModel item) {
        GlideUtils.setImage(getContext(), item.getAvatar(), R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.civ_avatar));
        helper.setText(R.id.tv_name, item.getNickName());
        helper.setText(R.id.tv_id, "(" + item.getId() + ")");
        helper.getView(R.id.tv_contact_winner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap goes through only when ArmsUtils.hasLoginIn and then ArmsUtils.canClick
                // both return true.
                if (!ArmsUtils.hasLoginIn()) return;
                if (!ArmsUtils.canClick()) return;

                // Passes the winner's id and nickname, taken from the item bound to this row.
                ArmsUtils.goChat(getContext(), item.getId(), item.getNickName());
            }
        });
    }
}
