/*
 * Shows a paginated news list for one category, with pull-to-refresh and load-more. newInstance
 * stores the category id in the arguments. onPrepareInitView copies it to the view model and the
 * list group and registers the group. onInitView attaches the adapter and the refresh layout.
 * onObserverViewModel starts the first load. Each load either resets or appends the group's data,
 * then ends the matching refresh or load-more indicator. Tapping an item opens the detail activity
 * with the item and category id as extras.
 */
package vn.cyveren.refactor.presentation.news.page.list

import ai.soldavik.dev.base.adapter.group.GroupAdapter
import ai.soldavik.dev.base.common.FragmentConfig
import ai.soldavik.dev.base.common.StatusBar
import android.content.Intent
import android.graphics.Color
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import vn.cyveren.live.R
import vn.cyveren.live.databinding.SoldavikNewsListFragmentBinding
import vn.cyveren.refactor.common.CyveRenFragment
import vn.cyveren.refactor.common.action.CyveRenActionCallback
import vn.cyveren.refactor.domain.model.common.DataPage
import vn.cyveren.refactor.domain.model.news.News
import vn.cyveren.refactor.presentation.news.detail.NewsDetailActivity
import vn.cyveren.refactor.presentation.news.page.list.group.NewsListGroup

class NewsListFragment : CyveRenFragment<SoldavikNewsListFragmentBinding>() {
    companion object {
        /**
         * This bundle key is written by newInstance and read back in onPrepareInitView.
         */
        const val KEY_SEND_CATEGORY_ID = "KEY_SEND_CATEGORY_ID"
        fun newInstance(categoryId: Int): NewsListFragment {
            val bundle = bundleOf(KEY_SEND_CATEGORY_ID to categoryId)
            return NewsListFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun getConfig(): FragmentConfig {
        return object : FragmentConfig {
            override fun getLayoutResource(): Int {
                return R.layout.soldavik_news_list_fragment
            }

            override fun setupStatusBar(): StatusBar {
                return StatusBar().apply {
                    color = Color.TRANSPARENT
                    darkText = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
                }
            }
        }
    }

    private val viewModel: NewsListViewModel by viewModels()

    private val adapter = GroupAdapter()

    /**
     * The listener is set when the field is created, so taps work as soon as the group is bound.
     * Each tap opens the detail screen.
     */
    private val newsListGroup = NewsListGroup().apply {
        listener = object : NewsListGroup.NewsListListener {
            override fun onClickItem(position: Int, item: News) {
                navigateToNewsDetailScreen(item)
            }
        }
    }

    override fun onPrepareInitView() {
        super.onPrepareInitView()
        // Bundle.getInt gives 0 when the key is missing, so categoryId is null only when the
        // fragment has no arguments at all.
        viewModel.categoryId = arguments?.getInt(KEY_SEND_CATEGORY_ID)
        newsListGroup.categoryId = viewModel.categoryId
        // The group is registered here, before onInitView attaches the adapter to the
        // RecyclerView.
        adapter.addGroupData(newsListGroup)
    }

    override fun onInitView() {
        super.onInitView()
        binding.rvNewsList.adapter = adapter
        addRefreshLayout()
    }

    override fun onObserverViewModel() {
        super.onObserverViewModel()
        // The first load counts as a refresh, so it replaces any existing data.
        getDataNewsList(true)
    }

    private fun getDataNewsList(isInit: Boolean = false) {
        observerViewModelAction(viewModel.getNewsList(isInit),
            object : CyveRenActionCallback<DataPage<News>>() {
                override fun onSuccess(response: DataPage<News>?) {
                    // A refresh replaces the list. A load-more appends the new page through
                    // updateData.
                    if (isInit) newsListGroup.resetDataList(
                        response?.dataList
                    ) else newsListGroup.updateData(response?.dataList)

                    adapter.notifyAllGroupChanged()
                    // This closes whichever indicator started the request: refresh for isInit,
                    // load-more otherwise.
                    if (isInit) binding.srfNewsList.finishRefresh() else binding.srfNewsList.finishLoadMore()
                    // Load-more stays available only while the returned page reports more data.
                    binding.srfNewsList.setEnableLoadMore(response?.hasLoadMore()!!)
                }

                override fun onException(throwable: Throwable?) {
                    super.onException(throwable)
                    if (isInit) binding.srfNewsList.finishRefresh() else binding.srfNewsList.finishLoadMore()
                    // After a failure, load-more is enabled again so the user can retry by pulling
                    // up.
                    binding.srfNewsList.setEnableLoadMore(true)
                }
            })
    }

    private fun addRefreshLayout() {
        binding.srfNewsList.apply {
            // Load-more starts enabled, and each successful response then sets it from
            // hasLoadMore.
            setEnableLoadMore(true)
            setOnRefreshListener {
                getDataNewsList(true)
            }
            setOnLoadMoreListener {
                getDataNewsList()
            }
        }
    }

    private fun navigateToNewsDetailScreen(news: News) {
        val intent = Intent(requireActivity(), NewsDetailActivity::class.java)
        intent.putExtra("KEY_NEWS_DATA", news)
        // The category extra is added only when an id is known.
        viewModel.categoryId?.let {
            intent.putExtra("KEY_CATEGORY_ID", it)
        }
        startActivity(intent)
    }
}
