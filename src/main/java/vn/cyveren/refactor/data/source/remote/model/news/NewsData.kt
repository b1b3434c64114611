/*
 * Gson model of one news item as the server returns it. Every field is nullable and defaults to
 * null, so a key missing from the JSON leaves its field null. Items can hold further items through
 * the related block, so one parsed item may carry a nested tree of items.
 */
package vn.cyveren.refactor.data.source.remote.model.news

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.cyveren.refactor.data.source.remote.model.news.category.NewsCategoryData
import vn.cyveren.refactor.data.source.remote.model.news.topic.NewsTopicData
import vn.cyveren.refactor.data.source.remote.model.news.video.NewsVideoData

class NewsData {
    @SerializedName("author")
    @Expose
    var author: String? = null

    @SerializedName("category")
    @Expose
    var categoryList: List<NewsCategoryData>? = null

    @SerializedName("content")
    @Expose
    var content: String? = null

    @SerializedName("createTime")
    @Expose
    var createTime: String? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

    /**
     * The JSON key categoryid is read as a whole category object, not a number. It is stored apart
     * from the category list.
     */
    @SerializedName("categoryid")
    @Expose
    var mainCategory: NewsCategoryData? = null

    @SerializedName("overview")
    @Expose
    var overview: String? = null

    @SerializedName("recommend")
    @Expose
    var recommend: Int? = null

    @SerializedName("related")
    @Expose
    var related: NewsRelatedData? = null

    @SerializedName("thumbUrl")
    @Expose
    var thumbUrl: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("topic")
    @Expose
    var topicList: List<NewsTopicData>? = null

    @SerializedName("video")
    @Expose
    var video: NewsVideoData? = null
}
