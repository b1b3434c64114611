/*
 * Fetches one moment by id by posting a form with the platform value and the moment id, and
 * converts the response data to MomentInfo.
 */
package vn.cyveren.refactor.data.repo.moment

import ai.soldavik.dev.base.repo.BaseRepo
import okhttp3.FormBody
import vn.cyveren.refactor.data.repo.converter.MomentInfoDataConvertToMomentInfo
import vn.cyveren.refactor.data.source.remote.base.invokeApi
import vn.cyveren.refactor.data.source.remote.base.invokeCyveRenService
import vn.cyveren.refactor.data.source.remote.service.MomentService
import vn.cyveren.refactor.domain.model.moment.MomentInfo

class MomentRepoImpl : BaseRepo(), IMomentRepo {

  override fun getMomentInfo(momentId: String): MomentInfo? {
    val service = invokeCyveRenService(MomentService::class.java)
    val formBuilder = FormBody.Builder()
    formBuilder.add("platform", "2")
    formBuilder.add("momentid", momentId)
    val request = service.getMomentInfo(formBuilder.build())
    // Only body.data is converted and the first callback argument is unused; a new converter is
    // built on every call.
    return request.invokeApi { _, body ->
      MomentInfoDataConvertToMomentInfo().convert(body.data!!)
    }
  }
}
