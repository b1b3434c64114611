/*
 * Holds a list of TimeItem entries and keeps a single-selection check flag across them.
 */
package vn.cyveren.live.live.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.TimeItem;

public class LiveFanClubBadgeAdapter extends BaseQuickAdapter<TimeItem, BaseViewHolder> {


    public LiveFanClubBadgeAdapter(List<TimeItem> list) {
        super(R.layout.item_live_fanclub_badge_list, list);
    }

    /**
     * Marks only the item at the given position as checked and clears every other one, then
     * refreshes the whole list. A position outside 0..size-1 leaves every item unchecked.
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

    @Override
    protected void convert(BaseViewHolder helper, TimeItem item) {

    }
}
