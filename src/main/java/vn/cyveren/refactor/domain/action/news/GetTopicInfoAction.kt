/*
 * Fetches one news topic by id through the news repository resolved from Koin.
 */
package vn.cyveren.refactor.domain.action.news

import ai.soldavik.dev.base.common.BaseAction
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import vn.cyveren.refactor.data.repo.news.INewsRepo
import vn.cyveren.refactor.di.koin.module.MODULE_NAME
import vn.cyveren.refactor.domain.model.news.topic.NewsTopic

class GetTopicInfoAction : BaseAction<GetTopicInfoAction.GetTopicInfoRV, NewsTopic>() {
    override suspend fun execute(rv: GetTopicInfoRV): NewsTopic {
        val repo = KoinJavaComponent.get<INewsRepo>(INewsRepo::class.java, named(MODULE_NAME.NEWS_REPO))
        // Both !! operators throw NullPointerException: first if topic was never set, then if the
        // repo returns null.
        return repo.getTopicInfo(rv.topic!!)!!
    }

    class GetTopicInfoRV : RequestValue {
        /**
         * The caller must set this before execute, since it starts as null.
         */
        var topic: Int? = null
    }
}
