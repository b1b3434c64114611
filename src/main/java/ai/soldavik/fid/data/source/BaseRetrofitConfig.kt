/*
 * A template for building a Retrofit instance. Subclasses supply the base URL, the interceptors
 * and, if they want, an authenticator, and getRetrofit combines these with shared converters,
 * timeouts and retry settings. Nothing is cached, so every getRetrofit call builds a new Retrofit
 * and a new OkHttpClient.
 */
package ai.soldavik.fid.data.source

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

abstract class BaseRetrofitConfig {

    fun getRetrofitBuilder(): Retrofit.Builder = Retrofit.Builder()
        .baseUrl(getUrl())
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder()
                    .setLenient()
                    .excludeFieldsWithoutExposeAnnotation()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .create()
            )
        ).client(provideOkHttpClient())

    fun provideOkHttpClient(): OkHttpClient {
        val logger = HttpLoggingInterceptor()
        // With level NONE the logger is installed but writes nothing.
        val logLevel = HttpLoggingInterceptor.Level.NONE
        logger.level = logLevel
        val okHttpClientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
            .addInterceptor(logger)
        // These interceptors are added after the logger, in array order. A null array adds none.
        val interceptors = getInterceptors()
        if (interceptors != null) {
            for (interceptor in interceptors) {
                okHttpClientBuilder.addInterceptor(interceptor)
            }
        }
        val authenticator = getAuthenticator()
        // OkHttp calls the authenticator when a response comes back as 401 Unauthorized.
        if (authenticator != null) okHttpClientBuilder.authenticator(authenticator)

        okHttpClientBuilder
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)

        return okHttpClientBuilder.build()
    }

    abstract fun getInterceptors(): Array<Interceptor>?

    abstract fun getUrl(): String

    open fun getAuthenticator(): Authenticator? = null

    fun getRetrofit(): Retrofit {
        return getRetrofitBuilder().build()
    }
}
