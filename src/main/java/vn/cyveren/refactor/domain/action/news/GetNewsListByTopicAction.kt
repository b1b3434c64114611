/*
 * Fetches one page of news for a topic from a news repository resolved through Koin, by name when
 * MODULE_NAME.NEWS_REPO is non-null and unqualified otherwise.
 */
package vn.cyveren.refactor.domain.action.news

import ai.soldavik.dev.base.common.BaseAction
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import vn.cyveren.refactor.data.repo.news.INewsRepo
import vn.cyveren.refactor.di.koin.module.MODULE_NAME
import vn.cyveren.refactor.domain.model.common.DataPage
import vn.cyveren.refactor.domain.model.news.News

class GetNewsListByTopicAction : BaseAction<GetNewsListByTopicAction.GetNewsListByTopicRV, DataPage<News>>() {
    class GetNewsListByTopicRV : RequestValue {
        /**
         * Page size is fixed at 20. topic and page must be set before execute, since both are
         * unwrapped with !! and a null throws.
         */
        val size = 20
        var topic: Int? = null
        var page: Int? = null
    }

    override suspend fun execute(rv: GetNewsListByTopicRV): DataPage<News> {
        val repo = if (MODULE_NAME.NEWS_REPO != null) KoinJavaComponent.get<INewsRepo>(INewsRepo::class.java, named(MODULE_NAME.NEWS_REPO)) else KoinJavaComponent.get<INewsRepo>(INewsRepo::class.java)
        return repo.getNewsListByTopic(rv.topic!!, rv.page!!, rv.size)
    }
}
