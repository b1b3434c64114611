/*
 * Sends a like or unlike for one news category to the news repository, which is resolved from
 * Koin, and returns the category it gets back with isLike set from the request's type.
 */
package vn.cyveren.refactor.domain.action.news.category

import ai.soldavik.dev.base.common.BaseAction
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import vn.cyveren.refactor.data.repo.news.INewsRepo
import vn.cyveren.refactor.di.koin.module.MODULE_NAME
import vn.cyveren.refactor.domain.model.news.LIKE_TYPE
import vn.cyveren.refactor.domain.model.news.category.NewsCategory

class LikeCategoryAction : BaseAction<LikeCategoryAction.LikeCategoryRV, NewsCategory>() {
    class LikeCategoryRV : RequestValue {
        /**
         * Both fields are required: execute unwraps them with !!, so a null in either throws
         * NullPointerException.
         */
        var categoryID: Int? = null
        var type: LIKE_TYPE? = null
    }

    override suspend fun execute(rv: LikeCategoryRV): NewsCategory {
        val newsRepo: INewsRepo = MODULE_NAME.NEWS_REPO?.let {
            KoinJavaComponent.get(INewsRepo::class.java, named(it));
        } ?: run {
            KoinJavaComponent.get(INewsRepo::class.java);
        }

        val newsCategory = newsRepo.likeCategory(rv.categoryID!!, rv.type!!.value)
        // This replaces whatever the repository returned: it is true only for LIKE_TYPE.LIKE and
        // false for any other type.
        newsCategory.isLike = rv.type == LIKE_TYPE.LIKE

        return newsCategory
    }
}
