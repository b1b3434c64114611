/*
 * Fetches live information for one anchor by posting a form with a platform value and the anchor
 * id, then maps the response data to LiveInfo.
 */
package vn.cyveren.refactor.data.repo.live

import ai.soldavik.dev.base.repo.BaseRepo
import okhttp3.FormBody
import vn.cyveren.refactor.data.repo.converter.LiveInfoDataConvertToLiveInfo
import vn.cyveren.refactor.data.source.remote.base.invokeApi
import vn.cyveren.refactor.data.source.remote.base.invokeCyveRenService
import vn.cyveren.refactor.data.source.remote.service.LiveService
import vn.cyveren.refactor.domain.model.live.LiveInfo

class LiveRepoImpl : BaseRepo(), ILiveRepo {

  override fun getLiveInfo(anchorId: String): LiveInfo {
    val service = invokeCyveRenService(LiveService::class.java)
    val formBuilder = FormBody.Builder()
    formBuilder.add("platform", "2")
    formBuilder.add("anchorid", anchorId)
    val request = service.getLiveInfo(formBuilder.build())
    // The callback ignores its first argument and converts only body.data, so other response
    // fields do not reach the result.
    return request.invokeApi { _, body ->
      LiveInfoDataConvertToLiveInfo().convert(body.data!!)
    }
  }
}
