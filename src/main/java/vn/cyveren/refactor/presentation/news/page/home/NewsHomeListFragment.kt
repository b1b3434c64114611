/*
 * Shows the news home feed as one scrolling list built from four groups: top stories, an ad
 * banner, interest-based stories and the latest stories. The view model supplies the whole home
 * payload on first load and on pull-to-refresh, while load-more fetches further pages for the
 * latest group only. The initLoading flag and the view model's listAdsClicked set are shared
 * between the load callbacks and the ad click handler. Ad clicks are reported and then routed to a
 * live room, video, news detail, moment or external link, depending on the ad's connect type and
 * target page.
 */
package vn.cyveren.refactor.presentation.news.page.home

import ai.soldavik.dev.base.adapter.group.GroupAdapter
import ai.soldavik.dev.base.common.FragmentConfig
import ai.soldavik.dev.base.common.StatusBar
import ai.soldavik.dev.base.extension.gone
import ai.soldavik.dev.base.extension.hide
import ai.soldavik.dev.base.extension.show

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.viewModels

import java.io.Serializable

import vn.cyveren.live.R
import vn.cyveren.live.converter.MomentInfoToMoment
import vn.cyveren.live.databinding.SoldavikNewsHomeListFragmentBinding
import vn.cyveren.live.moment.ui.activity.MomentActivity
import vn.cyveren.live.utils.AppManager
import vn.cyveren.live.utils.ArmsUtils
import vn.cyveren.refactor.CyveRenApplication
import vn.cyveren.refactor.common.CyveRenFragment
import vn.cyveren.refactor.common.action.CyveRenActionCallback
import vn.cyveren.refactor.domain.model.ads.ADS_DETAIL_CONNECT_TYPE
import vn.cyveren.refactor.domain.model.ads.ADS_PAGE
import vn.cyveren.refactor.domain.model.ads.AdsDetail
import vn.cyveren.refactor.domain.model.ads.AdsInfo
import vn.cyveren.refactor.domain.model.common.DataPage
import vn.cyveren.refactor.domain.model.live.LiveInfo
import vn.cyveren.refactor.domain.model.moment.MomentInfo
import vn.cyveren.refactor.domain.model.news.News
import vn.cyveren.refactor.domain.model.news.page.HomeNews
import vn.cyveren.refactor.presentation.groupdata.adsbanner.AdsBannerGroup
import vn.cyveren.refactor.presentation.news.detail.NewsDetailActivity
import vn.cyveren.refactor.presentation.news.page.home.group.NewsInterestedGroup
import vn.cyveren.refactor.presentation.news.page.home.group.NewsLatestGroup
import vn.cyveren.refactor.presentation.news.page.home.group.NewsTopGroup

class NewsHomeListFragment : CyveRenFragment<SoldavikNewsHomeListFragmentBinding>() {

