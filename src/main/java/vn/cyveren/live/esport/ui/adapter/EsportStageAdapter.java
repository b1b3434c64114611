/*
 * Shows a tournament's stages as selectable chips. Exactly one chip is highlighted through the
 * check flag on each EventStage. A click on an unselected chip moves the selection to that stage
 * by id, redraws the list and then passes the stage to the listener that was set, if any.
 */
package vn.cyveren.live.esport.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.model.entity.EventStage;
import vn.cyveren.live.utils.ArmsUtils;

public class EsportStageAdapter extends BaseQuickAdapter<EventStage, BaseViewHolder> {
    /**
     * Set through setiDialogListener. It stays null until then, and the selection still changes
     * without it.
     */
    IDialogListener iDialogListener;

    public void setiDialogListener(IDialogListener iDialogListener) {
        this.iDialogListener = iDialogListener;
    }

    public EsportStageAdapter(List<EventStage> data) {
        super(R.layout.esport_stage_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EventStage item) {

        if (ArmsUtils.isStringNotEmpty(item.getTitle())) {
            helper.setText(R.id.tv_stage, item.getTitle());
        } else {
            // An empty title falls back to the Stage string followed directly by the serial
            // number, with no separator. For a serial number of 2, that is the Stage string
            // followed by "2".
            helper.setText(R.id.tv_stage, ArmsUtils.getString(getContext(), R.string.String_Stage) + String.valueOf(item.getSerialNumber()));
        }
        if (item.isCheck()) {
            helper.setTextColorRes(R.id.tv_stage, R.color.white);
            helper.setBackgroundResource(R.id.tv_stage, R.drawable.shape_line_white_45);
        } else {
            helper.setTextColorRes(R.id.tv_stage, R.color.color_807F7F);
            helper.setBackgroundResource(R.id.tv_stage, R.drawable.shape_line_gray_45);

        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click on the stage that is already selected does nothing, so the listener
                // fires only when the selection changes.
                if (!item.isCheck()) {
                    changCheck(item);
                    if (iDialogListener != null) {
                        iDialogListener.onDialogConfirm(item);
                    }

                }
            }
        });
    }

    /**
     * Marks as checked every item whose id equals the clicked id and unchecks all others.
     * notifyDataSetChanged then rebinds every row so the colours follow the new selection.
     */
    private void changCheck(EventStage item) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getId().equals(item.getId())) {
                getData().get(i).setCheck(true);
            } else {
                getData().get(i).setCheck(false);
            }
        }
        notifyDataSetChanged();
    }
}
