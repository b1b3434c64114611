/*
 * Holds a signed-in user's account profile, with an optional nested identity card, and passes it
 * through an Android Parcel. The Parcel constructor reads in the order that writeToParcel writes:
 * id as a long, six strings, two flag bytes, then the card.
 */
package ai.soldavik.fid.domain.model.userinfo

import ai.soldavik.base.parcelable.IParcelable
import android.os.Parcel
import android.os.Parcelable

class FIDProfile() : IParcelable {
    /**
     * Defaults to -1 until an id is assigned.
     */
    var id: Long = -1
    var sub: String? = null
    var picture: String? = null
    var name: String? = null
    var email: String? = null
    var phoneNumber: String? = null
    var preferredUsername: String? = null
    var ekycVerified: Boolean = false
    var hasPassword: Boolean = false
    var cardInfo: FIDKCardData? = null

    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        sub = parcel.readString()
        picture = parcel.readString()
        name = parcel.readString()
        email = parcel.readString()
        phoneNumber = parcel.readString()
        preferredUsername = parcel.readString()
        // Each boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        ekycVerified = parcel.readByte() != 0.toByte()
        hasPassword = parcel.readByte() != 0.toByte()
        // A null card written by writeParcelable comes back as null here.
        cardInfo = parcel.readParcelable(FIDKCardData::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(sub)
        parcel.writeString(picture)
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(phoneNumber)
        parcel.writeString(preferredUsername)
        parcel.writeByte(if (ekycVerified) 1 else 0)
        parcel.writeByte(if (hasPassword) 1 else 0)
        parcel.writeParcelable(cardInfo, flags)
    }

    companion object CREATOR : Parcelable.Creator<FIDProfile> {
        override fun createFromParcel(parcel: Parcel): FIDProfile {
            return FIDProfile(parcel)
        }

        override fun newArray(size: Int): Array<FIDProfile?> {
            return arrayOfNulls(size)
        }
    }
}
