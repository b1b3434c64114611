/*
 * Shows a full-screen welcome ad before the home screen. It picks an image pager, a looping video
 * or a web page from the format of the AdsInfo that the view model loads. Loading is shown when
 * observation starts. It is hidden on a null result, on an exception, in the image and video
 * branches, and for web content when the page finishes. A banner click, the go-to-link text or a
 * link inside the page opens HomeActivity or an external ACTION_VIEW intent. Leaving through
 * goToHomeScreen records the day when the ignore checkbox is checked.
 */
package vn.cyveren.refactor.presentation.splash

import ai.soldavik.dev.base.common.ActivityConfig
import ai.soldavik.dev.base.extension.gone
import ai.soldavik.dev.base.extension.setOnSafeClick
import ai.soldavik.dev.base.extension.show
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.lifecycle.LifecycleOwner
import java.util.Calendar
import vn.cyveren.live.R
import vn.cyveren.live.databinding.SoldavikWelcomeAdsActivityBinding
import vn.cyveren.live.home.ui.activity.HomeActivity
import vn.cyveren.live.utils.FCMNotificationUtils
import vn.cyveren.refactor.AppPreferences
import vn.cyveren.refactor.common.CyveRenActivity
import vn.cyveren.refactor.common.action.CyveRenActionCallback
import vn.cyveren.refactor.common.media.player.AudioHelper
import vn.cyveren.refactor.common.media.player.IMediaPlayerConfig
import vn.cyveren.refactor.common.media.player.MediaConfig
import vn.cyveren.refactor.common.media.player.MediaHelper
import vn.cyveren.refactor.common.media.player.MediaPlayer
import vn.cyveren.refactor.common.media.player.VideoItem
import vn.cyveren.refactor.common.widget.video.PlayerViewSimple
import vn.cyveren.refactor.domain.model.ads.ADS_DETAIL_CONNECT_TYPE
import vn.cyveren.refactor.domain.model.ads.ADS_WELCOME_FORMAT
import vn.cyveren.refactor.domain.model.ads.AdsDetail
import vn.cyveren.refactor.domain.model.ads.AdsInfo
import vn.cyveren.refactor.presentation.groupdata.adsbanner.AdsBannerAdapter

/**
 * The view model holds the loaded AdsInfo and the ids of ads already clicked, and both outlive a
 * single click handler.
 */
class WelcomeAdsActivity : CyveRenActivity<SoldavikWelcomeAdsActivityBinding>() {

    private val TAG = "WelcomeAdsActivity"

    private val viewModel by viewModels<WelcomeAdsViewModel>()
    /**
     * Each tap on the ignore row flips this flag and copies it to the checkbox, but goToHomeScreen
     * reads the checkbox itself.
     */
    private var isIgnoreAds = false

