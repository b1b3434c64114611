/*
 * Likes a news item with a chosen LIKE_TYPE through the news repository resolved from Koin,
 * returning the News the repository gives back.
 */
package vn.cyveren.refactor.domain.action.news

import ai.soldavik.dev.base.common.BaseAction
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import vn.cyveren.refactor.data.repo.news.INewsRepo
import vn.cyveren.refactor.di.koin.module.MODULE_NAME
import vn.cyveren.refactor.domain.model.news.LIKE_TYPE
import vn.cyveren.refactor.domain.model.news.News

class LikeNewsAction : BaseAction<LikeNewsAction.LikeNewsActionRV, News>() {
    override suspend fun execute(rv: LikeNewsActionRV): News {
        val repo = KoinJavaComponent.get<INewsRepo>(INewsRepo::class.java, named(MODULE_NAME.NEWS_REPO))
        // The repo takes the raw value of LIKE_TYPE; an unset newsID, a null type or a null value
        // throws NullPointerException.
        return repo.likeNews(rv.newsID!!, rv.type?.value!!)
    }

    class LikeNewsActionRV : RequestValue {
        var newsID: Int? = null
        var type: LIKE_TYPE? = null
    }
}
