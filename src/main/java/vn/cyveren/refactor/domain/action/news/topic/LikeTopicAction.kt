/*
 * Sends a like or unlike for one news topic to the news repository and returns the topic it gets
 * back, with isLike set from the request's type.
 */
package vn.cyveren.refactor.domain.action.news.topic

import ai.soldavik.dev.base.common.BaseAction
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import vn.cyveren.refactor.data.repo.news.INewsRepo
import vn.cyveren.refactor.di.koin.module.MODULE_NAME
import vn.cyveren.refactor.domain.model.news.LIKE_TYPE
import vn.cyveren.refactor.domain.model.news.topic.NewsTopic

class LikeTopicAction : BaseAction<LikeTopicAction.LikeTopicActionRV, NewsTopic>() {
    class LikeTopicActionRV : RequestValue {
        /**
         * Both fields are required: execute unwraps them with !!, so a null in either throws
         * NullPointerException.
         */
        var topicId: Int? = null
        var type: LIKE_TYPE? = null
    }

    override suspend fun execute(rv: LikeTopicActionRV): NewsTopic {
        val newsRepo: INewsRepo = MODULE_NAME.NEWS_REPO?.let {
            KoinJavaComponent.get(INewsRepo::class.java, named(it));
        } ?: run {
            KoinJavaComponent.get(INewsRepo::class.java);
        }

        val newsTopic = newsRepo.likeTopic(rv.topicId!!, rv.type!!.value)
        // This is true only for LIKE_TYPE.LIKE, and any other type sets false whatever the
        // repository returned.
        newsTopic.isLike = rv.type == LIKE_TYPE.LIKE

        return newsTopic
    }
}
