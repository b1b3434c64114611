/*
 * Gson response holding a list of categories, checked the same way as other list responses.
 */
package vn.cyveren.refactor.data.source.remote.model.news.category

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.cyveren.refactor.data.source.remote.base.BaseApiResponse

class NewsCategoryListResponse : BaseApiResponse() {
    @SerializedName("data")
    @Expose
    var data: List<NewsCategoryData>? = null

    /**
     * An empty list counts as success; only a null or absent data key fails.
     */
    override fun isSuccessful(): Boolean {
        return super.isSuccessful() && data != null
    }
}
