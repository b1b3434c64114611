/*
 * Declares Retrofit endpoints for support tickets and their notes: create, search, fetch and
 * update tickets, and post or list notes. No path has a leading slash, so every one resolves
 * relative to the configured base URL's path. Each method returns an unsent Call whose body may be
 * null.
 */
package ai.soldavik.fid.data.source.service

import ai.soldavik.fid.data.source.IApiService
import ai.soldavik.fid.data.source.model.stringee.StringeeChatListResponse
import ai.soldavik.fid.data.source.model.stringee.StringeeChatReplyRequest
import ai.soldavik.fid.data.source.model.stringee.StringeeChatReplyResponse
import ai.soldavik.fid.data.source.model.stringee.StringeeCreateTicketRequest
import ai.soldavik.fid.data.source.model.stringee.StringeeCreateTicketResponse
import ai.soldavik.fid.data.source.model.stringee.StringeeTicketListRequest
import ai.soldavik.fid.data.source.model.stringee.StringeeTicketListResponse
import ai.soldavik.fid.data.source.model.stringee.StringeeUpdateTicketRequest
import ai.soldavik.fid.data.source.model.stringee.StringeeUpdateTicketResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface StringeeService: IApiService {

    @POST("ticket")
    fun createTicket(@Body request: StringeeCreateTicketRequest): Call<StringeeCreateTicketResponse?>

    @POST("ticketnote")
    fun sendErrorReply(@Body request: StringeeChatReplyRequest): Call<StringeeChatReplyResponse?>

    @POST("filter/searchcontact")
    fun searchTicketList(@Body request: StringeeTicketListRequest): Call<StringeeTicketListResponse?>

    /**
     * The ticket id goes into the query string here, while getTicketDetail and updateTicket put it
     * in the path.
     */
    @GET("ticketnote")
    fun getChatList(@Query("ticket") id: String): Call<StringeeChatListResponse?>

    /**
     * Returns the same response type as searchTicketList.
     */
    @GET("ticket/{id}")
    fun getTicketDetail(@Path("id") id: String): Call<StringeeTicketListResponse?>

    /**
     * Retrofit URL-encodes id into the {id} segment, and the body carries the changes.
     */
    @PUT("ticket/{id}")
    fun updateTicket(@Path("id") id: String, @Body request: StringeeUpdateTicketRequest): Call<StringeeUpdateTicketResponse?>
}
