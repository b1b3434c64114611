/*
 * Builds the data for a news detail view. execute fetches the article, prepends the text of the
 * raw web resource to its content, sets the like flag for logged-in users, and then loads one page
 * of related news. The like check and the related-list fetch each run in a child coroutine inside
 * withContext(dispatcher). withContext waits for that child before it returns, so the steps run
 * one after another. An exception in either of those two steps is logged and skipped, which leaves
 * isLike unchanged or the related list empty. A failure in the detail fetch propagates to the
 * caller.
 */
package vn.cyveren.refactor.domain.action.news

import ai.soldavik.dev.base.common.BaseAction
import ai.soldavik.dev.base.extension.application
import android.util.Log
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vn.cyveren.live.R
import vn.cyveren.refactor.CyveRenApplication
import vn.cyveren.refactor.data.repo.news.INewsRepo
import vn.cyveren.refactor.di.koin.module.MODULE_NAME
import vn.cyveren.refactor.domain.model.news.News
import vn.cyveren.refactor.domain.model.news.detail.DetailNews

/**
 * Get news detail and related news list
 */
class GetNewsDetailAction : BaseAction<GetNewsDetailAction.GetNewsDetailRV, DetailNews>() {
    /**
     * pageRelatedIndex and sizeRelatedList are fixed at 1 and 10. newsID and category must be set
     * before execute, because both are unwrapped with !!.
     */
    class GetNewsDetailRV : RequestValue {
        val pageRelatedIndex = 1
        val sizeRelatedList = 10
        var newsID: Int? = null
        var category: Int? = null
    }

    val TAG = "GetNewsDetailAction"
    /**
     * 1. get news detail from repo
     * 2. prepend web style config from raw resource to content of news
     * 3. check news like or not (only when logged in)
     * 4. Get Related News List
     */
    override suspend fun execute(rv: GetNewsDetailRV): DetailNews {
        val repo = MODULE_NAME.NEWS_REPO?.let { KoinJavaComponent.get<INewsRepo>(INewsRepo::class.java, named(it)) }
            ?: KoinJavaComponent.get<INewsRepo>(INewsRepo::class.java)
        val newsData = repo.getNewsDetail(rv.newsID!!)!!
        //put the style config from raw resource in front of the news content
        newsData.content = "${getWebConfigFromRaw()}${newsData.content}"
        checkNewsLikeStatus(newsData, repo, rv)
        val listNewsRelated = arrayListOf<News>()
        withContext(dispatcher) {
            launch {
                try {
                    listNewsRelated.addAll(repo.getNewsDetailRelated(rv.newsID!!, rv.category!!, rv.pageRelatedIndex, rv.sizeRelatedList))
                } catch (e: Exception) {
                    Log.d(TAG, "execute: ${e.printStackTrace()}")
                }
            }
        }

        return DetailNews().apply {
            this.news = newsData
            this.listNewsRelated = listNewsRelated
        }
    }

    /**
     * Runs only when the user is logged in; otherwise isLike keeps whatever value came back from
     * getNewsDetail.
     */
    private suspend fun checkNewsLikeStatus(newsData: News, repo: INewsRepo, rv: GetNewsDetailRV) {
        if (CyveRenApplication.application.isLogin()) {
            withContext(dispatcher) {
                launch {
                    try {
                        newsData.isLike = repo.checkNewsLikeState(rv.newsID!!)
                    } catch (e: Exception) {
                        Log.d(TAG, "execute: ${e.printStackTrace()}")
                    }
                }
            }
        }
    }

    /**
     * Reads the raw web resource line by line and joins the lines with no separator, so line
     * breaks are dropped. Any exception makes it return an empty string.
     */
    private fun getWebConfigFromRaw(): String {
        try {
            val iS: InputStream = application.resources.openRawResource(R.raw.web)
            BufferedReader(InputStreamReader(iS)).use { bR ->
                var res = ""
                var lineStr = bR.readLine()
                while (lineStr != null) {
                    res += lineStr
                    lineStr = bR.readLine()
                }
                return res
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }
}
