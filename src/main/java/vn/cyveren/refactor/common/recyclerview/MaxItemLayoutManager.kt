/*
 * Vertical linear layout manager that, when maxItem is above 0, sizes the list to fit only its
 * first maxItem laid-out children instead of all of them.
 */
package vn.cyveren.refactor.common.recyclerview

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

class MaxItemLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false) {

    /**
     * A value of 0 turns the limit off and uses the default measurement.
     */
    var maxItem: Int = 0

    private val maxBounds: Rect = Rect()

    override fun setMeasuredDimension(childrenBounds: Rect, wSpec: Int, hSpec: Int) {
        if (maxItem == 0) {
            super.setMeasuredDimension(childrenBounds, wSpec, hSpec)
            return
        }

        // Only attached children are counted, so when fewer than maxItem are attached, all of them
        // are used.
        val maxChildCount = Math.min(maxItem, childCount)

        var maxRight = Int.MIN_VALUE
        var maxBottom = Int.MIN_VALUE
        var maxLeft = Int.MAX_VALUE
        var maxTop = Int.MAX_VALUE

        for (index in 0 until maxChildCount) {
            val child: View = getChildAt(index) ?: break
            getDecoratedBoundsWithMargins(child, maxBounds)

            if (maxBounds.left < maxLeft) {
                maxLeft = maxBounds.left
            }
            if (maxBounds.right > maxRight) {
                maxRight = maxBounds.right
            }
            if (maxBounds.top < maxTop) {
                maxTop = maxBounds.top
            }
            if (maxBounds.bottom > maxBottom) {
                maxBottom = maxBounds.bottom
            }
        }

        // The union of the decorated bounds, margins included, becomes the content size passed to
        // the parent measurement.
        maxBounds.set(maxLeft, maxTop, maxRight, maxBottom)
        childrenBounds.set(maxBounds)

        super.setMeasuredDimension(childrenBounds, wSpec, hSpec)
    }
}
