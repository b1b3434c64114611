/*
 * Request body carrying one integer under the "topic" key to identify the topic being asked about.
 */
package vn.cyveren.refactor.data.source.remote.model.news.topic

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.cyveren.refactor.data.source.remote.base.BaseApiRequest

class TopicInfoRequest : BaseApiRequest() {

    @Expose
    @SerializedName("topic")
    var topic: Int? = null
}
