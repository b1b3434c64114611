/*
 * Binds withdrawal history records: creation time, amount, bank account, order number and a
 * colored status label. Status 0, 1 and 2 map to pending, success and reject, each with its own
 * text color.
 */
package vn.cyveren.live.streamer.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.WithDrawHistory;
import vn.cyveren.live.utils.ArmsUtils;

public class WithdrawHistoryListAdapter extends BaseQuickAdapter<WithDrawHistory, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, WithDrawHistory item) {
        holder.setText(R.id.tv_time, item.getCreateTime());
        // The amount text is the label, then the value formatted by ArmsUtils.initNum, then the
        // price unit, with no spaces inserted here.
        holder.setText(R.id.tv_apply_price, ArmsUtils.getString(getContext(), R.string.String_Withdrawal_Amount) + ArmsUtils.initNum(item.getPrice())
                + ArmsUtils.getString(getContext(), R.string.String_Price_Unit));
        holder.setText(R.id.tv_payoneer_account, ArmsUtils.getString(getContext(), R.string.String_Bank_account) + item.getBankAccountNumber());
        holder.setText(R.id.tv_order_num, ArmsUtils.getString(getContext(), R.string.String_Order_number) + item.getOrderNo());

        // Any status other than 0, 1 or 2 sets neither text nor color, so a recycled row keeps the
        // previous record's state label and color.
        switch (item.getStatus()) {
            case 0:
                holder.setText(R.id.tv_state, R.string.String_Pending);
                holder.setTextColorRes(R.id.tv_state, R.color.color_1BA1FF);
                break;
            case 1:
                holder.setText(R.id.tv_state, R.string.String_Success);
                holder.setTextColorRes(R.id.tv_state, R.color.color_27C986);
                break;
            case 2:
                holder.setText(R.id.tv_state, R.string.String_Reject);
                holder.setTextColorRes(R.id.tv_state, R.color.color_FF8101);
                break;
        }
    }

    public WithdrawHistoryListAdapter(List<WithDrawHistory> data) {
        super(R.layout.item_withdraw_history, data);
    }
}
