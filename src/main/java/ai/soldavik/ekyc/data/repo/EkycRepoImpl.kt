/*
 * Wraps the eKYC HTTP service: it reads the user's eKYC info, uploads document and face images as
 * multipart parts built by getBodyPart, and posts flow tracking events. The two uploads block the
 * calling thread through execute(), while info and tracking go through invokeApi.
 */
package ai.soldavik.ekyc.data.repo

import ai.soldavik.base.BaseRepo
import ai.soldavik.ekyc.data.source.invokeApi
import ai.soldavik.ekyc.data.source.invokeEkycService
import ai.soldavik.ekyc.data.source.invokeEkycTrackingService
import ai.soldavik.ekyc.data.source.model.converter.Mappers
import ai.soldavik.ekyc.data.source.model.ekyc.TrackingEkycRequest
import ai.soldavik.ekyc.data.source.service.EkycService
import ai.soldavik.ekyc.domain.APIException
import ai.soldavik.ekyc.domain.model.DOCUMENT_TYPE
import ai.soldavik.ekyc.domain.model.EkycInfo
import ai.soldavik.ekyc.domain.model.FLOW_TRACKING
import ai.soldavik.ekyc.domain.model.STATE_EKYC
import ai.soldavik.ekyc.infras.DeviceInfo

import okhttp3.MultipartBody

class EkycRepoImpl : BaseRepo(), IEkycRepo {

    override fun getEkycInfo(): EkycInfo {
        val service = invokeEkycService(EkycService::class.java)
        return try {
            service.getInfo().invokeApi { _, response -> with(Mappers) { ekycInfoMapper(response.data!!) } }
        } catch (e: Exception) {
            // A not-found reply means no eKYC record exists yet, so an empty EkycInfo with state
            // UN_AUTHORIZE is returned instead of an error; any other exception is rethrown
            // unchanged.
            if (e is APIException && e.code == APIException.NOT_FOUND_ERROR) {
                val ekycInfo = EkycInfo()
                ekycInfo.state = STATE_EKYC.UN_AUTHORIZE
                ekycInfo
            } else {
                throw e
            }
        }
    }

    override fun submissionPassport(front: String, face: String, documentType: DOCUMENT_TYPE): Boolean {
        val service = invokeEkycService(EkycService::class.java)
        val frontPart: MultipartBody.Part = getBodyPart("front", front)
        val facePart: MultipartBody.Part = getBodyPart("face", face)
        // Only the HTTP success flag is returned; unlike submissionCardId, a failed upload gives
        // false rather than an exception.
        return service.submissionPassport(
            frontPart,
            facePart,
            documentType.type,
            "Android",
            DeviceInfo().deviceId!!,
            DeviceInfo().deviceModel
        ).execute().isSuccessful
    }

    override fun submissionCardId(front: String, back: String, face: String, documentType: DOCUMENT_TYPE): Boolean {
        val service = invokeEkycService(EkycService::class.java)
        val frontPart: MultipartBody.Part = getBodyPart("front", front)
        val backPart: MultipartBody.Part = getBodyPart("back", back)
        val facePart: MultipartBody.Part = getBodyPart("face", face)
        val response = service.submission(
            frontPart,
            backPart,
            facePart,
            documentType.type,
            "Android",
            DeviceInfo().deviceId!!,
            DeviceInfo().deviceModel
        ).execute()
        // A non-2xx reply is raised as an APIException carrying the raw error body text and the
        // HTTP status code.
        return if(response.isSuccessful) {
            true
        } else {
            val jObjError = response.errorBody()!!.string()
            throw APIException(jObjError, response.code())
        }
    }

    override fun tracking(flow: FLOW_TRACKING, isSuccess: Boolean): Boolean {
        val request = TrackingEkycRequest()
        request.flow = flow.value
        request.isSuccess = isSuccess
        // Tracking uses its own service factory, and the result is the success flag from the
        // response body.
        return invokeEkycTrackingService(EkycService::class.java).tracking(request)
            .invokeApi { _, body -> body.isSuccessful() }
    }

}
