/*
 * Defines distinct integer view-type ids that the category groups return from getItemViewType and
 * then switch on to pick layouts and holders.
 */
package vn.cyveren.refactor.presentation.news.category.group

object NewsCategoryViewType {
    const val NEWS_CATEGORY_MAIN_TITLE_TYPE = 1000
    const val NEWS_CATEGORY_MAIN_CONTENT_TYPE = 1001

    const val NEWS_CATEGORY_HOT_TOPIC_TITLE_TYPE = 1002
    const val NEWS_CATEGORY_HOT_TOPIC_CONTENT_TYPE = 1003

    const val NEWS_CATEGORY_INTEREST_CONTENT_TYPE = 1004
    const val NEWS_CATEGORY_YOUR_SAVE_TITLE_TYPE = 1005
}
