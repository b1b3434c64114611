/*
 * Fetches the home page news data in one repository call and returns it unchanged.
 */
package vn.cyveren.refactor.domain.action.news.page

import ai.soldavik.dev.base.common.BaseAction
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import vn.cyveren.refactor.data.repo.news.INewsRepo
import vn.cyveren.refactor.di.koin.module.MODULE_NAME
import vn.cyveren.refactor.domain.model.news.page.HomeNews

/**
 * Lấy ra danh sách tin tức cho trang Home
 * */
class GetNewsHomePageAction : BaseAction<BaseAction.VoidRequest, HomeNews>() {
    override suspend fun execute(rv: BaseAction.VoidRequest): HomeNews {
        // Resolves INewsRepo from Koin under the MODULE_NAME.NEWS_REPO qualifier when that name is
        // non-null, and otherwise uses the unqualified binding.
        val newsRepo: INewsRepo = MODULE_NAME.NEWS_REPO?.let {
            KoinJavaComponent.get(INewsRepo::class.java, named(it));
        } ?: run {
            KoinJavaComponent.get(INewsRepo::class.java);
        }
        return newsRepo.getNewsHomePageList()
    }
}
