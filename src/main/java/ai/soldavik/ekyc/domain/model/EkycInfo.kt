/*
 * Bundles one eKYC record and parcels it: image strings, document type, verification state,
 * timestamps, an ignored reason and the nested card details. Enums travel as their constant names,
 * and the card travels as a nested Parcelable, all read back in the order they are written.
 */
package ai.soldavik.ekyc.domain.model

import ai.soldavik.ekyc.base.parcelable.IParcelable

import android.os.Parcel
import android.os.Parcelable

class EkycInfo() : IParcelable {
    var front : String? = null
    var back : String? = null
    var face : String? = null
    var documentType : DOCUMENT_TYPE? = null
    var state : STATE_EKYC? = null
    var verifiedAt : String? = null
    var createdAt : String? = null
    var ignoredReason : Int? = null
    var cardInfo : EkycCard? = null

    constructor(parcel: Parcel) : this() {
        front = parcel.readString()
        back = parcel.readString()
        face = parcel.readString()
        // valueOf throws on a name that no constant has, while a null name written for a missing
        // type reads back as null.
        documentType = parcel.readString()?.let { DOCUMENT_TYPE.valueOf(it) }
        state = parcel.readString()?.let { STATE_EKYC.valueOf(it) }
        verifiedAt = parcel.readString()
        createdAt = parcel.readString()
        // writeToParcel writes a null ignoredReason as 0, so after a round trip it is never null
        // and a null reads back as 0.
        ignoredReason = parcel.readInt()
        cardInfo = parcel.readParcelable(EkycCard::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(front)
        parcel.writeString(back)
        parcel.writeString(face)
        parcel.writeString(documentType?.name)
        parcel.writeString(state?.name)
        parcel.writeString(verifiedAt)
        parcel.writeString(createdAt)
        parcel.writeInt(ignoredReason ?: 0)
        parcel.writeParcelable(cardInfo, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EkycInfo> = object : Parcelable.Creator<EkycInfo> {
            override fun createFromParcel(source: Parcel): EkycInfo {
                return EkycInfo(source)
            }

            override fun newArray(size: Int): Array<EkycInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
