/*
 * Adds a fixed gap before every list item except the first, along the given orientation.
 */
package vn.cyveren.refactor.common.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(private val mSpace: Int, private val mOrientation: Int = RecyclerView.VERTICAL) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (mOrientation == RecyclerView.VERTICAL) {
            // Adapter position 0 gets no offset, and any other orientation value adds no offset at
            // all.
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.top = mSpace
            }
        } else if (mOrientation == RecyclerView.HORIZONTAL) {
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.left = mSpace
            }
        }
    }
}
