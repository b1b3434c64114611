/*
 * Binds Moment items to a single image view, loading each item's image URL with ic_default_img as
 * the placeholder.
 */
package vn.cyveren.live.video.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.Moment;
import vn.cyveren.live.utils.GlideUtils;

/**
 * 以往精彩视频详情的轮播图
 */
public class MomentImageAdapterYGJ extends BaseQuickAdapter<Moment, BaseViewHolder> {

    public MomentImageAdapterYGJ(ArrayList<Moment> datas) {
        super(R.layout.item_image_ygj, datas);
    }

    /**
     * Only the image is bound; this adapter sets no click handling.
     */
    @Override
    protected void convert(BaseViewHolder helper, Moment item) {
        GlideUtils.setImage(getContext(), item.getImageUrl(), R.mipmap.ic_default_img,
                (ImageView) helper.getView(R.id.image));
    }
}
