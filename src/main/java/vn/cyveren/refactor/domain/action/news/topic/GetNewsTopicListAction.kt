/*
 * Returns one page of news topics for a keyword and topic type by passing the request fields
 * straight to the news repository, which is resolved from Koin.
 */
package vn.cyveren.refactor.domain.action.news.topic

import ai.soldavik.dev.base.common.BaseAction
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import vn.cyveren.refactor.data.repo.news.INewsRepo
import vn.cyveren.refactor.di.koin.module.MODULE_NAME
import vn.cyveren.refactor.domain.model.common.DataPage
import vn.cyveren.refactor.domain.model.news.TOPIC_TYPE
import vn.cyveren.refactor.domain.model.news.topic.NewsTopic

class GetNewsTopicListAction : BaseAction<GetNewsTopicListAction.GetNewsTopicListRV, DataPage<NewsTopic>>() {
    class GetNewsTopicListRV : RequestValue {
        /**
         * A request with nothing set asks for page 1 of 20 HOT_TOPIC entries with an empty
         * keyword, so callers change only the fields they need.
         */
        var page: Int = 1
        var size: Int = 20
        var keyword: String = ""
        var topicType: TOPIC_TYPE = TOPIC_TYPE.HOT_TOPIC
    }

    override suspend fun execute(rv: GetNewsTopicListRV): DataPage<NewsTopic> {
        val newsRepo: INewsRepo = MODULE_NAME.NEWS_REPO?.let {
            KoinJavaComponent.get(INewsRepo::class.java, named(it));
        } ?: run {
            KoinJavaComponent.get(INewsRepo::class.java);
        }
        // The arguments go in field order: page, size, keyword, topicType.
        return newsRepo.getNewsTopicList(rv.page, rv.size, rv.keyword, rv.topicType)
    }
}
