/*
 * Settings screen with two rows, one opening GeneralSettingActivityYGJ and the other
 * PerChannelSettingActivityYGJ. It attaches a HomePresenter but makes no requests on it, and its
 * onError and initData do nothing.
 */
package vn.cyveren.live.home.notification;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;

public class NotificationSettingActivityYGJ extends BaseMvpActivity<HomePresenter> implements HomeContract.View {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification_setting;
    }

    @Override
    public void onError(Throwable throwable, Object o) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Presenter is created and attached here; nothing is called on it afterwards.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);

        // Title comes from a string resource through ArmsUtils.getString.
        setTitle(ArmsUtils.getString(context, R.string.String_Notifitions_Settings));
        setActionBarTextColor2(false);
    }

    /**
     * Bound for both rows through view binding; any other id falls through the switch with no
     * effect.
     */
    @OnClick({R.id.rl_general, R.id.rl_per_channel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_general:
                Intent i1 = new Intent(this, GeneralSettingActivityYGJ.class);
                startActivity(i1);
                break;

            case R.id.rl_per_channel:
                Intent i2 = new Intent(this, PerChannelSettingActivityYGJ.class);
                startActivity(i2);
                break;
        }
    }
}
