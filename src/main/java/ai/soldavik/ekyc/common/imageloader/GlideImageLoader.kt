/*
 * Glide implementation of IImageLoader. It maps a CornerType to per-corner radii, centre-crops the
 * image first and then rounds the chosen corners. When skipCache is set, it turns off both memory
 * and disk caching.
 */
package ai.soldavik.ekyc.common.imageloader

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners

internal object GlideImageLoader : IImageLoader {
    override fun loadRoundCornerImage(
        view: View,
        uri: String?,
        target: ImageView,
        radius: Int,
        cornerType: IImageLoader.CornerType,
        skipCache: Boolean
    ) {
        val r = radius.toFloat()
        // Radii go top-left, top-right, bottom-right, bottom-left; radius 12 with LEFT gives 12,
        // 0, 0, 12.
        val corners = when (cornerType) {
            IImageLoader.CornerType.ALL -> GranularRoundedCorners(r, r, r, r)
            IImageLoader.CornerType.TOP -> GranularRoundedCorners(r, r, 0f, 0f)
            IImageLoader.CornerType.BOTTOM -> GranularRoundedCorners(0f, 0f, r, r)
            IImageLoader.CornerType.LEFT -> GranularRoundedCorners(r, 0f, 0f, r)
            IImageLoader.CornerType.RIGHT -> GranularRoundedCorners(0f, r, r, 0f)
        }
        Glide.with(view)
            .load(uri)
            .transform(CenterCrop(), corners)
            .skipMemoryCache(skipCache)
            .diskCacheStrategy(if (skipCache) DiskCacheStrategy.NONE else DiskCacheStrategy.AUTOMATIC)
            .into(target)
    }
}
