/*
 * Holds one message in a support conversation and copies it through an Android Parcel field by
 * field. The Parcel constructor must read fields in exactly the order that writeToParcel writes
 * them: id, index, errorId, sender, detail, the image list, then dateInfo. CREATOR rebuilds
 * instances from a Parcel through that constructor.
 */
package ai.soldavik.fid.domain.model.support

import ai.soldavik.SoldaVikLog
import ai.soldavik.base.parcelable.IParcelable
import ai.soldavik.fid.domain.model.DateInfo
import android.os.Parcel
import android.os.Parcelable

class SupportChat() : IParcelable{
    var id: String? = null
    var index:Int = -1
    var errorId:String? = null
    var sender: SENDER = SENDER.USER
    var detail: String? = null
    var imageUriList:List<String> = emptyList()
    var dateInfo: DateInfo? = null

    enum class SENDER(val value: Int) {
        USER(1),
        ADMIN(2);

        companion object {
            /**
             * Maps a stored int to its sender. An unknown value such as 3 logs an error and
             * returns null instead of throwing.
             */
            fun getByValue(value: Int): SENDER? {
                val ret = values().firstOrNull { it.value == value }
                if (ret == null) {
                    SoldaVikLog.e("SupportChat.SENDER", "Can't find value $value for SupportChat.SENDER")
                }

                return ret
            }
        }
    }

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        index = parcel.readInt()
        errorId = parcel.readString()
        // The sender travels by enum name, not by its int value. A missing string falls back to
        // USER, but an unknown name makes valueOf throw.
        sender = SENDER.valueOf(parcel.readString() ?: SENDER.USER.name)
        detail = parcel.readString()
        imageUriList = parcel.createStringArrayList() ?: emptyList()
        dateInfo = parcel.readParcelable(DateInfo::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(index)
        parcel.writeString(errorId)
        parcel.writeString(sender.name)
        parcel.writeString(detail)
        parcel.writeStringList(imageUriList)
        parcel.writeParcelable(dateInfo, flags)
    }

    companion object CREATOR : Parcelable.Creator<SupportChat> {
        override fun createFromParcel(parcel: Parcel): SupportChat {
            return SupportChat(parcel)
        }

        override fun newArray(size: Int): Array<SupportChat?> {
            return arrayOfNulls(size)
        }
    }
}
