/*
 * Declares the Retrofit calls of the ekyc ticket API: recording a flow step with a JSON body,
 * uploading document and face images as multipart forms, and fetching the caller's stored ekyc
 * info. Both upload methods post to the same path, and the passport variant leaves out the back
 * image part. Each returns a Call that still has to be executed or enqueued.
 */
package ai.soldavik.ekyc.data.source.service

import ai.soldavik.ekyc.data.source.BaseApiResponse
import ai.soldavik.ekyc.data.source.IApiService
import ai.soldavik.ekyc.data.source.model.ekyc.EkycInfoResponse
import ai.soldavik.ekyc.data.source.model.ekyc.TrackingEkycRequest
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

internal interface EkycService: IApiService {

    /**
     * With no leading slash, this path resolves against the base URL's path, unlike the absolute
     * /connect/token path.
     */
    @POST("api/ekyctickets/trackekycflow")
    fun tracking(@Body request: TrackingEkycRequest): Call<BaseApiResponse>


    @Multipart
    @POST("api/ekyctickets/submission")
    fun submission(
        @Part front: MultipartBody.Part,
        @Part back: MultipartBody.Part,
        @Part face: MultipartBody.Part,
        @Part("document_type") type: Int,
        @Part("device_os") os: String,
        @Part("device_id") deviceId: String,
        @Part("device_model") deviceModel: String
    ): Call<Boolean>

    /**
     * Same endpoint as the card upload, with one document image instead of two.
     */
    @Multipart
    @POST("api/ekyctickets/submission")
    fun submissionPassport(
        @Part front: MultipartBody.Part,
        @Part face: MultipartBody.Part,
        @Part("document_type") type: Int,
        @Part("device_os") os: String,
        @Part("device_id") deviceId: String,
        @Part("device_model") deviceModel: String
    ): Call<Boolean>

    @GET("api/ekyctickets/my_ekyc")
    fun getInfo(): Call<EkycInfoResponse>
}
