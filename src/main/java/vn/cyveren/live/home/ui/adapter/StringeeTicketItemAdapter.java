/*
 * Lists TicketData entries as ticket rows: a serial-numbered title, a colored status, the creation
 * time and the first custom field text. Tapping a row opens TicketDetailActivity with the whole
 * TicketData passed in the CHOSE_TICKET extra, started through AppManager rather than through the
 * adapter's context.
 */
package vn.cyveren.live.home.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.home.ui.activity.TicketDetailActivity;
import vn.cyveren.live.model.entity.stringee.TicketData;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;

public class StringeeTicketItemAdapter extends BaseQuickAdapter<TicketData, BaseViewHolder> {
    public StringeeTicketItemAdapter(ArrayList<TicketData> data) {
        super(R.layout.item_ticket, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TicketData item) {
        // substring(8) drops the first eight characters of the subject, so every subject must be
        // at least eight characters long; a serial of 42 and subject "ABCDEFGHBilling" give "#42
        // Billing".
        helper.setText(R.id.tv_title, "#" + item.getSerial() + " " + item.getSubject().substring(8));
        setStatus(helper, item);
        // The created value is multiplied by 1000L, treating it as seconds and converting it to
        // milliseconds in long arithmetic, so a value such as 1,700,000,000 does not overflow an
        // int.
        helper.setText(R.id.tv_time, ArmsUtils.formatTime4(item.getCreated() * 1000L));
        // With a null or empty list the content text is not set in this binding.
        if (item.getCustom_field_content() != null && !item.getCustom_field_content().isEmpty())
            helper.setText(R.id.tv_content, item.getCustom_field_content().get(0));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), TicketDetailActivity.class);
                intent.putExtra("CHOSE_TICKET", item);
                AppManager.getAppManager().startActivity(intent);
            }
        });
    }

    private void setStatus(BaseViewHolder helper, TicketData item) {
        switch (item.getStatus()) {
            case 0:
                helper.setText(R.id.tv_status, ArmsUtils.getString(getContext(), R.string.String_New));
                helper.setTextColorRes(R.id.tv_status, R.color.color_FFB21E);
                break;
            case 1:
                helper.setText(R.id.tv_status, ArmsUtils.getString(getContext(), R.string.String_In_progress));
                helper.setTextColorRes(R.id.tv_status, R.color.color_1BA1FF);
                break;
            case 2:
                helper.setText(R.id.tv_status, ArmsUtils.getString(getContext(), R.string.String_Waiting_your_response));
                helper.setTextColorRes(R.id.tv_status, R.color.color_DF761C);
                break;
            case 3:
                helper.setText(R.id.tv_status, ArmsUtils.getString(getContext(), R.string.String_Closed));
                helper.setTextColorRes(R.id.tv_status, R.color.color_27C986);
                break;
        }
    }
}
