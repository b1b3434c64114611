/*
 * Holds a list of topics with paging MetaData; unlike the liked-topics reply, its fields stay
 * publicly writable.
 */
package vn.cyveren.refactor.data.source.remote.model.news.topic

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.cyveren.refactor.data.source.remote.base.BaseApiResponse
import vn.cyveren.refactor.data.source.remote.model.common.MetaData

class NewsTopicListResponse : BaseApiResponse() {

    @Expose
    @SerializedName("data")
    var data: List<NewsTopicData>? = null

    @Expose
    @SerializedName("meta")
    var metadata: MetaData? = null

    /**
     * Succeeds only when the base check passes and "data" arrived, even if it is empty.
     */
    override fun isSuccessful(): Boolean {
        return super.isSuccessful() && data != null
    }
}
