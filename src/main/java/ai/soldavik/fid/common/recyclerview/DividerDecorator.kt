/*
 * Draws a drawable divider below RecyclerView items. getItemOffsets reserves the drawable's
 * intrinsic height under every item but the adapter's last. onDraw walks the attached children,
 * asks getDividerOffset for each child's divider rectangle, skips empty rectangles and draws the
 * drawable there. Subclasses override getDividerOffset and getItemOffsets to move dividers, and
 * setPadding adjusts the rectangles.
 */
package ai.soldavik.fid.common.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

open class DividerDecorator(
    private var divider: Drawable?
) : RecyclerView.ItemDecoration() {
    private val dividerBounds = Rect()

    private var paddingLeft = 0

    private var paddingTop = 0

    private var paddingRight = 0

    private var paddingBottom = 0

    /**
     * Gives the loaded drawable bounds of its intrinsic size; the context must be non-null or this
     * throws.
     */
    constructor(context: Context?, res: Int) : this(ContextCompat.getDrawable(context!!, res)) {
        divider?.setBounds(0, 0, divider!!.intrinsicWidth, divider!!.intrinsicHeight)
    }

    /**
     * When false, onDraw stops before the last attached child, which is not necessarily the
     * adapter's last item.
     */
    private var showLast = false

    constructor(divider: Drawable?, showLast: Boolean) : this(divider) {
        this.showLast = showLast
    }

    constructor(context: Context?, res: Int, showLast: Boolean) : this(
        ContextCompat.getDrawable(
            context!!,
            res
        ), showLast
    )

    /**
     * Places the rectangle under the child's bottom margin, across the parent's padded width.
     * paddingTop only shifts it down, while the height is the intrinsic height minus
     * paddingBottom. So an intrinsic height of 4 with paddingBottom 4 yields a zero-height
     * rectangle that onDraw skips.
     */
    open fun getDividerOffset(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val lp = view.layoutParams as RecyclerView.LayoutParams
        val left = parent.paddingLeft + paddingLeft
        val top = view.bottom + lp.bottomMargin + paddingTop
        val right = parent.width - parent.paddingRight - paddingRight
        val bottom = top + divider!!.intrinsicHeight - paddingBottom
        rect[left, top, right] = bottom
    }

    fun getDrawable(): Drawable? {
        return divider;
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // Requires an attached adapter; the adapter's last item never gets bottom space, whatever
        // showLast is.
        val lastPosition = parent.adapter!!.itemCount - 1
        if (position == lastPosition) {
            return
        }
        outRect.bottom = divider!!.intrinsicHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount

        for (i in 0 until childCount) {
            if (i == childCount - 1 && !showLast) {
                break
            }
            val child = parent.getChildAt(i)
            getDividerOffset(dividerBounds, child, parent, state)
            if (dividerBounds.height() == 0) {
                continue
            }
            val bounds = dividerBounds
            divider!!.setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom)
            divider!!.draw(c)
        }
    }

    /**
     * Set the padding applied to the bounds of each drawn divider
     */
    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        paddingLeft = left
        paddingTop = top
        paddingRight = right
        paddingBottom = bottom
    }
}
