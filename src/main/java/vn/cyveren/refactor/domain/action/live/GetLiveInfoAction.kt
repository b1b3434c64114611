/*
 * Looks up live info for one anchor by passing the request's anchorId to a live repository fetched
 * from Koin on each execute call.
 */
package vn.cyveren.refactor.domain.action.live

import ai.soldavik.dev.base.common.BaseAction
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import vn.cyveren.refactor.data.repo.live.ILiveRepo
import vn.cyveren.refactor.di.koin.module.MODULE_NAME
import vn.cyveren.refactor.domain.model.live.LiveInfo

class GetLiveInfoAction : BaseAction<GetLiveInfoAction.GetLiveInfoRV, LiveInfo>() {
    class GetLiveInfoRV(
        var anchorId: String
    ) : RequestValue

    override suspend fun execute(rv: GetLiveInfoRV): LiveInfo {
        // A non-null LIVE_REPO selects the named Koin binding; when it is null, the default
        // unqualified ILiveRepo is used.
        val repo = MODULE_NAME.LIVE_REPO?.let { KoinJavaComponent.get<ILiveRepo>(ILiveRepo::class.java, named(it)) }
            ?: KoinJavaComponent.get<ILiveRepo>(ILiveRepo::class.java)
        return repo.getLiveInfo(rv.anchorId)
    }
}
