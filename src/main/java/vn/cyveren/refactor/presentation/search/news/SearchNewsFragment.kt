/*
 * Shows paged news search results in a list with pull-to-refresh and load-more, driven by a sticky
 * SearchEvent that carries the keyword. The fragment listens on the event bus only between onStart
 * and onStop. An event stores the keyword in the view model and asks for page 1. processSearch
 * sets the page number in the view model, then observes the LiveData from searchNews: page 1
 * replaces the group's data and later pages are appended to it. Tapping an item opens
 * NewsDetailActivity.
 */
package vn.cyveren.refactor.presentation.search.news

import ai.soldavik.dev.base.adapter.group.GroupAdapter
import ai.soldavik.dev.base.common.FragmentConfig
import ai.soldavik.dev.base.eventbus.EventBusManager
import ai.soldavik.dev.base.eventbus.IEvent
import android.content.Intent
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vn.cyveren.live.R
import vn.cyveren.live.databinding.SoldavikSearchNewsFragmentBinding
import vn.cyveren.refactor.common.CyveRenFragment
import vn.cyveren.refactor.common.action.CyveRenActionCallback
import vn.cyveren.refactor.domain.event.SearchEvent
import vn.cyveren.refactor.domain.model.common.DataPage
import vn.cyveren.refactor.domain.model.news.News
import vn.cyveren.refactor.presentation.news.detail.NewsDetailActivity
import vn.cyveren.refactor.presentation.search.news.group.SearchNewsGroup

class SearchNewsFragment : CyveRenFragment<SoldavikSearchNewsFragmentBinding>() {
    /**
     * Holds the keyword and page number between requests, so both survive from one refresh or
     * load-more to the next.
     */
    private val viewModel : SearchNewsViewModel by viewModels()
    private val groupAdapter = GroupAdapter()
    /**
     * The only group added to the adapter; processSearch changes its data list directly and then
     * notifies the adapter.
     */
    private val searchNewGroup = SearchNewsGroup().apply {
        listener = object : SearchNewsGroup.SearchNewsItemListener{
            override fun onClickItem(item: News) {
                navigateToNewsDetailScreen(item)
            }

        }
    }

    override fun onStart() {
        super.onStart()
        // Because the subscription is sticky, a SearchEvent posted before this fragment started is
        // still delivered once it registers here.
        EventBusManager.instance?.register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBusManager.instance?.unregister(this)
    }

    override fun getConfig(): FragmentConfig {
        return object : FragmentConfig {
            @LayoutRes
            override fun getLayoutResource(): Int {
                return R.layout.soldavik_search_news_fragment
            }
        }
    }

    override fun onPrepareInitView() {

    }

    override fun onInitView() {
        binding.rvSearchNewsData.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSearchNewsData.adapter = groupAdapter
        groupAdapter.addGroupData(searchNewGroup)
        // Load-more asks for the next page; refresh starts again at page 1 and turns load-more
        // back on, since an earlier last page may have turned it off.
        binding.srlSearchNews.setOnLoadMoreListener {
            processSearch(true)
        }

        binding.srlSearchNews.setOnRefreshListener {
            binding.srlSearchNews.setEnableLoadMore(true)
            processSearch(false)
        }
    }

    override fun onViewClick() {

    }

    override fun onObserverViewModel() {

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    override fun onEvent(event: IEvent) {
        super.onEvent(event)
        if(event is SearchEvent){
            viewModel.keyWord = event.keyWord
            processSearch(false)
            // The search event is sticky, so drop it once it has been handled
            EventBusManager.instance?.removeSticky(event)
        }
    }

    private fun processSearch(isLoadMore: Boolean) {
        // With an empty keyword nothing is requested, and the refresh and load-more indicators are
        // not finished here.
        if(viewModel.keyWord.isNotEmpty()){
            if(isLoadMore){
                // The page number goes up before the request. If the request fails, onException
                // lowers it again, so page 2 becoming 3 and failing returns to 2 and the next
                // load-more asks for 3 again.
                viewModel.page = viewModel.page.inc()
            } else {
                viewModel.page = 1
            }
            observerViewModelAction(viewModel.searchNews(), object : CyveRenActionCallback<DataPage<News>>(){
                override fun onSuccess(response: DataPage<News>?) {
                    binding.srlSearchNews.finishRefresh()
                    binding.srlSearchNews.finishLoadMore()
                    // If dataList is null, the list, the no-data image and the load-more flag all
                    // stay as they were.
                    response?.dataList?.let {
                        // This reads the page number at the time the callback runs, not at the
                        // time the request was made.
                        if(viewModel.page == 1){
                            searchNewGroup.data.clear()
                            searchNewGroup.data.addAll(it)
                            groupAdapter.notifyAllGroupChanged()

                            binding.ivSearchNewsNoData.visibility = if(it.isEmpty()) View.VISIBLE else View.GONE
                        } else {
                            searchNewGroup.data.addAll(it)
                            // The insert start is counted from the end. For example, 20 items
                            // after adding 10 gives positions 10 to 19. This works because this
                            // group is the only one in the adapter.
                            groupAdapter.notifyItemRangeInserted(groupAdapter.itemCount - it.size, it.size)
                        }
                        // Load-more is turned off once the response reports no further pages.
                        binding.srlSearchNews.setEnableLoadMore(response.hasLoadMore())
                    }
                }

                override fun onException(throwable: Throwable?) {
                    super.onException(throwable)
                    if(isLoadMore){
                        viewModel.page = viewModel.page.dec()
                    }
                    binding.srlSearchNews.finishRefresh()
                    binding.srlSearchNews.finishLoadMore()
                    showError(throwable?.message)
                }
            })
        }
    }

    private fun navigateToNewsDetailScreen(news : News){
        val intent = Intent(requireContext(), NewsDetailActivity::class.java)
        intent.putExtra("KEY_NEWS_DATA", news)
        // The category id is added only when both mainCategory and its id are non-null.
        news.mainCategory?.id?.let { categoryId ->
            intent.putExtra("KEY_CATEGORY_ID", categoryId)
        }
        startActivity(intent)
    }

}
