/*
 * Holds search results as NewsData items plus paging MetaData under "meta".
 */
package vn.cyveren.refactor.data.source.remote.model.search.news

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.cyveren.refactor.data.source.remote.base.BaseApiResponse
import vn.cyveren.refactor.data.source.remote.model.common.MetaData
import vn.cyveren.refactor.data.source.remote.model.news.NewsData

class SearchNewsResponse : BaseApiResponse() {

    @Expose
    @SerializedName("data")
    var data: List<NewsData>? = null

    @Expose
    @SerializedName("meta")
    var metadata: MetaData? = null

    /**
     * A search with no matches can still succeed as an empty list; only a null or absent "data"
     * array makes the reply fail.
     */
    override fun isSuccessful(): Boolean {
        return super.isSuccessful() && data != null
    }
}
