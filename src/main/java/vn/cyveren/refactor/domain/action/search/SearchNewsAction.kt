/*
 * Runs a paged news search by resolving an INewsRepo from Koin and passing the request's keyword,
 * page and size to its searchNews.
 */
package vn.cyveren.refactor.domain.action.search

import ai.soldavik.dev.base.common.BaseAction
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import vn.cyveren.refactor.data.repo.news.INewsRepo
import vn.cyveren.refactor.di.koin.module.MODULE_NAME
import vn.cyveren.refactor.domain.model.common.DataPage
import vn.cyveren.refactor.domain.model.news.News

class SearchNewsAction : BaseAction<SearchNewsAction.SearchNewsRV, DataPage<News>>() {
    override suspend fun execute(rv: SearchNewsRV): DataPage<News> {
        // Uses the repo bound under MODULE_NAME.NEWS_REPO when that name is set, else the
        // unqualified binding.
        val repo = if (MODULE_NAME.NEWS_REPO == null) {
            KoinJavaComponent.get<INewsRepo>(INewsRepo::class.java)
        } else {
            KoinJavaComponent.get<INewsRepo>(INewsRepo::class.java, named(MODULE_NAME.NEWS_REPO!!))
        }
        // Callers must set keyWord and page first; null in either throws NullPointerException.
        return repo.searchNews(rv.keyWord!!, rv.page!!, rv.size)
    }

    class SearchNewsRV : BaseAction.RequestValue {
        var keyWord: String? = null
        var page: Int? = null
        val size: Int = 20
    }
}
