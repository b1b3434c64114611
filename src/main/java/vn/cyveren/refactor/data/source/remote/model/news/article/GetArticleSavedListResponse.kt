/*
 * Gson response holding a list of news items plus paging metadata.
 */
package vn.cyveren.refactor.data.source.remote.model.news.article

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.cyveren.refactor.data.source.remote.base.BaseApiResponse
import vn.cyveren.refactor.data.source.remote.model.common.MetaData
import vn.cyveren.refactor.data.source.remote.model.news.NewsData

/**
 * Unlike the other list responses, it keeps the inherited isSuccessful, so success here does not
 * require data to be present.
 */
class GetArticleSavedListResponse : BaseApiResponse() {
    @SerializedName("data")
    @Expose
    var data: List<NewsData>? = null

    @SerializedName("meta")
    @Expose
    var metadata: MetaData? = null
}
