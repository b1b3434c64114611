/*
 * Holds a person's optional contact fields as five nullable strings and moves them through an
 * Android Parcel. writeToParcel and the Parcel constructor must walk the fields in the same order,
 * and CREATOR is the hook the platform uses to rebuild instances.
 */
package ai.soldavik.fid.domain.model

import ai.soldavik.base.parcelable.IParcelable

import android.os.Parcel
import android.os.Parcelable

class ContactInfo() : IParcelable {
    var email: String? = null
    var fullName: String? = null
    var birthday: String? = null
    var passport: String? = null
    var phoneNumber: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(email)
            writeString(fullName)
            writeString(birthday)
            writeString(passport)
            writeString(phoneNumber)
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes; reordering one side without the other
     * shifts values into the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        parcel.apply {
            email = readString()
            fullName = readString()
            birthday = readString()
            passport = readString()
            phoneNumber = readString()
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContactInfo> {
            override fun createFromParcel(source: Parcel): ContactInfo {
                return ContactInfo(source)
            }

            override fun newArray(size: Int): Array<ContactInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
