package ai.soldavik.fid.common.imageloader

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment

/**
 * Loads images into image views; requests follow the lifecycle of the given view or fragment.
 */
interface IImageLoader {
    fun loadCircleImage(view: View, uri: String?, target: ImageView)

    fun loadImage(view: View, uri: String?, target: ImageView)

    fun loadImage(owner: Fragment, uri: String?, target: ImageView)
}
