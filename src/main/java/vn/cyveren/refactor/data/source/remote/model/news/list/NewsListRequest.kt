/*
 * Request body for one page of a category's news: page number, page size and category id.
 */
package vn.cyveren.refactor.data.source.remote.model.news.list

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.cyveren.refactor.data.source.remote.base.BaseApiRequest

/**
 * One page of the news of a category.
 */
class NewsListRequest : BaseApiRequest() {
    @SerializedName("page")
    @Expose
    var page: Int? = null

    @SerializedName("size")
    @Expose
    var size: Int? = null

    /**
     * Uses the same lowercase "categoryid" key as LikeCategoryRequest.
     */
    @SerializedName("categoryid")
    @Expose
    var categoryId: Int? = null
}
