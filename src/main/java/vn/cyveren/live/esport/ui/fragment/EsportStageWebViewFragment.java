/*
 * Shows one stage of an event as a web page in a LanguagesWebView. The stage and event ids come
 * from the constructor or, after re-creation, from the arguments; lazyLoad appends them to a base
 * address and loads the result. initView reads the screen metrics and configures the WebView. Its
 * touch listener uses those metrics to decide whether a horizontal swipe goes to the enclosing
 * pager or stays in the page. A JavaScript bridge named jsCallNative receives messages from the
 * page.
 */
package vn.cyveren.live.esport.ui.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.EsportContract;
import vn.cyveren.live.presenter.EsportPresenter;
import vn.cyveren.live.widget.LanguagesWebView;
import vn.cyveren.live.net.ServerSetting;

public class EsportStageWebViewFragment extends BaseMvpFragment<EsportPresenter> implements EsportContract.View {

    @BindView(R.id.forum_context)
    LanguagesWebView mWebView;


    private WebSettings mWebSettings;

    /**
     * lazyLoad appends the event and stage path to this field itself, so after the first load it
     * holds the full page address.
     */
    String mUrl = ServerSetting.url("https://apph5.example/");

    String mStageId;
    String eventId;
    /**
     * Screen metrics filled in initView; the touch listener uses widthPixels to locate the
     * right-hand edge strip.
     */
    DisplayMetrics dm;
    WindowManager manager;

    public EsportStageWebViewFragment(){
    }

    /**
     * The ids also go into the arguments so they survive re-creation through the empty
     * constructor.
     */
    public EsportStageWebViewFragment(String stageId,String eventId){
        this.mStageId = stageId;
        this.eventId = eventId;
        Bundle args = new Bundle();
        args.putString("stageId", stageId);
        args.putString("eventId", eventId);
        setArguments(args);
    }

    /**
     * Errors are ignored; the page loads straight into the WebView without any presenter request.
     */
    @Override
    public void onError(Throwable e, Object tag) {

    }



    @Override
    protected void lazyLoad() {
        if(mStageId == null && getArguments() != null){
            mStageId = getArguments().getString("stageId");
            eventId = getArguments().getString("eventId");
        }
        // With event id 12 and stage id 7 the address becomes the base followed by "esport/12/7".
        mUrl  = mUrl + "esport/" + eventId + "/" + mStageId;
        webView(mUrl);
    }


    @Override
    protected void initView(View rootView) {
        dm = new DisplayMetrics();
        manager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        manager.getDefaultDisplay().getMetrics(dm);
        webSettings();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.esport_stage_webview_fragment;
    }


    private void webView(String url) {
        // Focus is requested so that the page receives key and touch input.
        mWebView.setFocusable(true);
        //得到焦点
        mWebView.setFocusableInTouchMode(true);
        mWebView.requestFocus();


        //设置Web视图
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setMessage("SSL certificate validation failed");
                builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 证书无效，不加载页面
                        handler.cancel();
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Back is handled only on key-up, so one press cancels the request, closes
                        // the dialog and is consumed.
                        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                            handler.cancel();
                            dialog.dismiss();
                            return true;
                        }
                        return false;
                    }
                });
                final AlertDialog dialog1 = builder.create();
                dialog1.show();
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        mWebView.loadUrl(url);
        //设置js脚本回调
        mWebView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void postMessage(final String msg) {
                // The message must be JSON with a "data" object and a "method" string, and without
                // data the method returns early. Malformed JSON or a null method throws inside the
                // bridge, since fastjson rejects bad input and a switch on a null String throws.
                JSONObject jsonObject = JSON.parseObject(msg);
                if(jsonObject.getJSONObject("data") == null){
                    return;
                }
                JSONObject data = jsonObject.getJSONObject("data");
                String method = jsonObject.getString("method");
                // popWebView and every other method both fall through without any action.
                switch (method){
                    case "popWebView":
                        break;
                    default:
                        break;
                }
            }
        }, "jsCallNative");
    }

    /**
     * Enables JavaScript, pinch zoom without on-screen zoom buttons, and DOM storage, and makes
     * the WebView background transparent.
     */
    private void webSettings() {
        mWebSettings = mWebView.getSettings();
        //允许JS运行
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setDomStorageEnabled(true);
        //设置背景透明
        mWebView.setBackgroundColor(0X00000000);
        mWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN decides: a touch starting within 80 px of either side lets the
                // parent pager intercept and swipe pages, and any other start keeps the gesture in
                // the page. On a 1080 px wide screen, x = 50 or x = 1030 goes to the pager, while
                // x = 500 stays in the WebView.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    int currentX = (int) event.getX();
                    if (currentX > 0 && currentX < 80 || currentX > dm.widthPixels - 80 && currentX < dm.widthPixels) {
                        //允许父ScrollviewPager左右滑动
                        mWebView.requestDisallowInterceptTouchEvent(false);
                    } else {
                        //允许webview左右滑动
                        mWebView.requestDisallowInterceptTouchEvent(true);
                    }
                }
                // Returning false leaves the WebView's normal touch handling in place.
                return false;
            }
        });
    }
}
