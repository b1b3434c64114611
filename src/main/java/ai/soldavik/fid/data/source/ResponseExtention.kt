/*
 * Runs a Retrofit call synchronously and turns every failure into an APIException. It also gives
 * repositories one-line access to each service from RetrofitFactory. invokeApi checks network
 * availability, then the HTTP status, then the body, and passes the headers and body to block only
 * when all three checks pass.
 */
package ai.soldavik.fid.data.source

import ai.soldavik.base.BaseRepo
import ai.soldavik.fid.FID
import ai.soldavik.fid.domain.APIException
import okhttp3.Headers
import retrofit2.Call
import java.net.SocketTimeoutException
import java.net.UnknownHostException

internal fun <T : BaseApiResponse, R> Call<T?>.invokeApi(
    block: (headers: Headers, response: T) -> R
): R {
    try {
        if (!FID.isNetworkAvailable) throw APIException(-20001)

        // execute blocks the calling thread, and a Call can run only once. Android forbids network
        // work on the main thread.
        val response = execute()

        if (!response.isSuccessful) {
            throw ExceptionHelper.throwException(response)
        }

        // A 2xx reply with an empty body counts as a failure.
        val body = response.body() ?: throw APIException(-20002)

        // A 2xx reply whose body reports failure goes to ExceptionHelper, which reads the message
        // from the body.
        if (!body.isSuccessful()) throw ExceptionHelper.throwException(response)

        val headers = response.headers()

        return block(headers, body)
    } catch (e: Exception) {
        // The APIExceptions thrown above are caught here and thrown again unchanged. Exceptions
        // thrown by block are mapped too, so an error inside block shows up as -20002.
        throw when (e) {
            is APIException -> e
            is UnknownHostException -> APIException(-20001)
            is SocketTimeoutException -> APIException(-20003)
            else -> APIException(-20002)
        }
    }
}

internal inline fun <reified T : IApiService> BaseRepo.invokeService(service: Class<T>): T {
    // A null service from the factory becomes APIException(-20002) instead of being returned as
    // null.
    return RetrofitFactory.createAuthenticationService(service) ?: throw APIException(-20002)
}

internal inline fun <reified T : IApiService> BaseRepo.invokeAuthIDService(service: Class<T>): T {
    return RetrofitFactory.createAuthIDService(service) ?: throw APIException(-20002)
}

internal inline fun <reified T : IApiService> BaseRepo.invokeFunzyService(service: Class<T>): T {
    return RetrofitFactory.createFunzyService(service) ?: throw APIException(-20002)
}

internal inline fun <reified T : IApiService> BaseRepo.invokeStringeeService(service: Class<T>): T {
    return RetrofitFactory.createStringeeService(service) ?: throw APIException(-20002)
}
