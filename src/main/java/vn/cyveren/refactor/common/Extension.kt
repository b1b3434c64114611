/*
 * Adds an onException operator to Flow that catches upstream errors and hands them to a callback.
 */
package vn.cyveren.refactor.common

import ai.soldavik.dev.base.extension.getApplication

import android.content.Context

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

import vn.cyveren.refactor.common.message.HandleApiException
import vn.cyveren.refactor.domain.APIException

fun <T> Flow<T>.onException(onCatch: (ex: Throwable) -> Unit): Flow<T> {
    return this.catch {
        if (it is APIException) {
            // An APIException is rebuilt with a message from HandleApiException and the same code;
            // other errors pass through unchanged.
            val ex = APIException(HandleApiException.getAPIMessage(getApplication() as Context, it), it.code)
            onCatch(ex)
        } else {
            onCatch(it)
        }
    }
}
