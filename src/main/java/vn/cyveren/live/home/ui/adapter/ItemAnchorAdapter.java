/*
 * Shows one user per row: the nickname, an ID label followed by the user id, the avatar inside a
 * VIP frame, and a verification badge. Tapping the row opens that user's profile through
 * ArmsUtils.goUserCenter.
 */
package vn.cyveren.live.home.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

public class ItemAnchorAdapter extends BaseQuickAdapter<UserInfoModel, BaseViewHolder> {


    public ItemAnchorAdapter(List<UserInfoModel> page) {
        super(R.layout.item_anchor, page);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoModel item) {
        helper.setText(R.id.tv_name, item.getNickName());
        // The ID string resource is joined directly to the numeric id, and no separator is added
        // here.
        helper.setText(R.id.tv_id, ArmsUtils.getString(getContext(), R.string.String_ID_2) + item.getId());
        GlideUtils.setImage(getContext(), item.getAvatar(), R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.civ_avatar));
        ImageView headAva = helper.getView(R.id.iv_avatar_bg);
        headAva.setImageResource(ArmsUtils.getVipFrameBackRound(item.getVipLevel(), item.getVipDate()));
        // An authentic value of 0 hides the badge and any other value shows it.
        if (item.getAuthentic() == 0) {
            helper.setGone(R.id.iv_authentic, true);
        } else {
            helper.setGone(R.id.iv_authentic, false);
        }
        // A new listener is set on every bind and captures this row's user, so a recycled row
        // opens the right profile.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 个人中心
                ArmsUtils.goUserCenter(getContext(), item.getId(), item.getNickName());
            }
        });
    }
}
