/*
 * IImageLoader on Glide: every load is tied to the lifecycle of the view or fragment passed in,
 * and loadCircleImage crops the image to a circle.
 */
package ai.soldavik.fid.common.imageloader

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide

/**
 * IImageLoader backed by Glide.
 */
internal object GlideImageLoader : IImageLoader {

    override fun loadCircleImage(view: View, uri: String?, target: ImageView) {
        Glide.with(view).load(uri).circleCrop().into(target)
    }

    override fun loadImage(view: View, uri: String?, target: ImageView) {
        Glide.with(view).load(uri).into(target)
    }

    /**
     * Tied to the fragment, so the request stops with it.
     */
    override fun loadImage(owner: Fragment, uri: String?, target: ImageView) {
        Glide.with(owner).load(uri).into(target)
    }
}
