/*
 * Shows a news article as a RecyclerView of stacked groups held by one GroupAdapter, filled in
 * stages as data arrives. Arguments are copied into NewsDetailViewModel in onPrepareInitView.
 * onObserverViewModel then requests the detail, and its success adds the video, header and content
 * groups. When the content group's web view reports load finish, embedded news, topics and related
 * news are added and a banner ad is requested. Group taps pause the video and push another
 * fragment, while ad taps and views go to the view model and then to processAdsConnectType, which
 * opens a link or fetches live or moment data before starting another screen.
 */
package vn.cyveren.refactor.presentation.news.detail

import ai.soldavik.dev.base.adapter.group.GroupAdapter
import ai.soldavik.dev.base.common.FragmentConfig
import ai.soldavik.dev.base.common.StatusBar
import ai.soldavik.dev.base.extension.gone
import ai.soldavik.dev.base.extension.setOnSafeClick
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import java.io.Serializable
import vn.cyveren.live.R
import vn.cyveren.live.converter.MomentInfoToMoment
import vn.cyveren.live.databinding.SoldavikNewsDetailFragmentBinding
import vn.cyveren.live.moment.ui.activity.MomentActivity
import vn.cyveren.live.utils.AppManager
import vn.cyveren.live.utils.ArmsUtils
import vn.cyveren.refactor.CyveRenApplication
import vn.cyveren.refactor.common.CyveRenActivity
import vn.cyveren.refactor.common.CyveRenFragment
import vn.cyveren.refactor.common.action.CyveRenActionCallback
import vn.cyveren.refactor.domain.action.ads.GetAdsListAction
import vn.cyveren.refactor.domain.model.ads.ADS_DETAIL_CONNECT_TYPE
import vn.cyveren.refactor.domain.model.ads.ADS_PAGE
import vn.cyveren.refactor.domain.model.ads.AdsDetail
import vn.cyveren.refactor.domain.model.ads.AdsInfo
import vn.cyveren.refactor.domain.model.live.LiveInfo
import vn.cyveren.refactor.domain.model.moment.MomentInfo
import vn.cyveren.refactor.domain.model.news.News
import vn.cyveren.refactor.domain.model.news.detail.DetailNews
import vn.cyveren.refactor.domain.model.news.detail.NewsEmbeddedType
import vn.cyveren.refactor.presentation.groupdata.adsbanner.AdsBannerGroup
import vn.cyveren.refactor.presentation.helper.LoginHelper
import vn.cyveren.refactor.presentation.news.detail.group.NewsDetailContentGroup
import vn.cyveren.refactor.presentation.news.detail.group.NewsDetailHeaderGroup
import vn.cyveren.refactor.presentation.news.detail.group.NewsDetailNewsEmbeddedGroup
import vn.cyveren.refactor.presentation.news.detail.group.NewsDetailRelatedGroup
import vn.cyveren.refactor.presentation.news.detail.group.NewsDetailTopicGroup
import vn.cyveren.refactor.presentation.news.detail.group.NewsDetailVideoGroup
import vn.cyveren.refactor.presentation.news.topic.NewsTopicInfoFragment

class NewsDetailFragment : CyveRenFragment<SoldavikNewsDetailFragmentBinding>() {

    companion object {

        private const val TAG = "NewsDetailFragment"
        const val KEY_NEWS_DATA = "KEY_NEWS_DATA"
        const val KEY_CATEGORY_ID = "KEY_CATEGORY_ID"

        /**
         * Builds the fragment with its arguments; news may be null, and the category id is written
         * to the bundle only when one is given.
         */
        fun newInstance(news: News?, categoryID: Int?): NewsDetailFragment {
            val newsDetailFragment = NewsDetailFragment()

            val bundle = Bundle()
            bundle.putParcelable(KEY_NEWS_DATA, news)

            categoryID?.let {
                bundle.putInt(KEY_CATEGORY_ID, it)
            }

            newsDetailFragment.arguments = bundle

            return newsDetailFragment
        }
    }

    private val viewModel: NewsDetailViewModel by viewModels()

