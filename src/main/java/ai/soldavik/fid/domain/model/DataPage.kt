/*
 * Holds one page of results and reports whether more pages remain.
 */
package ai.soldavik.fid.domain.model

class DataPage<T> {
    var page: Int = 0
    var limit: Int = 0
    var total: Int = 0
    var dataList: List<T> = mutableListOf()

    /**
     * For example, page 2, limit 20, total 45 gives 40 < 45, so true.
     */
    val isHasMore: Boolean
        get() = page * limit < total
}
