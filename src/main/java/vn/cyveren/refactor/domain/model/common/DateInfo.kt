/*
 * Wraps a single creation-time string so it can be passed through an Android Parcel.
 */
package vn.cyveren.refactor.domain.model.common

import ai.soldavik.dev.base.parcelable.IParcelable
import android.os.Parcel
import android.os.Parcelable

class DateInfo() : IParcelable {

    var createTime: String? = null

    /**
     * Reads the one string that writeToParcel writes; any added field must be read and written in
     * the same order.
     */
    constructor(parcel: Parcel) : this() {
        createTime = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
    }

    companion object {
        /**
         * Exposed as a static field so Android can find the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DateInfo> = object : Parcelable.Creator<DateInfo> {
            override fun createFromParcel(source: Parcel): DateInfo {
                return DateInfo(source)
            }

            override fun newArray(size: Int): Array<DateInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
