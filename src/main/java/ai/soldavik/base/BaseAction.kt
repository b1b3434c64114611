/*
 * Base for UI use cases: subclasses implement execute, and invoking an action returns a cold Flow
 * that runs execute on dispatcher (IO unless overridden) when collected and emits its single
 * result. Exceptions from execute reach the collector.
 */
package ai.soldavik.base

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * An interaction from UI
 */
abstract class BaseAction<P : BaseAction.RequestValue, R> {
    open val dispatcher: CoroutineDispatcher = Dispatchers.IO

    interface RequestValue
    interface IActionCallback<R> {
        fun onSuccess(response: R? = null)
        fun onException(e: Throwable)
    }

    suspend operator fun invoke(d: P): Flow<R> {
        return flow {
            val result = withContext(dispatcher) {
                execute(d)
            }
            emit(result)
        }.flowOn(dispatcher)
    }

    abstract suspend fun execute(request: P): R

    /**No input data*/
    class VoidRequest : BaseAction.RequestValue

}
