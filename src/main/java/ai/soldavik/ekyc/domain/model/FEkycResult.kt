/*
 * Makes an FIDResult carrying EkycInfo parcelable by writing the data payload first and the name
 * of the result type second.
 */
package ai.soldavik.ekyc.domain.model

import ai.soldavik.ekyc.FIDResult
import ai.soldavik.ekyc.base.parcelable.IParcelable

import android.os.Parcel
import android.os.Parcelable

class FEkycResult() : FIDResult<EkycInfo>(), IParcelable {
    constructor(parcel: Parcel) : this() {
        data = parcel.readParcelable(EkycInfo::class.java.classLoader)
        // A missing type name falls back to CANCEL, so a result written with a null type reads
        // back as CANCEL rather than null.
        type = FIDResult.RESULT_TYPE.valueOf(parcel.readString() ?: FIDResult.RESULT_TYPE.CANCEL.name)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable records the payload's class, which the reader rebuilds using EkycInfo's
        // class loader.
        parcel.writeParcelable(data, flags)
        parcel.writeString(type?.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FEkycResult> = object : Parcelable.Creator<FEkycResult> {
            override fun createFromParcel(source: Parcel): FEkycResult {
                return FEkycResult(source)
            }

            override fun newArray(size: Int): Array<FEkycResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
