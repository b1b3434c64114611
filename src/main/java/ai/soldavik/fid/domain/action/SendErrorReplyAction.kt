/*
 * Sends a text reply to an error thread, uploading any attached images first and passing their
 * URIs along with the content.
 */
package ai.soldavik.fid.domain.action

import ai.soldavik.base.BaseAction
import ai.soldavik.fid.domain.RepoFactory
import java.io.File

class SendErrorReplyAction : BaseAction<SendErrorReplyAction.SendErrorReplyRV, Unit>() {
    class SendErrorReplyRV(val errorId: String) : RequestValue {
        var content: String? = null
        var imageFileList: List<File> = arrayListOf()
    }

    override suspend fun execute(value: SendErrorReplyRV): Unit {
        value as SendErrorReplyRV
        // Blank or null content is rejected before any upload, with ErrorReplyException naming the
        // content field.
        if (value.content.isNullOrBlank()) {
            throw ErrorReplyException(
                ErrorReplyException.TYPE.EMPTY,
                ErrorReplyException.FIELD.CONTENT
            )
        }
        val supportRepo = RepoFactory.supportRepo
        // Any upload failure is printed and replaced by an empty list, so the reply still goes out
        // as text only.
        val uriList = try {
            if (value.imageFileList.isNotEmpty()) {
                val uploadData = supportRepo.uploadErrorImageList(value.imageFileList)
                uploadData.uriList
            } else {
                emptyList()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            emptyList<String>()
        }
        supportRepo.sendErrorReply(
            errorId = value.errorId,
            content = value.content,
            imageUriList = uriList
        )
        return Unit
    }
}
