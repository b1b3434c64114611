package vn.cyveren.live.home.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.BankInfo;

/**
 * Bank names to choose from. A bank marked shown (isShow) is the one filtered out by the search, and its row is
 * gone.
 */
public class BankListAdapter extends BaseQuickAdapter<BankInfo, BaseViewHolder> {

    public BankListAdapter(List<BankInfo> data) {
        super(R.layout.item_bank_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankInfo item) {
        helper.setText(R.id.tv_bank_name, item.getName());
        helper.setGone(R.id.tv_bank_name, item.isShow());
    }
}
