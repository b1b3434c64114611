/*
 * Shows live categories by title, and a tap passes the category to an optional listener, then
 * gives the tapped row a blue rounded background. The listener is set separately and may stay
 * null.
 */
package vn.cyveren.live.live.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.Category;

public class LiveClassificationAdapter extends BaseQuickAdapter<Category, BaseViewHolder> {
    /**
     * May be null; the click handler checks before calling it.
     */
    SelectClassificationListener selectClassificationListener;

    public void setSelectClassificationListener(SelectClassificationListener selectClassificationListener) {
        this.selectClassificationListener = selectClassificationListener;
    }

    public LiveClassificationAdapter(@Nullable List<Category> data) {
        super(R.layout.item_live_classification, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Category item) {
        helper.setText(R.id.tv_classification, item.getTitle());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectClassificationListener != null) {
                    selectClassificationListener.onSelectItem(item);
                }
                // Only the tapped row's background changes here; convert sets no background
                // itself.
                helper.setBackgroundResource(R.id.rl_item, R.drawable.shape_corner_blue_5);
            }
        });
    }

    /**
     * Receives the Category of the tapped row, before its background changes.
     */
    public interface SelectClassificationListener {
        void onSelectItem(Category category);
    }
}
