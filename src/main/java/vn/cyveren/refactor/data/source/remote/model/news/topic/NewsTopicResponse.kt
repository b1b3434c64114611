/*
 * Holds a single topic under "data"; a reply whose "data" is null or missing is treated as
 * unsuccessful.
 */
package vn.cyveren.refactor.data.source.remote.model.news.topic

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.cyveren.refactor.data.source.remote.base.BaseApiResponse

class NewsTopicResponse : BaseApiResponse() {

    @Expose
    @SerializedName("data")
    var data: NewsTopicData? = null

    override fun isSuccessful(): Boolean {
        return super.isSuccessful() && data != null
    }
}
