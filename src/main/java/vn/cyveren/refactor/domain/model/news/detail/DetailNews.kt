/*
 * Holds one optional news item together with its optional related news.
 */
package vn.cyveren.refactor.domain.model.news.detail

import vn.cyveren.refactor.domain.model.news.News

class DetailNews {
    var news: News? = null
    var listNewsRelated: List<News>? = null
}
