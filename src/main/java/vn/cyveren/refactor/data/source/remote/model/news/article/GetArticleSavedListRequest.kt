/*
 * Request body naming which page of saved articles to return and how many per page; Gson leaves
 * null fields out of the JSON.
 */
package vn.cyveren.refactor.data.source.remote.model.news.article

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.cyveren.refactor.data.source.remote.base.BaseApiRequest

/**
 * One page of the user's saved articles.
 */
class GetArticleSavedListRequest : BaseApiRequest() {
    @SerializedName("page")
    @Expose
    var page: Int? = null

    @SerializedName("size")
    @Expose
    var size: Int? = null
}
