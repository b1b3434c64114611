/*
 * Gives actions a shared shape: a subclass supplies execute, and invoking the action returns a
 * cold Flow that runs execute on the dispatcher and emits exactly one result.
 */
package ai.soldavik.dev.base.common

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

abstract class BaseAction<REQUEST : BaseAction.RequestValue, RESPONSE> {
    open val dispatcher: CoroutineDispatcher = Dispatchers.IO
    suspend operator fun invoke(requestValue: REQUEST): Flow<RESPONSE> =
        flow {
            // Nothing runs until the flow is collected, and exceptions from execute are not caught
            // here, so they reach the collector.
            val response = withContext(dispatcher) {
                execute(requestValue)
            }
            emit(response)
        }.flowOn(dispatcher)

    protected abstract suspend fun execute(requestValue: REQUEST): RESPONSE

    /**
     * Data passed to a request.
     */
    interface RequestValue

    /**
     * Used to send responses back to caller
     */
    interface IActionCallback<in RESPONSE> {
        /**
         * Response defaults to null for actions that have no result.
         */
        fun onSuccess(response: RESPONSE? = null)

        fun onException(throwable: Throwable?)
    }

    /**
     * No calling params
     */
    class VoidRequest : RequestValue
}
