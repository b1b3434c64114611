/*
 * Describes a game error report and moves it between components as a Parcelable, together with its
 * nested type and date objects. The parcel constructor must read the fields in exactly the order
 * that writeToParcel writes them. This includes status, which goes after device rather than at its
 * declared position.
 */
package ai.soldavik.fid.domain.model.support

import ai.soldavik.base.parcelable.IParcelable
import ai.soldavik.fid.domain.model.DateInfo
import android.os.Parcel
import android.os.Parcelable

class GameError() : IParcelable {
    var id: String? = null
    /**
     * serial and osType start at -1 when not filled in, since these primitives cannot be null.
     */
    var serial: Long = -1
    var gameCode: String? = null
    var gameServer: String? = null
    var nickName: String? = null
    var typeInfo: GameErrorTypeInfo? = null
    var description: String? = null
    var imageUriList: List<String> = emptyList()
    var osType: Int = -1
    var status: STATUS = STATUS.CREATED
    var osVersion: String? = null
    var device: String? = null
    var dateInfo: DateInfo? = null

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        serial = parcel.readLong()
        gameCode = parcel.readString()
        gameServer = parcel.readString()
        nickName = parcel.readString()
        typeInfo = parcel.readParcelable(GameErrorTypeInfo::class.java.classLoader)
        description = parcel.readString()
        // An absent list becomes empty, so imageUriList never holds null.
        imageUriList = parcel.createStringArrayList() ?: emptyList()
        osType = parcel.readInt()
        osVersion = parcel.readString()
        device = parcel.readString()
        // Status travels as its enum name. valueOf throws IllegalArgumentException for an unknown
        // name, while a null string falls back to CREATED.
        status = parcel.readString()?.let { STATUS.valueOf(it) } ?: STATUS.CREATED
        dateInfo = parcel.readParcelable(DateInfo::class.java.classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeLong(serial)
        dest.writeString(gameCode)
        dest.writeString(gameServer)
        dest.writeString(nickName)
        // Nested Parcelables are written with their class name, which is why the reads pass a
        // class loader.
        dest.writeParcelable(typeInfo, flags)
        dest.writeString(description)
        dest.writeStringList(imageUriList)
        dest.writeInt(osType)
        dest.writeString(osVersion)
        dest.writeString(device)
        dest.writeString(status.name)
        dest.writeParcelable(dateInfo, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GameError> {
            override fun createFromParcel(parcel: Parcel): GameError {
                return GameError(parcel)
            }

            override fun newArray(size: Int): Array<GameError?> {
                return arrayOfNulls(size)
            }
        }
    }

    enum class STATUS {
        CREATED, PROCESSING, PENDING, DONE
    }
}
