/*
 * Gson model of the home feed, split into three lists read from the interest, latest and top keys.
 * Any missing key leaves its list null.
 */
package vn.cyveren.refactor.data.source.remote.model.news.home

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.cyveren.refactor.data.source.remote.model.news.NewsData

class NewsHomeData {
    @SerializedName("interest")
    @Expose
    var interestNewsList: List<NewsData>? = null

    @SerializedName("latest")
    @Expose
    var latestNewsList: List<NewsData>? = null

    @SerializedName("top")
    @Expose
    var topNewsList: List<NewsData>? = null
}
