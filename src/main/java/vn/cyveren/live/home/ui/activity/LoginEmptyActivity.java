/*
 * Completes a login without showing a screen. initView makes the activity transparent and
 * untitled, reads the login values from the Intent, and sends them with the device id and name to
 * HomePresenter.login. The presenter answers through login, which stores the user, starts the
 * socket, saves the authentication, reloads app data, posts login events, logs into IM and closes
 * the activity. onError shows the error message and also closes it.
 */
package vn.cyveren.live.home.ui.activity;

import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.converter.UserInfoModelToUserInfo;
import vn.cyveren.live.eventbus.ClearPointBusYGJ;
import vn.cyveren.live.eventbus.LoginBus;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.socket.SocketClient;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CensusUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.refactor.AppPreferences;
import vn.cyveren.refactor.CyveRenApplication;

public class LoginEmptyActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    /**
     * Every failure ends the activity, so the caller sees at most the toast.
     */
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
        ImmersionBar.with(this).init();
        root_view.setBackgroundColor(getResources().getColor(R.color.transparent));
        hideTitle(true);
        // LOGIN_FID is required; without it the activity closes before any request is sent. Phone
        // and name fall back to empty strings when they are absent.
        if (!getIntent().hasExtra("LOGIN_FID")) {
            finish();
            return;
        }
        String mPhone = "";
        if (getIntent().hasExtra("LOGIN_PHONE"))
            mPhone = getIntent().getStringExtra("LOGIN_PHONE");
        String mFid = getIntent().getStringExtra("LOGIN_FID");
        String mUserName = "";
        if (getIntent().hasExtra("LOGIN_NAME"))
            mUserName = getIntent().getStringExtra("LOGIN_NAME");
        showLoading();
        String mDeviceId = ArmsUtils.getAndroidId(getBaseContext());
        // The device name is the brand and the model joined by one space.
        String mDeviceName = ArmsUtils.getDeviceBrand() + " " + ArmsUtils.getSystemModel();
        mPresenter.login(mFid, mPhone, mDeviceId, mDeviceName, mUserName);
        CensusUtils.onHomeMeButtonClick();
    }

    @Override
    public void login(UserInfoModel model) {
        // A null model closes the activity with no toast and no stored user.
        if (model == null) {
            finish();
            return;
        }
        ToastUtils.showT(ArmsUtils.getString(context, R.string.String_Login_Success));
        UserInfoUtils.getInstance().setUserModel(model);
        SocketClient.getInstance().initSockt();
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        appPreferences.setAuthentication(new UserInfoModelToUserInfo().convert(model));
        CyveRenApplication.application.reloadAppData();
        EventBus.getDefault().post(new LoginBus(0));
        // The IM token is replaced only when the model carries a non-empty one. Otherwise loginIM
        // uses the token ArmsUtils already holds.
        if (ArmsUtils.isStringNotEmpty(model.getImToken())) {
            ArmsUtils.setImToken(model.getImToken());
        }
        EventBus.getDefault().post(new ClearPointBusYGJ(0));
        ArmsUtils.loginIM(model.getId(), ArmsUtils.getImToken());
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.empty_activity;
    }

    @Override
    protected void initData() {}

}
