/*
 * Response to a like or save: the shared status envelope plus the news item, filled by Gson.
 */
package vn.cyveren.refactor.data.source.remote.model.news.category

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.cyveren.refactor.data.source.remote.base.BaseApiResponse
import vn.cyveren.refactor.data.source.remote.model.news.NewsData

/**
 * The news item after a like or save.
 */
class LikeNewsResponse : BaseApiResponse() {
    @SerializedName("data")
    @Expose
    var data: NewsData? = null

    /**
     * Success needs both an accepted status and a non-null item, so an accepted answer without
     * data still counts as failed.
     */
    override fun isSuccessful(): Boolean {
        return super.isSuccessful() && data != null
    }
}
