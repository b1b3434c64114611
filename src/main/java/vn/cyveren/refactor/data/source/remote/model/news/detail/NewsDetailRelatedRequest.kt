/*
 * Gson request body asking for items related to one news item in a category, paged by page and
 * size. Unset fields stay null, and default Gson leaves null fields out of the JSON.
 */
package vn.cyveren.refactor.data.source.remote.model.news.detail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.cyveren.refactor.data.source.remote.base.BaseApiRequest

class NewsDetailRelatedRequest : BaseApiRequest() {
    @SerializedName("categoryid")
    @Expose
    var categoryid: Int? = null

    @SerializedName("newsid")
    @Expose
    var newsid: Int? = null

    @SerializedName("page")
    @Expose
    var page: Int? = null

    @SerializedName("size")
    @Expose
    var size: Int? = null
}
