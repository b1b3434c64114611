/*
 * Sets the gap around each RecyclerView child from one spacing value. Grid layouts work out the
 * row and column from the adapter position and span count, and linear layouts test for the first
 * and last position. Inner edges get spacing / 2 each, so two neighbours add up to one spacing;
 * with integer division, 9 gives 4 per side. Other layout managers leave outRect untouched.
 */
package ai.soldavik.fid.common.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 *
 * Dùng để chia sẻ khoảng cách giữa các đối tượng.
 */

class SpaceItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager
        // GridLayoutManager is a subclass of LinearLayoutManager, so this check has to come first
        // or grids would take the linear branch.
        if (layoutManager is GridLayoutManager) {
            val orientation = layoutManager.orientation
            val spanCount = layoutManager.spanCount
            val itemPosition = parent.getChildAdapterPosition(view)
            when (orientation) {
                GridLayoutManager.HORIZONTAL -> {
                    // Positions below spanCount and those in the last group get a full spacing at
                    // their left and right ends. Positions whose index modulo spanCount is 0 get
                    // no top gap, and those at spanCount - 1 get no bottom gap.
                    outRect.apply {
                        left = if (isInFirstRow(itemPosition, spanCount)) spacing else spacing / 2
                        right = if (isInLastRow(itemPosition, spanCount, parent.adapter!!.itemCount)) spacing else spacing / 2
                        top = if (isFirstColumn(itemPosition, spanCount)) 0 else spacing / 2
                        bottom = if (isLastColumn(itemPosition, spanCount)) 0 else spacing / 2
                    }
                }
                GridLayoutManager.VERTICAL -> {
                    outRect.apply {
                        // Edge rows get no outer gap and every side edge gets half a spacing, so
                        // with spacing 10 a middle item gets 5 on all sides.
                        top = if (isInFirstRow(itemPosition, spanCount)) 0 else spacing / 2
                        bottom = if (isInLastRow(itemPosition, spanCount, parent.adapter!!.itemCount)) 0 else spacing / 2
                        right = spacing / 2
                        left = spacing / 2
                    }
                }
            }
        } else if (layoutManager is LinearLayoutManager) {
            when (layoutManager.orientation) {
                LinearLayoutManager.HORIZONTAL -> {
                    val itemPosition = parent.getChildAdapterPosition(view)
                    // A lone item takes this branch, so it gets a full spacing on the left but
                    // only half on the right.
                    if (itemPosition == 0) {
                        outRect.left = spacing
                        outRect.right = spacing / 2
                    } else if (itemPosition == parent.adapter!!.itemCount - 1) {
                        outRect.left = spacing / 2
                        outRect.right = spacing
                    } else {
                        outRect.right = spacing / 2
                        outRect.left = spacing / 2
                    }
                }
                LinearLayoutManager.VERTICAL -> {
                    val itemPosition = parent.getChildAdapterPosition(view)
                    if (itemPosition == 0) {
                        outRect.top = spacing
                        outRect.bottom = spacing / 2
                    } else if (itemPosition == parent.adapter!!.itemCount - 1) {
                        outRect.top = spacing / 2
                        outRect.bottom = spacing
                    } else {
                        outRect.bottom = spacing / 2
                        outRect.top = spacing / 2
                    }
                }
            }
        }
    }

    private fun isInFirstRow(position: Int, spanCount: Int): Boolean {
        return position < spanCount
    }

    private fun isInLastRow(position: Int, spanCount: Int, itemCount: Int): Boolean {
        // For example, 7 items in 3 spans leave 7 % 3 = 1 in the last row, so only position 6
        // qualifies; 6 items give remainder 0, so the last row is a full 3, positions 3 to 5.
        val itemCountInLastRow = if ((itemCount % spanCount) != 0) {
            itemCount % spanCount
        } else {
            spanCount
        }
        return position >= itemCount - itemCountInLastRow && position < itemCount
    }

    private fun isFirstColumn(position: Int, spanCount: Int): Boolean {
        return position % spanCount == 0
    }

    private fun isLastColumn(position: Int, spanCount: Int): Boolean {
        return position % spanCount == spanCount - 1
    }
}
