/*
 * Renders operation-log rows with the managing user's nickname, an action label chosen by type,
 * and the creation time formatted through ArmsUtils.formatTime2.
 */
package vn.cyveren.live.live.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.OperationLog;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.FormatCurrentData;

public class OperationLogAdapter extends BaseQuickAdapter<OperationLog, BaseViewHolder> {
    public OperationLogAdapter(List<OperationLog> data) {
        super(R.layout.item_operation_log, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OperationLog item) {
        helper.setText(R.id.tv_operation, item.getMgr().getNickName());
        // Type 0 shows the repeal label and type 1 appends a time range to the banning label; only
        // these two types set tv_type.
        switch (item.getType()) {
            case 0:
                helper.setText(R.id.tv_type, ArmsUtils.getString(getContext(), R.string.String_Repeal));
                break;
            case 1:
                // The duration is multiplied by 60 as a long before formatting, so a duration of
                // 30 is passed as 1800 and large values cannot overflow int.
                helper.setText(R.id.tv_type, ArmsUtils.getString(getContext(), R.string.String_Banning_TIME)+ FormatCurrentData.getTimeRange(item.getDuration() * 60l));
                break;
        }

        helper.setText(R.id.tv_time, ArmsUtils.formatTime2(item.getCreateTime()));
    }
}
