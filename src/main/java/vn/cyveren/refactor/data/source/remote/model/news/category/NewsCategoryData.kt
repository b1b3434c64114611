/*
 * A category as Gson reads it from the news API; every field is nullable and stays null when its
 * key is missing.
 */
package vn.cyveren.refactor.data.source.remote.model.news.category

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A news category; isLike says whether the user likes it.
 */
class NewsCategoryData {
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("thumbUrl")
    @Expose
    var thumbUrl: String? = null

    @SerializedName("sort")
    @Expose
    var sort: Int? = null

    /**
     * A nullable Boolean, so a missing flag stays null and callers can tell it apart from false.
     */
    @SerializedName("isLike")
    @Expose
    var isLike: Boolean? = null
}
