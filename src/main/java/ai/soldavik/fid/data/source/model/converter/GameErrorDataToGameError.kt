/*
 * Converts a GameErrorData into a GameError: a Mapper gets per-field rules keyed by GameError
 * property names and runs on the source, then typeInfo and serial are set directly from the
 * source.
 */
package ai.soldavik.fid.data.source.model.converter

import ai.soldavik.base.converter.IConverter
import ai.soldavik.base.converter.Mapper
import ai.soldavik.fid.data.source.model.game.GameErrorData
import ai.soldavik.fid.domain.model.DateInfo
import ai.soldavik.fid.domain.model.support.GameError
import ai.soldavik.fid.domain.model.support.GameErrorTypeInfo

class GameErrorDataToGameError : IConverter<GameErrorData, GameError> {
    override fun convert(source: GameErrorData): GameError {
        return Mapper(GameErrorData::class, GameError::class).apply {
            val idMapper = { value: Long? -> value?.toString() }
            // The numeric id becomes a string, so 42 maps to "42" and null stays null.
            fieldMappers[GameError::id.name] = { idMapper(it as Long?) }

            val dateInfoMapper = Mapper(GameErrorData::class, DateInfo::class)
            // This rule casts its input to the whole GameErrorData and builds DateInfo from it
            // with a second Mapper.
            fieldMappers[GameError::dateInfo.name] = { dateInfoMapper.invoke(it as GameErrorData) }

            // A missing status falls back to CREATED
            val statusMapper = { value: Int? ->
                value?.let { getValueOfStatus(it) } ?: GameError.STATUS.CREATED
            }
            fieldMappers[GameError::status.name] = { statusMapper(it as Int?) }

            addNameMapper(GameError::imageUriList) {
                GameErrorData::requestImage
            }

            // Image URIs arrive as a single ';'-separated string
            val imageUriMapper = { value: String? ->
                if (value.isNullOrEmpty()) emptyList() else value.split(";")
            }
            // For example "a.png;b.png" gives two entries, and null or "" gives an empty list.
            fieldMappers[GameError::imageUriList.name] = { imageUriMapper(it as String?) }
        }.invoke(source).also {
            // typeInfo and serial are set after mapping, and a missing errorType or id becomes -1.
            it.typeInfo = GameErrorTypeInfo().apply {
                name = source.errorTypeName
                type = source.errorType ?: -1
            }
            it.serial = source.id ?: -1
        }
    }

    private fun getValueOfStatus(value: Int): GameError.STATUS {
        return when (value) {
            0 -> GameError.STATUS.CREATED
            // Any code other than 0 or 1, such as 2, maps to DONE.
            1 -> GameError.STATUS.PROCESSING
            else -> GameError.STATUS.DONE
        }
    }
}
