/*
 * Supplies the banner carousel with one full-size ImageView per HomeBanner, built in code rather
 * than inflated. Each image URL is loaded through GlideUtils, with the default image as a
 * fallback.
 */
package vn.cyveren.live.home.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.HomeBanner;
import vn.cyveren.live.utils.GlideUtils;

public class ItemBannerAdapter extends BannerAdapter<HomeBanner, ItemBannerAdapter.BannerViewHolder> {
    /**
     * This is the Context given to the constructor, and it is used for loading images instead of
     * the holder's own context.
     */
    Context context;

    public ItemBannerAdapter(List<HomeBanner> dataList, Context context) {
        super(dataList);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView mImageView = new ImageView(parent.getContext());
        // MATCH_PARENT in both directions fills the banner page, and CENTER_CROP scales the image
        // to cover it and crops the overflow.
        mImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(mImageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeBanner data, int position, int size) {
        GlideUtils.setImage(context, data.getImageUrl(), R.mipmap.ic_default_img, holder.imageView);
    }

    /**
     * Keeps a typed reference to the ImageView so onBindView can load into it without a lookup.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
