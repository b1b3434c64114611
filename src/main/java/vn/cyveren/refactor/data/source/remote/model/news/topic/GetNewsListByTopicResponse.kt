/*
 * Holds the news items returned for one topic, with "data" and "meta" mapped as in the plain news
 * list reply.
 */
package vn.cyveren.refactor.data.source.remote.model.news.topic

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.cyveren.refactor.data.source.remote.base.BaseApiResponse
import vn.cyveren.refactor.data.source.remote.model.common.MetaData
import vn.cyveren.refactor.data.source.remote.model.news.NewsData

class GetNewsListByTopicResponse : BaseApiResponse() {

    @Expose
    @SerializedName("data")
    var data: List<NewsData>? = null

    @Expose
    @SerializedName("meta")
    var metadata: MetaData? = null

    /**
     * A reply without a "data" key fails even when the base check passes.
     */
    override fun isSuccessful(): Boolean {
        return super.isSuccessful() && data != null
    }
}
