/*
 * Request body for liking or unliking one category, read by the server as categoryid and type.
 */
package vn.cyveren.refactor.data.source.remote.model.news.category

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.cyveren.refactor.data.source.remote.base.BaseApiRequest

/**
 * Likes (type 1) or unlikes (type 0) a news category.
 */
class LikeCategoryRequest : BaseApiRequest() {
    /**
     * Serialized under the lowercase key "categoryid", not the camelCase Kotlin name.
     */
    @SerializedName("categoryid")
    @Expose
    var categoryId: Int? = null

    @SerializedName("type")
    @Expose
    var type: Int? = null
}
