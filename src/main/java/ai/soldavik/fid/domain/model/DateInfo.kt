/*
 * Carries three nullable date strings (created, response, modified) and parcels them in a fixed
 * order. CREATOR rebuilds instances through the Parcel constructor.
 */
package ai.soldavik.fid.domain.model

import ai.soldavik.base.parcelable.IParcelable

import android.os.Parcel
import android.os.Parcelable

class DateInfo() : IParcelable {
    var createdDate: String? = null
    var responseDate: String? = null
    var modifiedDate: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(createdDate)
            writeString(responseDate)
            writeString(modifiedDate)
        }
    }

    /**
     * The read order must match writeToParcel exactly, or dates land in the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        parcel.apply {
            createdDate = readString()
            responseDate = readString()
            modifiedDate = readString()
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DateInfo> {
            override fun createFromParcel(source: Parcel): DateInfo {
                return DateInfo(source)
            }

            override fun newArray(size: Int): Array<DateInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
