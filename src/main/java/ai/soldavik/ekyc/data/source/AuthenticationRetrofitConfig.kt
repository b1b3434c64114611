/*
 * Configures Retrofit for the authentication service, taking the base URL from
 * ApiConfig.authenticationUrl. Each request passes through one interceptor that adds content type,
 * language and tracking headers before forwarding it.
 */
package ai.soldavik.ekyc.data.source

import ai.soldavik.ekyc.SoldaVikEkyc

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

open class AuthenticationRetrofitConfig : BaseRetrofitConfig() {

    override val url: String
        get() = ApiConfig.authenticationUrl

    override val interceptors: Array<Interceptor>
        get() = arrayOf(ContentTypeJson())

    open class ContentTypeJson : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            return chain.proceed(buildChain(chain).build())
        }

        // Kept apart from intercept so a subclass can add or change headers. The header values,
        // the tracking header included, are rebuilt for every request.
        open fun buildChain(chain: Interceptor.Chain): Request.Builder {
            val original = chain.request()
            val requestBuilder = original.newBuilder()
            // Request customization: add request headers
            requestBuilder.addHeader("Content-Type", "application/json")
            requestBuilder.addHeader("Accept-Language", SoldaVikEkyc.language.code)
            requestBuilder.addHeader("extra_data", ApiConfig.trackingHeader)
            // Reapplies the original method and body, so the rebuilt request sends the same
            // payload.
            requestBuilder.method(original.method, original.body)
            return requestBuilder
        }
    }
}
