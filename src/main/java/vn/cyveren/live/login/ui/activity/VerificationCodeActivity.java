/*
 * Login verification-code screen: initView creates a LoginPresenter and attaches this view to it,
 * and onError shows the message of a non-null error as a toast.
 */
package vn.cyveren.live.login.ui.activity;

import butterknife.BindView;

import com.jkb.vcedittext.VerificationCodeEditText;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.LoginContract;
import vn.cyveren.live.presenter.LoginPresenter;
import vn.cyveren.live.utils.ToastUtils;

/**
 * 登录验证码
 */
public class VerificationCodeActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {
    /**
     * Set and cleared by VerificationCodeActivity_ViewBinding, which looks it up by R.id.et_input.
     */
    @BindView(R.id.et_input)
    VerificationCodeEditText codeEditText;

    @Override
    protected int getLayoutId() {
        return R.layout.login_verficationcode_activity;
    }

    @Override
    protected void initView() {
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this);
        setActionBarTextColor(false);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onError(Throwable e, Object action) {
        // A null throwable is dropped silently, so no empty toast appears.
        if (e != null) {
            ToastUtils.showT(e.getMessage());
        }
    }
}
