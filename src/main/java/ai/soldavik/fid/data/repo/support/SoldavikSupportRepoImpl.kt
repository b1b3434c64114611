/*
 * Sends support requests through SupportService and maps the responses into domain models. Each
 * method gets a service from invokeFunzyService, wraps its arguments in a request model and runs
 * the call through invokeApi, whose lambda converts the response. getGameErrorType is the
 * exception: it calls execute() and checks the response itself. String ids are parsed to Long
 * before sending, and image lists are joined with ";" into one field.
 */
package ai.soldavik.fid.data.repo.support

import ai.soldavik.base.BaseRepo
import ai.soldavik.base.converter.ListConverter
import ai.soldavik.fid.data.repo.ISupportRepo
import ai.soldavik.fid.data.source.ApiConfig
import ai.soldavik.fid.data.source.ExceptionHelper
import ai.soldavik.fid.data.source.invokeApi
import ai.soldavik.fid.data.source.invokeFunzyService
import ai.soldavik.fid.data.source.model.converter.GameErrorDataToGameError
import ai.soldavik.fid.data.source.model.converter.GameErrorTypeDataToGameErrorType
import ai.soldavik.fid.data.source.model.converter.SupportChatDataToSupportChat
import ai.soldavik.fid.data.source.model.converter.UploadImageResponseToUploadImageInfo
import ai.soldavik.fid.data.source.model.game.GameErrorListRequest
import ai.soldavik.fid.data.source.model.support.ErrorResolveRequest
import ai.soldavik.fid.data.source.model.support.GameErrorRequest
import ai.soldavik.fid.data.source.model.support.SendErrorReplyRequest
import ai.soldavik.fid.data.source.model.support.SupportChatListRequest
import ai.soldavik.fid.data.source.service.SupportService
import ai.soldavik.fid.domain.APIException
import ai.soldavik.fid.domain.model.DataPage
import ai.soldavik.fid.domain.model.support.GameError
import ai.soldavik.fid.domain.model.support.GameErrorTypeInfo
import ai.soldavik.fid.domain.model.support.SupportChat
import ai.soldavik.fid.domain.model.support.UploadImageInfo
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class SoldavikSupportRepoImpl : BaseRepo(), ISupportRepo {
    override fun getGameErrorById(errorId: String, gameCode: String): GameError {
        val supportService = invokeFunzyService(SupportService::class.java)
        // This reuses the list endpoint filtered by id, then picks the entry whose id equals the
        // parsed id. For example, "42" is sent as 42 and only the entry with id 42 is converted.
        // If no entry matches, or errorList is null, APIException(404) is thrown.
        return supportService.getGameErrorList(
            GameErrorListRequest(
                id = errorId.toLongOrNull(),
                gameCode = gameCode
            )
        ).invokeApi { _, response ->
            val gameErrorData = response.errorList?.firstOrNull { error -> error.id == errorId.toLongOrNull() }
                ?: throw APIException(404)
            GameErrorDataToGameError().convert(gameErrorData)
        }
    }

    override fun getGameErrorList(
        gameCode: String,
        status: GameError.STATUS?,
        page: Int,
        limit: Int
    ): DataPage<GameError> {
        val supportService = invokeFunzyService(SupportService::class.java)

        // A null status stays null. Any other status is mapped by ApiConfig to the value the
        // server expects.
        val convertedStatus = status?.let {
            ApiConfig.getSoldavikSupportStatusValue(it)
        }
        return supportService.getGameErrorList(
            GameErrorListRequest(
                gameCode = gameCode,
                status = convertedStatus,
                page = page,
                limit = limit
            )
        ).invokeApi { _, response ->
            val dataPage = DataPage<GameError>().apply {
                // errorList!! throws if the response has no list, while a missing total falls back
                // to 0. page and limit are the caller's own arguments, not values from the server.
                dataList = ListConverter(GameErrorDataToGameError()).convert(response.errorList!!)
                this.page = page
                this.limit = limit
                this.total = response.total ?: 0
            }
            dataPage
        }
    }

    override fun getGameErrorType(): List<GameErrorTypeInfo> {
        val supportService = invokeFunzyService(SupportService::class.java)
        val response = supportService.getGameErrorType().execute()
        // A response counts as success only if it is successful and has a non-null body. Otherwise
        // the exception that ExceptionHelper builds from the response is thrown.
        if (response.isSuccessful && response.body() != null) {
            return ListConverter(GameErrorTypeDataToGameErrorType()).convert(response.body()!!)
        } else {
            throw ExceptionHelper.throwException(response)
        }
    }

    override fun getSupportChatList(page: Int, limit: Int, gameErrorId: String): DataPage<SupportChat> {
        val supportService = invokeFunzyService(SupportService::class.java)

        // A non-numeric gameErrorId is sent as -1 rather than failing locally. Paging is handled
        // the same way as in getGameErrorList, including the !! on supportChatList.
        return supportService.getSupportChatList(
            SupportChatListRequest(
                gameErrorId = gameErrorId.toLongOrNull() ?: -1,
                page = page,
                limit = limit
            )
        ).invokeApi { _, response ->
            val dataPage = DataPage<SupportChat>().apply {
                dataList = ListConverter(SupportChatDataToSupportChat()).convert(response.supportChatList!!)
                this.page = page
                this.limit = limit
                this.total = response.total ?: 0
            }
            dataPage
        }
    }

    override fun reportGameError(gameError: GameError) {
        val supportService = invokeFunzyService(SupportService::class.java)
        // imageUriList is flattened into one string, so ["a.png","b.png"] becomes "a.png;b.png"
        // and an empty list becomes "". nickName is sent as characterName, and type is null when
        // typeInfo is null. The response body is ignored, and invokeApi only reports failure.
        supportService.reportGameError(
            GameErrorRequest(
                gameCode = gameError.gameCode,
                gameServer = gameError.gameServer,
                characterName = gameError.nickName,
                type = gameError.typeInfo?.type,
                errorDescription = gameError.description,
                imageUrlList = gameError.imageUriList.joinToString(";"),
                osType = gameError.osType,
                device = gameError.device
            )
        ).invokeApi { _, _ -> }
    }

    override fun resolveError(gameErrorId: String) {
        val supportService = invokeFunzyService(SupportService::class.java)
        // A non-numeric gameErrorId becomes -1 in the request.
        supportService.resolveError(
            ErrorResolveRequest(gameErrorId.toLongOrNull() ?: -1)
        ).invokeApi { _, _ -> }
    }

    override fun sendErrorReply(errorId: String, content: String?, imageUriList: List<String>) {
        val supportService = invokeFunzyService(SupportService::class.java)
        // content may be null. Image URIs are joined with ";", and an id that does not parse is
        // sent as -1.
        supportService.sendErrorReply(
            SendErrorReplyRequest(
                errorId.toLongOrNull() ?: -1,
                content,
                imageUriList.joinToString(";")
            )
        ).invokeApi { _, _ -> }
    }

    override fun uploadErrorImageList(imageFileList: List<File>): UploadImageInfo {
        val supportService = invokeFunzyService(SupportService::class.java)
        val convertedList =
            imageFileList.map { MultipartBody.Part.createFormData("files", it.name, it.asRequestBody("image/*".toMediaType())) }
        return supportService.uploadErrorImage(convertedList).invokeApi { _, response ->
            UploadImageResponseToUploadImageInfo().convert(response)
        }
    }
}
