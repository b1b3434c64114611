package ai.soldavik.fid.common.recyclerview

import ai.soldavik.fid.R

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class LoadMoreAdapter : SimpleAdapter() {
    private var loading = false
    private var hasMore = false
    var onLoadMore: () -> Unit = {}

    companion object {}

    class LoadMoreViewHolder(view: View) : SimpleVH<Unit>(view)

    /**
     * This class returns type 0 for every position, so rows use the load-more layout.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getItemCount(): Int {
        // While hasMore is true, one extra row is counted for the load-more footer.
        return if (hasMore) dataList.size + 1 else dataList.size
    }

    override fun getLayoutResource(viewType: Int): Int {
        return when (viewType) {
            0 -> R.layout.fid_item_load_more
            else -> -1
        }
    }

    override fun getDataAtPosition(position: Int): Any {
        // Do nothing
        return Unit
    }

    /**
     * Add list of data to current adapter data
     * hasMore is set to isLoadMore and loading is reset to false
     *
     * @param dataList list of data will added
     * @param isLoadMore new hasMore value
     */
    fun addListItem(dataList: List<Any>, isLoadMore: Boolean) {
        val hadMore = this.hasMore
        this.hasMore = isLoadMore
        val start = this.dataList.size
        this.dataList.addAll(dataList)
        // Rebinds the row at the old end, where the footer sat, before announcing the inserted
        // range.
        this.notifyItemChanged(start)
        this.notifyItemRangeInserted(start, dataList.size)
        // The footer, now after the inserted range, goes when there is no more to load.
        if (hadMore && !isLoadMore) this.notifyItemRemoved(start + dataList.size)
        // Clearing loading lets the scroll listener request the next page.
        loading = false
    }

    /**
     * Reset all current adapter data with new dataList
     * Set hasMore variable to isLoadMore
     *
     * @param dataList list of new data
     * @param isLoadMore new hasMore value. Default value is true
     */
    fun resetData(dataList: List<Any>, isLoadMore: Boolean = true) {
        this.hasMore = isLoadMore
        this.dataList.clear()
        this.dataList.addAll(dataList)
        this.loading = false
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(view: View, viewType: Int): SimpleVH<*> {
        return LoadMoreViewHolder(view)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The layout manager is captured at attach time, and this cast throws if it is not
                // a LinearLayoutManager.
                val linearLayoutManager = layoutManager as LinearLayoutManager
                if (!loading && hasMore) {
                    val lastVisibleItemPosition =
                        linearLayoutManager.findLastVisibleItemPosition()
                    // Fires only when a downward scroll reaches the last row. loading stays true
                    // until addListItem or resetData, so onLoadMore runs once per page.
                    if (lastVisibleItemPosition == itemCount - 1 && dy > 0) {
                        loading = true
                        onLoadMore()
                    }
                }
            }
        })
    }
}
