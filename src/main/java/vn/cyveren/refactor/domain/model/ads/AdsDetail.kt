/*
 * Holds one ad detail entry and makes it Parcelable: writeToParcel writes fields in a fixed order
 * and the Parcel constructor, reached through CREATOR, reads them back in that order, so both must
 * change together.
 */
package vn.cyveren.refactor.domain.model.ads

import ai.soldavik.dev.base.parcelable.IParcelable
import android.os.Parcel
import android.os.Parcelable

class AdsDetail() : IParcelable {
    var id: Int? = null
    var title: String? = null
    var url: String? = null
    var link: String? = null
    var connectType: ADS_DETAIL_CONNECT_TYPE? = null
    var connectedPage: ADS_PAGE? = null
    var post: String? = null
    var webViewUrl: String? = null

    /**
     * Reads must mirror writeToParcel exactly; id goes through readValue so a null id comes back
     * as null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        title = parcel.readString()
        url = parcel.readString()
        link = parcel.readString()
        // Enums travel as their names; a null name stays null, while a name valueOf does not know
        // throws IllegalArgumentException.
        connectType = parcel.readString()?.let { ADS_DETAIL_CONNECT_TYPE.valueOf(it) }
        connectedPage = parcel.readString()?.let { ADS_PAGE.valueOf(it) }
        post = parcel.readString()
        webViewUrl = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeString(link)
        parcel.writeString(connectType?.name)
        parcel.writeString(connectedPage?.name)
        parcel.writeString(post)
        parcel.writeString(webViewUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdsDetail> {
            override fun createFromParcel(source: Parcel): AdsDetail {
                return AdsDetail(source)
            }

            override fun newArray(size: Int): Array<AdsDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
