/*
 * Describes a country with a name, an optional COUNTRY_CODE constant and a dial code, parcels them
 * as three strings, and derives an asset image path from the constant's value.
 */
package ai.soldavik.fid.domain.model

import ai.soldavik.base.parcelable.IParcelable

import android.os.Parcel
import android.os.Parcelable

class CountryCode() : IParcelable {
    var name: String? = null
    var code: COUNTRY_CODE? = null
    var dialCode: String? = null

    val countryImageUri: String
        get() {
            val value = code?.value
            return if (value.isNullOrEmpty()) "" else "file:///android_asset/country_images/$value.png"
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(name)
            writeString(code?.name)
            writeString(dialCode)
        }
    }

    constructor(parcel: Parcel) : this() {
        parcel.apply {
            name = readString()
            // The constant's name is what gets written, so valueOf restores it; a name with no
            // matching constant throws IllegalArgumentException.
            code = readString()?.let { COUNTRY_CODE.valueOf(it) }
            dialCode = readString()
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CountryCode> {
            override fun createFromParcel(source: Parcel): CountryCode {
                return CountryCode(source)
            }

            override fun newArray(size: Int): Array<CountryCode?> {
                return arrayOfNulls(size)
            }
        }
    }
}
