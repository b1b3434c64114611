/*
 * Returns the repository's news category list as a mutable list. INewsRepo comes from Koin under
 * the NEWS_REPO qualifier when that name is set, and from the default binding otherwise.
 * Repository exceptions are not caught here, so they reach the caller.
 */
package vn.cyveren.refactor.domain.action.news.category

import ai.soldavik.dev.base.common.BaseAction
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import vn.cyveren.refactor.data.repo.news.INewsRepo
import vn.cyveren.refactor.di.koin.module.MODULE_NAME
import vn.cyveren.refactor.domain.model.news.category.NewsCategory

class GetNewsCategoriesListAction :
    BaseAction<BaseAction.VoidRequest, MutableList<NewsCategory>>() {
    override suspend fun execute(rv: VoidRequest): MutableList<NewsCategory> {
        val repo = MODULE_NAME.NEWS_REPO?.let { KoinJavaComponent.get<INewsRepo>(INewsRepo::class.java, named(it)) }
            ?: KoinJavaComponent.get<INewsRepo>(INewsRepo::class.java)
        return repo.getNewsCategoryList().toMutableList()
    }
}
