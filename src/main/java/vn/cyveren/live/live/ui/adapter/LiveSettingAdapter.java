/*
 * Lists live-room setting entries, each with a title, an icon and a red marker. The icon comes
 * from the item's resource, except for type 7, whose icon follows its resolution level.
 */
package vn.cyveren.live.live.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.LiveSettingItem;

public class LiveSettingAdapter extends BaseQuickAdapter<LiveSettingItem, BaseViewHolder> {


    public LiveSettingAdapter(List<LiveSettingItem> list) {
        super(R.layout.item_live_setting, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveSettingItem item) {
        helper.setText(R.id.tv_content, item.getTitle());
        // For type 7, getLevel is matched against "240P", "360P", "480P", "720P" and "1080P" to
        // pick the icon. Any other level string sets no icon.
        if (item.getType() ==7){
            switch (item.getLevel()){

                case "240P":
                    helper.setImageResource(R.id.iv_icon, R.mipmap.ic_240);
                    break;
                case "360P":
                    helper.setImageResource(R.id.iv_icon, R.mipmap.ic_360);

                    break;
                case "480P":
                    helper.setImageResource(R.id.iv_icon, R.mipmap.ic_480);

                    break;
                case "720P":
                    helper.setImageResource(R.id.iv_icon, R.mipmap.ic_720);

                    break;
                case "1080P":
                    helper.setImageResource(R.id.iv_icon, R.mipmap.ic_1080);

                    break;
            }
        }else {
            helper.setImageResource(R.id.iv_icon, item.getRes());

        }
        // The red marker is shown or hidden on every bind according to isChecck, so recycled rows
        // never carry another item's marker.
        if (item.isChecck()) {
            helper.setVisible(R.id.civ_red, true);
        } else {
            helper.setVisible(R.id.civ_red, false);

        }

    }
}
