/*
 * Detail pages typed as IAdsPage, whose codes 2 and 4 also appear in ADS_PAGE.
 */
package vn.cyveren.refactor.domain.model.ads

enum class ADS_PAGE_IN_DETAIL(val value: Int) : IAdsPage {
    VIDEO_DETAIL(2),
    NEWS_DETAIL(4)
}
