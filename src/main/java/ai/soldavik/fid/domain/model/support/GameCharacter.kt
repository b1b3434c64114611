/*
 * Plain holder for a game character's server, nickname and game code, with no behavior.
 */
package ai.soldavik.fid.domain.model.support

class GameCharacter {
    var gameServer: String? = null
    var nickname: String? = null
    var gameCode: String? = null
}
