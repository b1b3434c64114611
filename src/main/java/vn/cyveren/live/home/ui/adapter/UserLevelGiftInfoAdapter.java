/*
 * Binds gifts to grid cells showing the price, the title, the icon loaded through GlideUtils, a
 * lock badge and a currency icon beside the price. On each bind, the current user's level is
 * worked out from their stored points and compared with the gift's required level to show or hide
 * the badge.
 */
package vn.cyveren.live.home.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.gift.bean.ChatReceiveGiftBean;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.widget.DrawableTextView;

public class UserLevelGiftInfoAdapter extends BaseQuickAdapter<ChatReceiveGiftBean, BaseViewHolder> {

    public UserLevelGiftInfoAdapter(List<ChatReceiveGiftBean> dataList) {
        super(R.layout.item_user_level_gift_info_records, dataList);
    }
    @Override
    protected void convert(BaseViewHolder helper, ChatReceiveGiftBean item) {
        // Worked out again for every cell from the user's point total, so a change in points only
        // shows once the list is bound again.
        int userLevelNumByPoint = ArmsUtils.getUserLevelNumByPoint(UserInfoUtils.getInstance().getUserPoint());
        helper.setText(R.id.price,String.valueOf(item.getPrice()));
        // String.valueOf turns a null title into the text "null" instead of throwing.
        helper.setText(R.id.name,String.valueOf(item.getTitle()));
        GlideUtils.setImage(getContext(), item.getIcon(), (ImageView) helper.getView(R.id.icon));

        // Lock badge is hidden once the user's level reaches the gift's level
        if(userLevelNumByPoint>=item.getUserLevel()){
            helper.setGone(R.id.iv_user_type,true);
        }else {
            helper.setGone(R.id.iv_user_type,false);
        }
        // Currency type 0 gets the coin drawable; any other value gets the diamond drawable.
        if (item.getCurrencyType() == 0) {
            DrawableTextView price=(DrawableTextView)helper.getView(R.id.price);
            price.setRightDrawable(getContext().getDrawable(R.mipmap.ic_gift_coin));
        } else {
            DrawableTextView price=(DrawableTextView)helper.getView(R.id.price);
            price.setRightDrawable(getContext().getDrawable(R.mipmap.ic_gift_diamond));
        }

    }
}
