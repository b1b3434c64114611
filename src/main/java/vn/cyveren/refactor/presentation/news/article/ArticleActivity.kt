/*
 * Shows the user's saved articles in a paged list with pull-to-refresh and load-more. onInitView
 * shows a loading indicator, attaches the adapter and wires the refresh layout, and
 * onObserverViewModel then asks for the first page. Every request goes through getDataArticleList.
 * It observes ArticleViewModel's result, replaces or appends adapter data, toggles the empty-state
 * icon and ends the matching refresh animation. The adapter's listener opens NewsDetailActivity on
 * a tap and, on unsave, tells the view model and drops the row locally.
 */
package vn.cyveren.refactor.presentation.news.article

import ai.soldavik.dev.base.common.ActivityConfig
import ai.soldavik.dev.base.extension.hide
import ai.soldavik.dev.base.extension.setOnSafeClick
import ai.soldavik.dev.base.extension.show
import android.content.Intent
import androidx.activity.viewModels
import vn.cyveren.live.R
import vn.cyveren.live.databinding.SoldavikArticleActivityBinding
import vn.cyveren.refactor.common.CyveRenActivity
import vn.cyveren.refactor.common.action.CyveRenActionCallback
import vn.cyveren.refactor.domain.model.common.DataPage
import vn.cyveren.refactor.domain.model.news.News
import vn.cyveren.refactor.presentation.news.detail.NewsDetailActivity

class ArticleActivity :  CyveRenActivity<SoldavikArticleActivityBinding>() {

    override fun getConfig(): ActivityConfig {
        return object : ActivityConfig {
            override fun getLayoutResource() = R.layout.soldavik_article_activity
        }
    }

    private val viewModel: ArticleViewModel by viewModels()
    override fun onInitView() {
        showLoading()
        binding.rvArticleContent.adapter = adapter
        addRefreshLayout()
    }

    /**
     * The listener reads binding and viewModel only when a callback runs, not while the adapter is
     * being built.
     */
    private val adapter = ArticleAdapter().apply {
        listener = object : ArticleAdapter.YourSaveArticleListener {
            override fun onShowIconNonData(isNonData: Boolean) {
                if (isNonData) {
                    binding.ivArticleNonData.show()
                } else {
                    binding.ivArticleNonData.hide()
                }
            }

            override fun onClickItem(position: Int, item: News) {
                navigateToNewsDetailScreen(item)
            }

            // The row is removed at once at the adapter's reported position, without waiting for
            // the view model.
            override fun onClickUnSave(position: Int, item: News) {
                viewModel.unLikeNews(item)
                this@apply.remove(position)
            }
        }
    }
    override fun onObserverViewModel() {
        super.onObserverViewModel()
        getDataArticleList(true)
    }

    override fun onViewClick() {
        binding.ivArticleBackArrow.setOnSafeClick {
            finish()
        }
    }

    /**
     * Cleared by the first successful response, so the loading shown in onInitView is hidden only
     * once by this path.
     */
    private var initLoading = true
    /**
     * isInit true asks for the first page, replaces the list and ends the refresh animation; false
     * appends the next page and ends the load-more animation.
     */
    private fun getDataArticleList(isInit: Boolean = false) {
        observerViewModelAction(
            viewModel.getYourSaveArticleList(isInit),
            object : CyveRenActionCallback<DataPage<News>>() {
                override fun onSuccess(response: DataPage<News>?) {
                    if (initLoading) {
                        hideLoading()
                        initLoading = false
                    }
                    // An empty page shows the empty-state icon and clears the adapter on a
                    // refresh, leaving it as it was on a page load; a null list takes the else branch.
                    if (response?.dataList?.isEmpty() == true) {
                        binding.ivArticleNonData.show()
                        if (isInit) {
                            adapter.resetDataList(response?.dataList)
                        }
                    } else {
                        binding.ivArticleNonData.hide()
                        if (isInit) {
                            adapter.resetDataList(response?.dataList)
                        } else {
                            adapter.updateDataList(response?.dataList)
                        }
                    }
                    // Redraws the whole list after every success, including an empty page load
                    // that left the data unchanged.
                    adapter.notifyDataSetChanged()

                    if (isInit) {
                        binding.srfArticleList.finishRefresh()
                    } else {
                        binding.srfArticleList.finishLoadMore()
                    }
                    // Load-more stays enabled only while the page reports more data, so reaching
                    // the last page turns off the pull-up gesture.
                    binding.srfArticleList.setEnableLoadMore(response!!.hasLoadMore())
                }

                override fun onException(throwable: Throwable?) {
                    super.onException(throwable)
                    if (isInit) {
                        binding.srfArticleList.finishRefresh()
                    } else {
                        binding.srfArticleList.finishLoadMore()
                    }
                    // After a failure, load-more is turned back on so the user can pull again.
                    binding.srfArticleList.setEnableLoadMore(true)
                    binding.ivArticleNonData.show()
                    if (initLoading) {
                        hideLoading()
                    }
                }
            }
        )
    }

    /**
     * Load-more starts enabled. Refresh reloads the first page, and load-more fetches the next one
     * through the default isInit of false.
     */
    private fun addRefreshLayout() {
        binding.srfArticleList.setEnableLoadMore(true)
        binding.srfArticleList.setOnRefreshListener {
            getDataArticleList(true)
        }
        binding.srfArticleList.setOnLoadMoreListener {
            getDataArticleList()
        }
    }

    private fun navigateToNewsDetailScreen(news: News) {
        val intent = Intent(this, NewsDetailActivity::class.java)
        intent.putExtra("KEY_NEWS_DATA", news)
        // The category id is added only when the news has a main category with an id, and it is
        // converted with toInt.
        news.mainCategory?.id?.let {
            intent.putExtra("KEY_CATEGORY_ID", it.toInt())
        }
        startActivity(intent)
    }
}
