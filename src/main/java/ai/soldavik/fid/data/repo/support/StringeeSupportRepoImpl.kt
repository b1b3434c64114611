/*
 * Implements the support repository against two remote services: tickets, chat history, replies
 * and status updates go through the service built by invokeStringeeService, while error types and
 * image uploads go through the one built by invokeFunzyService. Each method builds a fresh service
 * proxy, maps domain values into request objects, runs the call synchronously and converts the
 * response into domain models with the converter classes. The current user's identity comes from
 * FIDPreferences.profile, and the project and contact values come from ApiConfig, so ticket search
 * and ticket creation both scope by the same project and user fields. No state is kept between
 * calls.
 */
package ai.soldavik.fid.data.repo.support

import ai.soldavik.base.BaseRepo
import ai.soldavik.base.converter.ListConverter
import ai.soldavik.fid.FIDPreferences
import ai.soldavik.fid.data.repo.ISupportRepo
import ai.soldavik.fid.data.source.ApiConfig
import ai.soldavik.fid.data.source.ExceptionHelper
import ai.soldavik.fid.data.source.invokeApi
import ai.soldavik.fid.data.source.invokeFunzyService
import ai.soldavik.fid.data.source.invokeStringeeService
import ai.soldavik.fid.data.source.model.converter.GameErrorTypeDataToGameErrorType
import ai.soldavik.fid.data.source.model.converter.StringeeChatRowDataToSupportChat
import ai.soldavik.fid.data.source.model.converter.StringeeTicketListRowDataToGameError
import ai.soldavik.fid.data.source.model.converter.UploadImageResponseToUploadImageInfo
import ai.soldavik.fid.data.source.model.stringee.StringeeChatReplyRequest
import ai.soldavik.fid.data.source.model.stringee.StringeeCreateTicketRequest
import ai.soldavik.fid.data.source.model.stringee.StringeeFieldValueData
import ai.soldavik.fid.data.source.model.stringee.StringeeTicketListRequest
import ai.soldavik.fid.data.source.model.stringee.StringeeUpdateTicketRequest
import ai.soldavik.fid.data.source.service.StringeeService
import ai.soldavik.fid.data.source.service.SupportService
import ai.soldavik.fid.domain.APIException
import ai.soldavik.fid.domain.model.DataPage
import ai.soldavik.fid.domain.model.support.GameError
import ai.soldavik.fid.domain.model.support.GameErrorTypeInfo
import ai.soldavik.fid.domain.model.support.SupportChat
import ai.soldavik.fid.domain.model.support.UploadImageInfo

