/*
 * Configures the client for funzyDomain with a token fixed when the config is created.
 * BearerInterceptor adds the JSON content type, language, tracking header and an Authorization
 * bearer header to each request. TokenAuthenticator, built with the same token, is registered for
 * OkHttp to call on 401 responses. Using a different token needs a new config.
 */
package ai.soldavik.fid.data.source

import ai.soldavik.fid.FID
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Response

internal open class FunzyRetrofitConfig(val accessToken: String?) : BaseRetrofitConfig() {
    override fun getInterceptors(): Array<Interceptor> {
        return arrayOf(BearerInterceptor(accessToken))
    }

    override fun getAuthenticator(): Authenticator {
        return TokenAuthenticator(accessToken)
    }

    override fun getUrl(): String {
        return ApiConfig.funzyDomain
    }

    class BearerInterceptor(val accessToken: String?) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val builder = chain.request().newBuilder().apply {
                addHeader("Content-Type", "application/json")
                addHeader("Accept-Language", FID.language.code)
                addHeader("extra_data", ApiConfig.trackingHeader)
                // A null or blank token sends the request with no Authorization header, rather
                // than with "Bearer " followed by nothing.
                if (!accessToken.isNullOrBlank()) addHeader(
                    "Authorization",
                    "Bearer $accessToken"
                )
            }

            return chain.proceed(builder.build())
        }
    }
}
