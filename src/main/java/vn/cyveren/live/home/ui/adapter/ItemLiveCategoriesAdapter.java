/*
 * Binds Category entries into item_live_categories cells with a title, an image and a formatted
 * live count.
 */
package vn.cyveren.live.home.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.Category;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

public class ItemLiveCategoriesAdapter extends BaseQuickAdapter<Category, BaseViewHolder> {

    public ItemLiveCategoriesAdapter(List<Category> list) {
        super(R.layout.item_live_categories, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Category item) {
        helper.setText(R.id.tv_sub_title, item.getTitle());
        // The icon is used when it is non-null; the cover is a fallback only for a null icon, so
        // an empty icon string still wins.
        if(item.getIcon()!=null){
            GlideUtils.setImage(getContext(), item.getIcon(), helper.getView(R.id.iv_thumb));
        }else{
            GlideUtils.setImage(getContext(), item.getCover(), helper.getView(R.id.iv_thumb));
        }
        // The live count goes through ArmsUtils.formatNum before display.
        helper.setText(R.id.tv_count, ArmsUtils.formatNum(item.getLiveCount()));
    }
}
