/*
 * Builds the common parameter set attached to each tracking event. It draws device details from a
 * new DeviceInfo, SDK settings from FID.config, and player and profile data from FIDPreferences.
 * The caller's ext string is stored unchanged, and time is the current epoch milliseconds as a
 * string.
 */
package ai.soldavik.tracking

import ai.soldavik.fid.FID
import ai.soldavik.fid.FIDPreferences
import ai.soldavik.fid.R
import ai.soldavik.fid.common.getAppString
import ai.soldavik.fid.infras.DeviceInfo
import ai.soldavik.tracking.model.DefaultParamTracking

object ModelFactory {
    fun createTrackingDefaultParam(ext: String = ""): DefaultParamTracking {
        val deviceInfo = DeviceInfo()

        val defaultParamTracking = DefaultParamTracking().apply {
            packageName = deviceInfo.getPackageName()
            clientId = FID.config.clientId
            gameVersion = deviceInfo.gameVersion
            sdkVersion = getAppString(R.string.fid_sdk_version)
            // characterId is always left empty.
            characterId = ""
            // A missing player info falls back to empty strings for name, level and server.
            characterName = FIDPreferences.playerInfo?.nickName ?: ""
            characterLevel = FIDPreferences.playerInfo?.level ?: ""
            serverId = FIDPreferences.playerInfo?.gameServer ?: ""
            // A null profile or sub becomes the text "null" through toString, not an empty string
            // as in the player fields.
            userId = FIDPreferences.profile?.sub.toString()
            os = deviceInfo.os
            osVersion = deviceInfo.osVersion
            deviceName = deviceInfo.getDeviceName()
            deviceModel = deviceInfo.getDeviceModel()
            networkType = deviceInfo.network
            ip = deviceInfo.getIPLan(true)
            manufactory = deviceInfo.manufacturer
            emutor = deviceInfo.isEmulator()
            time = System.currentTimeMillis().toString()
            partnerCode = FID.config.partnerCode
            gameCode = FID.config.gameCode
            scope = FID.config.scope
            this.ext = ext
        }

        return defaultParamTracking
    }
}
