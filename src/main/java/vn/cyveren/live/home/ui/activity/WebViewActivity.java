/*
 * Reads the title and URL extras, configures the WebView in initView, loads the URL in initData,
 * and ties Back and onDestroy to the same view.
 */
package vn.cyveren.live.home.ui.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.widget.LanguagesWebView;

/**
 * Shows a web page in the app (a banner's or ad's link): the page at the WEB_URL extra under the title WEB_TITLE.
 * Links open in the same view; Back goes back through the pages visited before it leaves.
 */
public class WebViewActivity extends BaseMvpActivity<HomePresenter> {
    public static final String WEB_URL = "WEB_URL";
    public static final String WEB_TITLE = "WEB_TITLE";

    private LanguagesWebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.webview_activity;
    }

    @Override
    protected void initView() {
        setActionBarTextColor2(false);
        String title = getIntent().getStringExtra(WEB_TITLE);
        if (title != null) {
            setTitle(title);
        }
        mWebView = findViewById(R.id.forum_context);
        WebSettings settings = mWebView.getSettings();
        // JavaScript and DOM storage are on for pages that need them; wide viewport with overview
        // mode fits the page width to the screen, and text zoom 100 keeps page text at its own
        // size whatever the system font scale.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setTextZoom(100);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false lets the view load http and https links itself; any other scheme
                // returns true, so the view does not load it and nothing here handles it.
                String scheme = request.getUrl().getScheme();
                return !"http".equals(scheme) && !"https".equals(scheme);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // The page's own title is used only when no WEB_TITLE extra was given, so a
                // supplied title is never replaced.
                if (title == null && pageTitle != null) {
                    setTitle(pageTitle);
                }
            }
        });
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra(WEB_URL);
        // With no WEB_URL extra the view stays blank.
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // The null check matches the one in onBackPressed; the view is destroyed before
            // super.onDestroy runs.
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
