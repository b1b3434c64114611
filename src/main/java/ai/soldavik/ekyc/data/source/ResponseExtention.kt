/*
 * Runs Retrofit calls synchronously, blocking the calling thread, and reports every failure as an
 * APIException. invokeApi checks connectivity, executes the call, and rejects HTTP errors, null
 * bodies and bodies that report failure. Only then does it pass headers and body to the caller's
 * block. The BaseRepo extensions get service proxies from RetrofitFactory and throw if none can be
 * built.
 */
package ai.soldavik.ekyc.data.source

import ai.soldavik.ekyc.SoldaVikEkyc
import ai.soldavik.base.BaseRepo
import ai.soldavik.ekyc.domain.APIException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Headers
import retrofit2.Call

// Error codes: -20001 no network, -20002 parse error, -20003 timeout
fun <T : BaseApiResponse, R> Call<T>.invokeApi(
    block: (Headers, T) -> R
): R {
    return try {
        if (SoldaVikEkyc.isNetworkAvailable.not()) {
            throw APIException(APIException.NETWORK_ERROR)
        }
        val response = execute()
        when {
            response.isSuccessful.not() -> {
                throw ExceptionHelper.throwException(response)
            }
            response.body() == null -> {
                throw APIException(-20002)
            }
            else -> {
                // A 2xx reply can still carry an error in its body, such as a LoginResponse with
                // error set, so the body's own check runs before block.
                if (response.body()!!.isSuccessful().not()) {
                    throw ExceptionHelper.throwException(response)
                }
                block.invoke(response.headers(), response.body()!!)
            }
        }
    } catch (e: Exception) {
        // Exceptions thrown by block also land here. Anything that is not already an APIException,
        // unknown host or timeout becomes the generic code.
        when (e) {
            is APIException                -> throw e
            is java.net.UnknownHostException -> throw APIException(APIException.NETWORK_ERROR)
            is SocketTimeoutException      -> throw APIException(APIException.TIME_OUT_ERROR)
            else                           -> throw APIException(-20002)
        }
    }
}

@Throws(APIException::class)
fun <T : IApiService> BaseRepo.invokeService(service: Class<T>): T {
    return RetrofitFactory.createAuthenticationService(service)
        ?: throw APIException(-20002)
}

fun <T : IApiService> BaseRepo.invokeAuthIDService(service: Class<T>): T {
    return RetrofitFactory.createAuthIDService(service) ?: throw APIException(-20002)
}