    companion object {
        fun newInstance(): NewsHomeListFragment {
            val args = Bundle()
            val fragment = NewsHomeListFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Caps applied with take() when data arrives, so a response with 12 top stories shows only
         * the first 5.
         */
        private const val MAX_TOP_SIZE = 5
        private const val MAX_INTERESTED_SIZE = 8
    }

    override fun getConfig(): FragmentConfig {
        return object : FragmentConfig {
            override fun setupStatusBar(): StatusBar {
                val bar = StatusBar()
                bar.color = Color.TRANSPARENT
                // Dark status bar text is chosen only when the app's default night mode is set to
                // MODE_NIGHT_YES, not from the theme currently in effect.
                bar.darkText =
                    AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
                return bar
            }

            override fun getLayoutResource(): Int {
                return R.layout.soldavik_news_home_list_fragment
            }
        }
    }

    private val viewModel by viewModels<NewsHomeListViewModel>()

    /**
     * The groups are built with the fragment, and their listeners call back into it, so they live
     * exactly as long as this fragment instance.
     */
    private val adapter = GroupAdapter()
    private val newsTopGroup = NewsTopGroup().apply {
        listener = object : NewsTopGroup.NewsTopListener {
            override fun onClickItem(position: Int, item: News) {
                navigateToNewsDetailScreen(item)
            }
        }
    }

    private val newsAdsGroup = AdsBannerGroup().apply {
        listener = object : AdsBannerGroup.NewsAdsListener {
            override fun onClickItem(adsInfo: AdsInfo, adsDetail: AdsDetail) {
                try {
                    // The click is sent to the view model only if this ad id is not yet in
                    // listAdsClicked, which is cleared on every home reload, while navigation runs
                    // on every click. A null id makes the !! throw, and that lands in the catch
                    // below as a URL error toast.
                    if (viewModel.listAdsClicked.contains(adsDetail.id).not()) {
                        viewModel.clickAds(adsInfo, adsDetail.id!!)
                    }
                    processAdsConnectType(adsDetail)
                } catch (e: Exception) {
                    e.printStackTrace()
                    showToast(getString(R.string.url_error))
                }
            }
        }
        isOnlyBanner = true
    }

    private val newInterestGroup = NewsInterestedGroup().apply {
        listener = object : NewsInterestedGroup.NewsInterestedListener {
            override fun onClickItem(position: Int, item: News) {
                navigateToNewsDetailScreen(item)
            }
        }
    }
    private val newsLatestGroup = NewsLatestGroup().apply {
        listener = object : NewsLatestGroup.NewsLatestListener {
            override fun onClickItem(position: Int, item: News) {
                navigateToNewsDetailScreen(item)
            }
        }
    }

    /**
     * Stays true until the first successful home load, so only that load hides the loading
     * overlay, and only a failure before any success shows the empty-data image.
     */
    private var initLoading = true

    override fun onPrepareInitView() {
        super.onPrepareInitView()
        // The order in which groups are added is the order they are drawn: top, ads, interested,
        // latest.
        adapter.apply {
            addGroupData(newsTopGroup)
            addGroupData(newsAdsGroup)
            addGroupData(newInterestGroup)
            addGroupData(newsLatestGroup)
        }
    }

    override fun onInitBinding() {
        super.onInitBinding()
    }

    override fun onInitView() {
        showLoading()
        // The groups are still empty here and are filled later by initDataHome.
        binding.rvNewsHomeListContent.adapter = adapter
        adapter.notifyAllGroupChanged()
        addRefreshLayout()
    }

    override fun onObserverViewModel() {
        super.onObserverViewModel()
        // Starts the first home load once observers are set up; pull-to-refresh calls the same
        // method again.
        initDataHome()
    }

    /**
     * The message is ignored, and the full-screen overlay is shown instead.
     */
    override fun showLoading(message: String) {
        binding.flNewsHomeListLoading.show()
    }

    override fun hideLoading() {
        binding.flNewsHomeListLoading.hide()
    }

    private fun initDataHome() {
        observerViewModelAction(viewModel.getNewsHomeList(), object : CyveRenActionCallback<HomeNews>() {
            override fun onSuccess(response: HomeNews?) {
                if (initLoading) {
                    hideLoading()
                    initLoading = false
                }
                if (response != null) {
                    // The empty image needs all four sources to be empty. A null interest list
                    // counts as empty, but a null top or latest list does not, because isEmpty()
                    // == true is false on null. A null response leaves the image as it was.
                    if (response.interestNewsList.isNullOrEmpty()
                        && response.topNewsList?.isEmpty() == true
                        && response.latestNewsList?.isEmpty() == true
                        && response.adsInfo == null
                    ) {
                        binding.ivNewHomeListNonData.show()
                    } else {
                        binding.ivNewHomeListNonData.gone()
                    }
                }
                // Clearing this lets each ad in the fresh payload be reported once again.
                viewModel.listAdsClicked.clear()
                newsTopGroup.setData(response?.topNewsList?.take(MAX_TOP_SIZE)?.toMutableList() ?: mutableListOf())
                // When logged out, the interested group is not touched and keeps whatever data it
                // already holds.
                if (CyveRenApplication.application.isLogin()) {
                    newInterestGroup.setData(response?.interestNewsList?.take(MAX_INTERESTED_SIZE)?.toMutableList() ?: mutableListOf())
                }
                newsAdsGroup.setData(response?.adsInfo)
                newsLatestGroup.setData(response?.latestNewsList?.toMutableList() ?: mutableListOf())
                // Load-more is enabled only when hasLoadMore is exactly true, so null disables it.
                binding.srfNewsHomeList.setEnableLoadMore(response?.hasLoadMore == true)
                binding.srfNewsHomeList.finishRefresh()
                adapter.notifyAllGroupChanged()
            }

            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                showToast(throwable?.message)
                hideLoading()
                // After the first success, a failed refresh keeps the current content on screen
                // instead of showing the empty image.
                if (initLoading) {
                    binding.ivNewHomeListNonData.show()
                }
                binding.srfNewsHomeList.finishRefresh()
                binding.srfNewsHomeList.setEnableRefresh(true)
            }
        })
    }

