/*
 * Lists Ticket entries as rows titled by id and category, with a colored status label, creation
 * time and subject. Tapping a row opens TicketDetailActivity with the Ticket in the CHOSE_TICKET
 * extra, so Ticket must be a Serializable or Parcelable type that putExtra accepts.
 */
package vn.cyveren.live.home.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.home.ui.activity.TicketDetailActivity;
import vn.cyveren.live.model.entity.Ticket;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;

public class TicketItemAdapter extends BaseQuickAdapter<Ticket, BaseViewHolder> {
    public TicketItemAdapter(ArrayList<Ticket> data) {
        super(R.layout.item_ticket, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Ticket item) {
        // getCategory is dereferenced without a check, so each Ticket needs a category; id 7 with
        // category title Payment gives "#7 Payment".
        helper.setText(R.id.tv_title, "#" + item.getId() + " " + item.getCategory().getTitle());
        setStatus(helper, item);
        // createTime goes to formatTime4 unchanged, unlike the seconds-to-milliseconds step in the
        // TicketData adapter.
        helper.setText(R.id.tv_time, ArmsUtils.formatTime4(item.getCreateTime()));
        helper.setText(R.id.tv_content, item.getSubject());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), TicketDetailActivity.class);
                intent.putExtra("CHOSE_TICKET", item);
                AppManager.getAppManager().startActivity(intent);
            }
        });
    }

    private void setStatus(BaseViewHolder helper, Ticket item) {
        // Statuses 0 to 4 each set a label and a color, with closed and canceled sharing
        // color_6B6B6B; any other status leaves the label as it was.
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
                helper.setTextColorRes(R.id.tv_status, R.color.color_27C986);
                break;
            case 3:
                helper.setText(R.id.tv_status, ArmsUtils.getString(getContext(), R.string.String_Closed));
                helper.setTextColorRes(R.id.tv_status, R.color.color_6B6B6B);
                break;
            case 4:
                helper.setText(R.id.tv_status, ArmsUtils.getString(getContext(), R.string.String_Canceled));
                helper.setTextColorRes(R.id.tv_status, R.color.color_6B6B6B);
                break;
        }
    }
}
