/*
 * Gson response carrying a single Boolean state.
 */
package vn.cyveren.refactor.data.source.remote.model.news.detail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.cyveren.refactor.data.source.remote.base.BaseApiResponse

class NewsLikeStateResponse : BaseApiResponse() {
    @SerializedName("data")
    @Expose
    var data: Boolean? = null

    /**
     * A false value still counts as success; only a null or absent data key makes this fail.
     */
    override fun isSuccessful(): Boolean {
        return super.isSuccessful() && data != null
    }
}
