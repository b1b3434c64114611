/*
 * Takes a loaded page and appends its list, cast to support results, to the fragment's adapter
 * along with the page's has-more flag.
 */
package ai.soldavik.fid.presentation.support.error

import ai.soldavik.fid.domain.model.DataPage

class ErrorPageListener(private val fragment: ErrorListFragment) : (DataPage<*>) -> Unit {

    override fun invoke(dataPage: DataPage<*>) {
        fragment.adapter.addListItem(dataPage.dataList as List<SupportResult>, dataPage.isHasMore)
    }

}
