/*
 * Fetches game characters, servers and game info from the support service and turns the response
 * data into domain models. Each method builds a request, calls it through invokeFunzyService with
 * SupportService, and passes a lambda to invokeApi that receives the response and converts it. The
 * lambda's result becomes the method's return value. No state is kept between calls.
 */
package ai.soldavik.fid.data.repo

import ai.soldavik.base.BaseRepo
import ai.soldavik.base.converter.ListConverter
import ai.soldavik.fid.data.source.invokeApi
import ai.soldavik.fid.data.source.invokeFunzyService
import ai.soldavik.fid.data.source.model.converter.GameCharacterDataToGameCharacter
import ai.soldavik.fid.data.source.model.converter.GameInfoDataToGameInfo
import ai.soldavik.fid.data.source.model.converter.GameServerDataToGameServer
import ai.soldavik.fid.data.source.model.game.GameCharacterRequest
import ai.soldavik.fid.data.source.model.game.GameInfoRequest
import ai.soldavik.fid.data.source.model.game.GameServerRequest
import ai.soldavik.fid.data.source.service.SupportService
import ai.soldavik.fid.domain.APIException
import ai.soldavik.fid.domain.model.support.GameCharacter
import ai.soldavik.fid.domain.model.support.GameInfo
import ai.soldavik.fid.domain.model.support.GameServer

internal class GameRepoImpl : BaseRepo(), IGameRepo {
    /**
     * gameServer is nullable and is passed into the request unchanged.
     */
    override fun getGameCharacter(gameCode: String, gameServer: String?): List<GameCharacter> {
        return invokeFunzyService(SupportService::class.java).getGameCharacter(
                GameCharacterRequest(gameCode, gameServer)
            ).invokeApi({ _, response ->
                val gameCharacterConvert =
                    ListConverter(GameCharacterDataToGameCharacter())
                // The !! throws a NullPointerException inside the lambda if the response has no
                // character list.
                gameCharacterConvert.convert(response.characterList!!)
            }
        )
    }

    override fun getGameServer(gameCode: String): List<GameServer> {
        return invokeFunzyService(SupportService::class.java).getGameServer(GameServerRequest(gameCode)).invokeApi({ _, response ->
                val gameServerConvert = ListConverter(GameServerDataToGameServer())
                // As with characters, a null server list throws instead of producing an empty
                // result.
                gameServerConvert.convert(response.serverList!!)
            }
        )
    }

    override fun getInfo(gameCode: String): GameInfo {
        return invokeFunzyService(SupportService::class.java).getGameInfo(GameInfoRequest(code = gameCode)).invokeApi({ _, response ->
                val gameInfoConvert = GameInfoDataToGameInfo()
                // Matching ignores case, so a gameCode of "abc" selects an entry whose code is
                // "ABC", and the first match wins. If infoList is null or nothing matches,
                // APIException(404) is thrown.
                val game = response.infoList?.firstOrNull {
                    it.code.equals(gameCode, true)
                } ?: throw APIException(404)

                gameInfoConvert.convert(game)
            }
        )
    }
}
