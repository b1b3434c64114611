/*
 * Submits identity-document images for eKYC, then fetches the resulting eKYC info and reports it
 * through one callback that takes either the info or an exception. Each submit method builds a
 * fresh action and runs it in viewModelScope. On each value it collects, it starts getEkycInfo,
 * which launches its own coroutine, so the callback fires only after the submission coroutine has
 * logged success. Failures in either step reach the same callback with null info.
 */
package ai.soldavik.ekyc.presentation.submission

import ai.soldavik.ekyc.SoldaVikEkyc
import ai.soldavik.SoldaVikLog
import ai.soldavik.base.BaseAction
import ai.soldavik.ekyc.common.onException
import ai.soldavik.ekyc.domain.APIException
import ai.soldavik.ekyc.domain.RepoFactory
import ai.soldavik.ekyc.domain.action.GetEkycInfoAction
import ai.soldavik.ekyc.domain.action.SubmissionCardIdAction
import ai.soldavik.ekyc.domain.action.SubmissionPassportAction
import ai.soldavik.ekyc.domain.model.DOCUMENT_TYPE
import ai.soldavik.ekyc.domain.model.EkycInfo
import ai.soldavik.ekyc.domain.model.LOGIN_TYPE
import ai.soldavik.fid.FIDPreferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SubmissionViewModel : ViewModel() {

    fun submissionCardId(
        front: String,
        back: String,
        face: String,
        type: DOCUMENT_TYPE,
        onComplete: (info: EkycInfo?, e: Exception?) -> Unit
    ) {
        viewModelScope.launch {
            // The lambda given to onException logs an APIException by its code and anything else
            // by its message, then passes the error to onComplete; a throwable that is not an
            // Exception arrives there as null.
            val rs = SubmissionCardIdAction()
                .invoke(SubmissionCardIdAction.SubmissionCardIdRV(front, back, face, type))
                .onException {
                    if (it is APIException) {
                        SoldaVikLog.i("submissionCardId", "submissionCardId: ${it.code} ${it.code}")
                    } else {
                        SoldaVikLog.i("submissionCardId", "submissionCardId: ${it.message}")
                    }
                    onComplete(null, it as? Exception)
                }
            rs.collect {
                // getEkycInfo only launches a coroutine and returns, so the success log below is
                // written before the info is fetched or onComplete runs.
                getEkycInfo(
                    onComplete = {
                        onComplete(it, null)
                    },
                    onFail = {
                        onComplete(null, it)
                    }
                )
                SoldaVikLog.i("submissionCardId", "submissionCardId: success")
            }
        }
    }

    fun submissionPassport(
        front: String,
        face: String,
        type: DOCUMENT_TYPE,
        onComplete: (info: EkycInfo?, e: Exception?) -> Unit
    ) {
        viewModelScope.launch {
            val rs = SubmissionPassportAction()
                .invoke(SubmissionPassportAction.SubmissionPassportRV(front, face, type))
                .onException {
                    if (it is APIException) {
                        SoldaVikLog.i("submissionPassport", "submissionCardId: ${it.code}")
                    } else {
                        SoldaVikLog.i("submissionPassport", "submissionCardId: ${it.message}")
                    }
                    onComplete(null, it as? Exception)
                }
            rs.collect { sent ->
                // Three refused uploads end with false: nothing was submitted.
                if (!sent) {
                    // Both arguments null is the only signal that nothing was submitted, and it
                    // cannot be told apart from a failure whose throwable was not an Exception.
                    onComplete(null, null)
                    return@collect
                }
                getEkycInfo(
                    onComplete = {
                        onComplete(it, null)
                    },
                    onFail = {
                        onComplete(null, it)
                    }
                )
                SoldaVikLog.i("submissionPassport", "submissionCardId: success")
            }
        }
    }

    private fun getEkycInfo(
        onComplete: (info: EkycInfo) -> Unit,
        onFail: (e: Exception?) -> Unit
    ) {
        viewModelScope.launch {
            // GetEkycInfoAction takes no input, so an empty VoidRequest is passed.
            val rs = GetEkycInfoAction()
                .invoke(BaseAction.VoidRequest())
                .onException {
                    if (it is APIException) {
                        SoldaVikLog.i("submissionCardId", "getEkycInfo: ${it.code}")
                    } else {
                        SoldaVikLog.i("submissionCardId", "getEkycInfo: ${it.message}")
                    }
                    onFail(it as? Exception)
                }
            rs.collect {
                // Runs once for each value the flow emits.
                onComplete(it)
                SoldaVikLog.i("submissionCardId", "getEkycInfo: ${it.back}")
            }
        }
    }

    private fun refreshToken() {
        // Logs in again with LOGIN_TYPE.REFRESH using the stored refresh token, which is null when
        // no authentication is stored, and overwrites the stored authentication with the result; a
        // null clientId in config is sent as an empty string.
        FIDPreferences.authentication =
            RepoFactory.getAuthenticationRepo().login(
                clientId = SoldaVikEkyc.config.clientId ?: "",
                loginType = LOGIN_TYPE.REFRESH,
                refreshToken = FIDPreferences.authentication?.refreshToken,
                scope = SoldaVikEkyc.config.scope
            )
    }
}
