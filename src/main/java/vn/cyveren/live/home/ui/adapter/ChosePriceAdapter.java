package vn.cyveren.live.home.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;

/**
 * The prices of a paid room in a drop-down list, one per row.
 */
public class ChosePriceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ChosePriceAdapter(List<String> data) {
        super(R.layout.item_chose_price, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_price, item);
    }
}
