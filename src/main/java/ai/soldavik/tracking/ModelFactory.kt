package ai.soldavik.tracking

import ai.soldavik.fid.FID
import ai.soldavik.fid.FIDPreferences
import ai.soldavik.fid.R
import ai.soldavik.fid.common.getAppString
import ai.soldavik.fid.infras.DeviceInfo
import ai.soldavik.tracking.model.DefaultParamTracking

object ModelFactory {
    /**
     * Builds a new snapshot on every call, so time, network and ip reflect the moment of the
     * event.
     */
    fun createTrackingDefaultParam(ext: String = ""): DefaultParamTracking {
        val deviceInfo = DeviceInfo()

        val defaultParamTracking = DefaultParamTracking().apply {
            packageName = deviceInfo.getPackageName()
            clientId = FID.getConfig().clientId
            gameVersion = deviceInfo.getGameVersion()
            sdkVersion = getAppString(R.string.fid_sdk_version)
            characterId = ""
            // Missing player info gives empty strings here, not nulls.
            characterName = FIDPreferences.getPlayerInfo()?.nickName ?: ""
            characterLevel = FIDPreferences.getPlayerInfo()?.level ?: ""
            serverId = FIDPreferences.getPlayerInfo()?.gameServer ?: ""
            // A missing profile or sub becomes the text "null", not an empty string.
            userId = FIDPreferences.profile?.sub.toString()
            os = deviceInfo.getOS()
            osVersion = deviceInfo.getOsVersion()
            deviceName = deviceInfo.getDeviceName()
            deviceModel = deviceInfo.getDeviceModel()
            networkType = deviceInfo.getNetwork()
            ip = deviceInfo.getIPLan(true)
            manufactory = deviceInfo.getManufacturer()
            emutor = deviceInfo.isEmulator()
            // Epoch milliseconds as decimal text, for example "1700000000000".
            time = System.currentTimeMillis().toString()
            partnerCode = FID.getConfig().partnerCode
            gameCode = FID.getConfig().gameCode
            scope = FID.getConfig().scope
            this.ext = ext
        }

        return defaultParamTracking
    }
}
