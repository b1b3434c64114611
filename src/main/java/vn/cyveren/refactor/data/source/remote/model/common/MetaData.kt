package vn.cyveren.refactor.data.source.remote.model.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Paging metadata of a list response: the page returned and the total count.
 */
class MetaData {
    @SerializedName("page")
    @Expose
    var page: String? = null

    @SerializedName("total")
    @Expose
    var total: Int? = null
}
