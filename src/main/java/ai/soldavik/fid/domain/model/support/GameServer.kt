/*
 * Plain data holder for a server's name and its game's code, name and image.
 */
package ai.soldavik.fid.domain.model.support

class GameServer {
    var name: String? = null

    var portalCode: String? = null
    var gameCode: String? = null
    var gameName: String? = null
    var gameImage: String? = null
}
