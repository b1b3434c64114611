package vn.cyveren.refactor.common.imageloader

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget

/**
 * Loads images into views; the request lives as long as itemView.
 */
interface IImageLoader {

    fun loadImage(itemView: View, imagePath: String?, imageView: ImageView, placeholderDrawable: Drawable? = null)

    fun loadRoundCornerImage(
        itemView: View,
        url: String?,
        imageView: ImageView,
        cornerRadius: Int,
        cornerType: CornerType = CornerType.ALL,
        placeholder: Drawable? = null
    )

    /**
     * Loads url into target (e.g. to use it as a background).
     */
    fun loadImageToCusTomTarget(itemView: View, url: String?, target: CustomTarget<Drawable>)

    enum class CornerType {
        ALL, TOP, BOTTOM, LEFT, RIGHT
    }
}
