/*
 * Configures a client for a second backend with a single interceptor that adds a form-encoded
 * Content-Type to each request and sets no auth headers.
 */
package vn.cyveren.refactor.data.source.remote.network.config

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class CyveRenRetrofitConfig: BaseRetrofitConfig() {

    override fun getUrl(): String = "https://api.service.example/"

    override fun getInterceptors(): Array<Interceptor> = arrayOf(ContentTypeUrlencoded())

    class ContentTypeUrlencoded : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(buildChain(chain).build())

        fun buildChain(chain: Interceptor.Chain): Request.Builder {
            val request = chain.request()
            val builder = request.newBuilder()
            // addHeader appends instead of replacing, so a request that already has a Content-Type
            // keeps it and gains this second value.
            builder.addHeader("Content-Type", "application/x-www-form-urlencoded")
            builder.method(request.method, request.body)
            return builder
        }
    }
}
