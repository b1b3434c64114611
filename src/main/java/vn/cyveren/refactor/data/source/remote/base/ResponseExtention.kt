/*
 * Runs a Retrofit Call on the calling thread and turns every failure into an APIException that
 * carries a numeric code. invokeApi checks the HTTP status, then that a body exists, then the
 * body's own isSuccessful(). Only after all three checks pass does it give the headers and body to
 * the caller's block and return the block's result. The three service helpers get a service from
 * RetrofitFactory and throw -20001 when it returns null.
 */
package vn.cyveren.refactor.data.source.remote.base

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Headers
import retrofit2.Call
import vn.cyveren.refactor.data.source.remote.network.RetrofitFactory
import vn.cyveren.refactor.domain.APIException

inline fun <RESPONSE : IApiResponse, RETURN_VALUE> Call<RESPONSE>.invokeApi(
    block: (headers: Headers, data: RESPONSE) -> RETURN_VALUE
): RETURN_VALUE {
    try {
        // execute() blocks until the reply arrives, so this must not run on the Android main
        // thread.
        val response = execute()

        if (!response.isSuccessful) {
            throw ExceptionHelper.throwException(response)
        }

        val data = response.body()
        if (data == null) {
            throw APIException(-20001)
        } else {
            if (!data.isSuccessful()) {
                throw ExceptionHelper.throwException(response)
            } else {
                val headers: Headers = response.headers()
                // Exceptions thrown by block are also caught below, and any that is not an
                // APIException becomes -20001.
                return block(headers, data)
            }
        }
    } catch (exception: Exception) {
        // -20002: unknown host, -20003: socket timeout, -20001: any other failure
        when (exception) {
            is APIException -> throw exception
            is UnknownHostException -> throw APIException(-20002)
            is SocketTimeoutException -> throw APIException(-20003)
            else -> throw APIException(-20001)
        }
    }
}

inline fun <T : IApiService> invokeCyveRenService(service: Class<T>): T = RetrofitFactory.createCyveRenService(service)
    ?: throw APIException(-20001)

inline fun <T : IApiService> invokeCyveRenNewsService(service: Class<T>): T = RetrofitFactory.createCyveRenNewsService(service)
    ?: throw APIException(-20001)

inline fun <T : IApiService> invokeCyveRenAdsService(service: Class<T>): T = RetrofitFactory.createCyveRenAdsService(service)
    ?: throw APIException(-20001)
