/*
 * Static helpers that start Glide image loads into an ImageView or a SimpleTarget. Each method
 * builds its own RequestOptions (scale mode, placeholder, animation, memory cache), applies it to
 * that one request and hands the request to Glide.with(...). Most methods that take a String pass
 * it through ArmsUtils.initPicUrl first, but setImageCenterInside and setLocalImage load the
 * string as given. No state is kept between calls, so the methods can be called in any order.
 */
package vn.cyveren.live.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;

public class GlideUtils {
    /**
     * 设置图片控件
     *
     * @param context
     * @param imagePath 图片路径
     */
    public static void setImageCenterInside(Context context, String imagePath, int loadingBg, ImageView imageView) {
        // centerInside scales the whole image to fit inside the view without cropping, and the
        // loadingBg resource is shown until the load finishes.
        RequestOptions signature = new RequestOptions()
                .centerInside()
                .placeholder(loadingBg);
        // apply sets these options on this request only, so later loads through the same manager,
        // including getImageDrawable, do not carry them.
        Glide.with(context).load(imagePath).apply(signature).into(imageView);
    }

    /**
     * 设置图片控件
     *
     * @param context
     * @param imagePath 图片路径
     */
    public static void setImage(Context context, String imagePath, int loadingBg, ImageView imageView) {

        RequestOptions signature = new RequestOptions()
                .centerCrop()
                .placeholder(loadingBg);
        // Unlike setImageCenterInside, the path goes through ArmsUtils.initPicUrl before loading,
        // and centerCrop fills the view and cuts off whatever overflows.
        Glide.with(context).load(ArmsUtils.initPicUrl(imagePath)).apply(signature).into(imageView);
    }

    public static void setImage(Context context, Drawable imagePath, ImageView imageView) {

        // dontAnimate turns off Glide's default transition, so the drawable appears at once;
        // skipMemoryCache(false) keeps the memory cache in use.
        RequestOptions signature = new RequestOptions()
                .dontAnimate()
                .skipMemoryCache(false);
        Glide.with(context).load(imagePath).apply(signature).into(imageView);
    }

    public static void setImage(Context context, String imagePath, ImageView imageView) {

        RequestOptions signature = new RequestOptions()
                .centerCrop()
                .dontAnimate()
                .skipMemoryCache(false);
        Glide.with(context).load(ArmsUtils.initPicUrl(imagePath)).apply(signature).into(imageView);
    }

    /**
     * Uses the same options as setImage(Context, int, ImageView): a resource id, centerCrop, no
     * placeholder.
     */
    public static void setImagewithNull(Context context, int imagePath, ImageView imageView) {
        RequestOptions signature = new RequestOptions()
                .centerCrop();
        Glide.with(context).load(imagePath).apply(signature).into(imageView);
    }

    public static void setImage(View view, String imagePath, int loadingBg, ImageView imageView) {
        RequestOptions signature = new RequestOptions()
                .centerCrop()
                .placeholder(loadingBg);
        // Glide.with(view) ties the request to the lifecycle of the view's fragment or activity
        // rather than to a Context.
        Glide.with(view).load(ArmsUtils.initPicUrl(imagePath)).apply(signature).into(imageView);
    }

    public static void setLocalImage(Context context, String imagePath, ImageView imageView) {
        //路径的图片加载，不拼接url属下属地址
        RequestOptions signature = new RequestOptions()
                .centerCrop();
        Glide.with(context).load(imagePath).apply(signature).into(imageView);
    }

    public static void setImage(Context context, int imagePath, ImageView imageView) {

        // The int is loaded as a resource id, with no path mapping and no placeholder.
        RequestOptions signature = new RequestOptions()
                .centerCrop();
        Glide.with(context).load(imagePath).apply(signature).into(imageView);
    }

    /**
     * 加载资源图片，不使用动画
     *
     * @param context
     * @param imagePath
     * @param imageView
     */
    public static void setImageDontWithAnimation(Context context, int imagePath, ImageView imageView) {

        // Same as setImage(Context, int, ImageView) but without the transition, so recycled views
        // do not flicker between images.
        RequestOptions signature = new RequestOptions()
                .centerCrop()
                .dontAnimate();
        Glide.with(context).load(imagePath).apply(signature).into(imageView);

    }

    public static void setImageWithAnimation(Context context, int imagePath, ImageView imageView) {

        RequestOptions signature = new RequestOptions()
                .centerCrop();
        // withCrossFade fades from the view's current content into the new drawable.
        Glide.with(context).load(imagePath).apply(signature).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    public static void getImageDrawable(Context context, String imagePath, SimpleTarget<Drawable> simpleTarget) {
        // No RequestOptions are applied, so the drawable arrives at Glide's defaults through the
        // caller's SimpleTarget callbacks.
        Glide.with(context).load(ArmsUtils.initPicUrl(imagePath)).into(simpleTarget);
    }

    public static void setImageDrawableBlur(Context context, String res, ImageView imageView) {
        // The load runs only when ArmsUtils.isStringNotEmpty(res) returns true; otherwise the view
        // keeps what it shows.
        if (ArmsUtils.isStringNotEmpty(res)) {
            // bitmapTransform makes BlurTransformation the only transformation on this request, so
            // no crop is applied beforehand.
            Glide.with(context).load(ArmsUtils.initPicUrl(res)).apply(RequestOptions.bitmapTransform(new BlurTransformation(context))).into(imageView);
        }
    }
}
