/*
 * Groups home page top, interest and latest news lists with ad info; every field, including
 * hasLoadMore, may be null.
 */
package vn.cyveren.refactor.domain.model.news.page

import vn.cyveren.refactor.domain.model.ads.AdsInfo
import vn.cyveren.refactor.domain.model.news.News

class HomeNews {
    var topNewsList: List<News>? = null
    var interestNewsList: List<News>? = null
    var adsInfo: AdsInfo? = null
    var latestNewsList: List<News>? = null
    var hasLoadMore: Boolean? = null
}
