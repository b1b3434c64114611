/*
 * Binds top-up records to rows showing a fixed localized event label, the diamond amount and the
 * formatted creation time.
 */
package vn.cyveren.live.home.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.TopUpRecord;
import vn.cyveren.live.utils.ArmsUtils;

public class TopUpRecordsAdapter extends BaseQuickAdapter<TopUpRecord, BaseViewHolder> {


    public TopUpRecordsAdapter(List<TopUpRecord> dataList) {
        super(R.layout.item_topup_records, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopUpRecord item) {
        helper.setText(R.id.tv_event, ArmsUtils.getString(getContext(), R.string.String_Top_up_2));
        // ArmsUtils.initNum formats the diamond count, and a "+ " prefix is added in front of it,
        // so every row reads as a credit.
        helper.setText(R.id.tv_price, "+ " + ArmsUtils.initNum(item.getDiamond()));
        helper.setText(R.id.tv_time, ArmsUtils.formatTime2(item.getCreateTime()));
    }
}
