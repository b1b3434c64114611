/*
 * Looks up one moment by momentId through a moment repository from Koin, resolved by name when
 * MOMENT_REPO is non-null and unqualified otherwise.
 */
package vn.cyveren.refactor.domain.action.moment

import ai.soldavik.dev.base.common.BaseAction
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import vn.cyveren.refactor.data.repo.moment.IMomentRepo
import vn.cyveren.refactor.di.koin.module.MODULE_NAME
import vn.cyveren.refactor.domain.model.moment.MomentInfo

class GetMomentInfoAction : BaseAction<GetMomentInfoAction.GetMomentInfoRV, MomentInfo>() {
    class GetMomentInfoRV(
        var momentId: String
    ) : RequestValue

    override suspend fun execute(rv: GetMomentInfoRV): MomentInfo {
        val repo = MODULE_NAME.MOMENT_REPO?.let { KoinJavaComponent.get<IMomentRepo>(IMomentRepo::class.java, named(it)) }
            ?: KoinJavaComponent.get<IMomentRepo>(IMomentRepo::class.java)
        // The !! turns a null result from getMomentInfo into a NullPointerException, so callers
        // get either a non-null MomentInfo or a thrown error.
        return repo.getMomentInfo(rv.momentId)!!
    }
}
