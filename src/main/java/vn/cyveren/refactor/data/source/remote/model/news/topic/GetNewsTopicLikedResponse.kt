/*
 * Holds the topics returned under "data", parsed as NewsTopicData.
 */
package vn.cyveren.refactor.data.source.remote.model.news.topic

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.cyveren.refactor.data.source.remote.base.BaseApiResponse

class GetNewsTopicLikedResponse : BaseApiResponse() {

    @Expose
    @SerializedName("data")
    var data: List<NewsTopicData>? = null
        /**
         * Only this class, or reflective deserialization such as Gson, can assign the list.
         */
        private set

    override fun isSuccessful(): Boolean {
        return super.isSuccessful() && data != null
    }
}
