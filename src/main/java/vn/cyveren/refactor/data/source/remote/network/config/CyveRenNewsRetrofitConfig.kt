package vn.cyveren.refactor.data.source.remote.network.config

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Config for the news host. Token, uid and language default to empty, and a blank value drops its
 * header, so a default instance sends no auth or language headers.
 */
class CyveRenNewsRetrofitConfig(
    private val token: String = "",
    private val uid: String = "",
    private val language: String = ""
): BaseRetrofitConfig() {

    /**
     * A host-only URL has the path "/", which Retrofit accepts as a base URL. An added path
     * segment would need a trailing "/" to be kept for relative endpoints.
     */
    override fun getUrl(): String = "https://cms.news-api.example"

    /**
     * Both interceptors get the same token and uid, so a request going through both collects the
     * headers from each.
     */
    override fun getInterceptors(): Array<Interceptor> = arrayOf(
        ContentTypeUrlencoded(token, uid),
        ContentTypeJson(token, uid, language)
    )

    class ContentTypeUrlencoded(
        private val token: String,
        private val uid: String
    ) : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(buildChain(chain).build())

        fun buildChain(chain: Interceptor.Chain): Request.Builder {
            val request = chain.request()
            val builder = request.newBuilder()
            // addHeader appends and does not replace, so an existing Content-Type stays alongside
            // this one.
            builder.addHeader("Content-Type", "application/x-www-form-urlencoded")
            // isNotBlank also skips whitespace-only values, such as " ".
            if (token.isNotBlank())
                builder.addHeader("AUTH-TOKEN", token)
            if (uid.isNotBlank())
                builder.addHeader("AUTH-UID", uid)
            // Reapplies the original method and body so that only headers change.
            builder.method(request.method, request.body)
            return builder
        }
    }

    class ContentTypeJson(
        private val token: String,
        private val uid: String,
        private val language: String
    ) : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(buildChain(chain).build())

        fun buildChain(chain: Interceptor.Chain): Request.Builder {
            val request = chain.request()
            val builder = request.newBuilder()
            builder.addHeader("Content-Type", "application/json")
            if (token.isNotBlank())
                builder.addHeader("AUTH-TOKEN", token)
            if (uid.isNotBlank())
                builder.addHeader("AUTH-UID", uid)
            // Only this interceptor sends Accept-Language.
            if (language.isNotBlank())
                builder.addHeader("Accept-Language", language)
            builder.method(request.method, request.body)
            return builder
        }
    }
}
