/*
 * Describes one error type by a name, a numeric type and a status, and parcels it as a Parcelable.
 * It also provides a lookup from an integer value to its STATUS constant.
 */
package ai.soldavik.fid.domain.model.support

import ai.soldavik.SoldaVikLog
import ai.soldavik.base.parcelable.IParcelable
import android.os.Parcel
import android.os.Parcelable

class GameErrorTypeInfo() : IParcelable {
    var name: String? = null
    var type: Int = -1
    var status: STATUS? = null

    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        type = parcel.readInt()
        // A null status is written as a null string and read back as null, while an unknown name
        // makes valueOf throw.
        status = parcel.readString()?.let { STATUS.valueOf(it) }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(type)
        parcel.writeString(status?.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GameErrorTypeInfo> {
            override fun createFromParcel(parcel: Parcel): GameErrorTypeInfo {
                return GameErrorTypeInfo(parcel)
            }

            override fun newArray(size: Int): Array<GameErrorTypeInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    enum class STATUS(val value: Int) {
        ACTIVE(1), DELETE(0);

        companion object {
            /**
             * Returns the constant whose value matches, so 1 gives ACTIVE and 0 gives DELETE. Any
             * other number is logged as an error and yields null.
             */
            fun getByValue(value: Int): STATUS? {
                val foundValue = values().firstOrNull() { it.value == value }
                foundValue?.let {
                    return it
                } ?: kotlin.run {
                    SoldaVikLog.e("GameErrorType", "Can't find type for value $value")
                    return null
                }
            }
        }
    }
}
