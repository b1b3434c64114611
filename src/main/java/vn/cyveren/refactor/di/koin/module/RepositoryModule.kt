/*
 * Registers each repository as a lazily created Koin singleton, bound to its interface under a
 * MODULE_NAME qualifier; a lookup needs both, e.g. inject<INewsRepo>(MODULE_NAME.NEWS_REPO).
 */
package vn.cyveren.refactor.di.koin.module

import org.koin.core.qualifier.named
import org.koin.dsl.module
import vn.cyveren.refactor.data.repo.ads.AdsRepoImpl
import vn.cyveren.refactor.data.repo.ads.IAdsRepo
import vn.cyveren.refactor.data.repo.live.ILiveRepo
import vn.cyveren.refactor.data.repo.live.LiveRepoImpl
import vn.cyveren.refactor.data.repo.moment.IMomentRepo
import vn.cyveren.refactor.data.repo.moment.MomentRepoImpl
import vn.cyveren.refactor.data.repo.news.INewsRepo
import vn.cyveren.refactor.data.repo.news.NewsRepoImpl

val repositoryModule = module {
    // Every lookup reuses one NewsRepoImpl; asking for INewsRepo without this qualifier won't
    // match.
    single<INewsRepo>(named(MODULE_NAME.NEWS_REPO)) {
        NewsRepoImpl()
    }

    single<IAdsRepo>(named(MODULE_NAME.ADS_REPO)) {
        AdsRepoImpl()
    }

    single<ILiveRepo>(named(MODULE_NAME.LIVE_REPO)) {
        LiveRepoImpl()
    }

    single<IMomentRepo>(named(MODULE_NAME.MOMENT_REPO)) {
        MomentRepoImpl()
    }
}
