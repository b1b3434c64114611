/*
 * Binds each string to the tv_report text of an item_report row; no click handling is set up in
 * this adapter.
 */
package vn.cyveren.live.home.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import vn.cyveren.live.R;

public class ReportItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ReportItemAdapter(ArrayList<String> data) {
        super(R.layout.item_report, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_report, item);
    }
}
