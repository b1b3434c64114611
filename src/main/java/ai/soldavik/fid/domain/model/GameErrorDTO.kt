/*
 * Holds game server and error-type lists, both starting empty and mutable after creation.
 */
package ai.soldavik.fid.domain.model

import ai.soldavik.fid.domain.model.support.GameErrorTypeInfo
import ai.soldavik.fid.domain.model.support.GameServer

class GameErrorDTO {
    var serverList: MutableList<GameServer> = mutableListOf()
    var errorTypeList: MutableList<GameErrorTypeInfo> = mutableListOf()
}
