/*
 * Binds Category items into topic rows that show the title; unlike the Topic chips, every row gets
 * the same shape_corner_blue_5 background because no selection state is kept.
 */
package vn.cyveren.live.home.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.Category;

public class TicketCategoryAdapter extends BaseQuickAdapter<Category, BaseViewHolder> {

    public TicketCategoryAdapter(List<Category> data) {
        super(R.layout.item_ticket_topic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Category item) {
        helper.setText(R.id.tv_topic, item.getTitle());
        helper.setBackgroundResource(R.id.rl_item, R.drawable.shape_corner_blue_5);
    }

}
