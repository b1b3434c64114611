/*
 * Declares Retrofit endpoints for in-game support: support history and chat, support types, game
 * config, servers and characters per account, reporting and confirming issues, and image upload.
 * Every path starts with a slash, so all of them resolve against the host root whatever path the
 * base URL holds. All calls are POSTs with a body, with two exceptions: getGameErrorType posts
 * nothing, and the upload is a multipart PUT.
 */
package ai.soldavik.fid.data.source.service

import ai.soldavik.fid.data.source.IApiService
import ai.soldavik.fid.data.source.model.game.GameCharacterRequest
import ai.soldavik.fid.data.source.model.game.GameCharacterResponse
import ai.soldavik.fid.data.source.model.game.GameErrorListRequest
import ai.soldavik.fid.data.source.model.game.GameErrorListResponse
import ai.soldavik.fid.data.source.model.game.GameInfoRequest
import ai.soldavik.fid.data.source.model.game.GameInfoResponse
import ai.soldavik.fid.data.source.model.game.GameServerRequest
import ai.soldavik.fid.data.source.model.game.GameServerResponse
import ai.soldavik.fid.data.source.model.support.ErrorResolveRequest
import ai.soldavik.fid.data.source.model.support.ErrorResolveResponse
import ai.soldavik.fid.data.source.model.support.GameErrorRequest
import ai.soldavik.fid.data.source.model.support.GameErrorResponse
import ai.soldavik.fid.data.source.model.support.GameErrorTypeData
import ai.soldavik.fid.data.source.model.support.SendErrorReplyRequest
import ai.soldavik.fid.data.source.model.support.SendErrorReplyResponse
import ai.soldavik.fid.data.source.model.support.SupportChatListRequest
import ai.soldavik.fid.data.source.model.support.SupportChatListResponse
import ai.soldavik.fid.data.source.model.support.UploadImageResponse
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part

interface SupportService : IApiService {

    @POST("/api/Support/HistorySupport")
    fun getGameErrorList(@Body errorRequest: GameErrorListRequest): Call<GameErrorListResponse?>

    @POST("/api/Support/HistorySupportChat")
    fun getSupportChatList(@Body request: SupportChatListRequest): Call<SupportChatListResponse?>

    /**
     * Unlike the others, the response is a bare nullable list rather than a wrapper type.
     */
    @POST("/api/Support/SupportTypes")
    fun getGameErrorType(): Call<List<GameErrorTypeData>?>

    @POST("/api/Game/Config")
    fun getGameInfo(@Body gameInfoRequest: GameInfoRequest): Call<GameInfoResponse?>

    @POST("/api/Game/GameServerByAccount")
    fun getGameServer(@Body request: GameServerRequest): Call<GameServerResponse?>

    @POST("/api/Game/GameServerCharacter")
    fun getGameCharacter(@Body request: GameCharacterRequest): Call<GameCharacterResponse?>

    /**
     * Has the same name as StringeeService.sendErrorReply but uses different request and response
     * types.
     */
    @POST("/api/Support/SupportChatCreate")
    fun sendErrorReply(@Body request: SendErrorReplyRequest): Call<SendErrorReplyResponse?>

    @POST("/api/Support/SupportRequest")
    fun reportGameError(@Body supportRequest: GameErrorRequest): Call<GameErrorResponse?>

    @POST("/api/Support/SupportChatConfirm")
    fun resolveError(@Body request: ErrorResolveRequest): Call<ErrorResolveResponse?>

    @Multipart
    @PUT("/api/Support/SupportUpload")
    fun uploadErrorImage(@Part image: List<MultipartBody.Part>): Call<UploadImageResponse?>
}
