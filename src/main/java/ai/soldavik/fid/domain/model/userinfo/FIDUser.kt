/*
 * Pairs a user's profile with their authentication data and passes both through an Android Parcel
 * as nested parcelables, with the profile first and the authentication second.
 */
package ai.soldavik.fid.domain.model.userinfo

import ai.soldavik.base.parcelable.IParcelable
import ai.soldavik.fid.domain.model.authentication.FIDAuthentication
import android.os.Parcel
import android.os.Parcelable

class FIDUser() : IParcelable {
    var profile: FIDProfile? = null
    var authentication: FIDAuthentication? = null

    constructor(parcel: Parcel) : this() {
        // Each class loader lets the Parcel locate the nested type. Either value may be null if it
        // was null when written.
        profile = parcel.readParcelable<FIDProfile>(FIDProfile::class.java.classLoader)
        authentication = parcel.readParcelable<FIDAuthentication>(FIDAuthentication::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(profile, flags)
        parcel.writeParcelable(authentication, flags)
    }

    companion object CREATOR : Parcelable.Creator<FIDUser> {
        override fun createFromParcel(parcel: Parcel): FIDUser {
            return FIDUser(parcel)
        }

        override fun newArray(size: Int): Array<FIDUser?> {
            return arrayOfNulls(size)
        }
    }
}
