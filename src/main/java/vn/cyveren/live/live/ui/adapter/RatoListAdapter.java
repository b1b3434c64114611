/*
 * Lists definition options by name, drawing the checked option with a gold outline and orange text
 * and the others in grey. setCheck leaves exactly one option checked when it is given a valid
 * position.
 */
package vn.cyveren.live.live.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.DefinitionBean;

public class RatoListAdapter extends BaseQuickAdapter<DefinitionBean, BaseViewHolder> {
    public RatoListAdapter(List<DefinitionBean> data) {
        super(R.layout.item_rato_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DefinitionBean item) {
        helper.setText(R.id.tv_rato, item.getName());
        if (item.isCheck()) {
            helper.setBackgroundResource(R.id.tv_rato, R.drawable.shape_line_gold_45);
            helper.setTextColorRes(R.id.tv_rato, R.color.color_FF7F00);
        } else {
            helper.setBackgroundResource(R.id.tv_rato, R.drawable.shape_line_gray_45);
            helper.setTextColorRes(R.id.tv_rato, R.color.color_898989);
        }
    }

    /**
     * Clears every flag except the one at position, then rebinds the whole list. With three
     * options, setCheck(0) leaves only the first checked, and -1 leaves none checked.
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
