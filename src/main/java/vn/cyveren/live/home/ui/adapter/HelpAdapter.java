package vn.cyveren.live.home.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.Agreement;

/**
 * Help topics and FAQ search results: one row per agreement, showing its title.
 */
public class HelpAdapter extends BaseQuickAdapter<Agreement, BaseViewHolder> {

    public HelpAdapter(List<Agreement> data) {
        super(R.layout.item_help, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Agreement item) {
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
