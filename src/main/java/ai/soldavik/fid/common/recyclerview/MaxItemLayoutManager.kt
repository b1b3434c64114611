/*
 * A vertical LinearLayoutManager that measures the RecyclerView from at most maxItem attached
 * children, so a wrap_content size stops growing after that many rows. setMeasuredDimension takes
 * the union of those children's decorated bounds with margins and passes it to the superclass; a
 * maxItem of 0 keeps the default measuring.
 */
package ai.soldavik.fid.common.recyclerview

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import kotlin.math.min

class MaxItemLayoutManager(context: Context, var maxItem: Int) :
    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
    private val tempBounds = Rect()

    override fun setMeasuredDimension(childrenBounds: Rect, wSpec: Int, hSpec: Int) {
        if (maxItem == 0) {
            super.setMeasuredDimension(childrenBounds, wSpec, hSpec)
            return
        }
        // For example, maxItem 3 with 10 attached children measures only children 0 to 2; with 2
        // children, it measures both.
        val loopMax = min(maxItem, childCount)
        var maxRight = Int.MIN_VALUE
        var maxBottom = Int.MIN_VALUE
        var minLeft = Int.MAX_VALUE
        var minTop = Int.MAX_VALUE
        for (i in 0 until loopMax) {
            // Stops early if a child index returns null.
            val child = getChildAt(i) ?: break
            getDecoratedBoundsWithMargins(child, tempBounds)
            if (tempBounds.left < minLeft) {
                minLeft = tempBounds.left
            }
            if (tempBounds.right > maxRight) {
                maxRight = tempBounds.right
            }
            if (tempBounds.top < minTop) {
                minTop = tempBounds.top
            }
            if (tempBounds.bottom > maxBottom) {
                maxBottom = tempBounds.bottom
            }
        }
        tempBounds.set(minLeft, minTop, maxRight, maxBottom)
        childrenBounds.set(tempBounds)
        super.setMeasuredDimension(childrenBounds, wSpec, hSpec)
    }
}
