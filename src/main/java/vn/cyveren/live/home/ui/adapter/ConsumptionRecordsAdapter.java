/*
 * Binds each ConsumptionRecord to the same item_coin_records layout that coin records use.
 */
package vn.cyveren.live.home.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.ConsumptionRecord;
import vn.cyveren.live.utils.ArmsUtils;

/**
 * Diamond spending rows: what was bought, the diamonds spent (shown as a debit) and the time.
 */
public class ConsumptionRecordsAdapter extends BaseQuickAdapter<ConsumptionRecord, BaseViewHolder> {

    public ConsumptionRecordsAdapter(List<ConsumptionRecord> dataList) {
        super(R.layout.item_coin_records, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsumptionRecord item) {
        helper.setText(R.id.tv_event, item.getRemark());
        // The amount is formatted by ArmsUtils.initNum and prefixed with "- " here, so the minus
        // sign comes from this line rather than from the record.
        helper.setText(R.id.tv_price, "- " + ArmsUtils.initNum(item.getDiamond()));
        helper.setText(R.id.tv_time, ArmsUtils.formatTime2(item.getCreateTime()));
    }
}
