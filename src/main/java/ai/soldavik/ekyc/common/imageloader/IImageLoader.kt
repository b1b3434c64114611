package ai.soldavik.ekyc.common.imageloader

import android.view.View
import android.widget.ImageView

interface IImageLoader {
    /**
     * Loads [uri] (a file path or URL) into [target], bound to the lifecycle of [view], with the
     * corners of [cornerType] rounded by [radius] pixels. [skipCache] loads it afresh, which a
     * retaken photo written to the same path needs.
     */
    fun loadRoundCornerImage(
        view: View,
        uri: String?,
        target: ImageView,
        radius: Int,
        cornerType: CornerType,
        skipCache: Boolean
    )

    enum class CornerType {
        ALL, TOP, BOTTOM, LEFT, RIGHT
    }
}
