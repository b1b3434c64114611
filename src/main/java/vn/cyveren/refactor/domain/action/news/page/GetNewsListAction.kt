/*
 * Returns one page of news for a category: the request carries the category, the page and the page
 * size, and execute passes them straight to the news repository.
 */
package vn.cyveren.refactor.domain.action.news.page

import ai.soldavik.dev.base.common.BaseAction
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import vn.cyveren.refactor.data.repo.news.INewsRepo
import vn.cyveren.refactor.di.koin.module.MODULE_NAME
import vn.cyveren.refactor.domain.model.common.DataPage
import vn.cyveren.refactor.domain.model.news.News

/**
 * Lấy ra danh sách tin tức cho từng trang theo từng danh mục
 * */
class GetNewsListAction : BaseAction<GetNewsListAction.GetNewsListRV, DataPage<News>>() {
    /**
     * Model chứa trường dữ liệu cần thiết
     * */
    class GetNewsListRV : RequestValue {
        /**
         * A request with nothing set asks for page 1 with 20 items in category 0.
         */
        var categoryId: Int = 0
        var pageIndex: Int = 1
        var size: Int = 20
    }

    override suspend fun execute(rv: GetNewsListRV): DataPage<News> {
        val newsRepo: INewsRepo = MODULE_NAME.NEWS_REPO?.let {
            KoinJavaComponent.get(INewsRepo::class.java, named(it));
        } ?: run {
            KoinJavaComponent.get(INewsRepo::class.java);
        }
        // The arguments go in the order pageIndex, size, categoryId, which differs from the field
        // order in GetNewsListRV.
        return newsRepo.getNewsList(rv.pageIndex, rv.size, rv.categoryId)
    }
}
