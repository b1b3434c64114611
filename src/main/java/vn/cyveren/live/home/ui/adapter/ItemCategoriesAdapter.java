/*
 * Shows each Category as a title with an image, using the icon URL and falling back to the cover
 * when there is no icon.
 */
package vn.cyveren.live.home.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.Category;
import vn.cyveren.live.utils.GlideUtils;

/**
 * 分类
 */
public class ItemCategoriesAdapter extends BaseQuickAdapter<Category, BaseViewHolder> {


    public ItemCategoriesAdapter(List<Category> page) {
        super(R.layout.item_categories, page);
    }

    @Override
    protected void convert(BaseViewHolder helper, Category item) {
        helper.setText(R.id.tv_sub_title, item.getTitle());
        // Only a null icon falls back to the cover; any icon value that is not null is loaded as
        // is.
        if (item.getIcon() != null) {
            GlideUtils.setImage(getContext(), item.getIcon(), (ImageView) helper.getView(R.id.iv_thumb));
        } else {
            GlideUtils.setImage(getContext(), item.getCover(), (ImageView) helper.getView(R.id.iv_thumb));
        }
    }
}
