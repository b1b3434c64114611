package vn.cyveren.refactor.data.source.remote.model.news.topic

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.cyveren.refactor.data.source.remote.base.BaseApiRequest

/**
 * One page of topics matching keyword; hotTopic picks hot topics only (TOPIC_TYPE value).
 */
class NewsTopicListRequest : BaseApiRequest() {
    @SerializedName("page")
    @Expose
    var page: Int? = null

    @SerializedName("size")
    @Expose
    var size: Int? = null

    @SerializedName("keyword")
    @Expose
    var keyword: String? = null

    @SerializedName("hotTopic")
    @Expose
    var hotTopic: Int? = null
}
