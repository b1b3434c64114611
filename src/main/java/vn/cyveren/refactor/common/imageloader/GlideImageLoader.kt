/*
 * Implements IImageLoader with Glide, tying each request to the given itemView. The same
 * placeholder is shown while loading and on failure. Rounded images are centre-cropped before the
 * corners are cut.
 */
package vn.cyveren.refactor.common.imageloader

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.target.CustomTarget
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Glide-backed image loader; the placeholder also stands for a failed or missing image.
 */
object GlideImageLoader : IImageLoader {

    override fun loadImage(itemView: View, imagePath: String?, imageView: ImageView, placeholderDrawable: Drawable?) {
        // Glide.with(itemView) ties the request to that view's lifecycle.
        Glide.with(itemView)
            .load(imagePath)
            .placeholder(placeholderDrawable)
            .error(placeholderDrawable)
            .into(imageView)
    }

    override fun loadRoundCornerImage(
        itemView: View,
        url: String?,
        imageView: ImageView,
        cornerRadius: Int,
        cornerType: IImageLoader.CornerType,
        placeholder: Drawable?
    ) {
        // The transformations run in order: CenterCrop fills the view first, then the corners are
        // rounded with zero margin.
        Glide.with(itemView)
            .load(url)
            .placeholder(placeholder)
            .error(placeholder)
            .transform(
                CenterCrop(),
                RoundedCornersTransformation(cornerRadius, 0, RoundedCornersTransformation.CornerType.valueOf(cornerType.name))
            )
            .into(imageView)
    }

    override fun loadImageToCusTomTarget(itemView: View, url: String?, target: CustomTarget<Drawable>) {
        // No placeholder or error drawable is set here; the target receives the result itself.
        Glide.with(itemView).load(url).into(target)
    }
}
