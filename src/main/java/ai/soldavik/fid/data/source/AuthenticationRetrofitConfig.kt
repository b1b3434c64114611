/*
 * Configures the client for the authentication domain. Every request passes through
 * ContentTypeJson, which adds a JSON content type, the current language and the tracking header.
 * Subclasses can override buildChain to change those headers while keeping intercept as it is.
 */
package ai.soldavik.fid.data.source

import ai.soldavik.fid.FID
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

open class AuthenticationRetrofitConfig : BaseRetrofitConfig() {
    override fun getUrl(): String {
        return ApiConfig.authenticationUrl
    }

    override fun getInterceptors(): Array<Interceptor> {
        return arrayOf(ContentTypeJson())
    }

    open class ContentTypeJson : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            return chain.proceed(buildChain(chain).build())
        }

        open fun buildChain(chain: Interceptor.Chain): Request.Builder {
            val request = chain.request()
            return request.newBuilder().run {
                // addHeader appends, so if the request already has this header, the old one stays
                // next to the new one rather than being replaced.
                addHeader("Content-Type", "application/json")
                addHeader("Accept-Language", FID.language.code)
                addHeader("extra_data", ApiConfig.trackingHeader)
                // Sets the original method and body again, leaving both unchanged.
                method(request.method, request.body)
            }
        }
    }
}
