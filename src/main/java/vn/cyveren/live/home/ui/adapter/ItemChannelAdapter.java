/*
 * Displays plain channel strings, writing each one as the text of an item_channel row.
 */
package vn.cyveren.live.home.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;

public class ItemChannelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public ItemChannelAdapter(List<String> page) {
        super(R.layout.item_channel, page);
    }

    @Override
    protected void convert(BaseViewHolder helper, String channel) {
        helper.setText(R.id.tv_channel, channel);
    }
}
