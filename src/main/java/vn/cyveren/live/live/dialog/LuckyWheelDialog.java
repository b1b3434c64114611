/*
 * Shows a bottom sheet whose content is a web page for the lucky wheel game of the current room.
 * The page URL carries the anchor id from the given LiveInfo and the current user's web token and
 * uid. The page talks back through a JavaScript bridge named jsCallNative. When the page reports a
 * LuckyDraw with a positive diamonds value, the start/end listener is called so the host can
 * react. Web view setup happens in onCreateView before the base class returns the view, and every
 * link the page opens loads in the same web view.
 */
package vn.cyveren.live.live.dialog;

import android.content.DialogInterface;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import vn.cyveren.live.R;
import vn.cyveren.live.dialog.BaseDialogFragment;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.widget.LanguagesWebView;
import vn.cyveren.live.net.ServerSetting;

public class LuckyWheelDialog extends BaseDialogFragment {


    LanguagesWebView mWebView;
    private WebSettings mWebSettings;

    LiveInfo liveInfo;

    /**
     * The base address is passed through ServerSetting.url; initPage appends the query parameters
     * after the trailing "?".
     */
    String baseUrl = ServerSetting.url("https://h5.app.example/luckyWheel?");

    /**
     * Called with the dialog's root view each time the page reports a draw with positive diamonds.
     */
    View.OnClickListener onStartEndListener;

    public void setOnStartEndListener(View.OnClickListener clickListener) {
        this.onStartEndListener = clickListener;
    }

    /**
     * liveInfo is read in initPage for its anchor id when building the URL, so it has to be set
     * here.
     */
    public LuckyWheelDialog(LiveInfo liveInfo) {
        this.liveInfo = liveInfo;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Full width, height from the content, anchored to the bottom, with a slide-up animation.
        window.setWindowAnimations(R.style.bottomToTopAnim);//添加动画
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The web view is taken from mRootView, which the base class provides, and is configured
        // before super.onCreateView is returned.
        mWebView = (LanguagesWebView) mRootView.findViewById(R.id.wv_luck);
        initPage();
        webSettings();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void initPage() {


        // Focus lets the page receive key input, such as typing into its fields.
        mWebView.setFocusable(true);
        mWebView.setFocusableInTouchMode(true);
        mWebView.requestFocus();

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // Every choice in the alert, including Back on key release, cancels the handler,
                // so the load stops on a certificate error.
                super.onReceivedSslError(view, handler, error);
                android.app.AlertDialog.Builder builder1 = new android.app.AlertDialog.Builder(getContext());
                builder1.setMessage(getString(R.string.String_SSL_certificate_validation_failed));
                builder1.setPositiveButton(getString(R.string.String_Submit), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                builder1.setNegativeButton(getString(R.string.String_Cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                builder1.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                            handler.cancel();
                            dialog.dismiss();
                            return true;
                        }
                        return false;
                    }
                });
                android.app.AlertDialog dialog = builder1.create();
                dialog.show();
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

        });

        // For anchor id 42 the URL is baseUrl + "roomid=42&AppToken=<token>&AppUID=<uid>"; the
        // values are appended as they are, without URL encoding.
        final StringBuilder url = new StringBuilder(baseUrl)
                .append("roomid=").append(liveInfo.getAnchorid())
                .append("&")
                .append("AppToken=").append(UserInfoUtils.getInstance().getWebToken())
                .append("&")
                .append("AppUID=").append(UserInfoUtils.getInstance().getUid());
        mWebView.loadUrl(url.toString());

        mWebView.setBackgroundColor(getResources().getColor(R.color.color_522EC9));

        // The page calls jsCallNative.postMessage(json) with an object holding "method" and
        // "data".
        mWebView.addJavascriptInterface(new Object() {
            @JavascriptInterface //仍然必不可少
            public void postMessage(String json) {
                JSONObject jsonObject = JSON.parseObject(json);
                // Messages without a "data" object are ignored.
                if (jsonObject.getJSONObject("data") == null) return;
                switch (jsonObject.getString("method")) {
                    case "LuckyDraw":
                        // Only a diamonds value above zero notifies the listener; with 0, nothing
                        // is reported.
                        if (jsonObject.getJSONObject("data").getInteger("diamonds") > 0) {
                            if (onStartEndListener != null) {
                                onStartEndListener.onClick(getView());
                            }
                        }
                        break;
                }
            }
        }, "jsCallNative");
    }


    private void webSettings() {
        mWebSettings = mWebView.getSettings();
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setSupportZoom(true);  //支持缩放
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setDomStorageEnabled(true); //开启DOM storage API功能
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentBackgroundDiaolg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_luck_gift;
    }
}
