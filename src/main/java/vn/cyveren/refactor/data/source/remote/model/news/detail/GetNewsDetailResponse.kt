/*
 * Answer to a news detail request: the status envelope plus the full news item.
 */
package vn.cyveren.refactor.data.source.remote.model.news.detail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.cyveren.refactor.data.source.remote.base.BaseApiResponse
import vn.cyveren.refactor.data.source.remote.model.news.NewsData

/**
 * A news item with its content.
 */
class GetNewsDetailResponse : BaseApiResponse() {
    @SerializedName("data")
    @Expose
    var data: NewsData? = null

    /**
     * Success needs an accepted status and a present item; for example, status 0 with no data
     * still reads as failed.
     */
    override fun isSuccessful(): Boolean {
        return super.isSuccessful() && data != null
    }
}
