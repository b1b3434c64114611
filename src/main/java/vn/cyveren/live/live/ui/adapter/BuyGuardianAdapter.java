/*
 * Shows guardian purchase options, each with duration text, description and price, and marks the
 * selected one with a red background instead of purple; setCheck keeps at most one option checked.
 */
package vn.cyveren.live.live.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.BuyGuardianItem;

public class BuyGuardianAdapter extends BaseQuickAdapter<BuyGuardianItem, BaseViewHolder> {

    public BuyGuardianAdapter(List<BuyGuardianItem> data) {
        super(R.layout.item_buy_guardian, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyGuardianItem item) {
        helper.setText(R.id.tv_time, item.getTime());
        helper.setText(R.id.tv_content, item.getText());
        // Prices strictly above 10000 are divided by 10000 and suffixed with " w"; exactly 10000
        // is not above the limit and prints in full.
        if(item.getPrice() > 10000){
            helper.setText(R.id.tv_price, item.getPrice() / 10000 + " w");
        }else {
            helper.setText(R.id.tv_price, String.valueOf(item.getPrice()));
        }

        if (item.isCheck()) {
            helper.setImageResource(R.id.iv_bg, R.mipmap.bg_guardian_red);
        } else {
            helper.setImageResource(R.id.iv_bg, R.mipmap.bg_guardian_purple);
        }
    }

    /**
     * Same single-selection rule as the ban list: only position is checked, all others are
     * cleared, and the whole list is redrawn.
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
