/*
 * Holds a user's profile, account tokens, social handles and numeric counters so they can be
 * passed through an Android Parcel. The Parcel constructor and writeToParcel must list the fields
 * in exactly the same order with matching read and write types, because a Parcel stores values by
 * position, not by name. CREATOR is the entry point that rebuilds an instance, by calling the
 * Parcel constructor.
 */
package vn.cyveren.refactor.domain.model.authentication

import ai.soldavik.dev.base.parcelable.IParcelable
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

/**
 * The no-argument constructor leaves every String and the list null, every Int 0 and check false;
 * the Parcel constructor calls it first and then overwrites each field.
 */
class UserInfo() : IParcelable {

    var id: String? = null
    var fid: String? = null
    var webToken: String? = null
    var nickName: String? = null
    var avatar: String? = null
    var birthday: String? = null
    var gender: Int = 0
    var descp: String? = null
    var coin: Int = 0
    var diamond: Int = 0
    var gem: Int = 0
    var gemTotal: Int = 0
    var userPoint: Int = 0
    var anchorPoint: Int = 0
    var inliving: Int = 0
    var status: Int = 0
    var sharingRatio: Int = 0
    var recWeight: Int = 0
    var vipDate: String? = null
    var vipLevel: Int = 0
    var registTime: String? = null
    var lastOnline: String? = null
    var loginPlatform: Int = 0
    var onlineStatus: String? = null
    var youtubeAccount: String? = null
    var insAccount: String? = null
    var twitterAccount: String? = null
    var facebookAccount: String? = null
    var attentCount: Int = 0
    var fansCount: Int = 0
    var isAttented: Int = 0
    var mtoken: String? = null
    var tournamentRole: Int = 0
    var fcmToken: String? = null
    /**
     * Parceled as a single byte rather than a boolean, so both sides must use the byte methods.
     */
    var check: Boolean = false
    var imToken: String? = null
    /**
     * Nullable list; a null value is written and read back as null by the string-list Parcel
     * methods.
     */
    var guardAnchors: ArrayList<String>? = null
    var email: String? = null

    /**
     * Reads each value in the exact sequence writeToParcel writes it; adding, removing or
     * reordering a field on only one side shifts every later read and corrupts the rest of the
     * object.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        fid = parcel.readString()
        webToken = parcel.readString()
        nickName = parcel.readString()
        avatar = parcel.readString()
        birthday = parcel.readString()
        gender = parcel.readInt()
        descp = parcel.readString()
        coin = parcel.readInt()
        diamond = parcel.readInt()
        gem = parcel.readInt()
        gemTotal = parcel.readInt()
        userPoint = parcel.readInt()
        anchorPoint = parcel.readInt()
        inliving = parcel.readInt()
        status = parcel.readInt()
        sharingRatio = parcel.readInt()
        recWeight = parcel.readInt()
        vipDate = parcel.readString()
        vipLevel = parcel.readInt()
        registTime = parcel.readString()
        lastOnline = parcel.readString()
        loginPlatform = parcel.readInt()
        onlineStatus = parcel.readString()
        youtubeAccount = parcel.readString()
        insAccount = parcel.readString()
        twitterAccount = parcel.readString()
        facebookAccount = parcel.readString()
        attentCount = parcel.readInt()
        fansCount = parcel.readInt()
        isAttented = parcel.readInt()
        mtoken = parcel.readString()
        tournamentRole = parcel.readInt()
        fcmToken = parcel.readString()
        // Any nonzero byte counts as true; writeToParcel only ever writes 1 or 0.
        check = parcel.readByte() != 0.toByte()
        imToken = parcel.readString()
        // Returns a new ArrayList, or null when a null list was written.
        guardAnchors = parcel.createStringArrayList()
        email = parcel.readString()
    }

    /**
     * The flags argument is not used; every field is always written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(fid)
        parcel.writeString(webToken)
        parcel.writeString(nickName)
        parcel.writeString(avatar)
        parcel.writeString(birthday)
        parcel.writeInt(gender)
        parcel.writeString(descp)
        parcel.writeInt(coin)
        parcel.writeInt(diamond)
        parcel.writeInt(gem)
        parcel.writeInt(gemTotal)
        parcel.writeInt(userPoint)
        parcel.writeInt(anchorPoint)
        parcel.writeInt(inliving)
        parcel.writeInt(status)
        parcel.writeInt(sharingRatio)
        parcel.writeInt(recWeight)
        parcel.writeString(vipDate)
        parcel.writeInt(vipLevel)
        parcel.writeString(registTime)
        parcel.writeString(lastOnline)
        parcel.writeInt(loginPlatform)
        parcel.writeString(onlineStatus)
        parcel.writeString(youtubeAccount)
        parcel.writeString(insAccount)
        parcel.writeString(twitterAccount)
        parcel.writeString(facebookAccount)
        parcel.writeInt(attentCount)
        parcel.writeInt(fansCount)
        parcel.writeInt(isAttented)
        parcel.writeString(mtoken)
        parcel.writeInt(tournamentRole)
        parcel.writeString(fcmToken)
        // Encodes check as 1 for true and 0 for false, which the Parcel constructor decodes with a
        // nonzero test.
        parcel.writeByte(if (check) 1 else 0)
        parcel.writeString(imToken)
        parcel.writeStringList(guardAnchors)
        parcel.writeString(email)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = object : Parcelable.Creator<UserInfo> {
            override fun createFromParcel(source: Parcel): UserInfo {
                return UserInfo(source)
            }

            // Returns an array of the requested size filled with nulls.
            override fun newArray(size: Int): Array<UserInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
