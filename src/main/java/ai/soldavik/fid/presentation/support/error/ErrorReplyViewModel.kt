/*
 * Holds the error being replied to and the attached image files, and runs the send action in
 * viewModelScope. sendReply returns a LiveData that starts with an empty FidActionResult. That
 * LiveData is posted again once the action reports an exception or a result.
 */
package ai.soldavik.fid.presentation.support.error

import ai.soldavik.base.BaseAction
import ai.soldavik.fid.common.FidActionResult
import ai.soldavik.fid.common.onException
import ai.soldavik.fid.common.onSuccess
import ai.soldavik.fid.domain.action.SendErrorReplyAction
import ai.soldavik.fid.domain.model.support.GameError

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.io.File

import kotlinx.coroutines.launch

class ErrorReplyViewModel : ViewModel() {

    var error = GameError()
    var imageList = mutableListOf<File>()

    fun sendReply(content: String): LiveData<FidActionResult<Unit>> {
        val data = MutableLiveData(FidActionResult<Unit>())
        viewModelScope.launch {
            // A null error id is sent as an empty string.
            SendErrorReplyAction.SendErrorReplyRV(error.id ?: "").apply {
                this.content = content
                imageFileList = imageList
            }.let {
                val action: BaseAction<SendErrorReplyAction.SendErrorReplyRV, Unit> = SendErrorReplyAction()
                action(it).onException { exception ->
                    data.value?.exception = exception
                    data.postValue(data.value)
                }.onSuccess { r ->
                    data.value?.data = r
                    data.postValue(data.value)
                }
            }
        }
        return data
    }
}
