/*
 * Converts a GameCharacterData into a GameCharacter by handing both classes to the generic Mapper
 * with no custom field rules.
 */
package ai.soldavik.fid.data.source.model.converter

import ai.soldavik.base.converter.IConverter
import ai.soldavik.base.converter.Mapper
import ai.soldavik.fid.data.source.model.game.GameCharacterData
import ai.soldavik.fid.domain.model.support.GameCharacter

class GameCharacterDataToGameCharacter : IConverter<GameCharacterData, GameCharacter> {
    override fun convert(source: GameCharacterData): GameCharacter {
        // A new Mapper is built on every call.
        return Mapper(GameCharacterData::class, GameCharacter::class).invoke(source)
    }
}
