/*
 * Holds the nullable fields read from an identity card and moves them through an Android Parcel.
 * The Parcel constructor reads the fields in exactly the order writeToParcel writes them, and
 * CREATOR hands each parcel to that constructor. Adding, removing or reordering a field therefore
 * means changing both lists together, or every later field is read into the wrong property.
 */
package ai.soldavik.ekyc.domain.model

import ai.soldavik.ekyc.base.parcelable.IParcelable

import android.os.Parcel
import android.os.Parcelable

class EkycCard() : IParcelable {
    var birthDay: String? = null
    var birthPlace: String? = null
    var cardSubType: String? = null
    var cardType: String? = null
    var citizenId: String? = null
    var codeNumber: String? = null
    var gender: String? = null
    var id: String? = null
    var issueDate: String? = null
    var issuePlace: String? = null
    var name: String? = null
    var nationality: String? = null
    var originLocation: String? = null
    var passportNo: String? = null
    var recentLocation: String? = null
    var typeId: Int? = null
    var validDate: String? = null

    constructor(parcel: Parcel) : this() {
        birthDay = parcel.readString()
        birthPlace = parcel.readString()
        cardSubType = parcel.readString()
        cardType = parcel.readString()
        citizenId = parcel.readString()
        codeNumber = parcel.readString()
        gender = parcel.readString()
        id = parcel.readString()
        issueDate = parcel.readString()
        issuePlace = parcel.readString()
        name = parcel.readString()
        nationality = parcel.readString()
        originLocation = parcel.readString()
        passportNo = parcel.readString()
        recentLocation = parcel.readString()
        // typeId is read with readValue, so a null written by writeValue comes back as null rather
        // than 0; the safe cast yields null instead of throwing if the stored value is not an Int.
        typeId = parcel.readValue(Int::class.java.classLoader) as? Int
        validDate = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(birthDay)
        parcel.writeString(birthPlace)
        parcel.writeString(cardSubType)
        parcel.writeString(cardType)
        parcel.writeString(citizenId)
        parcel.writeString(codeNumber)
        parcel.writeString(gender)
        parcel.writeString(id)
        parcel.writeString(issueDate)
        parcel.writeString(issuePlace)
        parcel.writeString(name)
        parcel.writeString(nationality)
        parcel.writeString(originLocation)
        parcel.writeString(passportNo)
        parcel.writeString(recentLocation)
        // writeValue stores a type tag ahead of the number, which lets a null typeId survive the
        // round trip; it must stay between recentLocation and validDate to match the reader.
        parcel.writeValue(typeId)
        parcel.writeString(validDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EkycCard> = object : Parcelable.Creator<EkycCard> {
            override fun createFromParcel(source: Parcel): EkycCard {
                return EkycCard(source)
            }

            // Returns an array of nulls of the requested size for the platform to fill when it
            // reads arrays of cards.
            override fun newArray(size: Int): Array<EkycCard?> {
                return arrayOfNulls(size)
            }
        }
    }
}
