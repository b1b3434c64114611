/*
 * Gson response carrying one category object.
 */
package vn.cyveren.refactor.data.source.remote.model.news.category

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.cyveren.refactor.data.source.remote.base.BaseApiResponse

class LikeCategoryResponse : BaseApiResponse() {
    @SerializedName("data")
    @Expose
    var data: NewsCategoryData? = null

    /**
     * Success needs both the base check and a non-null category, so a reply with no data key is
     * treated as failed.
     */
    override fun isSuccessful(): Boolean {
        return super.isSuccessful() && data != null
    }
}
