/*
 * Holds a code and its verifier from a third-party sign-in and carries them between Android
 * components as a Parcelable. The parcel constructor reads the fields in the same order that
 * writeToParcel writes them.
 */
package ai.soldavik.fid.domain.model.authentication

import ai.soldavik.base.parcelable.IParcelable
import android.os.Parcel
import android.os.Parcelable

class FID3rdPartyAuthResult() : IParcelable {
    var code: String? = null
    var codeVerifier: String? = null

    /**
     * The reads must follow writeToParcel's order, because swapping them would put the verifier
     * into code.
     */
    constructor(parcel: Parcel) : this() {
        code = parcel.readString()
        codeVerifier = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(codeVerifier)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FID3rdPartyAuthResult> {
            override fun createFromParcel(parcel: Parcel): FID3rdPartyAuthResult {
                return FID3rdPartyAuthResult(parcel)
            }

            override fun newArray(size: Int): Array<FID3rdPartyAuthResult?> {
                return arrayOfNulls(size)
            }
        }
    }

}
