/*
 * Shows news as a tab strip over a view pager, with one page per news category. Categories load
 * through NewsViewModel when observers are set up. On success a Home entry with id 0 is put first,
 * then initViewPager builds one fragment per category and initTab builds the matching titles, so
 * tabs and pages share indices. On failure a reload button appears, and tapping it hides the
 * button and loads again. A separate button opens NewsCategoryActivity.
 */
package vn.cyveren.refactor.presentation.news

import ai.soldavik.dev.base.common.FragmentConfig
import ai.soldavik.dev.base.common.StatusBar
import ai.soldavik.dev.base.extension.getAppString
import ai.soldavik.dev.base.extension.gone
import ai.soldavik.dev.base.extension.setOnSafeClick
import ai.soldavik.dev.base.extension.show

import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

import vn.cyveren.live.R
import vn.cyveren.live.databinding.SoldavikNewsFragmentBinding
import vn.cyveren.live.utils.CommonNavigatorUtils
import vn.cyveren.refactor.common.CyveRenFragment
import vn.cyveren.refactor.common.action.CyveRenActionCallback
import vn.cyveren.refactor.domain.model.news.category.NewsCategory
import vn.cyveren.refactor.presentation.news.category.NewsCategoryActivity
import vn.cyveren.refactor.presentation.news.page.home.NewsHomeListFragment
import vn.cyveren.refactor.presentation.news.page.list.NewsListFragment

class NewsFragment : CyveRenFragment<SoldavikNewsFragmentBinding>() {

    private lateinit var adapter: NewsPagerAdapter
    private val viewModel: NewsViewModel by viewModels()
    /**
     * Shared source for tab titles and pages; after a successful load, index 0 is always the added
     * Home category.
     */
    private var categoriesList: MutableList<NewsCategory> = mutableListOf()
    /**
     * Replaced with a new list on every successful load.
     */
    private var newsFragmentList: MutableList<Fragment> = mutableListOf()

    companion object {
        fun newInstance() = NewsFragment().apply {
            val bundle = bundleOf()
            arguments = bundle
        }
    }

    override fun onInitView() {}

    override fun getConfig() = object : FragmentConfig {
        override fun setupStatusBar() = StatusBar().apply {
            color = 0
            // Dark text only when the app-wide default night mode is set to MODE_NIGHT_YES; any
            // other default mode gives light text.
            darkText = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
        }

        override fun getLayoutResource() = R.layout.soldavik_news_fragment
    }

    override fun onObserverViewModel() {
        super.onObserverViewModel()
        // The first category load starts here, once observers are in place.
        getNewsCategoryList()
    }

    override fun onViewClick() {
        super.onViewClick()

        binding.ivNewsListCategory.setOnSafeClick {
            val intent = Intent(requireActivity(), NewsCategoryActivity::class.java)
            startActivity(intent)
        }

        binding.ivNewsListReload.setOnSafeClick {
            // The button hides before retrying; onException shows it again if the retry fails too.
            it.gone()
            getNewsCategoryList()
        }
    }

    private fun initViewPager() {
        adapter = NewsPagerAdapter(childFragmentManager)
        newsFragmentList = mutableListOf()
        // Index 0 gets the home list page and every other index gets a list for that category's
        // id; a loaded category with a null id makes the !! throw.
        categoriesList.forEachIndexed { index, category ->
            if (index == 0) newsFragmentList.add(NewsHomeListFragment.newInstance())
            else newsFragmentList.add(NewsListFragment.newInstance(category.id!!))
        }
        adapter.addFragment(newsFragmentList)

        // Setting offscreenPageLimit to the page count keeps every page attached, so with Home
        // plus four categories the limit is 5.
        binding.vpNewsListContent.post {
            binding.vpNewsListContent.adapter = adapter
            binding.vpNewsListContent.offscreenPageLimit = adapter.count
        }
    }

    private fun initTab() {
        val commonNavigator = CommonNavigator(requireActivity())
        // The tab count reads the same list as the pages, so each title index matches a pager
        // position.
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return categoriesList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(requireContext())
                CommonNavigatorUtils.initTitleView(
                    simplePagerTitleView,
                    context,
                    categoriesList[index].title,
                    R.color.color_807F7F,
                    R.color.white,
                    15
                )
                // Tapping a title moves the pager to the page at the same index.
                simplePagerTitleView.setOnSafeClick {
                    binding.vpNewsListContent.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                // Returning null means no indicator is drawn under the titles.
                return null
            }

        }
        binding.miNewsListTitle.navigator = commonNavigator
        // Binding keeps the tab strip's scroll and selection in step with the pager.
        ViewPagerHelper.bind(binding.miNewsListTitle, binding.vpNewsListContent)
        // Posted to the same view as the adapter assignment in initViewPager, so it runs after the
        // adapter is set.
        binding.vpNewsListContent.post { binding.vpNewsListContent.currentItem = 0 }
    }

    private fun getNewsCategoryList() {
        observerViewModelAction(
            viewModel.getNewsCategoriesList(),
            object : CyveRenActionCallback<MutableList<NewsCategory>>() {
                override fun onSuccess(response: MutableList<NewsCategory>?) {
                    binding.ivNewsListReload.gone()
                    categoriesList.clear()
                    // A null response leaves only the Home entry, which gives a single tab and
                    // page.
                    categoriesList.addAll(response?.toMutableList() ?: emptyList())
                    val category = NewsCategory()
                    category.id = 0
                    category.title = getAppString(R.string.home)
                    // The server list [A, B] becomes [Home(0), A, B], which gives the pages Home,
                    // A and B in that order.
                    categoriesList.add(0, category)
                    // initViewPager runs before initTab, so the adapter post is queued ahead of
                    // the tab's first-page selection.
                    initViewPager()
                    initTab()
                }

                override fun onException(throwable: Throwable?) {
                    super.onException(throwable)
                    binding.ivNewsListReload.show()
                }
            })
    }
}
