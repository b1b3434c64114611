/*
 * Request body naming one news item by its id.
 */
package vn.cyveren.refactor.data.source.remote.model.news.detail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.cyveren.refactor.data.source.remote.base.BaseApiRequest

/**
 * Asks for one news item.
 */
class NewsDetailRequest : BaseApiRequest() {
    /**
     * Sent under the JSON key "newsid"; a null id is left out of the body.
     */
    @SerializedName("newsid")
    @Expose
    var id: Int? = null
}
