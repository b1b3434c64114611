/*
 * Shows a list of image address strings, loading each into the row's image view through
 * GlideUtils.
 */
package vn.cyveren.live.esport.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import vn.cyveren.live.R;
import vn.cyveren.live.utils.GlideUtils;

public class AchievementImageAdapterYGJ extends BaseQuickAdapter<String, BaseViewHolder> {

    public AchievementImageAdapterYGJ(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // ic_default_img is passed alongside the item as the default image resource, and the
        // layout must give R.id.image as an ImageView for the cast.
        GlideUtils.setImage(getContext(),item, R.mipmap.ic_default_img,(ImageView) helper.getView(R.id.image));
    }
}
