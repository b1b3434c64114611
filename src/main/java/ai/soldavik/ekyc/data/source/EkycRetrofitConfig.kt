/*
 * Sets up Retrofit for the eKYC service, choosing the base URL from EkycApiConfig according to the
 * FidConfig environments. Every request gets the tracking header, and gets a Bearer Authorization
 * header when a token was given. The token is fixed at construction, so a new token needs a new
 * config, which EkycRetrofitFactory creates.
 */
package ai.soldavik.ekyc.data.source

import ai.soldavik.fid.FidConfig

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

open class EkycRetrofitConfig(private val accessToken: String?) : BaseRetrofitConfig() {

    override val url: String
        get() = if (FidConfig.VERSION.INTERNAL.environment == "release" || FidConfig.VERSION.DEV.environment == "release") {
            EkycApiConfig.DOMAIN_DEV_URL
        } else {
            EkycApiConfig.DOMAIN_PRODUCT_URL
        }

    override val interceptors: Array<Interceptor>
        get() = arrayOf(ContentTypeJson(accessToken))

    open class ContentTypeJson(private val accessToken: String?) : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            return chain.proceed(buildChain(chain).build())
        }

        open fun buildChain(chain: Interceptor.Chain): Request.Builder {
            val original = chain.request()
            val requestBuilder = original.newBuilder()
            // Request customization: add request headers
            requestBuilder.addHeader("extra_data", ApiConfig.trackingHeader)
            requestBuilder.method(original.method, original.body)
            // A null, empty or whitespace-only token sends no Authorization header instead of an
            // empty Bearer value.
            if (!accessToken.isNullOrBlank()) {
                requestBuilder.addHeader("Authorization", "Bearer ${this.accessToken}")
            }
            return requestBuilder
        }
    }

}
