/*
 * Metadata of a news video as Gson reads it; every field is nullable and stays null when absent.
 */
package vn.cyveren.refactor.data.source.remote.model.news.video

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The video attached to a news item.
 */
class NewsVideoData {
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("hash")
    @Expose
    var hash: String? = null

    @SerializedName("url")
    @Expose
    var url: String? = null

    /**
     * Read as Double, so a size the server sends with a fractional part still parses.
     */
    @SerializedName("size")
    @Expose
    var size: Double? = null

    /**
     * Kept as the raw string the server sends, with no parsing.
     */
    @SerializedName("createTime")
    @Expose
    var createTime: String? = null
}
