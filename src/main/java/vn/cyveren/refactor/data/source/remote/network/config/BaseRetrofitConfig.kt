/*
 * Subclasses give a host and interceptors, and retrofitBuilder turns them into a Retrofit.Builder.
 * That builder has a scalars converter, a lenient Gson that reads and writes only @Expose fields,
 * and an OkHttp client with 30-second connect, read and write timeouts.
 */
package vn.cyveren.refactor.data.source.remote.network.config

import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import vn.cyveren.live.net.ServerSetting

/**
 * Builds the Retrofit of one backend: its URL (through the server setting) and interceptors,
 * Gson reading only @Expose fields.
 */
abstract class BaseRetrofitConfig {

    /**
     * Passed through ServerSetting.url before it becomes the base URL.
     */
    abstract fun getUrl(): String

    abstract fun getInterceptors(): Array<Interceptor>

    /**
     * A getter, so each read builds a new builder, Gson and OkHttp client. The scalars converter
     * is added first, so String and primitive bodies go through it before Gson is asked.
     */
    val retrofitBuilder: Retrofit.Builder
        get() = Retrofit.Builder()
            .baseUrl(ServerSetting.url(getUrl()))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().setLenient().excludeFieldsWithoutExposeAnnotation().create()
                )
            )
            .client(
                OkHttpClient.Builder().apply {
                    // Interceptors are added in array order, which is the order OkHttp runs them
                    // on each call.
                    getInterceptors().forEach { addInterceptor(it) }
                }
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build()
            )
}