    /**
     * Cast on first use, so a host that is not a CyveRenActivity throws ClassCastException then.
     * Only the live and moment lookups use it, to show and hide the loading indicator.
     */
    private val parentActivity by lazy { requireActivity() as CyveRenActivity<*> }

    /**
     * One adapter holds every group; groups are appended or inserted by index as each piece of
     * data arrives, so the final order depends on the order of the display calls below.
     */
    private val newsDetailAdapter = GroupAdapter()

    private val newsDetailHeaderGroup = NewsDetailHeaderGroup()

    private val newsDetailVideoGroup = NewsDetailVideoGroup().apply {
        listener = object : NewsDetailVideoGroup.VideoListener {

            override fun onVideoStart(videoDuration: Long) {
                // A start reported while the fragment is not resumed fetches no video ads for that
                // start.
                when (lifecycle.currentState) {
                    Lifecycle.State.RESUMED -> {
                        getVideoAds(videoDuration)
                    }
                    else -> {}
                }
            }

            override fun onClickVideoAds(adsInfo: AdsInfo) {
                // Only the last entry of adsDetailList is used; the click is reported once per id
                // kept in listAdsClicked, but the destination opens on every tap.
                if (viewModel.listAdsClicked.contains(adsInfo.adsDetailList?.lastOrNull()?.id).not()) {
                    viewModel.clickAds(adsInfo, adsInfo.adsDetailList!!.last().id!!)
                }

                adsInfo.adsDetailList?.last()?.let {
                    processAdsConnectType(it)
                }
            }

            override fun onViewAds(adsInfo: AdsInfo) {
                // Reports a view for the last ad detail whenever the list is non-empty;
                // listAdsViewed is not consulted here, unlike in the banner group.
                adsInfo.adsDetailList?.let {
                    if (it.isNotEmpty()) {
                        viewModel.viewAds(adsInfo, it.last().id!!)
                    }
                }
            }
        }
    }

