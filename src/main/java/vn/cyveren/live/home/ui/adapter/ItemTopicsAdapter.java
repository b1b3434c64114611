/*
 * Binds Topic items into toggleable chips: the shape_corner_blue_5 background marks a checked
 * topic and shape_corner_gray_5 an unchecked one, and tapping a row flips that Topic's own check
 * flag. Selection state therefore lives on the Topic objects in the data list, where other code
 * can read it back.
 */
package vn.cyveren.live.home.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.Topic;

public class ItemTopicsAdapter extends BaseQuickAdapter<Topic, BaseViewHolder> {
    public ItemTopicsAdapter(List<Topic> data) {
        super(R.layout.item_topic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Topic item) {
        helper.setText(R.id.tv_topic, item.getTitle());
        if (item.isCheck()) {
            helper.setBackgroundResource(R.id.rl_item, R.drawable.shape_corner_blue_5);
        } else {
            helper.setBackgroundResource(R.id.rl_item, R.drawable.shape_corner_gray_5);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isCheck()) {
                    item.setCheck(false);
                } else {
                    item.setCheck(true);
                }
                // Rebinding the row runs convert again, which is what swaps the background to
                // match the new flag.
                notifyItemChanged(helper.getLayoutPosition());
            }
        });
    }
}
