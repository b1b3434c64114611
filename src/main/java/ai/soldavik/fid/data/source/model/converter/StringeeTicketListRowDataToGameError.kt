/*
 * Turns a ticket row from the support backend into a GameError. Most source fields arrive as
 * lists, and only the first element of each is read. Missing values fall back to null, an empty
 * list or -1. The numeric status is mapped to a domain enum, and the Unix-second timestamps are
 * formatted into dates.
 */
package ai.soldavik.fid.data.source.model.converter

import ai.soldavik.base.converter.IConverter
import ai.soldavik.fid.data.source.model.stringee.StringeeTicketListRowData
import ai.soldavik.fid.domain.model.DateInfo
import ai.soldavik.fid.domain.model.support.GameError
import ai.soldavik.fid.domain.model.support.GameErrorTypeInfo
import ai.soldavik.fid.utils.TimeUtils

class StringeeTicketListRowDataToGameError : IConverter<StringeeTicketListRowData, GameError> {

    override fun convert(source: StringeeTicketListRowData): GameError {
        val gameError = GameError()
        gameError.id = source.id
        gameError.gameCode = source.gameCodeList?.firstOrNull()
        gameError.gameServer = source.gameServerList?.firstOrNull()
        gameError.nickName = source.nickNameList?.firstOrNull()
        // A missing or non-numeric first error type leaves typeInfo untouched rather than creating
        // an entry.
        source.errorTypeList?.firstOrNull()?.toIntOrNull()?.let {
            val gameErrorTypeInfo = GameErrorTypeInfo()
            gameErrorTypeInfo.type = it
            gameErrorTypeInfo.status = GameErrorTypeInfo.STATUS.getByValue(it)
            gameError.typeInfo = gameErrorTypeInfo
        }
        gameError.description = source.contentList?.firstOrNull()
        // The first image entry holds all URIs joined by ';', so "a.png;b.png" yields two items.
        gameError.imageUriList = source.imageUriList?.firstOrNull()?.split(";") ?: emptyList()
        // -1 stands for an absent or unparseable OS type.
        gameError.osType = source.osTypeList?.firstOrNull()?.toIntOrNull() ?: -1
        gameError.osVersion = source.osVersionList?.firstOrNull()
        gameError.device = source.deviceList?.firstOrNull()
        // Null and 0 both mean CREATED; any value outside 0 to 2, such as 3 or -1, falls through
        // to DONE.
        gameError.status = when (source.status?.toInt()) {
            null -> GameError.STATUS.CREATED
            0 -> GameError.STATUS.CREATED
            1 -> GameError.STATUS.PROCESSING
            2 -> GameError.STATUS.PENDING
            else -> GameError.STATUS.DONE
        }
        val dateInfo = DateInfo()
        // Seconds are scaled by 1000 to milliseconds before formatting.
        dateInfo.createdDate = source.createdTime?.let {
            TimeUtils.formatDate(
                it * 1000L,
                "yyyy-MM-dd'T'HH:mm:ss"
            )
        }
        dateInfo.modifiedDate = source.modifiedTime?.let {
            TimeUtils.formatDate(
                it * 1000L,
                "yyyy-MM-dd'T'HH:mm:ss"
            )
        }
        gameError.dateInfo = dateInfo
        // A missing serial is stored as -1.
        gameError.serial = source.serial ?: -1L

        return gameError
    }
}
