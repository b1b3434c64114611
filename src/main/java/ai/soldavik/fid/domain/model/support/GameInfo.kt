/*
 * Holds a game's catalog details and social links, parcels them as a Parcelable, and builds
 * support URLs from those links. getAppUrl produces app deep links for Facebook pages and groups,
 * and getWebUrl produces browser addresses. Both share the same Messenger and website handling.
 * The parcel reads mirror the order of writeToParcel field by field.
 */
package ai.soldavik.fid.domain.model.support

import ai.soldavik.base.parcelable.IParcelable
import android.os.Parcel
import android.os.Parcelable

class GameInfo() : IParcelable {
    /**
     * id and status start at -1 when not filled in.
     */
    var id: Long = -1
    var index: Int = 0
    var code: String? = null
    var type: String? = null
    var name: String? = null
    var description: String? = null
    var link: String? = null
    var webLink: String? = null
    var image: String? = null
    var callbackUrl: String? = null
    var status: Int = -1
    var facebookId: String? = null
    var facebookFanpage: String? = null
    var facebookGroup: String? = null
    var facebookMessenger: String? = null

    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        index = parcel.readInt()
        code = parcel.readString()
        type = parcel.readString()
        name = parcel.readString()
        description = parcel.readString()
        link = parcel.readString()
        webLink = parcel.readString()
        image = parcel.readString()
        callbackUrl = parcel.readString()
        status = parcel.readInt()
        facebookId = parcel.readString()
        facebookFanpage = parcel.readString()
        facebookGroup = parcel.readString()
        facebookMessenger = parcel.readString()
    }

    fun getAppUrl(type: SUPPORT_TYPE): String {
        // HOTLINE, ACCOUNT and SUBMIT_ERROR reach the else branch and yield an empty string.
        return when (type) {
            SUPPORT_TYPE.FAN_PAGE -> "fb://page/${facebookFanpage}"
            SUPPORT_TYPE.GROUP -> "fb://group/${facebookGroup}"
            SUPPORT_TYPE.CHAT -> "http://m.me/${facebookMessenger}"
            // Only the website case returns the raw link, falling back to an empty string when it
            // is null.
            SUPPORT_TYPE.WEBSITE -> link ?: ""
            else -> ""
        }
    }

    fun getWebUrl(type: SUPPORT_TYPE): String {
        return when (type) {
            SUPPORT_TYPE.FAN_PAGE -> "https://www.facebook.com/${facebookFanpage}"
            SUPPORT_TYPE.GROUP -> "https://www.facebook.com/${facebookGroup}"
            SUPPORT_TYPE.CHAT -> "http://m.me/${facebookMessenger}"
            SUPPORT_TYPE.WEBSITE -> link ?: ""
            else -> ""
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(index)
        parcel.writeString(code)
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(link)
        parcel.writeString(webLink)
        parcel.writeString(image)
        parcel.writeString(callbackUrl)
        parcel.writeInt(status)
        parcel.writeString(facebookId)
        parcel.writeString(facebookFanpage)
        parcel.writeString(facebookGroup)
        parcel.writeString(facebookMessenger)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GameInfo> {
            override fun createFromParcel(parcel: Parcel): GameInfo {
                return GameInfo(parcel)
            }

            override fun newArray(size: Int): Array<GameInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
