/*
 * Request body naming a topic under "topicid" and an integer under "type"; both stay null until
 * the caller sets them.
 */
package vn.cyveren.refactor.data.source.remote.model.news.topic

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.cyveren.refactor.data.source.remote.base.BaseApiRequest

class LikeTopicRequest : BaseApiRequest() {

    @Expose
    @SerializedName("topicid")
    var topicId: Int? = null

    @Expose
    @SerializedName("type")
    var type: Int? = null
}
