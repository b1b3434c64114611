/*
 * Binds each CoinsRecord to an item_coin_records row, the layout the diamond spending list also
 * uses.
 */
package vn.cyveren.live.home.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.CoinsRecord;
import vn.cyveren.live.utils.ArmsUtils;

/**
 * Coin log rows: what the coins were for, the signed amount and the time.
 */
public class CoinsRecordsAdapter extends BaseQuickAdapter<CoinsRecord, BaseViewHolder> {

    public CoinsRecordsAdapter(List<CoinsRecord> dataList) {
        super(R.layout.item_coin_records, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinsRecord item) {
        helper.setText(R.id.tv_event, item.getRemark());
        // getCoin is shown as given, with no sign or number formatting added here, unlike the "- "
        // prefix and initNum used for diamond spending.
        helper.setText(R.id.tv_price, item.getCoin());
        helper.setText(R.id.tv_time, ArmsUtils.formatTime2(item.getCreateTime()));
    }
}
