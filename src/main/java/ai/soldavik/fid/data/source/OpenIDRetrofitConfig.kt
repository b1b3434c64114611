/*
 * Configures the client for the authentication domain for form-encoded calls.
 * FormBearerInterceptor adds a form content type, the language, the tracking header and, when a
 * token is given, a bearer header. Unlike FunzyRetrofitConfig it registers no authenticator, so a
 * 401 response reaches the caller unchanged.
 */
package ai.soldavik.fid.data.source

import ai.soldavik.fid.FID
import okhttp3.Interceptor
import okhttp3.Response

internal open class OpenIDRetrofitConfig(val accessToken: String?) : BaseRetrofitConfig() {
    override fun getInterceptors(): Array<Interceptor> {
        return arrayOf(FormBearerInterceptor(accessToken))
    }

    override fun getUrl(): String {
        return ApiConfig.authenticationUrl
    }

    class FormBearerInterceptor(val accessToken: String?) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val builder = chain.request().newBuilder().apply {
                // This content type is the only difference from the JSON configs.
                addHeader("Content-Type", "application/x-www-form-urlencoded")
                addHeader("Accept-Language", FID.language.code)
                addHeader("extra_data", ApiConfig.trackingHeader)
                if (!accessToken.isNullOrBlank()) addHeader(
                    "Authorization",
                    "Bearer $accessToken"
                )
            }

            return chain.proceed(builder.build())
        }
    }
}
