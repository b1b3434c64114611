/*
 * Converts a GameInfoData into a GameInfo using the generic Mapper with no custom field rules; a
 * new Mapper is created per call.
 */
package ai.soldavik.fid.data.source.model.converter

import ai.soldavik.base.converter.IConverter
import ai.soldavik.base.converter.Mapper
import ai.soldavik.fid.data.source.model.game.GameInfoData
import ai.soldavik.fid.domain.model.support.GameInfo

class GameInfoDataToGameInfo : IConverter<GameInfoData, GameInfo> {
    override fun convert(source: GameInfoData): GameInfo {
        return Mapper(GameInfoData::class, GameInfo::class).invoke(source)
    }
}