    private val newsDetailContentGroup = NewsDetailContentGroup().apply {
        newsDetailWebViewLoadListener = object : NewsDetailContentGroup.NewsDetailWebViewLoadListener {

            // Runs when the article HTML finishes loading and drives the second stage: the spinner
            // hides, embedded news and topics are added, a banner is requested only while resumed,
            // and related news is appended last. The banner arrives later and is inserted by
            // index, so it still lands before the related group.
            override fun onLoadFinish() {
                binding.pbNewDetails.gone()
                displayNewsEmbeddedGroup()
                displayTopicGroup()

                when (lifecycle.currentState) {
                    Lifecycle.State.RESUMED -> {
                        getBannerAds()
                    }
                    else -> {}
                }

                displayRelatedGroup()
            }

            override fun onClickLink(url: Uri) {
                // Links tapped inside the article open in whatever app handles ACTION_VIEW; with
                // no such app the exception is only printed.
                val intent = Intent(Intent.ACTION_VIEW, url)
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // Shows a dialog naming the SSL failure; both buttons call handler.cancel(), so
                // the page is never loaded past a certificate error.
                try {
                    val builder = AlertDialog.Builder(requireActivity()).create()
                    var message = "SSL Certificate error."

                    // Unmatched or null codes keep the generic text, e.g. SSL_DATE_INVALID gives
                    // "SSL Certificate error. The page will not be loaded."
                    when (error?.primaryError) {
                        SslError.SSL_UNTRUSTED -> message =
                            "The certificate authority is not trusted."
                        SslError.SSL_EXPIRED -> message = "The certificate has expired."
                        SslError.SSL_IDMISMATCH -> message = "The certificate Hostname mismatch."
                        SslError.SSL_NOTYETVALID -> message = "The certificate is not yet valid."
                    }

                    message += " The page will not be loaded."

                    // The page is not loaded over a certificate error
                    with(builder) {
                        setTitle("SSL Certificate Error")
                        setMessage(message)
                        setButton(
                            DialogInterface.BUTTON_POSITIVE,
                            "OK"
                        ) { _, _ -> handler!!.cancel() }
                        setButton(
                            DialogInterface.BUTTON_NEGATIVE,
                            "Cancel"
                        ) { _, _ -> handler!!.cancel() }
                        show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
    }

    private val newsDetailTopicGroup = NewsDetailTopicGroup().apply {
        // Topic taps pause the video group first, then push the topic screen for the tapped topic.
        newDetailTopicCallback = {
            updateVideoState("VIDEO_STATE_PAUSE")
            navigateTo(
                NewsTopicInfoFragment.newInstance(it)
            )
        }
    }

    private val newsDetailRelatedGroup = NewsDetailRelatedGroup().apply {
        newsDetailRelatedItemListener = object : NewsDetailRelatedGroup.NewsDetailRelatedItemListener {

            override fun onClickItem(item: News) {
                updateVideoState("VIDEO_STATE_PAUSE")
                // A related article opens under viewModel.categoryID, the category the current
                // screen was opened with.
                navigateTo(
                    newInstance(item, viewModel.categoryID)
                )
            }

        }
    }

    private val newsDetailNewsEmbeddedGroup = NewsDetailNewsEmbeddedGroup().apply {
        newsDetailNewsEmbeddedItemListener = object : NewsDetailNewsEmbeddedGroup.NewsDetailNewsEmbeddedItemListener {

            override fun onClickItem(item: News) {
                updateVideoState("VIDEO_STATE_PAUSE")
                // An embedded article opens under its own main category rather than the current
                // one.
                navigateTo(
                    newInstance(item, item.mainCategory?.id)
                )
            }
        }
    }

    private val adsBannerGroup = AdsBannerGroup().apply {
        listener = object : AdsBannerGroup.NewsAdsListener {

            override fun onClickItem(adsInfo: AdsInfo, adsDetail: AdsDetail) {
                // Clicks and views are each reported once per ad detail id, tracked by
                // listAdsClicked and listAdsViewed; the destination still opens on every click.
                if (viewModel.listAdsClicked.contains(adsDetail.id).not()) {
                    viewModel.clickAds(adsInfo, adsDetail.id!!)
                }

                processAdsConnectType(adsDetail)
            }

            override fun onViewItem(adsInfo: AdsInfo, adsDetail: AdsDetail) {
                if (viewModel.listAdsViewed.contains(adsDetail.id).not()) {
                    viewModel.viewAds(adsInfo, adsDetail.id!!)
                }
            }

        }

        isInNewsDetail = true
        isOnlyBanner = true
    }

    override fun getConfig(): FragmentConfig {
        return object : FragmentConfig {
            override fun setupStatusBar(): StatusBar {
                return StatusBar().apply {
                    setColor(Color.TRANSPARENT)
                    // Dark status bar text is requested only when the app-wide default night mode
                    // is MODE_NIGHT_YES; any other mode, including follow-system, passes false.
                    setDarkText(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES)
                }
            }

            override fun getLayoutResource(): Int {
                return R.layout.soldavik_news_detail_fragment
            }
        }
    }

    override fun onPrepareInitView() {
        // Bundle.getInt returns 0 when no category id was stored, so categoryID is null only when
        // arguments itself is null.
        viewModel.news = arguments?.getParcelable(KEY_NEWS_DATA)
        viewModel.categoryID = arguments?.getInt(KEY_CATEGORY_ID)

        // Header data is set early, but the header group is not added to the adapter until the
        // detail request succeeds.
        viewModel.news?.let {
            newsDetailHeaderGroup.setData(it)
        }
    }

    override fun onInitView() {
        binding.rvNewsDetailGroup.layoutManager =
            LinearLayoutManager(activity)
        binding.rvNewsDetailGroup.adapter =
            newsDetailAdapter

        // Draws the title and like icon from the argument news before any detail data arrives.
        displayTitle()
    }

    override fun onViewClick() {
        binding.ivNewsDetailBack.setOnSafeClick {
            activity?.onBackPressed()
        }

        binding.ivNewsDetailShare.setOnSafeClick {
            shareNews()
        }

        binding.ivNewsDetailLike.setOnSafeClick {
            processLikeOrUnLikeNews()
        }
    }

    override fun onObserverViewModel() {
        // Nothing is requested when the argument news or its id is null, and the list then stays
        // empty. The display methods read viewModel.news; the response only decides whether they
        // run.
        viewModel.news?.id?.let {
            observerViewModelAction(viewModel.getNewsDetail(it),
                object : CyveRenActionCallback<DetailNews>() {

                    override fun onSuccess(response: DetailNews?) {
                        if (response != null) {
                            // Order matters: the header is appended, the video goes to index 0
                            // above it, and content is appended after the header, giving video,
                            // header, content.
                            displayTitle()
                            displayHeader()
                            displayVideo()
                            displayContentGroup()
                        }
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        showError(throwable?.message)
                        // Hides the spinner on failure, because onLoadFinish, which normally hides
                        // it, will not run without content.
                        binding.pbNewDetails.gone()
                    }

                })
        }
    }

    //region Display ui

    private fun displayHeader() {
        viewModel.news?.let {
            newsDetailHeaderGroup.setData(it)

            newsDetailAdapter.addGroupData(newsDetailHeaderGroup)
            newsDetailHeaderGroup.notifySelfInserted()
        }
    }

    private fun displayVideo() {
        // Added only when the news has a video URL; the group is given an activity context before
        // setData.
        viewModel.news?.video?.url?.let {
            newsDetailVideoGroup.context = requireActivity()
            newsDetailVideoGroup.setData(it)

            newsDetailAdapter.addGroupDataAtIndex(0, newsDetailVideoGroup)
            newsDetailVideoGroup.notifySelfInserted()
        }
    }

    private fun displayContentGroup() {
        viewModel.news?.let {
            newsDetailContentGroup.setData(it)

            newsDetailAdapter.addGroupData(newsDetailContentGroup)
            newsDetailContentGroup.notifySelfInserted()
        }
    }

    /**
     * Requests ads for a video of the given duration and hands any non-null list to the video
     * group.
     */
    private fun getVideoAds(videoDuration: Long) {
        observerViewModelAction(
            viewModel.getVideoAds(videoDuration),
            object : CyveRenActionCallback<ArrayList<AdsInfo>>() {

                override fun onSuccess(response: ArrayList<AdsInfo>?) {
                    response?.let {
                        newsDetailVideoGroup.updateVideoAds(it)
                    }
                }

                override fun onException(throwable: Throwable?) {
                    super.onException(throwable)
                    showError(throwable?.message)
                }

            })
    }

    /**
     * Asks for the banner plan of the news detail page; a null response adds nothing.
     */
    private fun getBannerAds() {
        observerViewModelAction(
            viewModel.getAds(GetAdsListAction.AdsPlan.buildAdsBannerPlan(ADS_PAGE.NEWS_DETAIL)),
            object : CyveRenActionCallback<AdsInfo>() {

                override fun onSuccess(response: AdsInfo?) {
                    response?.let {
                        displayAdsGroup(it)
                    }
                }

                override fun onException(throwable: Throwable?) {
                    super.onException(throwable)
                    showError(throwable?.message)
                }

            })

    }

    private fun displayAdsGroup(adsInfo: AdsInfo) {
        adsBannerGroup.setData(adsInfo)

        // With no topics the banner goes right after the content group, otherwise right after the
        // topic group. Example: groups video, header, content, topic, related put topic at 3, so
        // the banner is inserted at 4, just before related.
        if (viewModel.news?.topicList.isNullOrEmpty()) {
            newsDetailAdapter.addGroupDataAtIndex(
                newsDetailAdapter.getIndexOfGroup(newsDetailContentGroup) + 1,
                adsBannerGroup
            )
        } else {
            newsDetailAdapter.addGroupDataAtIndex(
                newsDetailAdapter.getIndexOfGroup(newsDetailTopicGroup) + 1,
                adsBannerGroup
            )
        }

        adsBannerGroup.notifySelfInserted()
    }

    private fun displayNewsEmbeddedGroup() {
        viewModel.news?.let { news ->
            news.related?.let { related ->
                related.newsEmbeddedList?.let {
                    if (it.isNotEmpty()) {
                        newsDetailNewsEmbeddedGroup.setData(it)

                        // AFTER_OVERVIEW inserts the embedded list right after the header's
                        // adapter position; any other position appends it, which at this point is
                        // after the content group.
                        if (viewModel.news?.related?.newsEmbeddedPosition == NewsEmbeddedType.AFTER_OVERVIEW.type) {
                            newsDetailAdapter.addGroupDataAtIndex(
                                newsDetailAdapter.groupManager.findAdapterPositionForGroup(
                                    newsDetailHeaderGroup
                                ) + 1, newsDetailNewsEmbeddedGroup
                            )
                        } else {
                            newsDetailAdapter.addGroupData(newsDetailNewsEmbeddedGroup)
                        }

                        newsDetailNewsEmbeddedGroup.notifySelfInserted()
                    }
                }
            }

        }
    }

    private fun displayRelatedGroup() {
        // An empty or null related list adds no group; the current category id is handed to the
        // group along with the items.
        viewModel.listNewsRelated?.let {
            if (it.isNotEmpty()) {
                newsDetailRelatedGroup.setData(it)
                newsDetailRelatedGroup.categoryID = viewModel.categoryID

                newsDetailAdapter.addGroupData(newsDetailRelatedGroup)
                newsDetailRelatedGroup.notifySelfInserted()
            }
        }
    }

    private fun displayTopicGroup() {
        viewModel.news?.let {
            // Only news with at least one topic gets this group; displayAdsGroup checks the same
            // condition to choose its anchor.
            if (it.topicList.isNullOrEmpty().not()) {
                newsDetailTopicGroup.setData(it)

                newsDetailAdapter.addGroupData(newsDetailTopicGroup)
                newsDetailTopicGroup.notifySelfInserted()
            }
        }
    }

    /**
     * Called before and after the detail loads and after each like toggle; it also sets the like
     * icon from news.isLike, saved or unsaved.
     */
    fun displayTitle() {
        viewModel.news?.let {
            binding.tvNewsDetailTitle.text =
                getString(R.string.title_news) + " " + getCategoryTitle()
            binding.ivNewsDetailLike.setImageResource(
                if (it.isLike) R.mipmap.ic_news_saved else R.drawable.soldavik_ic_news_save
            )
        }
    }

    //endregion

    private fun getCategoryTitle(): String {
        // Picks the label for viewModel.categoryID: the main category when ids match, else a
        // matching categoryList entry, else the main category again. Example: categoryID 5, main
        // id 3 and an entry with id 5 titled Sports give Sports; without id 5 the main title is
        // used, and a missing main category yields an empty string.
        if (viewModel.categoryID == viewModel.news?.mainCategory?.id) {
            return viewModel.news?.mainCategory?.title ?: ""
        } else {
            viewModel.news?.categoryList?.let {
                for (category in it) {
                    if (category.id == viewModel.categoryID) {
                        return category.title.toString()
                    }
                }
            }
            return viewModel.news?.mainCategory?.title ?: ""
        }
    }

    private fun processLikeOrUnLikeNews() {
        viewModel.news?.let { news ->
            if (CyveRenApplication.application.isLogin()) {
                observerViewModelAction(viewModel.likeNews(news),
                    object : CyveRenActionCallback<News>() {

                        override fun onSuccess(response: News?) {
                            if (response != null) {
                                // The local flag is flipped only after a non-null response, then
                                // displayTitle redraws the icon; the returned News itself is not
                                // read.
                                news.isLike = !news.isLike
                                displayTitle()
                            }
                        }

                        override fun onException(throwable: Throwable?) {
                            super.onException(throwable)
                            showError(throwable?.message)
                        }

                    })
            } else {
                LoginHelper.getInstance().startLogin(requireContext(), LoginHelper.LOGIN_TYPE.LOGIN)
            }

        }
    }

    private fun shareNews() {
        viewModel.news?.let {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            // Shared text is a fixed base address plus the news id, a newline, the title, then
            // hashtags for the main category and the app.
            intent.putExtra(
                Intent.EXTRA_TEXT, StringBuffer().append(" http://newsapp.example/news/")
                    .append(it.id).append("\n")
                    .append(it.title)
                    .append(" #" + it.mainCategory?.title)
                    .append(" #NewsApp").toString()
            )

            startActivity(Intent.createChooser(intent, "Share"))
        }
    }

    //region Group handle

    private fun updateVideoState(state: String) {
        newsDetailVideoGroup.updateVideoState(state)
    }

    private fun processAdsConnectType(adsDetail: AdsDetail) {
        // A null connectType does nothing. IN_APP ads open an in-app page and need a post id;
        // every other type opens the ad's link in an external app, with failures only printed.
        adsDetail.connectType?.let { type ->
            when (type) {
                ADS_DETAIL_CONNECT_TYPE.IN_APP -> {
                    adsDetail.post?.let {
                        processAdsConnectedPage(
                            adsDetail
                        )
                    }
                }

                else -> {
                    adsDetail.link?.let { link ->
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    private fun processAdsConnectedPage(adsDetail: AdsDetail) {
        // Routes by target page, passing post as the id; a missing post becomes an empty string
        // for live and moment, and unlisted pages do nothing.
        adsDetail.connectedPage?.let { page ->
            when (page) {
                ADS_PAGE.LIVE -> getLiveInfo(adsDetail.post ?: "")
                ADS_PAGE.VIDEO -> ArmsUtils.goVideo(context, adsDetail.post)
                ADS_PAGE.NEWS -> navigateToNewsDetailScreen(adsDetail)
                ADS_PAGE.MOMENT -> getMomentInfo(adsDetail.post ?: "")
                else -> {}
            }
        }
    }

    private fun navigateToNewsDetailScreen(adsDetail: AdsDetail) {
        try {
            val news = News()
            // The opened screen gets a News holding only the id parsed from post; a null or
            // non-numeric post throws, is caught, and nothing opens.
            news.id = adsDetail.post!!.toInt()

            val intent = Intent(context, NewsDetailActivity::class.java)
            intent.putExtra(KEY_NEWS_DATA, news)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getLiveInfo(anchorId: String) {
        // Loading is shown here and hidden on both success and failure; a null response hides it
        // without navigating.
        parentActivity.showLoading()

        observerViewModelAction(
            viewModel.getLiveInfo(anchorId),
            object : CyveRenActionCallback<LiveInfo>() {
                override fun onSuccess(response: LiveInfo?) {
                    parentActivity.hideLoading()
                    response?.let {
                        navigateToLiveScreen(it)
                    }
                }

                override fun onException(throwable: Throwable?) {
                    super.onException(throwable)
                    parentActivity.hideLoading()
                    // Failures are only logged, not shown to the user.
                    Log.d(TAG, "onException: ${throwable?.message}")
                }
            }
        )
    }

    private fun navigateToLiveScreen(liveInfo: LiveInfo) {
        // Without an anchorid nothing opens; a missing orientation is passed as 0.
        liveInfo.anchorid?.let {
            ArmsUtils.goLive(
                requireContext(), it,
                liveInfo.orientation ?: 0, 0
            )
        }
    }

    private fun getMomentInfo(momentId: String) {
        // Same pattern as getLiveInfo: loading shown here, hidden on either outcome, and failures
        // only logged.
        parentActivity.showLoading()

        observerViewModelAction(
            viewModel.getMomentInfo(momentId),
            object : CyveRenActionCallback<MomentInfo>() {
                override fun onSuccess(response: MomentInfo?) {
                    parentActivity.hideLoading()
                    response?.let {
                        navigateToMomentScreen(it)
                    }
                }

                override fun onException(throwable: Throwable?) {
                    super.onException(throwable)
                    parentActivity.hideLoading()
                    Log.d(TAG, "onException: ${throwable?.message}")
                }

            }
        )
    }

    private fun navigateToMomentScreen(momentInfo: MomentInfo) {
        try {
            val intent = Intent(context, MomentActivity::class.java)
            // The converted moment is cast to Serializable so it can travel as an extra; a failed
            // conversion or cast is caught and printed. The start goes through AppManager rather
            // than this fragment.
            intent.putExtra("MOMENT_INFO", MomentInfoToMoment().convert(momentInfo) as Serializable)
            AppManager.getAppManager().startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //endregion
}
