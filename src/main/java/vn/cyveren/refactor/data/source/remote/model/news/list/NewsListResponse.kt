/*
 * Holds a news list reply: Gson maps "data" to NewsData items and "meta" to paging MetaData.
 */
package vn.cyveren.refactor.data.source.remote.model.news.list

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.cyveren.refactor.data.source.remote.base.BaseApiResponse
import vn.cyveren.refactor.data.source.remote.model.common.MetaData
import vn.cyveren.refactor.data.source.remote.model.news.NewsData

class NewsListResponse : BaseApiResponse() {

    @Expose
    @SerializedName("data")
    var data: List<NewsData>? = null

    @Expose
    @SerializedName("meta")
    var metadata: MetaData? = null

    /**
     * Success needs the base check plus a present "data" array. An empty list passes; a null or
     * absent one fails.
     */
    override fun isSuccessful(): Boolean {
        return super.isSuccessful() && data != null
    }
}
