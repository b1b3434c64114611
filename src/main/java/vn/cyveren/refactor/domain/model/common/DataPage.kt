package vn.cyveren.refactor.domain.model.common

/**
 * One page of a paged list: its items, its 1-based index, the size of a page and the total the
 * server reports.
 */
class DataPage<T> {
    var dataList: List<T>? = null
    var pageIndex: Int = 0
    var total: Int = 0
    var limit: Int = DEFAULT_LIMIT

    /**
     * True while the pages up to this one hold fewer items than the total.
     */
    fun hasLoadMore(): Boolean = pageIndex * limit < total

    companion object {
        const val DEFAULT_LIMIT = 20
    }
}
