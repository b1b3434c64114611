/*
 * Each of the three methods returns a new LiveData holding an empty FidActionResult, then starts a
 * coroutine in viewModelScope that runs one domain action and posts that same result object back
 * with either its exception or its data filled in. The requests read error when the coroutine
 * runs, so callers should assign error before calling. Because every call builds a fresh LiveData,
 * observers of one call never receive results from another call.
 */
package ai.soldavik.fid.presentation.support.error

import ai.soldavik.base.BaseAction
import ai.soldavik.fid.common.FidActionResult
import ai.soldavik.fid.common.onException
import ai.soldavik.fid.common.onSuccess
import ai.soldavik.fid.domain.action.GetErrorTypeInfoAction
import ai.soldavik.fid.domain.action.GetSupportChatAction
import ai.soldavik.fid.domain.action.ResolveErrorAction
import ai.soldavik.fid.domain.model.DataPage
import ai.soldavik.fid.domain.model.support.GameError
import ai.soldavik.fid.domain.model.support.GameErrorTypeInfo
import ai.soldavik.fid.domain.model.support.GameInfo
import ai.soldavik.fid.domain.model.support.SupportChat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ErrorDetailViewModel : ViewModel() {
    /**
     * Holds the id that the support chat and resolve requests use, and getTypeInfo rewrites its
     * typeInfo.
     */
    var error = GameError()
    var gameInfo = GameInfo()

    fun getSupportChatList(): LiveData<FidActionResult<DataPage<SupportChat>>> =
        MutableLiveData(FidActionResult<DataPage<SupportChat>>()).apply {
            viewModelScope.launch {
                GetSupportChatAction().invoke(GetSupportChatAction.GetSupportChatRV(error.id))
                    .onException { value?.exception = it; postValue(value) }
                    .onSuccess {
                        // The same FidActionResult instance is mutated and re-posted, so observers
                        // see one object whose data field has changed rather than a new value.
                        value?.data = it
                        postValue(value)
                    }
            }
        }

    fun getTypeInfo(): LiveData<FidActionResult<List<GameErrorTypeInfo>>> =
        MutableLiveData(FidActionResult<List<GameErrorTypeInfo>>()).apply {
            viewModelScope.launch {
                GetErrorTypeInfoAction().invoke(BaseAction.VoidRequest())
                    .onException { value?.exception = it; postValue(value) }
                    .onSuccess { typeInfoList ->
                        error.typeInfo = typeInfoList.firstOrNull { it.type == error.typeInfo?.type }
                        value?.data = typeInfoList
                        postValue(value)
                    }
            }
        }

    fun resolveError(): LiveData<FidActionResult<GameError>> =
        MutableLiveData(FidActionResult<GameError>()).apply {
            viewModelScope.launch {
                ResolveErrorAction().invoke(ResolveErrorAction.ResolveErrorRV(error.id))
                    .onException { value?.exception = it; postValue(value) }
                    .onSuccess {
                        value?.data = it
                        postValue(value)
                    }
            }
        }
}
