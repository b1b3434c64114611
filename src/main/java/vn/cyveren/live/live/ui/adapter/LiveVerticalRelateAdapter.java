/*
 * Binds each related live room into a card showing a room-type badge, the anchor's nickname, a
 * formatted heat value and a thumbnail loaded through GlideUtils with a default image.
 */
package vn.cyveren.live.live.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

public class LiveVerticalRelateAdapter extends BaseQuickAdapter<LiveInfo, BaseViewHolder> {
    public LiveVerticalRelateAdapter(List<LiveInfo> data) {
        super(R.layout.item_relate_live, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveInfo item) {
        // Room type 0 hides the badge, while types 1 and 2 show it with the private or paid label;
        // other values leave the badge untouched.
        switch (item.getRoomType()) {
            case 0:
                helper.setVisible(R.id.tv_room_type, false);
                break;
            case 1:
                helper.setVisible(R.id.tv_room_type, true);
                helper.setText(R.id.tv_room_type, ArmsUtils.getString(getContext(), R.string.String_Private));
                break;
            case 2:
                helper.setVisible(R.id.tv_room_type, true);
                helper.setText(R.id.tv_room_type, ArmsUtils.getString(getContext(), R.string.String_Paid));
                break;
        }
        helper.setText(R.id.tv_live_name, item.getAnchor().getNickName());
        // The raw hot number is passed through ArmsUtils.computerHot before display rather than
        // shown as is.
        helper.setText(R.id.tv_live_hot, ArmsUtils.computerHot(item.getHot()));
        GlideUtils.setImage(getContext(), item.getThumb(), R.mipmap.ic_default_img, (ImageView) helper.getView(R.id.iv_thumb));
    }
}
