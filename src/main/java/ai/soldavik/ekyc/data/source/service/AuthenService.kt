/*
 * Declares the Retrofit call that posts form-encoded fields to /connect/token and parses the reply
 * as a LoginResponse.
 */
package ai.soldavik.ekyc.data.source.service

import ai.soldavik.ekyc.data.source.IApiService
import ai.soldavik.ekyc.data.source.model.authentication.LoginResponse
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

internal interface AuthenService: IApiService {
    /**
     * Each map entry is sent as one form field, so the caller decides the grant fields.
     */
    @FormUrlEncoded
    @POST("/connect/token")
    fun login(@FieldMap loginRequest: Map<String, String>): Call<LoginResponse>
}
