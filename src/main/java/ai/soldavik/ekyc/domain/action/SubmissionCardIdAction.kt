/*
 * Passes the front, back and face strings with a document type straight to the ekyc repository and
 * returns its Boolean result. There is no retry or token refresh around the call.
 */
package ai.soldavik.ekyc.domain.action

import ai.soldavik.base.BaseAction
import ai.soldavik.ekyc.domain.RepoFactory
import ai.soldavik.ekyc.domain.model.DOCUMENT_TYPE

internal class SubmissionCardIdAction: BaseAction<SubmissionCardIdAction.SubmissionCardIdRV, Boolean>() {
    override suspend fun execute(requestValue: SubmissionCardIdRV): Boolean {
        return RepoFactory.getEkycRepo().submissionCardId(
            requestValue.front,
            requestValue.back,
            requestValue.face,
            requestValue.documentType
        )
    }

    /**
     * Bundles the two document images, the face image and the document type for one submission.
     */
    class SubmissionCardIdRV(
        var front: String,
        var back: String,
        var face: String,
        var documentType: DOCUMENT_TYPE
    ): BaseAction.RequestValue

}
