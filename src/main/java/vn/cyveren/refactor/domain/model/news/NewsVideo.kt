/*
 * Describes a video attached to a news article and makes it parcelable. writeToParcel and the
 * Parcel constructor handle the same six fields in the same order. Nullable numbers go through
 * writeValue and readValue, so a missing id or size stays null. The date is written as a nested
 * parcelable. CREATOR is what News uses when it reads its video field back.
 */
package vn.cyveren.refactor.domain.model.news

import ai.soldavik.dev.base.parcelable.IParcelable

import android.os.Parcel
import android.os.Parcelable

import vn.cyveren.refactor.domain.model.common.DateInfo

class NewsVideo : IParcelable {
    var id: Int? = null

    var name: String? = null

    var hash: String? = null

    var url: String? = null

    var size: Double? = null

    var dateInfo: DateInfo? = null

    constructor()

    /**
     * Field order here must stay in step with the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(hash)
        parcel.writeString(url)
        // A Double goes through writeValue rather than writeDouble, so a null size can be stored.
        parcel.writeValue(size)
        parcel.writeParcelable(dateInfo, flags)
    }

    /**
     * Reads the fields in the order writeToParcel wrote them.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        name = parcel.readString()
        hash = parcel.readString()
        url = parcel.readString()
        // The safe cast yields null when no size was stored.
        size = parcel.readValue(Double::class.java.classLoader) as? Double
        dateInfo = parcel.readParcelable(DateInfo::class.java.classLoader)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsVideo> = object : Parcelable.Creator<NewsVideo> {
            override fun createFromParcel(source: Parcel): NewsVideo {
                return NewsVideo(source)
            }

            override fun newArray(size: Int): Array<NewsVideo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
