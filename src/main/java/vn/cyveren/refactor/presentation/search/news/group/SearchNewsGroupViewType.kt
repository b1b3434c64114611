/*
 * Holds the view type constant that SearchNewsGroup reports for every row.
 */
package vn.cyveren.refactor.presentation.search.news.group

object SearchNewsGroupViewType {
    const val SEARCH_NEWS_ITEM_TYPE = 1
}
