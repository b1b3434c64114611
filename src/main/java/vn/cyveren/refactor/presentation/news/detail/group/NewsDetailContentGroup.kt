/*
 * Shows a news article's HTML body inside a WebView as a single row of a grouped adapter. The
 * group always reports one item of NEWS_DETAIL_CONTENT_VIEW_TYPE, which maps to its layout and to
 * NewsDetailContentVH. The holder configures the WebView and loads the group's News content as
 * soon as it is built. Page-finished, link-tap and SSL-error events are then passed on to
 * newsDetailWebViewLoadListener.
 */
package vn.cyveren.refactor.presentation.news.detail.group

import ai.soldavik.dev.base.adapter.BaseVH
import ai.soldavik.dev.base.adapter.group.GroupData
import ai.soldavik.dev.base.adapter.group.GroupVH
import android.annotation.SuppressLint
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.ViewDataBinding
import vn.cyveren.live.R
import vn.cyveren.live.databinding.SoldavikNewsDetailContentItemBinding
import vn.cyveren.refactor.domain.model.news.News
import vn.cyveren.refactor.presentation.news.detail.group.NewsDetailGroupViewType.NEWS_DETAIL_CONTENT_VIEW_TYPE

class NewsDetailContentGroup : GroupData<News>(News()) {

    /**
     * Read at every WebView event rather than captured, so it can be assigned after the holder
     * exists; while it is null, those events reach no one.
     */
    var newsDetailWebViewLoadListener: NewsDetailWebViewLoadListener? = null

    /**
     * positionInGroup is ignored because the single row always gets the whole News.
     */
    override fun getDataInGroup(positionInGroup: Int): News {
        return data
    }

    override fun onCreateVH(itemViewBinding: ViewDataBinding, viewType: Int): BaseVH<*>? {
        return when (viewType) {
            NEWS_DETAIL_CONTENT_VIEW_TYPE -> NewsDetailContentVH(itemViewBinding)
            else -> null
        }
    }

    override fun getCount(): Int = 1

    override fun getItemViewType(position: Int): Int {
        return NEWS_DETAIL_CONTENT_VIEW_TYPE
    }

    /**
     * Unknown view types give -1 here, matching the null that onCreateVH returns for them.
     */
    override fun getLayoutResource(viewType: Int): Int {
        return when (viewType) {
            NEWS_DETAIL_CONTENT_VIEW_TYPE -> R.layout.soldavik_news_detail_content_item
            else -> -1
        }
    }

    inner class NewsDetailContentVH(binding: ViewDataBinding) :
        GroupVH<News, NewsDetailContentGroup>(binding) {

        private val viewBinding = binding as SoldavikNewsDetailContentItemBinding

        /**
         * The HTML is loaded once, when the holder is constructed, from the group's data at that
         * moment; nothing in this holder reloads it on a later bind.
         */
        init {
            initWebViewContent()
        }

        @SuppressLint("SetJavaScriptEnabled")
        private fun initWebViewContent() {
            viewBinding.wvNewsDetailContent.settings.javaScriptEnabled = true
            viewBinding.wvNewsDetailContent.settings.javaScriptCanOpenWindowsAutomatically = true
            viewBinding.wvNewsDetailContent.settings.useWideViewPort = true
            viewBinding.wvNewsDetailContent.settings.loadWithOverviewMode = true
            viewBinding.wvNewsDetailContent.settings.builtInZoomControls = false
            viewBinding.wvNewsDetailContent.settings.blockNetworkImage = false
            viewBinding.wvNewsDetailContent.settings.saveFormData = false
            viewBinding.wvNewsDetailContent.settings.domStorageEnabled = true
            // Text zoom is fixed at 100 percent.
            viewBinding.wvNewsDetailContent.settings.textZoom = 100
            // Every load bypasses the WebView cache.
            viewBinding.wvNewsDetailContent.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            viewBinding.wvNewsDetailContent.settings.allowFileAccess = true
            viewBinding.wvNewsDetailContent.settings.setSupportZoom(true)
            viewBinding.wvNewsDetailContent.settings.layoutAlgorithm =
                WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            // Of the two layoutAlgorithm assignments, this later one is the one that takes effect,
            // so SINGLE_COLUMN is used.
            viewBinding.wvNewsDetailContent.settings.layoutAlgorithm =
                WebSettings.LayoutAlgorithm.SINGLE_COLUMN

            viewBinding.wvNewsDetailContent.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)

                    newsDetailWebViewLoadListener?.onLoadFinish()
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // A null request returns false and lets the WebView load it itself. Otherwise
                    // true is returned even when no listener is set, so the WebView never
                    // navigates away from the article and only the listener acts on the URI.
                    val uri = request?.url ?: return false
                    newsDetailWebViewLoadListener?.onClickLink(uri)

                    return true
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    // super is not called, so the listener decides through handler whether the
                    // load proceeds or is cancelled.
                    newsDetailWebViewLoadListener?.onReceivedSslError(view, handler, error)
                }
            }

            // Transparent, so the row's own layout background shows behind the page.
            viewBinding.wvNewsDetailContent.setBackgroundColor(Color.TRANSPARENT)
            // The base URL is null and the history URL is empty. A null content loads as an empty
            // page, and the markup is read as UTF-8 HTML.
            viewBinding.wvNewsDetailContent.loadDataWithBaseURL(
                null,
                data.content ?: "",
                "",
                "text/html",
                "utf-8"
            )
        }
    }

    /**
     * Implemented by the screen hosting this group to receive the WebView's link taps, load
     * completion and SSL errors.
     */
    interface NewsDetailWebViewLoadListener {
        fun onClickLink(url: Uri)
        fun onLoadFinish()
        fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?)
    }
}
