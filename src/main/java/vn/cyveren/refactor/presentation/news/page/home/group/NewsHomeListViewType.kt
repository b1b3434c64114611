/*
 * Shared integer view-type codes for the home news list. The interested and latest groups return
 * these from getItemViewType, then switch on them in onCreateVH and getLayoutResource to pick a
 * holder and a layout.
 */
package vn.cyveren.refactor.presentation.news.page.home.group

object NewsHomeListViewType {
    // ======================= HOME TOP GROUP ===================
    const val NEWS_HOME_LIST_TOP_PRIMARY_VIEW_TYPE = 1001
    const val NEWS_HOME_LIST_TOP_SECONDARY_VIEW_TYPE = 1002
    const val NEWS_HOME_LIST_ADS_VIEW_TYPE = 1003

    // ======================= HOME INTERESTED GROUP ===================
    const val NEWS_HOME_LIST_INTERESTED_TITLE_VIEW_TYPE = 1004
    const val NEWS_HOME_LIST_INTERESTED_CONTENT_VIEW_TYPE = 1005

    // ======================= HOME LATEST GROUP ===================
    const val NEWS_HOME_LIST_LATEST_TITLE_VIEW_TYPE = 1006
    const val NEWS_HOME_LIST_LATEST_CONTENT_VIEW_TYPE = 1007
}
