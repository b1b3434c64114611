/*
 * Request body for a paged news search; the property keyWord is sent under the lowercase JSON key
 * "keyword", next to "page" and "size".
 */
package vn.cyveren.refactor.data.source.remote.model.search.news

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.cyveren.refactor.data.source.remote.base.BaseApiRequest

class SearchNewsRequest : BaseApiRequest() {

    @Expose
    @SerializedName("keyword")
    var keyWord: String? = null

    @Expose
    @SerializedName("page")
    var page: Int? = null

    @Expose
    @SerializedName("size")
    var size: Int? = null
}
