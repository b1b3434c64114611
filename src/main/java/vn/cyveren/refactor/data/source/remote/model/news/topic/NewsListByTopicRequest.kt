/*
 * Request body for paging through one topic's news: "page" and "size" pick the slice, and "topic"
 * picks the topic.
 */
package vn.cyveren.refactor.data.source.remote.model.news.topic

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.cyveren.refactor.data.source.remote.base.BaseApiRequest

class NewsListByTopicRequest : BaseApiRequest() {
    @Expose
    @SerializedName("page")
    var page: Int? = null

    @Expose
    @SerializedName("size")
    var size: Int? = null

    @Expose
    @SerializedName("topic")
    var topic: Int? = null
}
