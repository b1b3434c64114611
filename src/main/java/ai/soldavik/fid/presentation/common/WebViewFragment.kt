/*
 * A page that shows a web address in a WebView with JavaScript turned on. It reads the address
 * from arguments set by newInstance. The loading indicator is shown when each page starts and
 * hidden when it finishes. The back button goes through the fragment's own back handling.
 */
package ai.soldavik.fid.presentation.common

import ai.soldavik.fid.FID
import ai.soldavik.fid.FidConfig
import ai.soldavik.fid.R
import ai.soldavik.fid.common.onSafeClick
import ai.soldavik.fid.presentation.FidFragment
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf

class WebViewFragment : FidFragment() {

    companion object {
        fun newInstance(url: String): WebViewFragment = WebViewFragment().apply {
            arguments = bundleOf(URL_KEY to url)
        }

        private const val URL_KEY = "URL_KEY"
    }

    override val layoutAttrId: Int = R.attr.fid_layout_webview
    override val titleId: Int = R.string.fid_policy

    lateinit var wvWebView: WebView
    lateinit var btnWebViewBack: AppCompatButton

    private fun onBackClick(view: View) {
        onBackPress()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        wvWebView = view.findViewById(R.id.wvWebView)
        btnWebViewBack = view.findViewById(R.id.btnWebViewBack)
        // The when covers every flavor with no else branch, so adding a flavor will not compile
        // until a branch is added here.
        btnWebViewBack.isAllCaps = when (FID.flavor) {
            FidConfig.FLAVOR.FUNZY -> true
            FidConfig.FLAVOR.CYVEREN -> false
        }
        // With no address in the arguments, loadUrl receives an empty string.
        val startUrl = arguments?.getString(URL_KEY).orEmpty()

        wvWebView.apply {
            settings.javaScriptEnabled = true
            // These callbacks fire for each navigation inside the view, so later link taps also
            // show and hide the loader.
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    hideLoading()
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    showLoading()
                }
            }
            loadUrl(startUrl)
        }

        btnWebViewBack.onSafeClick { onBackClick(it) }
    }
}