    /**
     * Requests the next page from the view model and passes its dataList to the latest group's
     * updateData. The other groups are left unchanged.
     */
    private fun loadDataLatestList() {
        observerViewModelAction(viewModel.getNewsList(), object : CyveRenActionCallback<DataPage<News>>() {
            override fun onSuccess(response: DataPage<News>?) {
                newsLatestGroup.updateData(response?.dataList)
                binding.srfNewsHomeList.finishLoadMore()
                binding.srfNewsHomeList.setEnableLoadMore(response?.hasLoadMore()!!)
            }

            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                binding.srfNewsHomeList.finishLoadMore()
                // Load-more is re-enabled after a failure so the user can pull up again to retry.
                binding.srfNewsHomeList.setEnableLoadMore(true)
            }
        })
    }

    private fun addRefreshLayout() {
        binding.srfNewsHomeList.apply {
            setEnableLoadMore(true)
            setOnRefreshListener { initDataHome() }
            setOnLoadMoreListener { loadDataLatestList() }
        }
    }

    private fun processAdsConnectType(adsDetail: AdsDetail) {
        // IN_APP ads open an in-app page, and only when post is set. A null connect type does
        // nothing. Every other type opens link with ACTION_VIEW, and errors such as no app
        // handling the URI are printed and swallowed.
        when (adsDetail.connectType) {
            ADS_DETAIL_CONNECT_TYPE.IN_APP -> {
                if (adsDetail.post != null) {
                    processAdsConnectedPage(adsDetail)
                }
            }
            null -> Unit
            else -> {
                val link = adsDetail.link
                if (link != null) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private fun processAdsConnectedPage(adsDetail: AdsDetail) {
        // post holds the target id. LIVE and MOMENT fetch details before navigating, VIDEO passes
        // post straight through, and NEWS builds a stub News from it. A null post becomes an empty
        // string for the two fetches.
        when (adsDetail.connectedPage) {
            ADS_PAGE.LIVE ->
                getLiveInfo(adsDetail.post ?: "")

            ADS_PAGE.VIDEO ->
                ArmsUtils.goVideo(context, adsDetail.post)

            ADS_PAGE.NEWS ->
                navigateToNewsDetailScreen(adsDetail)

            ADS_PAGE.MOMENT ->
                getMomentInfo(adsDetail.post ?: "")

            else ->
                Unit
        }
    }

    private fun getLiveInfo(anchorId: String) {
        // Uses the same overlay as the home load; it is hidden in both callbacks.
        showLoading()
        observerViewModelAction(
            viewModel.getLiveInfo(anchorId),
            object : CyveRenActionCallback<LiveInfo>() {

                override fun onSuccess(response: LiveInfo?) {
                    hideLoading()
                    if (response != null) {
                        navigateToLiveScreen(response)
                    }
                }

                override fun onException(throwable: Throwable?) {
                    super.onException(throwable)
                    hideLoading()
                }
            },
        )
    }

    private fun navigateToLiveScreen(liveInfo: LiveInfo) {
        // Nothing opens when anchorid is null; a missing orientation falls back to 0.
        liveInfo.anchorid?.let {
            ArmsUtils.goLive(
                requireContext(),
                it,
                liveInfo.orientation ?: 0,
                0
            )
        }
    }

    private fun getMomentInfo(momentId: String) {
        showLoading()
        observerViewModelAction(
            viewModel.getMomentInfo(momentId),
            object : CyveRenActionCallback<MomentInfo>() {

                override fun onSuccess(response: MomentInfo?) {
                    hideLoading()
                    if (response != null) {
                        navigateToMomentScreen(response)
                    }
                }

                override fun onException(throwable: Throwable?) {
                    super.onException(throwable)
                    hideLoading()
                }
            },
        )
    }

    private fun navigateToMomentScreen(momentInfo: MomentInfo) {
        try {
            // The MomentInfo is converted with MomentInfoToMoment and cast to Serializable. A
            // failed cast or conversion is caught, and no screen opens. The activity is started
            // through AppManager, not through the fragment.
            val intent = Intent(context, MomentActivity::class.java)
            intent.putExtra(
                "MOMENT_INFO",
                MomentInfoToMoment().convert(momentInfo) as Serializable
            )
            AppManager.getAppManager().startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun navigateToNewsDetailScreen(news: News) {
        val intent = Intent(requireContext(), NewsDetailActivity::class.java)
        // The category id extra is added only when the news item has a main category with an id.
        intent.putExtra("KEY_NEWS_DATA", news)
        news.mainCategory?.id?.let { intent.putExtra("KEY_CATEGORY_ID", it) }
        startActivity(intent)
    }

    private fun navigateToNewsDetailScreen(adsDetail: AdsDetail) {
        try {
            val news = News()
            // Only the id is set on the stub. A null or non-numeric post, for example "abc",
            // throws here, so nothing opens, and the intent never gets a category id.
            news.id = adsDetail.post!!.toInt()
            val intent = Intent(context, NewsDetailActivity::class.java)
            intent.putExtra("KEY_NEWS_DATA", news)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
