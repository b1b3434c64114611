/*
 * View type ids that give the first news item its own row layout.
 */
package vn.cyveren.refactor.presentation.news.page.list.group

object NewsListViewType {
    const val NEWS_LIST_PRIMARY_VIEW_TYPE = 1001
    const val NEWS_LIST_SECONDARY_VIEW_TYPE = 1002
}
