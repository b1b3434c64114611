/*
 * Shows PK setting titles, colouring the checked entry's text with the highlight colour and every
 * other entry grey; the selection flag lives on each PkSetting and is not changed in this class.
 */
package vn.cyveren.live.live.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.PkSetting;

public class PkSettingAdapter extends BaseQuickAdapter<PkSetting, BaseViewHolder> {
    public PkSettingAdapter(List<PkSetting> data) {
        super(R.layout.item_pk_setting, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PkSetting item) {
        helper.setText(R.id.tv_setting, item.getTitle());
        if (item.isCheck()) {
            helper.setTextColorRes(R.id.tv_setting, R.color.color_2ED6FB);
        } else {
            helper.setTextColorRes(R.id.tv_setting, R.color.color_D7D7D7);
        }
    }
}
