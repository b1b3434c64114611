/*
 * Converts a GameErrorTypeData into a GameErrorTypeInfo with the generic Mapper, overriding only
 * the status field.
 */
package ai.soldavik.fid.data.source.model.converter

import ai.soldavik.base.converter.IConverter
import ai.soldavik.base.converter.Mapper
import ai.soldavik.fid.data.source.model.support.GameErrorTypeData
import ai.soldavik.fid.domain.model.support.GameErrorTypeInfo

class GameErrorTypeDataToGameErrorType : IConverter<GameErrorTypeData, GameErrorTypeInfo> {
    override fun convert(source: GameErrorTypeData): GameErrorTypeInfo {
        return Mapper(GameErrorTypeData::class, GameErrorTypeInfo::class).apply {
            val statusMapper = { value: Int ->
                GameErrorTypeInfo.STATUS.getByValue(value)
            }
            // The raw status value is cast to a non-null Int and resolved by
            // GameErrorTypeInfo.STATUS.getByValue.
            fieldMappers[GameErrorTypeInfo::status.name] = { statusMapper(it as Int) }
        }.invoke(source)
    }
}
