/*
 * Gson response holding a list of categories. It counts as successful only when the base check
 * passes and data was parsed.
 */
package vn.cyveren.refactor.data.source.remote.model.news.category

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.cyveren.refactor.data.source.remote.base.BaseApiResponse

class GetNewsCategoryLikedResponse : BaseApiResponse() {
    @SerializedName("data")
    @Expose
    var data: List<NewsCategoryData>? = null

    /**
     * An empty list still passes; only a missing or null data key fails.
     */
    override fun isSuccessful(): Boolean {
        return super.isSuccessful() && data != null
    }
}
