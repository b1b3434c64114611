/*
 * Holds one topic's id, texts, image URL, like flag and usage count, and moves them through an
 * Android Parcel, where the Parcel constructor must read fields in the order that writeToParcel
 * writes them.
 */
package vn.cyveren.refactor.domain.model.news.topic

import ai.soldavik.dev.base.parcelable.IParcelable

import android.os.Parcel
import android.os.Parcelable

class NewsTopic : IParcelable {
    var id: Int? = null
    var title: String? = null
    var description: String? = null
    var backImgUrl: String? = null
    var isLike: Boolean = false
    var usedTimes: Int? = null

    constructor()

    constructor(`in`: Parcel) {
        // readValue returns the boxed Int or null that writeValue stored, so a null id survives
        // the round trip.
        id = `in`.readValue(
            Int::class.java.classLoader
        ) as? Int
        title = `in`.readString()
        description = `in`.readString()
        backImgUrl = `in`.readString()
        isLike = `in`.readByte() != 0.toByte()
        usedTimes = `in`.readValue(
            Int::class.java.classLoader
        ) as? Int
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(id)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(backImgUrl)
        // The Boolean travels as one byte, 1 or 0, and reading treats any nonzero byte as true.
        dest.writeByte(if (isLike) 1.toByte() else 0.toByte())
        dest.writeValue(usedTimes)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsTopic> =
            object : Parcelable.Creator<NewsTopic> {
                override fun createFromParcel(`in`: Parcel): NewsTopic {
                    return NewsTopic(`in`)
                }

                override fun newArray(size: Int): Array<NewsTopic?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
