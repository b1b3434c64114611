/*
 * Requests one page of saved articles from the news repository resolved from Koin and returns it
 * as a DataPage of News.
 */
package vn.cyveren.refactor.domain.action.news

import ai.soldavik.dev.base.common.BaseAction
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import vn.cyveren.refactor.data.repo.news.INewsRepo
import vn.cyveren.refactor.di.koin.module.MODULE_NAME
import vn.cyveren.refactor.domain.model.common.DataPage
import vn.cyveren.refactor.domain.model.news.News

class YourSaveArticleListAction : BaseAction<YourSaveArticleListAction.GetArticleSavedListRV, DataPage<News>>() {
    override suspend fun execute(rv: GetArticleSavedListRV): DataPage<News> {
        // The repo is resolved on every call by the NEWS_REPO qualifier.
        return KoinJavaComponent.get<INewsRepo>(INewsRepo::class.java, named(MODULE_NAME.NEWS_REPO))
            .getArticleSavedList(rv.pageIndex, rv.size)
    }

    class GetArticleSavedListRV : RequestValue {
        /**
         * Unset fields keep their defaults, so the repo receives pageIndex 1 and size 20.
         */
        var pageIndex : Int = 1
        var size : Int = 20
    }
}
