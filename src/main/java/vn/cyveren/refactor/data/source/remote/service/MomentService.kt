/*
 * Declares a single Retrofit POST that sends a caller-built FormBody, encoded as
 * application/x-www-form-urlencoded, to the moment-info endpoint and returns an unstarted Call.
 */
package vn.cyveren.refactor.data.source.remote.service

import okhttp3.FormBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import vn.cyveren.refactor.data.source.remote.base.IApiService
import vn.cyveren.refactor.data.source.remote.model.moment.GetMomentInfoResponse

interface MomentService : IApiService {

    @POST("api/moment/getMomentInfo")
    fun getMomentInfo(@Body body: FormBody): Call<GetMomentInfoResponse>

}
