/*
 * Binds Moment items to fixed-width clip rows that show an image, a watch count and a title. The
 * width comes from setWidth and is applied to every row when it is bound.
 */
package vn.cyveren.live.video.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.Moment;
import vn.cyveren.live.utils.GlideUtils;

/**
 * 以往精彩页面 视频列表的item
 */
public class MomentClipsAdapterYGJ extends BaseQuickAdapter<Moment, BaseViewHolder> {

    /**
     * Row width in pixels. It stays 0 until setWidth runs, so setWidth needs to come before rows
     * are bound.
     */
    public int width;

    public MomentClipsAdapterYGJ(List<Moment> data) {
        super(R.layout.item_latest_clips, data);
    }

    public void setWidth(int width) {
        this.width = width;
    }
    @Override
    protected void convert(BaseViewHolder helper, Moment item) {

        // New params on each bind replace the item's layout params, with the set width and content
        // height.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        helper.itemView.setLayoutParams(params);

        // Uses the GlideUtils overload with no placeholder image.
        GlideUtils.setImage(getContext(), item.getImageUrl(), (ImageView) helper.getView(R.id.iv_thumb));
        //观看数
        helper.setText(R.id.tv_watch_count, ""+item.getWatchCount());

        //标题
        helper.setText(R.id.tv_sub_title,item.getTitle());
    }
}
