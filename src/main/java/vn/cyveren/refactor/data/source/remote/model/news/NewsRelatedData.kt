/*
 * Gson model of the news items embedded in another item, together with a position string that the
 * server sends alongside them.
 */
package vn.cyveren.refactor.data.source.remote.model.news

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NewsRelatedData {
    @SerializedName("data")
    @Expose
    var newsEmbeddedList: List<NewsData>? = null

    @SerializedName("relatedPostPosition")
    @Expose
    var newsEmbeddedPosition: String? = null
}
