/*
 * Gives each news-detail group its own integer view type, so that getItemViewType, onCreateVH and
 * getLayoutResource all agree on one key.
 */
package vn.cyveren.refactor.presentation.news.detail.group

object NewsDetailGroupViewType {
    const val NEWS_DETAIL_HEADER_VIEW_TYPE = 1
    const val NEWS_DETAIL_CONTENT_VIEW_TYPE = 2
    const val NEWS_DETAIL_VIDEO_VIEW_TYPE = 3
    const val NEWS_DETAIL_TOPIC_VIEW_TYPE = 4
    const val NEWS_DETAIL_RELATED_TITLE_VIEW_TYPE = 5
    const val NEWS_DETAIL_RELATED_ITEM_VIEW_TYPE = 6
    const val NEWS_DETAIL_NEWS_EMBEDDED_VIEW_TYPE = 7
}
