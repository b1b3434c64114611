/*
 * Gson response wrapping the home feed. It adds no data check to the inherited isSuccessful, so
 * callers must handle a null data block.
 */
package vn.cyveren.refactor.data.source.remote.model.news.home

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.cyveren.refactor.data.source.remote.base.BaseApiResponse

class NewsHomeListResponse : BaseApiResponse() {
    @SerializedName("data")
    @Expose
    var data: NewsHomeData? = null
}
