/*
 * Shows an e-contract in a web view and lets the user agree to it and sign it. initView registers
 * on EventBus and asks the presenter for the contract. getEContract stores the signed state and
 * the contract, renders its HTML and broadcasts the state as a MESSAGE_ADD_ECONTRACT event.
 * Tapping the check box toggles agreement, and submit asks the presenter to sign once agreed.
 * signEContract then marks the contract signed, broadcasts "1" and opens a dialog whose text and
 * action depend on whether a bank-account event arrived.
 */
package vn.cyveren.live.home.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.dialog.MessageBlackDialog;
import vn.cyveren.live.eventbus.MessageBus2;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.EContract;
import vn.cyveren.live.model.entity.EContractInfo;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.streamer.ui.activity.StreamerRubyListActivityYGJ;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.widget.LanguagesWebView;

public class BankEContractFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.wv_content)
    LanguagesWebView wvContent;
    //是否已签约
    private int mSign = 0;
    //    是否选中
    private boolean isCheck = false;
    /**
     * Filled by getEContract, and submit does nothing while it is still null.
     */
    private EContract mEContract;
    /**
     * Set true only by a MESSAGE_ADD_BANK_ACCOUNT event carrying "1", and never set back to false
     * here.
     */
    private boolean isAddAccount = false;
    //从哪个地方来
    int goTag = 0;

    public BankEContractFragment() {
    }

    /**
     * goTag is only compared with 0 in the dialog. A non-zero value lets the dialog close the host
     * activity after signing when an account exists.
     */
    public BankEContractFragment(int goTag) {
        this.goTag = goTag;
    }

    @Override
    public void onError(Throwable throwable, Object method) {
        // A refused answer's message is already shown by BaseResponse.isSuccess.
        if (throwable != null) {
            ToastUtils.showT(throwable.getMessage());
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView(View view) {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mPresenter.getEContract();
    }

    @OnClick({R.id.tv_submit, R.id.iv_check})
    public void onClick(View view) {
        // Clicks are dropped whenever ArmsUtils.canClick returns false.
        if (!ArmsUtils.canClick()) return;
        switch (view.getId()) {
            case R.id.iv_check:
                // Once the contract is signed the box stays checked, and initSign also makes it
                // unclickable.
                if (mSign == 1){
                    return;
                }
                //            判断选中不选中
                if (isCheck) {
                    isCheck = false;
                    ivCheck.setImageResource(R.mipmap.ic_bank_unchoose);
                } else {
                    isCheck = true;
                    ivCheck.setImageResource(R.mipmap.ic_bank_chose);
                }
                break;
            case R.id.tv_submit:
                // Signing needs agreement first; without it, the String_Agree_EContract message is
                // shown instead.
                if (!isCheck) {
                    ArmsUtils.makeText(getContext(), R.string.String_Agree_EContract);
                    return;
                }
                if (mEContract==null){
                    return;
                }
                showLoading();
                mPresenter.signEContract(mEContract.getId());
                break;
            default:
        }
    }

    /**
     * Loads the contract HTML with ArmsUtils.getFromRaw's text placed in front of it and a null
     * base URL. The settings enable JavaScript and DOM storage, turn off caching and fix text zoom
     * at 100 percent.
     */
    private void initWebView(String content) {

        WebSettings settings = wvContent.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持viewport
        settings.setUseWideViewPort(true);
        //缩小内容以适应屏幕
        settings.setLoadWithOverviewMode(true);
        // 关闭内置缩放控件
        settings.setBuiltInZoomControls(false);
        //不阻止加载网络图片
        settings.setBlockNetworkImage(false);
        settings.setSaveFormData(false);
        //支持DOM存储
        settings.setDomStorageEnabled(true);
        //设置WebView文本缩放百分比.
        settings.setTextZoom(100);
        //不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        settings.setAllowFileAccess(true);
        //支持缩放
        settings.setSupportZoom(true);
        // 类型和布局内容大小重新布局算法
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //单列
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Colour 0 is fully transparent, so the fragment's background shows behind the page.
        wvContent.setBackgroundColor(0);
        wvContent.loadDataWithBaseURL(null, ArmsUtils.getFromRaw(getContext()) + content,
                "text/html", "utf-8", null);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAccount(MessageBus2 msg) {
        // Only events for which isStringNotEmpty(msg.method) returns true reach the switch.
        boolean hasMethod = ArmsUtils.isStringNotEmpty(msg.method);
        if (!hasMethod) return;
        switch (msg.method) {
            case "MESSAGE_ADD_BANK_ACCOUNT":
                // Switching on a String throws when msg.message is null, so senders of this method
                // must set a message.
                switch (msg.message) {
                    case "1":
                        isAddAccount = true;
                        break;
                    default:
                }
                break;
            default:
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the bus stops delivering to this fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bank_econtract_fragment;
    }

    @Override
    public void signEContract(BaseResponse result) {
        // The result body is not read, because reaching this callback counts as signed. The "1"
        // broadcast tells other listeners, initSign hides submit and locks the box, and the dialog
        // follows.
        mSign = 1;
        EventBus.getDefault().post(new MessageBus2("1", "MESSAGE_ADD_ECONTRACT"));
        initSign();
        initMessageDialog();
    }

    @Override
    public void getEContract(EContractInfo result) {
        // initSign handles only 0 and 1, so other values change nothing there, while the broadcast
        // below sends "1" for any non-zero value.
        mSign = result.getSigned();
        mEContract=result.getEcontract();
        initSign();
        // getEcontract() must not return null here, because its content is read directly.
        initWebView(result.getEcontract().getContent());
        if (mSign==0){
            EventBus.getDefault().post(new MessageBus2("0", "MESSAGE_ADD_ECONTRACT"));
        }else {
            EventBus.getDefault().post(new MessageBus2("1", "MESSAGE_ADD_ECONTRACT"));
        }
    }
    //    初始化签约
    private void initSign() {
        // State 0 clears agreement and shows submit. State 1 hides submit, shows the box checked
        // and locked, and sets isCheck to match.
        switch (mSign) {
            case 0:
                isCheck = false;
                tvSubmit.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvSubmit.setVisibility(View.GONE);
                ivCheck.setImageResource(R.mipmap.ic_bank_chose);
                ivCheck.setClickable(false);
                isCheck = true;
                break;
        }
    }


    //根据是否已添加银行账户，显示不同提示语
    private void initMessageDialog() {
        String strMsg = "";
        String btnMsg = "";
        // With an account already added, the dialog shows tips_1 with an OK button. Without one,
        // it shows tips_2 with the String_withdraw_tip4 button.
        if (isAddAccount) {
            strMsg = ArmsUtils.getString(getContext(), R.string.String_sign_econtract_tips_1);
            btnMsg = ArmsUtils.getString(getContext(), R.string.String_OK);
        } else {
            strMsg = ArmsUtils.getString(getContext(), R.string.String_sign_econtract_tips_2);
            btnMsg = ArmsUtils.getString(getContext(), R.string.String_withdraw_tip4);
        }
        MessageBlackDialog messageBlackDialog = new MessageBlackDialog(strMsg, btnMsg);
        messageBlackDialog.show(getChildFragmentManager(), "");
        messageBlackDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the host activity only when an account exists and goTag is non-zero. With
                // no account, the button opens StreamerRubyListActivityYGJ, and with an account
                // and goTag 0 it does nothing.
                if (isAddAccount & goTag !=0){
                    getActivity().finish();
                }else if (!isAddAccount) {
                    Intent intent = new Intent(getContext(), StreamerRubyListActivityYGJ.class);
                    startActivity(intent);
                }
            }
        });
    }


}
