/*
 * Distinct view type ids for the primary and secondary news category rows.
 */
package vn.cyveren.refactor.presentation.news.category.categorydetail.group

object NewsCategoryViewType {
    //news category detail
    const val NEWS_CATEGORY_PRIMARY_VIEW_TYPE = 1001
    const val NEWS_CATEGORY_SECONDARY_VIEW_TYPE = 1002
}
