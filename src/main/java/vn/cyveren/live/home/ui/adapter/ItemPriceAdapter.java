/*
 * Lists BillingModel price options in item_price cells with single selection. The selection lives
 * in each model's check flag and is drawn as a gold-outlined background. Tapping a cell checks
 * that item, clears all others, rebinds the list, and then reports the item to
 * OnPriceItemListener. Amount and price text are filled only when the adapter was built with price
 * type 1.
 */
package vn.cyveren.live.home.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.interfaces.OnPriceItemListener;
import vn.cyveren.live.model.entity.BillingModel;
import vn.cyveren.live.utils.ArmsUtils;

public class ItemPriceAdapter extends BaseQuickAdapter<BillingModel, BaseViewHolder> {
    OnPriceItemListener onPriceItemListener;
    /**
     * Set once in the constructor; only the value 1 fills tv_num and tv_price, and other values
     * leave them as the layout defines them.
     */
    int mPriceType;

    public void setOnPriceItemListener(OnPriceItemListener onPriceItemListener) {
        this.onPriceItemListener = onPriceItemListener;
    }

    public ItemPriceAdapter(List<BillingModel> list,int priceType) {
        super(R.layout.item_price, list);
        mPriceType = priceType;
    }

    @Override
    protected void convert(BaseViewHolder helper, BillingModel item) {
        if (item.isCheck()) {
            helper.setBackgroundResource(R.id.ll_root, R.drawable.shape_corner_gold_line_black_5);
        } else {
            helper.setBackgroundResource(R.id.ll_root, R.drawable.shape_corner_black_5);
        }
        if (mPriceType == 1) {
            // to_amount and display_amount go through ArmsUtils.initNum. The price reads as the
            // display currency, a space, then the amount, with a 12×12 diamond icon attached to
            // the number.
            helper.setText(R.id.tv_num, ArmsUtils.initNum(String.valueOf(item.getTo_amount())));
            ArmsUtils.setTextDrawable(getContext(), (TextView) helper.getView(R.id.tv_num), 1, R.mipmap.ic_gift_diamond, 12.0F, 12.0F);
            helper.setText(R.id.tv_price,item.getDisplay_currency()+ " " + ArmsUtils.initNum(String.valueOf(item.getDisplay_amount())));
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is updated first, so the listener sees this item as the only
                // checked one.
                setCheck(helper.getLayoutPosition());
                if (onPriceItemListener != null) {
                    onPriceItemListener.onPriceItemClick(item);
                }
            }
        });
    }

    /**
     * Walks the whole list and checks only the item at position. For example, three items with a
     * tap at position 1 become false, true, false. The full rebind then redraws every background.
     */
    private void setCheck(int position) {
        for (int i = 0; i < getData().size(); i++) {
            if (i == position) {
                getData().get(i).setCheck(true);
            } else {
                getData().get(i).setCheck(false);
            }
        }
        notifyDataSetChanged();
    }
}
