package ai.soldavik.ekyc.data.source

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import vn.cyveren.live.net.ServerSetting
import java.util.concurrent.TimeUnit

/**
 * One kind of backend: its base URL and the interceptors that add its headers. The host goes
 * through the app's server setting.
 */
abstract class BaseRetrofitConfig {
    abstract val url: String

    abstract val interceptors: Array<Interceptor>

    /**
     * A new builder, with a new client, on every read.
     */
    val retrofitBuilder: Retrofit.Builder
        get() = Retrofit.Builder()
            .baseUrl(ServerSetting.url(url))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .setLenient()
                        .excludeFieldsWithoutExposeAnnotation()
                        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                        .create()
                )
            )
            .client(provideOkHttpClient())

    private fun provideOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        interceptors.forEach { builder.addInterceptor(it) }
        return builder
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }
}
