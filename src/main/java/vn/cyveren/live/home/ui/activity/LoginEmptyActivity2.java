/*
 * Shows a transparent, untitled activity with a translucent status bar. It attaches a
 * HomePresenter but sends no request, and initData is empty. onError shows a non-null error's
 * message as a toast and then closes the activity.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.WindowManager;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ToastUtils;

public class LoginEmptyActivity2 extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    @Override
    public void onError(Throwable t, Object code) {
        if (t != null) {
            ToastUtils.showT(t.getMessage());
        }
        finish();
    }

    @Override
    protected void initView() {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        root_view.setBackgroundColor(getResources().getColor(R.color.transparent));
        hideTitle(true);
        // Lets the content draw beneath the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.empty_activity;
    }

    @Override
    protected void initData() {

    }
}
