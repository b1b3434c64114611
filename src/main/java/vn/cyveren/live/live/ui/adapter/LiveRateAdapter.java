/*
 * Shows selectable stream definition options, with each option's text color and outline following
 * its isCheck flag.
 */
package vn.cyveren.live.live.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.DefinitionBean;

public class LiveRateAdapter extends BaseQuickAdapter<DefinitionBean, BaseViewHolder> {


    public LiveRateAdapter(List<DefinitionBean> list) {
        super(R.layout.item_live_rate, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DefinitionBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // The checked option uses color_FF7F00 text with the gold line shape, and every other
        // option uses white text with the white line shape. Both branches set both properties, so
        // a recycled view always matches its current item.
        if (item.isCheck()) {
            helper.setTextColorRes(R.id.tv_name, R.color.color_FF7F00);
            helper.setBackgroundResource(R.id.tv_name, R.drawable.shape_line_gold_45);

        } else {
            helper.setTextColorRes(R.id.tv_name, R.color.color_FFFFFF);
            helper.setBackgroundResource(R.id.tv_name, R.drawable.shape_line_white_45);

        }

    }
}
