/*
 * Retrofit configuration for the authentication URL. Its one interceptor gives every request a
 * form-encoded content type, the SDK language, a tracking header and, when a token exists, a
 * bearer Authorization header. RetrofitFactory builds a new instance whenever the stored login
 * token changes.
 */
package ai.soldavik.ekyc.data.source

import ai.soldavik.ekyc.SoldaVikEkyc
import okhttp3.Interceptor
import okhttp3.Response

class OpenIDRetrofitConfig(private val accessToken: String?) : BaseRetrofitConfig() {
    override val url: String
        get() = ApiConfig.authenticationUrl

    override val interceptors: Array<Interceptor>
        get() = arrayOf(ContentTypeUrlencoded(accessToken))

    private class ContentTypeUrlencoded(private val accessToken: String?) : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request().newBuilder()
            request.addHeader(
                "Content-Type",
                "application/x-www-form-urlencoded",
            )
            request.addHeader(
                "Accept-Language",
                SoldaVikEkyc.language.code
            )
            request.addHeader(
                "extra_data",
                ApiConfig.trackingHeader
            )
            // A null, empty or whitespace-only token adds no Authorization header, so the request
            // goes out without credentials.
            if (accessToken.isNullOrBlank().not()) {
                request.addHeader(
                    "Authorization",
                    "Bearer $accessToken"
                )
            }
            return chain.proceed(request.build())
        }
    }
}
