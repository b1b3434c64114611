/*
 * Retrofit settings for the ads backend: its host and one interceptor that puts a JSON content
 * type on every request.
 */
package vn.cyveren.refactor.data.source.remote.network.config

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Config for the ads CMS host, which takes and answers JSON without auth headers.
 */
class CyveRenAdsRetrofitConfig : BaseRetrofitConfig() {

    override fun getUrl(): String = "https://cms.sample-ads.example"

    /**
     * Only the content-type interceptor; no auth headers are added here.
     */
    override fun getInterceptors(): Array<Interceptor> = arrayOf(ContentTypeJson())

    class ContentTypeJson : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // Rebuilds the request with the same method and body plus the header. addHeader
            // appends, so a Content-Type already on the request stays next to the new one.
            return chain.proceed(
                request.newBuilder()
                    .addHeader("Content-Type", "application/json")
                    .method(request.method, request.body)
                    .build()
            )
        }
    }
}