    /**
     * Used only by the IMAGE format, with square corners and a full-page ratio. It is built with
     * the activity and only gets data in setShowAds.
     */
    private val adsBannerAdapter = AdsBannerAdapter().apply {
        cornerBanner = 0
        ratioBanner = AdsBannerAdapter.RATIO_BANNER_VIEW.FULL_PAGE
        listener = object : AdsBannerAdapter.AdsBannerListener {
            override fun onClickItem(item: AdsDetail) {
                try {
                    // The click is reported only for ids not already in listAdsClicked, but the
                    // connect-type action runs on every click. If adsInfo or the id is null, the
                    // !! throws, and the catch then skips the action too.
                    if (!viewModel.listAdsClicked.contains(item.id)) {
                        viewModel.clickAds(viewModel.adsInfo!!, item.id!!)
                    }
                    processAdsConnectType(item)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * Built lazily on first access, which comes after views are bound (the VIDEO branch, player
     * controls or audio focus), so the config can read binding.
     */
    private val appPlayer: MediaPlayer by lazy {
        MediaPlayer(object : IMediaPlayerConfig {
            // Audio focus changes from the helper are routed to handleAudioFocus.
            override fun getAudioHelper(): AudioHelper =
                AudioHelper(this@WelcomeAdsActivity, onAudioPlayFocus = {
                    handleAudioFocus(it)
                })

            override fun bindToLifecycle(): LifecycleOwner = this@WelcomeAdsActivity

            // This is a getter, so each read builds a new video config aimed at the player view
            // inside pvsWelcomeAdsByVideo, with the two listeners below.
            override val mediaConfig: MediaConfig
                get() = MediaConfig.buildVideoConfigPlan(
                    context = this@WelcomeAdsActivity,
                    view = binding.pvsWelcomeAdsByVideo.playerView,
                    listener = listener,
                    videoListener = videoListener
                )
        })
    }

    /**
     * Does nothing when the playing type changes.
     */
    private val listener = object : MediaHelper.IMediaListener {
        override fun onCurrentTypePlaying(type: MediaHelper.CURRENT_TYPE_PLAYING) {
        }
    }

    /**
     * Does nothing on completion, and the VIDEO branch sets the player to repeat one item.
     */
    private val videoListener = object : MediaHelper.IMediaListener.IVideo {
        override fun onComplete() {
        }
    }

    /**
     * Pauses only when the flag is true and video is playing, and also tells the player view so
     * its state matches. A false flag never resumes playback.
     */
    internal fun handleAudioFocus(audioFocus: Boolean) {
        if (audioFocus && appPlayer.isPlaying()) {
            appPlayer.pause(true)
            binding.pvsWelcomeAdsByVideo.pauseWhenDiscontinuity()
        }
    }

    override fun getConfig(): ActivityConfig = object : ActivityConfig {
            override fun getLayoutResource(): Int = R.layout.soldavik_welcome_ads_activity
        }

    override fun onPrepareInitView() {
        super.onPrepareInitView()
        setStatusColor(Color.BLACK, false)
    }

    override fun onInitView() {
        binding.vpWelcomeAds.apply {
            isRepeatSwipe = true
            offscreenPageLimit = adsBannerAdapter.count
            adapter = adsBannerAdapter
        }
        // Links the tab indicator to the pager so it follows the banner pages.
        binding.tabWelcomeAds.setupWithViewPager(binding.vpWelcomeAds)
        binding.pvsWelcomeAdsByVideo.listener = object : PlayerViewSimple.IListener {
            // Per the when below, a true isPause calls play and a false one pauses, as the flag
            // arrives from PlayerViewSimple.
            override fun onController(isPause: Boolean) {
                when (isPause) {
                    true -> appPlayer.play()
                    else -> appPlayer.pause(true)
                }
            }
        }
    }

    override fun onObserverViewModel() {
        super.onObserverViewModel()
        // Every outcome must later hide this: the null branch, onException, setShowAds, or
        // onPageFinished for web content.
        showLoading()
        observerViewModelAction(viewModel.getAds(), object : CyveRenActionCallback<AdsInfo>() {
            override fun onSuccess(response: AdsInfo?) {
                if (response != null) {
                    // Stored before rendering because banner clicks and the link text read adsInfo
                    // later.
                    viewModel.adsInfo = response
                    setShowAds(response)
                } else {
                    hideLoading()
                    binding.ivWelcomeAdsDefaultAds.show()
                    binding.ivWelcomeAdsDefaultAds.setImageResource(R.mipmap.bg_splash)
                }
            }

            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                hideLoading()
            }
        })
    }

    override fun onViewClick() {
        super.onViewClick()
        binding.ivWelcomeAdsClose.setOnSafeClick {
            // Closing goes home with no ad detail attached.
            goToHomeScreen()
        }
        binding.llWelcomeAdsIgnore.setOnSafeClick {
            isIgnoreAds = !isIgnoreAds
            binding.cbWelcomeAdsIgnore.isChecked = isIgnoreAds
        }
        binding.tvWelcomeGoToAdsLink.setOnSafeClick {
            // Acts on the first ad only, and does nothing when the list is null or empty.
            viewModel.adsInfo?.adsDetailList?.firstOrNull()?.let {
                processAdsConnectType(it)
            }
        }
    }

    private fun setShowAds(response: AdsInfo) {
        // Logs the format and the first ad's fields before rendering.
        Log.d(TAG, "type: ${response.adsWelcomeFormat?.name}")
        Log.d(TAG, "url img/video: ${response.adsDetailList?.firstOrNull()?.url}")
        Log.d(TAG, "webviewUrl: ${response.adsDetailList?.firstOrNull()?.webViewUrl}")
        Log.d(
            TAG,
            "connectType: ${response.adsDetailList?.firstOrNull()?.connectType?.name}"
        )
        Log.d(TAG, "link: ${response.adsDetailList?.firstOrNull()?.link}")
        Log.d(
            TAG,
            "connectedPage: ${response.adsDetailList?.firstOrNull()?.connectedPage?.name}  -  ${
                response.adsDetailList?.firstOrNull()?.connectedPage?.value
            }"
        )
        Log.d(TAG, "post: ${response.adsDetailList?.firstOrNull()?.post}")
        // A null or unlisted format hides loading and shows the default image.
        when (response.adsWelcomeFormat) {
            ADS_WELCOME_FORMAT.IMAGE -> {
                hideLoading()
                binding.ivWelcomeAdsDefaultAds.gone()
                binding.pvsWelcomeAdsByVideo.gone()
                binding.vpWelcomeAds.show()
                binding.wvWelcomeAdsByWebView.gone()
                binding.tvWelcomeGoToAdsLink.gone()

                // The pager takes the whole list as one page per ad, while the video and web
                // formats use only the first entry.
                adsBannerAdapter.dataList = response.adsDetailList
                binding.vpWelcomeAds.adapter?.notifyDataSetChanged()
            }
            ADS_WELCOME_FORMAT.VIDEO -> {
                hideLoading()
                binding.ivWelcomeAdsDefaultAds.gone()
                binding.pvsWelcomeAdsByVideo.show()
                binding.vpWelcomeAds.gone()
                binding.wvWelcomeAdsByWebView.gone()
                binding.tvWelcomeGoToAdsLink.show()

                // The first ad's url must be non-null. It is wrapped in a VideoItem, and the
                // player is set up, told to repeat that single item, then started.
                val videoUrl = response.adsDetailList?.firstOrNull()?.url!!
                val videoItem = VideoItem(videoUrl)
                appPlayer.init(videoItem)
                appPlayer.repeatMode(MediaHelper.REPEAT_MODE.ONE)
                appPlayer.play()
            }
            // Loading stays visible in this branch and is hidden by onPageFinished in
            // initWebViewContent.
            ADS_WELCOME_FORMAT.WEB_VIEW -> {
                binding.ivWelcomeAdsDefaultAds.gone()
                binding.pvsWelcomeAdsByVideo.gone()
                binding.vpWelcomeAds.gone()
                binding.wvWelcomeAdsByWebView.show()
                binding.tvWelcomeGoToAdsLink.gone()

                val webUrl = response.adsDetailList?.firstOrNull()?.webViewUrl!!
                initWebViewContent(webUrl)
            }
            else -> {
                hideLoading()
                binding.ivWelcomeAdsDefaultAds.show()
                binding.ivWelcomeAdsDefaultAds.setImageResource(R.mipmap.bg_splash)
            }
        }
    }

    private fun initWebViewContent(webViewUrl: String) {
        val webSettings = binding.wvWelcomeAdsByWebView.settings
        // JavaScript and DOM storage let script-driven ad pages run.
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.builtInZoomControls = false
        webSettings.blockNetworkImage = false
        webSettings.saveFormData = false
        webSettings.domStorageEnabled = true
        // Text zoom is fixed at 100 percent.
        webSettings.textZoom = 100
        // LOAD_NO_CACHE fetches the page fresh on each load.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.allowFileAccess = true
        webSettings.setSupportZoom(true)
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
        // This call replaces the previous one, so SINGLE_COLUMN is the layout algorithm in effect.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
        binding.wvWelcomeAdsByWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                hideLoading()
            }

            // Returns true for every url, so WebView never navigates on its own. Deeplinks go to
            // HomeActivity, other urls are loaded again into the same view, and a null url is
            // dropped.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null) {
                    when {
                        url.isUrlTypeDeeplink() -> startDeeplinkFromWebView(url)
                        else -> {
                            view?.loadUrl(url)
                        }
                    }
                }
                return true
            }
        }
        // A transparent background lets whatever is behind the view show until the page draws.
        binding.wvWelcomeAdsByWebView.setBackgroundColor(Color.TRANSPARENT)
        binding.wvWelcomeAdsByWebView.loadUrl(webViewUrl)
    }

    private fun String.isUrlTypeDeeplink(): Boolean {
        // Only urls starting with this scheme prefix count as deeplinks, and the check is
        // case-sensitive.
        return startsWith("fbangapp://")
    }

    /**
     * Passes the deeplink to HomeActivity as the webAction extra and lets FCMNotificationUtils
     * handle the intent before it starts. Unlike goToHomeScreen, this path does not store the
     * ignore day.
     */
    private fun startDeeplinkFromWebView(deeplink: String) {
        val i = Intent(this, HomeActivity::class.java)
        i.putExtra("webAction", deeplink)
        FCMNotificationUtils.getInstance().handle(this, i)
        startActivity(i)
        finish()
    }

    /**
     * Xử lý các loại liên kết khi click vào banner
     */
    private fun processAdsConnectType(adsDetail: AdsDetail) {
        // A null connect type does nothing. IN_APP opens home with the detail only when a post
        // exists. Every other type opens link with ACTION_VIEW, and a null link does nothing.
        adsDetail.connectType?.let { connectType ->
            when (connectType) {
                // Mở bài viết
                ADS_DETAIL_CONNECT_TYPE.IN_APP -> {
                    adsDetail.post?.let {
                        goToHomeScreen(adsDetail)
                    }
                }
                // Liên kết web
                else -> {
                    adsDetail.link?.let {
                        this@WelcomeAdsActivity.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(it)
                            )
                        )
                    }
                }
            }
        }
    }

    private fun goToHomeScreen(adsDetail: AdsDetail? = null) {
        if (binding.cbWelcomeAdsIgnore.isChecked) {
            // Only the day of the year is kept (1 to 366, e.g. 45 for February 14), so the stored
            // value has no year in it.
            AppPreferences.timeIgnoreAdsWelcome = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        }
        startActivity(Intent(this@WelcomeAdsActivity, HomeActivity::class.java).apply {
            adsDetail?.let {
                // Attached only on the in-app path; the close button passes null and adds no
                // extra.
                putExtra("ADS_DETAIL_DATA", adsDetail)
            }
        })
        // Finishing removes the welcome screen, so pressing back from HomeActivity does not return
        // to it.
        finish()
    }
}
