/*
 * Lays out grouped adapter content in a grid whose span count is the factorial of
 * maxItemHorizontal. The span lookup asks the GroupAdapter which group owns each position.
 * GridGroupData groups divide the span count by their per-view-type row width, and any other group
 * fills a whole row. SelectGridGroupData keeps single- or multi-selection state over
 * ISelectionItem wrappers and notifies the positions it changes.
 */
package vn.cyveren.refactor.common.recyclerview

import ai.soldavik.dev.base.adapter.group.GroupAdapter
import ai.soldavik.dev.base.adapter.group.GroupData
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vn.cyveren.refactor.common.model.ISelectionItem

class GridGroupRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    /**
     * A new GridLayoutManager is built on each change because the span count is fixed when the
     * manager is created.
     */
    var maxItemHorizontal: Int = 2
        set(value) {
            field = value
            layoutManager = getGridLayoutManager()
        }

    fun setAdapter(groupAdapter: GroupAdapter) {
        this.adapter = groupAdapter
    }

    /**
     * Runs after maxItemHorizontal's initializer, so the first layout uses 2, giving two spans.
     */
    init {
        this.layoutManager = getGridLayoutManager()
    }

    private fun getGridLayoutManager(): LayoutManager {
        // The factorial divides evenly by every row width from 1 to maxItemHorizontal. For
        // example, 3 gives 6 spans, so rows of 1, 2 or 3 items each get whole spans.
        val factorialNumber = getFactorialNumber(maxItemHorizontal)
        val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The adapter is cast to GroupAdapter on each lookup, so the lookup uses whatever
                // adapter is set at that moment.
                val groupData = (adapter as GroupAdapter).groupManager.findGroupDataByAdapterPosition(position)
                return if (groupData is GridGroupData<*>) {
                    groupData.getItemSpanSize(position, factorialNumber)
                } else {
                    factorialNumber
                }
            }
        }
        return GridLayoutManager(context, factorialNumber).apply {
            this.spanSizeLookup = spanSizeLookup
        }
    }

    private fun getFactorialNumber(number: Int): Int {
        if (number <= 0) return 0
        var result = 1
        for (i in 1..number) {
            result *= i
        }
        return result
    }

    abstract class GridGroupData<T>(itemList: List<T>) : GroupData<MutableList<T>>(itemList.toMutableList()) {

        fun getItemSpanSize(adapterPosition: Int, spanCount: Int): Int {
            val itemType = getItemViewType(mapAdapterPositionToGroupPosition(adapterPosition))
            // Uses integer division: with 6 spans and a view type allowing 2 per row, each item
            // takes 3 spans, while the default of 1 takes the full row.
            return spanCount / getMaxItemHorizontalByViewType(itemType)
        }

        open fun getMaxItemHorizontalByViewType(viewType: Int): Int {
            return 1
        }

        abstract fun getGroupPositionFromPositionInItemList(positionInItemList: Int): Int

        open fun getPositionInItemList(position: Int): Int {
            return -1
        }
    }

    abstract class SelectGridGroupData<DATA>(itemList: List<DATA>) :
        GridGroupData<ISelectionItem<DATA>>(mutableListOf()) {

        /**
         * A value of 1 means single-select; with 0 or below, select skips the count cap, so any
         * number of items can be selected.
         */
        var maxItemSelected: Int = 1

        open fun getMinItemSelected(): Int {
            return 1
        }

        fun select(item: DATA) {
            this@SelectGridGroupData.data.indexOfFirst { it.itemIsTheSame(item) }.takeUnless { it == -1 }?.also { position ->
                val selectionItem = this@SelectGridGroupData.data[position]
                if (selectionItem.isSelected) {
                    // In single-select mode, tapping a selected item keeps it selected while
                    // getMinItemSelected is above 0; in every other case the tap deselects it.
                    selectionItem.isSelected = if (maxItemSelected == 1) getMinItemSelected() > 0 else false
                } else {
                    if (this@SelectGridGroupData.maxItemSelected == 1) {
                        this@SelectGridGroupData.data.indexOfFirst { it.isSelected }.takeUnless { it == -1 }?.also {
                            this@SelectGridGroupData.data[it].isSelected = false
                            notifyChanged(getGroupPositionFromPositionInItemList(it))
                        }
                    }
                    // For example, with maxItemSelected 3 and three items already selected, the
                    // tap changes nothing, but the position is still notified below.
                    if (this@SelectGridGroupData.maxItemSelected <= 1 ||
                        this@SelectGridGroupData.data.count { it.isSelected } < this@SelectGridGroupData.maxItemSelected
                    ) {
                        selectionItem.isSelected = true
                    }
                }
                notifyChanged(getGroupPositionFromPositionInItemList(position))
            }
        }

        fun selectAll() {
            this@SelectGridGroupData.data.forEach { it.isSelected = true }
            // Treats the items as contiguous group positions, starting at the first item's
            // position.
            notifyChanged(getGroupPositionFromPositionInItemList(0), this@SelectGridGroupData.data.size)
        }

        fun clearAll() {
            this@SelectGridGroupData.data.forEach { it.isSelected = false }
            notifyChanged(getGroupPositionFromPositionInItemList(0), this@SelectGridGroupData.data.size)
        }

        open fun resetDataList(newDataList: List<DATA>) {
            // Every wrapper is replaced, so earlier selection is lost unless getDataSelectionItem
            // restores it; the list stays empty until this runs.
            data = newDataList.mapIndexed { index, item -> getDataSelectionItem(item, index) }.toMutableList()
            notifyChanged()
        }

        /**
         * The default wrapper keeps itemIsTheSame false, so select finds nothing unless this
         * method is overridden.
         */
        open fun getDataSelectionItem(item: DATA, position: Int) : ISelectionItem<DATA> {
            return object : ISelectionItem<DATA> {
                override val data: DATA = item
                override var isSelected: Boolean = false
            }
        }
    }
}
