/*
 * Submits a passport image and a face image and makes up to LIMIT_REQUEST attempts. A 401 triggers
 * a refresh-token login, saves the result, then retries. Other APIExceptions are rethrown.
 */
package ai.soldavik.ekyc.domain.action

import ai.soldavik.ekyc.SoldaVikEkyc
import ai.soldavik.base.BaseAction
import ai.soldavik.ekyc.domain.APIException
import ai.soldavik.ekyc.domain.RepoFactory
import ai.soldavik.ekyc.domain.model.DOCUMENT_TYPE
import ai.soldavik.ekyc.domain.model.LOGIN_TYPE
import ai.soldavik.fid.FIDPreferences

internal class SubmissionPassportAction: BaseAction<SubmissionPassportAction.SubmissionPassportRV, Boolean>() {
    override suspend fun execute(requestValue: SubmissionPassportRV): Boolean {
        var res = false
        var count = 0
        // The loop stops only on a true result, so a plain false reply is also retried. Example:
        // false, false, true makes three calls and returns true. Three false replies return false.
        while (!res && count < LIMIT_REQUEST) {
            count++
            try {
                res = RepoFactory.getEkycRepo().submissionPassport(
                    requestValue.front,
                    requestValue.face,
                    requestValue.documentType
                )
            } catch (e: APIException){
                if (e.code == APIException.UNAUTHORIZED_ERROR) {
                    val repo = RepoFactory.getAuthenticationRepo()
                    // Writing the refreshed authentication back is what lets the next submission
                    // carry the new token. A failed refresh throws out of the loop.
                    FIDPreferences.authentication =
                        repo.login(
                            SoldaVikEkyc.config.clientId,
                            LOGIN_TYPE.REFRESH,
                            refreshToken = FIDPreferences.authentication?.refreshToken,
                            scope = SoldaVikEkyc.config.scope
                        )
                } else {
                    throw e
                }
            }
        }
        return res
    }

    /**
     * Only one document image is needed here, unlike the card submission.
     */
    class SubmissionPassportRV(
        var front: String,
        var face: String,
        var documentType: DOCUMENT_TYPE
    ): BaseAction.RequestValue

    companion object {
        private const val LIMIT_REQUEST = 3
    }
}
