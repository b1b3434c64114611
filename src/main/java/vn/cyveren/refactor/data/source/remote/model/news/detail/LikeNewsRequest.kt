/*
 * Gson request body naming a news item by newsid, plus a type number. Both fields stay null until
 * the caller sets them.
 */
package vn.cyveren.refactor.data.source.remote.model.news.detail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.cyveren.refactor.data.source.remote.base.BaseApiRequest

class LikeNewsRequest : BaseApiRequest() {
    @SerializedName("newsid")
    @Expose
    var newsid: Int? = null

    @SerializedName("type")
    @Expose
    var type: Int? = null
}
