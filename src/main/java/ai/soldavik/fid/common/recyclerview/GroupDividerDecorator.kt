/*
 * Limits DividerDecorator's dividers to the end of each group known to the GroupManager. For an
 * adapter position, getGroupFooterHeight finds the containing group. It returns the divider's
 * intrinsic height only when that position is the group's last row and ignoreGroup does not list
 * the group; otherwise it returns 0. The reserved offset and the drawn rectangle both use this
 * height, so space and drawing stay in step.
 */
package ai.soldavik.fid.common.recyclerview

import ai.soldavik.base.adapter.group.GroupData
import ai.soldavik.base.adapter.group.GroupManager

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class GroupDividerDecorator : DividerDecorator {
    private val groupManager: GroupManager

    constructor(context: Context?, groupManager: GroupManager, res: Int) : super(context, res) {
        this.groupManager = groupManager
    }

    constructor(groupManager: GroupManager, divider: Drawable?) : super(divider) {
        this.groupManager = groupManager
    }

    constructor(groupManager: GroupManager, divider: Drawable?, showLast: Boolean) : super(
        divider,
        showLast
    ) {
        this.groupManager = groupManager
    }

    constructor(context: Context?, groupManager: GroupManager, res: Int, showLast: Boolean) : super(
        context,
        res,
        showLast
    ) {
        this.groupManager = groupManager
    }

    /**
     * Subclasses return groups that get no footer divider; the list is rebuilt and searched by
     * equality on every lookup.
     */
    open fun ignoreGroup(): List<GroupData<*>> {
        return emptyList()
    }

    private fun getGroupFooterHeight(adapterPosition: Int): Int {
        val group = groupManager.findGroupDataByAdapterPosition(adapterPosition)
        if (group != null && group !in ignoreGroup()) {
            // For example, a group starting at adapter position 5 with count 3 ends at 7, so only
            // row 7 gets the divider.
            if (adapterPosition == group.adapterPosition + group.count - 1) {
                return getDrawable()?.intrinsicHeight ?: 0
            }
        }
        return 0
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.set(0, 0, 0, 0)
        outRect.bottom = getGroupFooterHeight(position)
    }

    override fun getDividerOffset(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getDividerOffset(rect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        rect.bottom = rect.top + getGroupFooterHeight(position)
    }
}