import java.io.File

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class StringeeSupportRepoImpl : BaseRepo(), ISupportRepo {
    override fun getGameErrorById(errorId: String, gameCode: String): GameError {
        val service = invokeStringeeService(StringeeService::class.java)
        // The detail call may return several rows, so the row whose id equals errorId is picked
        // and converted.
        return service.getTicketDetail(errorId).invokeApi { _, response ->
            response.data?.rowDataList?.firstOrNull { it.id == errorId }?.let {
                return@invokeApi StringeeTicketListRowDataToGameError().convert(it)
            }
            // Reached only when the data, its rows or a row with a matching id is absent, so a
            // missing ticket surfaces as an APIException with code 404.
            throw APIException(404)
        }
    }

    override fun getGameErrorList(gameCode: String, status: GameError.STATUS?, page: Int, limit: Int): DataPage<GameError> {
        val service = invokeStringeeService(StringeeService::class.java)
        // The filter is five parallel lists read by index: entry i of the field, condition, type
        // and value lists forms one clause, and the and list holds the joins between clauses, so
        // it has one entry fewer. Three clauses need two joins. A missing profile turns the user
        // clause into a match against an empty string.
        val request = StringeeTicketListRequest(
            fieldList = mutableListOf("project", "userid", "gamecode"),
            andList = mutableListOf("AND", "AND"),
            conditionList = mutableListOf("like", "like", "like"),
            typeList = mutableListOf("text", "text", "text"),
            valueList = mutableListOf(
                ApiConfig.stringeeProject,
                FIDPreferences.profile?.sub ?: "",
                gameCode
            ),
            type = "ticket",
            page = page,
            limit = limit
        )
        // The status filter appends one entry to every list, keeping them aligned. For example,
        // four clauses then need three joins.
        if (status != null) {
            request.fieldList?.add("status")
            request.andList?.add("AND")
            request.conditionList?.add("like")
            request.typeList?.add("text")
            request.valueList?.add(ApiConfig.getStringeeSupportStatusValue(status).toString())
        }
        return service.searchTicketList(request).invokeApi { _, response ->
            DataPage<GameError>().apply {
                // Page and limit are echoed from the arguments, not read back from the response. A
                // missing total count becomes 0.
                dataList =
                    ListConverter(StringeeTicketListRowDataToGameError()).convert(response.data!!.rowDataList!!)
                this.page = page
                this.limit = limit
                total = response.data?.totalCount ?: 0
            }
        }
    }

    override fun getGameErrorType(): List<GameErrorTypeInfo> {
        val service = invokeFunzyService(SupportService::class.java)
        // Uses a plain Retrofit execute instead of invokeApi, so success and body are checked
        // here.
        service.getGameErrorType().execute().let { response ->
            if (response.isSuccessful) {
                response.body()?.let {
                    return ListConverter(GameErrorTypeDataToGameErrorType()).convert(it)
                }
            }
            // Covers both an unsuccessful response and a successful one with a null body.
            throw ExceptionHelper.throwException(response)
        }
    }

    override fun getSupportChatList(
        page: Int,
        limit: Int,
        gameErrorId: String
    ): DataPage<SupportChat> {
        val service = invokeStringeeService(StringeeService::class.java)
        return service.getChatList(gameErrorId).invokeApi { _, response ->
            DataPage<SupportChat>().apply {
                // Rows are sorted by createdTime in ascending order before conversion, so the
                // oldest message comes first. A missing row list yields an empty page rather than
                // an error.
                dataList = response.data?.rowList?.let {
                    ListConverter(StringeeChatRowDataToSupportChat()).convert(it.sortedBy { it.createdTime })
                } ?: listOf()
                this.page = page
                this.limit = limit
                // The total arrives as a string. Text that does not parse as an integer, or a
                // missing value, gives 0.
                total = response.totalCount?.toIntOrNull() ?: 0
            }
        }
    }

    override fun reportGameError(gameError: GameError) {
        val service = invokeStringeeService(StringeeService::class.java)
        val request = StringeeCreateTicketRequest(
            contact = ApiConfig.stringeeContact,
        )
        // The subject is derived from the description, with an empty string when the description
        // is null.
        request.subject = ApiConfig.getStringeeSubject(gameError.description ?: "")

        // Content, OS type and project are always sent. The fields after this are added only when
        // their source value is non-null.
        val fieldValueList = mutableListOf(
            StringeeFieldValueData(
                "content",
                gameError.description ?: ""
            ),
            StringeeFieldValueData(
                "ostype",
                gameError.osType
            ),
            StringeeFieldValueData(
                "project",
                ApiConfig.stringeeProject
            )
        )
        FIDPreferences.profile?.sub?.let {
            fieldValueList.add(
                StringeeFieldValueData(
                    "userid",
                    it
                )
            )
        }
        gameError.gameCode?.let {
            fieldValueList.add(
                StringeeFieldValueData(
                    "gamecode",
                    it
                )
            )
        }
        gameError.gameServer?.let {
            fieldValueList.add(
                StringeeFieldValueData(
                    "gameserver",
                    it
                )
            )
        }
        gameError.nickName?.let {
            fieldValueList.add(
                StringeeFieldValueData(
                    "nickname",
                    it
                )
            )
        }
        gameError.typeInfo?.let {
            fieldValueList.add(
                StringeeFieldValueData(
                    "errortype",
                    it.type
                )
            )
        }
        gameError.osVersion?.let {
            fieldValueList.add(
                StringeeFieldValueData(
                    "osversion",
                    it
                )
            )
        }
        gameError.device?.let {
            fieldValueList.add(
                StringeeFieldValueData(
                    "device",
                    it
                )
            )
        }
        // Image URIs are joined into one value with semicolons. For example, ["a", "b"] becomes
        // "a;b". An empty list adds no images field at all.
        if (gameError.imageUriList.isNotEmpty()) {
            fieldValueList.add(
                StringeeFieldValueData(
                    "images",
                    gameError.imageUriList.joinToString(";")
                )
            )
        }
        request.fieldValueList = fieldValueList
        // The callback ignores the response, so nothing from the created ticket is returned to the
        // caller.
        service.createTicket(request).invokeApi { _, _ ->

        }
    }

    override fun resolveError(gameErrorId: String) {
        val service = invokeStringeeService(StringeeService::class.java)
        // The update request carries only the fixed argument 3, and the response is ignored.
        service.updateTicket(gameErrorId, StringeeUpdateTicketRequest(3)).invokeApi { _, _ ->

        }
    }

    override fun sendErrorReply(errorId: String, content: String?, imageUriList: List<String>) {
        val service = invokeStringeeService(StringeeService::class.java)
        // The note text combines the optional content and the image URIs through ApiConfig, so
        // images are sent inside the reply text rather than as a separate field.
        val text = ApiConfig.getStringeeReplyContent(content, imageUriList)
        service.sendErrorReply(
            StringeeChatReplyRequest(note = text, ticketId = errorId)
        ).invokeApi { _, _ ->

        }
    }

    override fun uploadErrorImageList(imageFileList: List<File>): UploadImageInfo {
        val service = invokeFunzyService(SupportService::class.java)
        val requestBodyList = mutableListOf<MultipartBody.Part>()
        for (imageFile in imageFileList) {
            requestBodyList.add(
                MultipartBody.Part.createFormData(
                    "files",
                    imageFile.name,
                    imageFile.asRequestBody("image/*".toMediaType())
                )
            )
        }
        // The whole upload response is converted as one value into a single UploadImageInfo.
        return service.uploadErrorImage(requestBodyList).invokeApi { _, response ->
            UploadImageResponseToUploadImageInfo().convert(
                response
            )
        }
    }

}
