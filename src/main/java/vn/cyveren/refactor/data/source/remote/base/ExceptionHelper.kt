/*
 * Builds an APIException for a response but does not throw it; the when has only an else branch,
 * so every status code yields -20001.
 */
package vn.cyveren.refactor.data.source.remote.base

import retrofit2.Response
import vn.cyveren.refactor.domain.APIException

object ExceptionHelper {
    fun throwException(response: Response<*>): APIException {
        return when (response.code()) {
            else -> {
                APIException(-20001)
            }
        }
    }
}
