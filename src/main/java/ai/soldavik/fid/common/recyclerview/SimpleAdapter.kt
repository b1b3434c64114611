/*
 * Drives a RecyclerView from one shared list: subclasses choose a layout and build a SimpleVH for
 * each view type, and this class inflates the layout, calls the holder's onInit once, and passes
 * items, with any payloads, to its onBind. The item count comes from dataList but each item comes
 * from getDataAtPosition, so a subclass must read from that same list.
 */
package ai.soldavik.fid.common.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

abstract class SimpleAdapter : RecyclerView.Adapter<SimpleVH<Any>>() {
    val dataList = mutableListOf<Any>()

    companion object {}

    abstract fun onCreateViewHolder(view: View, viewType: Int): SimpleVH<*>

    @LayoutRes
    abstract fun getLayoutResource(viewType: Int): Int

    abstract fun getDataAtPosition(position: Int): Any

    override fun getItemCount(): Int {
        return dataList.count()
    }

    /**
     * The cast is unchecked, so each holder must accept whatever item getDataAtPosition returns
     * for its view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleVH<Any> {
        val layoutId = getLayoutResource(viewType)
        val rootView = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)

        val vh = onCreateViewHolder(rootView, viewType)
        vh.onInit()
        @Suppress("UNCHECKED_CAST")
        return vh as SimpleVH<Any>
    }

    override fun onBindViewHolder(holder: SimpleVH<Any>, position: Int) {
        val item = getDataAtPosition(position)
        holder.onBind(item)
    }

    override fun onBindViewHolder(holder: SimpleVH<Any>, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind, so the one-argument onBind runs instead.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val item = getDataAtPosition(position)
            holder.onBind(item, payloads)
        }
    }

    /**
     * A null list is ignored and leaves the current items in place.
     */
    fun resetData(dataList: List<Any>?) {
        dataList?.let {
            this@SimpleAdapter.dataList.clear()
            this@SimpleAdapter.dataList.addAll(dataList)
            notifyDataSetChanged()
        }
    }

    fun addListItem(dataList: List<Any>) {
        val currentSize = this@SimpleAdapter.dataList.size
        this@SimpleAdapter.dataList.addAll(dataList)
        // The notice starts at the old size; for example, with 4 items and 3 appended it covers
        // positions 4 to 6.
        notifyItemRangeInserted(currentSize, dataList.size)
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }
}
