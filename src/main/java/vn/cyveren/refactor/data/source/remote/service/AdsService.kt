/*
 * Retrofit declarations for the ads API: listing ads by optional filters, and reporting clicks and
 * views for one ad by id.
 */
package vn.cyveren.refactor.data.source.remote.service

import io.reactivex.Flowable
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import vn.cyveren.refactor.data.source.remote.base.IApiService
import vn.cyveren.refactor.data.source.remote.model.ads.AdsData
import vn.cyveren.refactor.data.source.remote.model.ads.UpdateAdsRequest
import vn.cyveren.refactor.data.source.remote.model.ads.detail.AdsDetailData

interface AdsService : IApiService {

    @GET("set-ads")
    fun getAdsList(
        @Query("platform") platform: Int?,
        @Query("state") state: Int?,
        @Query("ads_type") adsType: Int?,
        @Query("page") page: Int?,
        @Query("position") position: Int?,
    ): Call<List<AdsData>>

    /**
     * Same endpoint and filters as getAdsList, but returned as an RxJava Flowable, which Retrofit
     * can build only when an RxJava call adapter is registered.
     */
    @GET("set-ads")
    fun getAdsListByRx(
        @Query("platform") platform: Int?,
        @Query("state") state: Int?,
        @Query("ads_type") adsType: Int?,
        @Query("page") page: Int?,
        @Query("position") position: Int?,
    ): Flowable<List<AdsData>>

    /**
     * The leading slash resolves this path from the host root and drops any path in the base URL,
     * while set-ads above is resolved relative to that path.
     */
    @POST("/ads/{id}/update-clicked")
    fun updateClickAds(
        @Path("id") id: Int,
        @Body body: UpdateAdsRequest
    ): Call<AdsDetailData>


    @POST("/ads/{id}/update-viewed")
    fun updateViewAds(
        @Path("id") id: Int,
        @Body body: UpdateAdsRequest
    ): Call<AdsDetailData>

}
