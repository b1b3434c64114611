/*
 * Validates a game error report, uploads its images if there are any, stamps device details on it
 * and sends it to the support repository. Validation throws ReportGameErrorException naming the
 * first empty field, in the order game, server, character, error type, description, so each call
 * reports only one field. A failed image upload does not stop the report.
 */
package ai.soldavik.fid.domain.action

import ai.soldavik.base.BaseAction
import ai.soldavik.fid.domain.RepoFactory
import ai.soldavik.fid.domain.model.support.GameError
import ai.soldavik.fid.infras.DeviceInfo
import java.io.File

class ReportGameErrorAction : BaseAction<ReportGameErrorAction.ReportGameErrorRV, Unit>() {
    class ReportGameErrorRV(val error: GameError, val imageList: List<File>) : RequestValue

    override suspend fun execute(value: ReportGameErrorRV): Unit {
        value as ReportGameErrorRV

        val error = value.error
        when {
            error.gameCode.isNullOrBlank() -> throw ReportGameErrorException(
                type = ReportGameErrorException.TYPE.EMPTY,
                field = ReportGameErrorException.FIELD.GAME
            )
            error.gameServer.isNullOrBlank() -> throw ReportGameErrorException(
                type = ReportGameErrorException.TYPE.EMPTY,
                field = ReportGameErrorException.FIELD.SERVER_NAME
            )
            error.nickName.isNullOrBlank() -> throw ReportGameErrorException(
                type = ReportGameErrorException.TYPE.EMPTY,
                field = ReportGameErrorException.FIELD.CHARACTER
            )
            // A type value of -1 counts as no error type chosen, the same as a null typeInfo.
            error.typeInfo == null || error.typeInfo?.type == -1 -> throw ReportGameErrorException(
                type = ReportGameErrorException.TYPE.EMPTY,
                field = ReportGameErrorException.FIELD.ERROR_TYPE
            )
            error.description.isNullOrBlank() -> throw ReportGameErrorException(
                type = ReportGameErrorException.TYPE.EMPTY,
                field = ReportGameErrorException.FIELD.DESCRIPTION
            )
        }

        val supportRepo = RepoFactory.supportRepo
        try {
            // Upload errors are printed and swallowed; imageUriList then keeps whatever value the
            // error already had.
            if (value.imageList.isNotEmpty()) {
                val uriList = supportRepo.uploadErrorImageList(value.imageList)
                value.error.imageUriList = uriList.uriList
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        val deviceInfo = DeviceInfo()
        // osType is set to the fixed value 1 and, together with the OS version and device name,
        // overwrites anything the caller put in the error.
        value.error.osType = 1
        value.error.osVersion = deviceInfo.osVersion
        value.error.device = deviceInfo.getDeviceName()
        supportRepo.reportGameError(value.error)
        return Unit
    }
}
