/*
 * Shows an HTML page for an agreement, FAQ or help entry. initView reads the entry id and page
 * type from the launching Intent and sets the title, then initData asks HomePresenter for the
 * matching record. The presenter answers through one of three view callbacks, and each passes its
 * Agreement to initWebView. initWebView configures the WebView and renders the raw "web" resource
 * followed by the record's content as one HTML string. initView must run before initData, because
 * initData reads mPageType and mID and uses the presenter created in initView.
 */
package vn.cyveren.live.home.ui.activity;

import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.model.entity.Agreement;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ToastUtils;

public class LocalWebActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {


    /**
     * Bound to R.id.wv_news by LocalWebActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.wv_news)
    WebView mWebView;

    /**
     * Passed unchanged to whichever presenter request initData picks; on an agreement page it also
     * chooses the title.
     */
    String mID;

    /**
     * 0 means agreement and is the default when the Intent has no PAGE_TYPE, 1 means FAQ and 2
     * means help.
     */
    int mPageType;

    Agreement mAgreement;

    /**
     * Shows a non-null error's message as a toast and leaves the page open.
     */
    @Override
    public void onError(Throwable t, Object code) {
        if (t != null) {
            ToastUtils.showT(t.getMessage());
        }
    }

    @Override
    protected void initData() {
        // The loading state starts before the request; the result arrives later through
        // getHelpInfo, getFaqInfo or getAgreementInfo.
        showLoading();
        switch (mPageType) {
            case 2:
                mPresenter.getHelpInfo(mID);// getHelp
                break;
            case 1:
                mPresenter.getFaqInfo(mID);// getFaq
                break;
            default:
                mPresenter.getAgreementInfo(mID);
                break;
        }
    }

    @Override
    public void getHelpInfo(Agreement model) {
        initWebView(model);
    }

    /**
     * Unlike the help and FAQ callbacks, this result arrives wrapped in a BaseResponse, so the
     * Agreement is taken out with getData.
     */
    @Override
    public void getAgreementInfo(BaseResponse<Agreement> model) {
        initWebView(model.getData());
    }

    @Override
    public void getFaqInfo(Agreement model) {
        initWebView(model);
    }

    @Override
    protected void initView() {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        mID = this.getIntent().getStringExtra("AGREEMENT_ID");
        mPageType = this.getIntent().getIntExtra("PAGE_TYPE", 0);
        // On an agreement page only ids "3" and "4" set a title; any other id leaves the title
        // unchanged.
        if (mPageType == 0) {
            switch (mID) {
                case "3":
                    setTitle(ArmsUtils.getString(context, R.string.String_Privacy_Policy));
                    break;
                case "4":
                    setTitle(ArmsUtils.getString(context, R.string.String_User_Agreement));
                    break;
            }
        } else if (mPageType == 1) {
            setTitle(ArmsUtils.getString(context, R.string.String_FAQ));
        } else {
            setTitle(ArmsUtils.getString(context, R.string.String_Help));
        }

    }

    private void initWebView(Agreement model) {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true); //打开js支持
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(false);
        settings.setBlockNetworkImage(false);
        settings.setSaveFormData(false);
        settings.setDomStorageEnabled(true);
        settings.setTextZoom(100);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存,只从网络获取数据.
        settings.setAllowFileAccess(true); //设置可以访问文件
        settings.setSupportZoom(true); //设置是否可以缩放
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        mWebView.setBackgroundColor(0);//设置背景色
        // The template from getFromRaw and the record content are joined into one document loaded
        // with a null base URL. If reading the resource fails, getFromRaw returns an empty string
        // and only the content is rendered.
        mWebView.loadDataWithBaseURL(null, getFromRaw() + model.getContent(), "text/html", "utf-8", null);
    }

    /**
     * Reads R.raw.web line by line and joins the lines without their line breaks, so the lines
     * "a", "b" and "c" give "abc". Try-with-resources closes both readers. On any exception it
     * prints the stack trace and returns an empty string.
     */
    public String getFromRaw() {
        try (InputStreamReader inputReader = new InputStreamReader(getResources().openRawResource(R.raw.web));
             BufferedReader bufReader = new BufferedReader(inputReader)) {
            String line = "";
            String Result = "";
            while ((line = bufReader.readLine()) != null)
                Result += line;
            return Result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.local_web_activity;
    }



}
