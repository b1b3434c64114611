/*
 * Shows selectable PK durations as labelled chips, where each item's check flag picks the blue
 * outline and text colour or the grey ones. setCheck keeps at most one chip selected across the
 * list.
 */
package vn.cyveren.live.live.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.TimeItem;

public class PkTimeListAdapter extends BaseQuickAdapter<TimeItem, BaseViewHolder> {
    public PkTimeListAdapter(List<TimeItem> data) {
        super(R.layout.item_pk_time_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeItem item) {
        helper.setText(R.id.tv_time, item.getTime());
        if (item.isCheck()) {
            helper.setBackgroundResource(R.id.tv_time, R.drawable.shape_line_blue_5);
            helper.setTextColorRes(R.id.tv_time, R.color.color_1080EC);
        } else {
            helper.setBackgroundResource(R.id.tv_time, R.drawable.shape_line_gray2_5);
            helper.setTextColorRes(R.id.tv_time, R.color.color_898989);
        }
    }

    /**
     * Sets check to true only at position and to false everywhere else, then rebinds every row.
     * For example, setCheck(2) on four items leaves only the third checked, and a position outside
     * the list clears all of them.
     */
    public void setCheck(int position) {
        for (int i = 0; i < getData().size(); i++) {
            if (position == i) {
                getData().get(i).setCheck(true);
            } else {
                getData().get(i).setCheck(false);
            }
        }
        notifyDataSetChanged();
    }
}
