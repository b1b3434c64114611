/*
 * Declares support operations for game error reports: listing errors and their chat pages, reading
 * error types, reporting, replying, resolving and uploading images.
 */
package ai.soldavik.fid.data.repo

import ai.soldavik.fid.domain.model.DataPage
import ai.soldavik.fid.domain.model.support.GameError
import ai.soldavik.fid.domain.model.support.GameErrorTypeInfo
import ai.soldavik.fid.domain.model.support.SupportChat
import ai.soldavik.fid.domain.model.support.UploadImageInfo

import java.io.File

interface ISupportRepo {
    /**
     * page and limit choose the slice that comes back as a DataPage.
     */
    fun getSupportChatList(page: Int, limit: Int, gameErrorId: String): DataPage<SupportChat>

    fun getGameErrorById(errorId: String, gameCode: String): GameError

    fun getGameErrorType(): List<GameErrorTypeInfo>

    fun reportGameError(gameError: GameError)

    /**
     * A null status is allowed in this filtered, paged query.
     */
    fun getGameErrorList(gameCode: String, status: GameError.STATUS?, page: Int, limit: Int): DataPage<GameError>

    /**
     * content may be null, and images are given as URI strings.
     */
    fun sendErrorReply(errorId: String, content: String?, imageUriList: List<String>)

    fun resolveError(gameErrorId: String)

    fun uploadErrorImageList(imageFileList: List<File>): UploadImageInfo
}
