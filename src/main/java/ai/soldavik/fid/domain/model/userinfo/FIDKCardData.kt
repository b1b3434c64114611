/*
 * Holds the fields read from an identity card or passport and passes them through an Android
 * Parcel. Every field is a nullable string except the integer typeId. A Parcel carries no field
 * tags, so the Parcel constructor reads the seventeen values in the same order that writeToParcel
 * writes them. Adding, removing or moving a field in one method without the other shifts every
 * later value.
 */
package ai.soldavik.fid.domain.model.userinfo

import ai.soldavik.base.parcelable.IParcelable
import android.os.Parcel
import android.os.Parcelable

class FIDKCardData() : IParcelable
{
    var id: String? = null
    var birthDay: String? = null
    var birthPlace: String? = null
    var type: String? = null
    var subType: String? = null
    var citizenId: String? = null
    var codeNumber: String? = null
    var gender: String? = null
    var issueDate: String? = null
    var issuePlace: String? = null
    var name: String? = null
    var nationality: String? = null
    var originLocation: String? = null
    var passportNumber: String? = null
    var recentLocation: String? = null
    // Defaults to -1 until it is set, and that value survives a Parcel round trip unchanged.
    var typeId : Int = -1
    var validDate: String? = null

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        birthDay = parcel.readString()
        birthPlace = parcel.readString()
        type = parcel.readString()
        subType = parcel.readString()
        citizenId = parcel.readString()
        codeNumber = parcel.readString()
        gender = parcel.readString()
        issueDate = parcel.readString()
        issuePlace = parcel.readString()
        name = parcel.readString()
        nationality = parcel.readString()
        originLocation = parcel.readString()
        passportNumber = parcel.readString()
        recentLocation = parcel.readString()
        // typeId is the only int, and it sits between recentLocation and validDate. This readInt
        // must line up with the writeInt in writeToParcel.
        typeId = parcel.readInt()
        validDate = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(birthDay)
        parcel.writeString(birthPlace)
        parcel.writeString(type)
        parcel.writeString(subType)
        parcel.writeString(citizenId)
        parcel.writeString(codeNumber)
        parcel.writeString(gender)
        parcel.writeString(issueDate)
        parcel.writeString(issuePlace)
        parcel.writeString(name)
        parcel.writeString(nationality)
        parcel.writeString(originLocation)
        parcel.writeString(passportNumber)
        parcel.writeString(recentLocation)
        parcel.writeInt(typeId)
        parcel.writeString(validDate)
    }

    companion object CREATOR : Parcelable.Creator<FIDKCardData> {
        /**
         * Rebuilds a card from a Parcel through the secondary constructor. newArray below supplies
         * a null-filled array of the requested size.
         */
        override fun createFromParcel(parcel: Parcel): FIDKCardData {
            return FIDKCardData(parcel)
        }

        override fun newArray(size: Int): Array<FIDKCardData?> {
            return arrayOfNulls(size)
        }
    }
}
