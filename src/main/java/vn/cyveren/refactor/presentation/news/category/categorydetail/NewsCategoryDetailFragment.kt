/*
 * Shows one news category as a paged list and opens a detail screen when an item is tapped.
 * newInstance stores the category in the arguments, onPrepareInitView reads it back and passes its
 * id to the list group, and onInitView attaches the adapter and the refresh layout. The first page
 * is requested from onObserverViewModel, refresh reloads from the start, and load-more asks the
 * view model for the next page. A first-page result replaces the group's items, and any other
 * result is added to them.
 */
package vn.cyveren.refactor.presentation.news.category.categorydetail

import ai.soldavik.dev.base.adapter.group.GroupAdapter
import ai.soldavik.dev.base.common.FragmentConfig
import ai.soldavik.dev.base.common.StatusBar
import ai.soldavik.dev.base.extension.hide
import ai.soldavik.dev.base.extension.setOnSafeClick
import ai.soldavik.dev.base.extension.show
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.viewModels
import vn.cyveren.live.R
import vn.cyveren.live.databinding.SoldavikNewsCategoryDetailFragmentBinding
import vn.cyveren.refactor.common.CyveRenFragment
import vn.cyveren.refactor.common.action.CyveRenActionCallback
import vn.cyveren.refactor.domain.model.common.DataPage
import vn.cyveren.refactor.domain.model.news.News
import vn.cyveren.refactor.domain.model.news.category.NewsCategory
import vn.cyveren.refactor.presentation.news.category.NewsCategoryActivity
import vn.cyveren.refactor.presentation.news.category.categorydetail.group.NewsCategoryDetailGroup
import vn.cyveren.refactor.presentation.news.detail.NewsDetailActivity

class NewsCategoryDetailFragment : CyveRenFragment<SoldavikNewsCategoryDetailFragmentBinding>() {

    private val viewModel by viewModels<NewsCategoryDetailViewModel>()

    private val adapter = GroupAdapter()

    /**
     * Created lazily on first use, so the click listener is attached once and kept for the
     * fragment's lifetime.
     */
    private val newsCategoryDetailGroup by lazy {
        NewsCategoryDetailGroup().apply {
            listener = object :
                NewsCategoryDetailGroup.NewsCategoryDetailListener {
                override fun onClickItem(position: Int, item: News) {
                    navigateToNewsDetailScreen(item)
                }
            }
        }
    }

    /**
     * The cast throws if the fragment is hosted by any activity other than NewsCategoryActivity.
     */
    private val newsCategoryActivity by lazy {
        requireActivity() as NewsCategoryActivity
    }

    /**
     * Makes sure hideLoading runs once, pairing with the single showLoading call in onInitView.
     */
    private var initLoading = true

    override fun onPrepareInitView() {
        // Without this key newsCategory stays null, so the title, the group's categoryId and the
        // detail category extra are all left empty.
        viewModel.newsCategory = arguments?.getParcelable(KEY_SEND_CATEGORY)
        newsCategoryDetailGroup.categoryId = viewModel.newsCategory?.id
        adapter.addGroupData(newsCategoryDetailGroup)
    }

    override fun onInitView() {
        newsCategoryActivity.showLoading()
        binding.tvNewsCategoryDetailTitle.text = viewModel.newsCategory?.title
        binding.rvNewsCategoryDetailContent.adapter = adapter
        adapter.notifyAllGroupChanged()
        addRefreshLayout()
    }

    override fun getConfig(): FragmentConfig {
        return object : FragmentConfig {
            override fun setupStatusBar(): StatusBar? {
                return StatusBar().apply {
                    setColor(Color.TRANSPARENT)
                    // Status bar text is dark only when the app-wide default night mode is set to
                    // YES.
                    setDarkText(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES)
                }
            }

            override fun getLayoutResource(): Int {
                return R.layout.soldavik_news_category_detail_fragment
            }
        }
    }

    override fun onViewClick() {
        binding.ivNewsCategoryDetailBackArrow.setOnSafeClick {
            activity?.onBackPressed()
        }
    }

    override fun onObserverViewModel() {
        super.onObserverViewModel()
        // The first request uses isInit = true, so its result goes through resetDataList and
        // finishRefresh.
        getDataNewsList(isInit = true)
    }

    private fun addRefreshLayout() {
        binding.srfNewsCategoryDetailList.apply {
            setEnableLoadMore(true)
            setOnRefreshListener {
                getDataNewsList(isInit = true)
            }
            setOnLoadMoreListener {
                getDataNewsList()
            }
        }
    }

    /**
     * isInit decides two things: whether the page replaces or extends the group's items, and
     * whether refresh or load-more is finished afterwards.
     */
    private fun getDataNewsList(isInit: Boolean = false) {
        observerViewModelAction(viewModel.getNewsList(isInit),
            object : CyveRenActionCallback<DataPage<News>>() {
                override fun onSuccess(response: DataPage<News>?) {
                    // An empty page shows the placeholder and leaves the group unchanged, so items
                    // from earlier pages stay listed. A null response or a null dataList takes the
                    // else branch instead.
                    if (response?.dataList?.isEmpty() == true) binding.ivNewsCategoryDetailNonData.show()
                    else {
                        binding.ivNewsCategoryDetailNonData.hide()
                        if (isInit) newsCategoryDetailGroup.resetDataList(response?.dataList)
                        else newsCategoryDetailGroup.updateDataList(response?.dataList)
                    }

                    // The host's loading view, shown in onInitView, is hidden after the first
                    // response, successful or not.
                    if (initLoading) {
                        newsCategoryActivity.hideLoading()
                        initLoading = false
                    }
                    // Load-more stays enabled only while the page reports more data, so the final
                    // page turns off further requests.
                    binding.srfNewsCategoryDetailList.setEnableLoadMore(response?.hasLoadMore()!!)
                    if (isInit) binding.srfNewsCategoryDetailList.finishRefresh()
                    else binding.srfNewsCategoryDetailList.finishLoadMore()
                    // Called after reset or update so the RecyclerView redraws the changed items.
                    newsCategoryDetailGroup.notifyDataSetChanged()
                }

                // A failed request shows the placeholder, keeps the current items and leaves the
                // load-more setting as it was.
                override fun onException(throwable: Throwable?) {
                    super.onException(throwable)
                    binding.ivNewsCategoryDetailNonData.show()
                    if (initLoading) {
                        newsCategoryActivity.hideLoading()
                        initLoading = false
                    }
                    if (isInit) binding.srfNewsCategoryDetailList.finishRefresh()
                    else binding.srfNewsCategoryDetailList.finishLoadMore()
                }
            })
    }

    private fun navigateToNewsDetailScreen(news: News) {
        val intent = Intent(newsCategoryActivity, NewsDetailActivity::class.java).apply {
            putExtra("KEY_NEWS_DATA", news)
            // The category id extra is added only when both the category and its id are non-null.
            viewModel.newsCategory?.id?.let {
                putExtra("KEY_CATEGORY_ID", it)
            }
        }
        startActivity(intent)
    }

    companion object {
        const val KEY_SEND_CATEGORY = "KEY_SEND_CATEGORY"

        /**
         * The category goes under KEY_SEND_CATEGORY, which is the key onPrepareInitView reads.
         */
        fun newInstance(newsCategory: NewsCategory): NewsCategoryDetailFragment {
            return NewsCategoryDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_SEND_CATEGORY, newsCategory)
                }
            }
        }
    }
}
