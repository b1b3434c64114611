/*
 * Carries a player's game server, nickname and level between components as a Parcelable. The
 * parcel constructor reads the fields back in the order that writeToParcel wrote them.
 */
package ai.soldavik.fid.domain.model.payment

import ai.soldavik.base.parcelable.IParcelable
import android.os.Parcel
import android.os.Parcelable

class PlayerInfo() : IParcelable {
    var gameServer: String? = ""

    var nickName: String? = ""
    var level: String = "0"

    constructor(parcel: Parcel) : this() {
        gameServer = parcel.readString()
        nickName = parcel.readString()
        // A null string in the parcel falls back to "0", so level stays non-null. gameServer and
        // nickName can still come back null even though they start empty.
        level = parcel.readString() ?: "0"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gameServer)
        parcel.writeString(nickName)
        parcel.writeString(level)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlayerInfo> {
            override fun createFromParcel(parcel: Parcel): PlayerInfo {
                return PlayerInfo(parcel)
            }

            override fun newArray(size: Int): Array<PlayerInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
