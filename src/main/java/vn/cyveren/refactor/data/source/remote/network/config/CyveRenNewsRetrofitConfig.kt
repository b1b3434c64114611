/*
 * Supplies a client setup for a news backend: a fixed base URL and two OkHttp interceptors that
 * stamp outgoing requests with a content type and optional auth headers. Each interceptor copies
 * the current request through newBuilder, sets its headers, rebuilds it and hands it to
 * chain.proceed, returning the response untouched. Both interceptors share the token, uid and
 * language fixed at construction, and a blank value causes the matching header to be skipped
 * rather than sent empty.
 */
package vn.cyveren.refactor.data.source.remote.network.config

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * With these defaults every isNotBlank check fails, so the interceptors add nothing but
 * Content-Type.
 */
class CyveRenNewsRetrofitConfig(
    private val token: String = "",
    private val uid: String = "",
    private val language: String = ""
): BaseRetrofitConfig() {

    override fun getUrl(): String = "https://cms.news-api.example"

    /**
     * Both interceptors get the same token and uid, so a request going through both keeps a single
     * value for each header, set by the later interceptor.
     */
    override fun getInterceptors(): Array<Interceptor> = arrayOf(
        ContentTypeUrlencoded(token, uid),
        ContentTypeJson(token, uid, language)
    )

    /**
     * Marks requests as form-encoded and adds the auth pair; it takes no language, so
     * Accept-Language is not set here.
     */
    class ContentTypeUrlencoded(
        private val token: String,
        private val uid: String
    ) : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(buildChain(chain).build())

        fun buildChain(chain: Interceptor.Chain): Request.Builder {
            val request = chain.request()
            val builder = request.newBuilder()
            // header replaces and does not append, so an existing Content-Type is overwritten by
            // this one.
            builder.header("Content-Type", "application/x-www-form-urlencoded")
            if (token.isNotBlank())
                builder.header("AUTH-TOKEN", token)
            if (uid.isNotBlank())
                builder.header("AUTH-UID", uid)
            // Re-applies the original verb and body so the rebuilt request goes out the same way
            // it came in.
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
            builder.header("Content-Type", "application/json")
            if (token.isNotBlank())
                builder.header("AUTH-TOKEN", token)
            if (uid.isNotBlank())
                builder.header("AUTH-UID", uid)
            if (language.isNotBlank())
                // Unlike the other headers this uses addHeader, which appends, so a request that
                // already carries Accept-Language ends up with two values.
                builder.addHeader("Accept-Language", language)
            builder.method(request.method, request.body)
            return builder
        }
    }
}
