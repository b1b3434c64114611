/*
 * Holds the default tracking parameters as nullable strings that start out empty. Gson writes them
 * under the snake_case keys given by @SerializedName, and Android can pass them between components
 * as a Parcelable. The parcel constructor and writeToParcel must handle the fields in the same
 * order, because a Parcel stores values by position only. Adding a field therefore means adding it
 * at the same place in both. The CREATOR companion is what the framework looks up to rebuild
 * instances from a parcel.
 */
package ai.soldavik.tracking.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DefaultParamTracking() : Parcelable {
    /**
     * Runs the empty constructor first and then overwrites each field in writeToParcel's order; a
     * string written as null reads back as null.
     */
    constructor(parcel: Parcel) : this() {
        packageName = parcel.readString()
        clientId = parcel.readString()
        gameVersion = parcel.readString()
        sdkVersion = parcel.readString()
        characterId = parcel.readString()
        characterName = parcel.readString()
        characterLevel = parcel.readString()
        serverId = parcel.readString()
        userId = parcel.readString()
        os = parcel.readString()
        osVersion = parcel.readString()
        // deviceModel comes before deviceName here and in writeToParcel, unlike the declaration
        // order below; only the read and write orders must match each other.
        deviceModel = parcel.readString()
        deviceName = parcel.readString()
        networkType = parcel.readString()
        ip = parcel.readString()
        manufactory = parcel.readString()
        emutor = parcel.readString()
        time = parcel.readString()
        partnerCode = parcel.readString()
        gameCode = parcel.readString()
        scope = parcel.readString()
        ext = parcel.readString()
    }

    @Expose
    @SerializedName("package_name")
    var packageName: String? = ""

    @Expose
    @SerializedName("client_id")
    var clientId: String? = ""

    @Expose
    @SerializedName("game_version")
    var gameVersion: String? = ""

    @Expose
    @SerializedName("sdk_version")
    var sdkVersion: String? = ""

    @Expose
    @SerializedName("character_id")
    var characterId: String? = ""

    @Expose
    @SerializedName("character_name")
    var characterName: String? = ""

    @Expose
    @SerializedName("character_level")
    var characterLevel: String? = ""

    @Expose
    @SerializedName("server_id")
    var serverId: String? = ""

    @Expose
    @SerializedName("user_id")
    var userId: String? = ""

    @Expose
    @SerializedName("os")
    var os: String? = ""

    @Expose
    @SerializedName("os_version")
    var osVersion: String? = ""

    @Expose
    @SerializedName("device_model")
    var deviceModel: String? = ""

    @Expose
    @SerializedName("device_name")
    var deviceName: String? = ""

    @Expose
    @SerializedName("network_type")
    var networkType: String? = ""

    @Expose
    @SerializedName("ip")
    var ip: String? = ""

    @Expose
    @SerializedName("manufactory")
    var manufactory: String? = ""

    @Expose
    @SerializedName("emutor")
    var emutor: String? = ""

    @Expose
    @SerializedName("time")
    var time: String? = ""

    @Expose
    @SerializedName("partner_code")
    var partnerCode: String? = ""

    @Expose
    @SerializedName("game_code")
    var gameCode: String? = ""

    @Expose
    @SerializedName("scope")
    var scope: String? = ""

    @Expose
    @SerializedName("ext")
    var ext: String? = ""

    /**
     * flags is unused, and every field is written with writeString, which also accepts null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packageName)
        parcel.writeString(clientId)
        parcel.writeString(gameVersion)
        parcel.writeString(sdkVersion)
        parcel.writeString(characterId)
        parcel.writeString(characterName)
        parcel.writeString(characterLevel)
        parcel.writeString(serverId)
        parcel.writeString(userId)
        parcel.writeString(os)
        parcel.writeString(osVersion)
        parcel.writeString(deviceModel)
        parcel.writeString(deviceName)
        parcel.writeString(networkType)
        parcel.writeString(ip)
        parcel.writeString(manufactory)
        parcel.writeString(emutor)
        parcel.writeString(time)
        parcel.writeString(partnerCode)
        parcel.writeString(gameCode)
        parcel.writeString(scope)
        parcel.writeString(ext)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DefaultParamTracking> {
        override fun createFromParcel(parcel: Parcel): DefaultParamTracking {
            return DefaultParamTracking(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<DefaultParamTracking?> {
            return arrayOfNulls(size)
        }
    }
}
