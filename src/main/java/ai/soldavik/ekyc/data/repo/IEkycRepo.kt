/*
 * eKYC contract in which image arguments are file paths: card submissions take front, back and
 * face, and passports take only front and face. getEkycInfo reports the current state.
 */
package ai.soldavik.ekyc.data.repo

import ai.soldavik.ekyc.domain.model.DOCUMENT_TYPE
import ai.soldavik.ekyc.domain.model.EkycInfo
import ai.soldavik.ekyc.domain.model.FLOW_TRACKING

interface IEkycRepo {
    fun submissionCardId(front: String, back: String, face: String, documentType: DOCUMENT_TYPE): Boolean
    fun submissionPassport(front: String, face: String, documentType: DOCUMENT_TYPE): Boolean
    fun getEkycInfo(): EkycInfo
    fun tracking(flow: FLOW_TRACKING, isSuccess: Boolean): Boolean
}
