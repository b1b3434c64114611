/*
 * Shows a list of TimeItem rows, each a single time label whose frame and text colour mark whether
 * it is the selected one; setCheck moves the selection so that at most one row stays checked, then
 * redraws the list.
 */
package vn.cyveren.live.live.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.TimeItem;

public class BanListAdapter extends BaseQuickAdapter<TimeItem, BaseViewHolder> {

    public BanListAdapter(List<TimeItem> data) {
        super(R.layout.item_ban_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeItem item) {
        helper.setText(R.id.tv_time, item.getTime());
        if (item.isCheck()) {
            helper.setBackgroundResource(R.id.tv_time, R.drawable.shape_line_blue_45);
            helper.setTextColorRes(R.id.tv_time, R.color.color_1080EC);
        } else {
            helper.setBackgroundResource(R.id.tv_time, R.drawable.shape_line_gray_45);
            helper.setTextColorRes(R.id.tv_time, R.color.color_898989);
        }
    }

    /**
     * Clears the check flag on every item and sets it only at position, then redraws all rows; a
     * position outside the list leaves no row checked.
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
