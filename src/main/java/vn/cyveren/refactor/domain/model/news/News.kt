/*
 * Holds one news article and lets Android pass it between components as a Parcel. writeToParcel
 * flattens the fields in a fixed order, and the Parcel constructor reads them back in that same
 * order. Nested categories, video, date and related items are written as their own parcelables,
 * and lists as typed lists. CREATOR is the entry point Android uses to rebuild an article.
 */
package vn.cyveren.refactor.domain.model.news

import ai.soldavik.dev.base.parcelable.IParcelable

import android.os.Parcel
import android.os.Parcelable

import vn.cyveren.refactor.domain.model.common.DateInfo
import vn.cyveren.refactor.domain.model.news.category.NewsCategory
import vn.cyveren.refactor.domain.model.news.detail.NewsRelated
import vn.cyveren.refactor.domain.model.news.topic.NewsTopic

class News : IParcelable {
    var id: Int? = null

    var title: String? = null

    var overview: String? = null

    var thumbUrl: String? = null

    var author: String? = null

    var mainCategory: NewsCategory? = null

    var video: NewsVideo? = null

    var recommend: Int? = null

    var dateInfo: DateInfo? = null

    var topicList: List<NewsTopic>? = null

    var categoryList: List<NewsCategory>? = null

    var related: NewsRelated? = null

    var content: String? = null

    /**
     * Non-null, unlike the other fields, so it defaults to not liked and is stored as a single
     * byte.
     */
    var isLike: Boolean = false

    constructor()

    /**
     * The write order here must match the read order in the Parcel constructor field for field;
     * adding, removing or reordering one side alone shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags the value with its type, so a null id survives and reads back as null
        // rather than 0.
        parcel.writeValue(id)
        parcel.writeString(title)
        parcel.writeString(overview)
        parcel.writeString(thumbUrl)
        parcel.writeString(author)
        parcel.writeParcelable(mainCategory, flags)
        parcel.writeParcelable(video, flags)
        parcel.writeValue(recommend)
        parcel.writeParcelable(dateInfo, flags)
        // A null list is written as a length of -1, which createTypedArrayList turns back into
        // null.
        parcel.writeTypedList(topicList)
        parcel.writeTypedList(categoryList)
        parcel.writeParcelable(related, flags)
        parcel.writeString(content)
        // Encodes true as 1 and false as 0.
        parcel.writeByte(if (isLike) 1 else 0)
    }

    /**
     * Rebuilds an article by reading fields in exactly the order writeToParcel wrote them.
     */
    constructor(parcel: Parcel) : this() {
        // The safe cast leaves id null when the stored value was null.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        title = parcel.readString()
        overview = parcel.readString()
        thumbUrl = parcel.readString()
        author = parcel.readString()
        mainCategory = parcel.readParcelable(NewsCategory::class.java.classLoader)
        video = parcel.readParcelable(NewsVideo::class.java.classLoader)
        recommend = parcel.readValue(Int::class.java.classLoader) as? Int
        dateInfo = parcel.readParcelable(DateInfo::class.java.classLoader)
        topicList = parcel.createTypedArrayList(NewsTopic.CREATOR)
        categoryList = parcel.createTypedArrayList(NewsCategory.CREATOR)
        related = parcel.readParcelable(NewsRelated::class.java.classLoader)
        content = parcel.readString()
        // Any non-zero byte counts as liked, so 1 gives true and 0 gives false.
        isLike = parcel.readByte() != 0.toByte()
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when it
         * unparcels the class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<News> = object : Parcelable.Creator<News> {
            override fun createFromParcel(source: Parcel): News {
                return News(source)
            }

            override fun newArray(size: Int): Array<News?> {
                return arrayOfNulls(size)
            }
        }
    }
}
