/*
 * Declares the news backend's Retrofit endpoints for articles, categories, topics and search.
 * Every method is a POST to a path without a leading slash, so each resolves under the base URL's
 * path, and each returns an unstarted Call that the caller executes or enqueues. Request objects
 * are serialized into the body by the Retrofit converter, and responses are parsed into the
 * matching response type. Reads such as lists and detail lookups use POST just as the writes do.
 */
package vn.cyveren.refactor.data.source.remote.service

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import vn.cyveren.refactor.data.source.remote.base.IApiService
import vn.cyveren.refactor.data.source.remote.model.news.article.GetArticleSavedListRequest
import vn.cyveren.refactor.data.source.remote.model.news.article.GetArticleSavedListResponse
import vn.cyveren.refactor.data.source.remote.model.news.category.GetNewsCategoryLikedResponse
import vn.cyveren.refactor.data.source.remote.model.news.category.LikeCategoryRequest
import vn.cyveren.refactor.data.source.remote.model.news.category.LikeCategoryResponse
import vn.cyveren.refactor.data.source.remote.model.news.category.LikeNewsResponse
import vn.cyveren.refactor.data.source.remote.model.news.category.NewsCategoryListResponse
import vn.cyveren.refactor.data.source.remote.model.news.detail.GetNewsDetailRelatedResponse
import vn.cyveren.refactor.data.source.remote.model.news.detail.GetNewsDetailResponse
import vn.cyveren.refactor.data.source.remote.model.news.detail.LikeNewsRequest
import vn.cyveren.refactor.data.source.remote.model.news.detail.NewsDetailRelatedRequest
import vn.cyveren.refactor.data.source.remote.model.news.detail.NewsDetailRequest
import vn.cyveren.refactor.data.source.remote.model.news.detail.NewsLikeStateRequest
import vn.cyveren.refactor.data.source.remote.model.news.detail.NewsLikeStateResponse
import vn.cyveren.refactor.data.source.remote.model.news.home.NewsHomeListResponse
import vn.cyveren.refactor.data.source.remote.model.news.list.NewsListRequest
import vn.cyveren.refactor.data.source.remote.model.news.list.NewsListResponse
import vn.cyveren.refactor.data.source.remote.model.news.topic.GetNewsListByTopicResponse
import vn.cyveren.refactor.data.source.remote.model.news.topic.GetNewsTopicLikedResponse
import vn.cyveren.refactor.data.source.remote.model.news.topic.LikeTopicRequest
import vn.cyveren.refactor.data.source.remote.model.news.topic.NewsListByTopicRequest
import vn.cyveren.refactor.data.source.remote.model.news.topic.NewsTopicListRequest
import vn.cyveren.refactor.data.source.remote.model.news.topic.NewsTopicListResponse
import vn.cyveren.refactor.data.source.remote.model.news.topic.NewsTopicResponse
import vn.cyveren.refactor.data.source.remote.model.news.topic.TopicInfoRequest
import vn.cyveren.refactor.data.source.remote.model.news.topic.TopicInfoResponse
import vn.cyveren.refactor.data.source.remote.model.search.news.SearchNewsRequest
import vn.cyveren.refactor.data.source.remote.model.search.news.SearchNewsResponse

interface NewsService : IApiService {
    @POST("webapi/news/checkHasCollected")
    fun checkNewsLikeState(@Body body: NewsLikeStateRequest): Call<NewsLikeStateResponse>

    @POST("webapi/news/getCollectList")
    fun getArticleSavedList(@Body body: GetArticleSavedListRequest): Call<GetArticleSavedListResponse>

    @POST("webapi/news/getUserLikeCategory")
    fun getNewsCategoryLikedList(): Call<GetNewsCategoryLikedResponse>

    @POST("webapi/news/getNewsCategoryList")
    fun getNewsCategoryList(): Call<NewsCategoryListResponse>

    @POST("webapi/news/getNewsInfo")
    fun getNewsDetail(@Body body: NewsDetailRequest): Call<GetNewsDetailResponse>

    @POST("webapi/news/getRelateList")
    fun getNewsDetailRelated(@Body body: NewsDetailRelatedRequest): Call<GetNewsDetailRelatedResponse>

    @POST("webapi/news/getHomePageNews")
    fun getNewsHomePageList(): Call<NewsHomeListResponse>

    @POST("webapi/news/getList")
    fun getNewsList(@Body body: NewsListRequest): Call<NewsListResponse>

    /**
     * This topic call sits under webapi/news, unlike the other topic calls, which are under
     * webapi/topic.
     */
    @POST("webapi/news/getNewsListByTopic")
    fun getNewsListByTopic(@Body body: NewsListByTopicRequest): Call<GetNewsListByTopicResponse>

    @POST("webapi/topic/getUserLikeTopic")
    fun getNewsTopicLikedList(): Call<GetNewsTopicLikedResponse>

    /**
     * The topic list takes a request object, while the liked-topic list above takes none.
     */
    @POST("webapi/topic/getTopicList")
    fun getNewsTopicList(@Body body: NewsTopicListRequest): Call<NewsTopicListResponse>

    @POST("webapi/topic/getTopicInfo")
    fun getTopicInfo(@Body body: TopicInfoRequest): Call<TopicInfoResponse>

    /**
     * The three like calls each take their own request type and hit different paths: likeCategory
     * and likeNews under webapi/news, and likeTopic under webapi/topic.
     */
    @POST("webapi/news/likeCategory")
    fun likeCategory(@Body body: LikeCategoryRequest): Call<LikeCategoryResponse>

    /**
     * LikeNewsResponse is imported from the category model package, not from the detail package
     * that holds LikeNewsRequest.
     */
    @POST("webapi/news/likeNews")
    fun likeNews(@Body body: LikeNewsRequest): Call<LikeNewsResponse>

    /**
     * Returns NewsTopicResponse rather than a like-specific response type, unlike likeCategory and
     * likeNews.
     */
    @POST("webapi/topic/likeTopic")
    fun likeTopic(@Body body: LikeTopicRequest): Call<NewsTopicResponse>

    /**
     * Search is the only call under webapi/search, and its request and response types come from
     * the search model package rather than the news one.
     */
    @POST("webapi/search/searchNews")
    fun searchNews(@Body body: SearchNewsRequest): Call<SearchNewsResponse>
}
