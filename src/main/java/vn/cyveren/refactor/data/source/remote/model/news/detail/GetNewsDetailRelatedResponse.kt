/*
 * Gson response with a list of related news items. It is successful only when the base check
 * passes and data is non-null, so an empty list still counts as success.
 */
package vn.cyveren.refactor.data.source.remote.model.news.detail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.cyveren.refactor.data.source.remote.base.BaseApiResponse
import vn.cyveren.refactor.data.source.remote.model.news.NewsData

class GetNewsDetailRelatedResponse : BaseApiResponse() {
    @SerializedName("data")
    @Expose
    var data: List<NewsData>? = null

    override fun isSuccessful(): Boolean {
        return super.isSuccessful() && data != null
    }
}
