/*
 * Describes a news category with a title, thumbnail, sort value and like state, and makes it
 * parcelable. writeToParcel and the Parcel constructor move the five fields in the same order.
 * Nullable integers use writeValue so that null survives the round trip. The like state travels as
 * a single byte. News uses CREATOR to read both its main category and its category list.
 */
package vn.cyveren.refactor.domain.model.news.category

import ai.soldavik.dev.base.parcelable.IParcelable

import android.os.Parcel
import android.os.Parcelable

class NewsCategory : IParcelable {
    var id: Int? = null

    var title: String? = null

    var thumbUrl: String? = null

    var sort: Int? = null

    var isLike: Boolean = false

    constructor()

    /**
     * The write order must match the Parcel constructor exactly, or every later field is read
     * wrongly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(title)
        parcel.writeString(thumbUrl)
        parcel.writeValue(sort)
        // Encodes true as 1 and false as 0.
        parcel.writeByte(if (isLike) 1 else 0)
    }

    /**
     * Reads the fields back in the same order they were written.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        title = parcel.readString()
        thumbUrl = parcel.readString()
        sort = parcel.readValue(Int::class.java.classLoader) as? Int
        // Any non-zero byte means liked.
        isLike = parcel.readByte() != 0.toByte()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsCategory> = object : Parcelable.Creator<NewsCategory> {
            override fun createFromParcel(source: Parcel): NewsCategory {
                return NewsCategory(source)
            }

            override fun newArray(size: Int): Array<NewsCategory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
