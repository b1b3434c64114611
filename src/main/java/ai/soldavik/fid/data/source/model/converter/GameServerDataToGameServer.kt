/*
 * Converts a GameServerData into a GameServer with the generic Mapper.
 */
package ai.soldavik.fid.data.source.model.converter

import ai.soldavik.base.converter.IConverter
import ai.soldavik.base.converter.Mapper
import ai.soldavik.fid.data.source.model.game.GameServerData
import ai.soldavik.fid.domain.model.support.GameServer

class GameServerDataToGameServer : IConverter<GameServerData, GameServer> {
    override fun convert(source: GameServerData): GameServer {
        return Mapper(GameServerData::class, GameServer::class).apply {
            // The target name field is filled from the source's gameServer property, since the two
            // are named differently.
            addNameMapper(GameServer::name) {
                GameServerData::gameServer
            }
        }.invoke(source)
    }
}
