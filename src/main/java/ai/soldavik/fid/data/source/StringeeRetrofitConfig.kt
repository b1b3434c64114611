/*
 * Points Retrofit at ApiConfig.stringeeDomain and adds one interceptor to every request. The
 * interceptor always sets a JSON Content-Type and adds the X-STRINGEE-AUTH header only when the
 * token given at construction is not blank.
 */
package ai.soldavik.fid.data.source

import okhttp3.Interceptor
import okhttp3.Response

open class StringeeRetrofitConfig(val accessToken: String?) : BaseRetrofitConfig() {
    override fun getUrl(): String {
        return ApiConfig.stringeeDomain
    }

    override fun getInterceptors(): Array<Interceptor> = arrayOf(StringeeAuthInterceptor(accessToken))

    class StringeeAuthInterceptor(val accessToken: String?) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val builder = chain.request().newBuilder()
            // addHeader appends rather than replaces, so a Content-Type already on the request is
            // kept alongside this one.
            builder.addHeader(
                "Content-Type", "application/json"
            )
            // With a null or blank token the request goes out with only the Content-Type header
            // added.
            if (!accessToken.isNullOrBlank()) {
                builder.addHeader(
                    "X-STRINGEE-AUTH",
                    accessToken
                )
            }

            val request = builder.build()
            return chain.proceed(request)
        }
    }
}
