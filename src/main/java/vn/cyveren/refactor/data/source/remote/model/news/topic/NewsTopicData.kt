package vn.cyveren.refactor.data.source.remote.model.news.topic

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A news topic; isLike says whether the user follows it, usedTimes how many articles carry it.
 */
class NewsTopicData {
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("backImgUrl")
    @Expose
    var backImgUrl: String? = null

    @SerializedName("isLike")
    @Expose
    var isLike: Boolean? = null

    @SerializedName("usedTimes")
    @Expose
    var usedTimes: Int? = null
}
