/*
 * Holds one topic as NewsTopicData, with the same shape and success rule as NewsTopicResponse: the
 * base check plus a non-null "data".
 */
package vn.cyveren.refactor.data.source.remote.model.news.topic

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.cyveren.refactor.data.source.remote.base.BaseApiResponse

class TopicInfoResponse : BaseApiResponse() {

    @Expose
    @SerializedName("data")
    var data: NewsTopicData? = null

    override fun isSuccessful(): Boolean {
        return super.isSuccessful() && data != null
    }
}
