/*
 * Holds the state of an error-report form and runs its three backend actions: loading error types
 * and servers, loading characters for a server, and submitting the report. Each call returns a new
 * MutableLiveData seeded with an empty FidActionResult. It launches the action in viewModelScope
 * and reposts that same result object with either its exception or its data filled in. Successful
 * loads also cache their lists in the fields here. sendError submits whatever error and
 * errorImageList hold at the moment it is called.
 */
package ai.soldavik.fid.presentation.support.error

import ai.soldavik.base.BaseAction.VoidRequest
import ai.soldavik.fid.FID
import ai.soldavik.fid.common.FidActionResult
import ai.soldavik.fid.common.onException
import ai.soldavik.fid.common.onSuccess
import ai.soldavik.fid.domain.action.GetGameCharacterAction
import ai.soldavik.fid.domain.action.GetGameCharacterAction.GetGameCharacterRV
import ai.soldavik.fid.domain.action.GetGameErrorDTOAction
import ai.soldavik.fid.domain.action.ReportGameErrorAction
import ai.soldavik.fid.domain.action.ReportGameErrorAction.ReportGameErrorRV
import ai.soldavik.fid.domain.model.GameErrorDTO
import ai.soldavik.fid.domain.model.support.GameCharacter
import ai.soldavik.fid.domain.model.support.GameError
import ai.soldavik.fid.domain.model.support.GameErrorTypeInfo
import ai.soldavik.fid.domain.model.support.GameErrorTypeInfo.STATUS
import ai.soldavik.fid.domain.model.support.GameInfo
import ai.soldavik.fid.domain.model.support.GameServer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.launch

class SubmitErrorViewModel : ViewModel() {
    /**
     * Created once per view model with the configured game code, then sent by sendError.
     */
    val error = GameError().apply { gameCode = FID.config.gameCode }
    var gameInfo = GameInfo()
    var gameServerList: List<GameServer> = mutableListOf()
    var gameCharacterList: List<GameCharacter> = mutableListOf()
    var errorTypeInfoList: List<GameErrorTypeInfo> = mutableListOf()
    var errorImageList: MutableList<File> = mutableListOf()

    fun getGameCharacter(serverName: String): LiveData<FidActionResult<List<GameCharacter>>> = MutableLiveData(FidActionResult<List<GameCharacter>>()).apply {
        viewModelScope.launch {
            val rv = GetGameCharacterRV(serverName)
            GetGameCharacterAction().invoke(rv).onException {
                // value is the seeded result object, so the exception is set on it and the same
                // instance is posted again.
                value?.exception = it
                postValue(value)
            }.onSuccess {
                // The cache is replaced only on success, so a failed load keeps the previous
                // server's characters.
                gameCharacterList = it
                value?.data = it
                postValue(value)
            }
        }
    }

    fun getGameErrorInfo(): LiveData<FidActionResult<GameErrorDTO>> = MutableLiveData(FidActionResult<GameErrorDTO>()).apply {
        viewModelScope.launch {
            val rv = VoidRequest()
            GetGameErrorDTOAction().invoke(rv).onException {
                value?.exception = it
                postValue(value)
            }.onSuccess {
                // Only active error types are offered
                errorTypeInfoList = it.errorTypeList.filter { type -> type.status == STATUS.ACTIVE }
                gameServerList = it.serverList
                value?.data = it.apply {
                    // The DTO given to the observer is changed in place to match the filtered
                    // cache; three types with one inactive leave two.
                    errorTypeList = errorTypeInfoList.toMutableList()
                }
                postValue(value)
            }
        }
    }

    fun sendError(): LiveData<FidActionResult<Boolean>> = MutableLiveData(FidActionResult<Boolean>()).apply {
        viewModelScope.launch {
            // The list itself is passed, so only images added before this call go with the report.
            val rv = ReportGameErrorRV(error, errorImageList)
            ReportGameErrorAction().invoke(rv).onException {
                value?.exception = it
                postValue(value)
            }.onSuccess {
                // On failure only exception is set above, so observers tell the outcomes apart by
                // which field is filled.
                value?.data = true
                postValue(value)
            }
        }
    }
}
