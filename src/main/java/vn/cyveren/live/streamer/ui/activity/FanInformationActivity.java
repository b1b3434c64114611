/*
 * Shows the fan club management layout with its title. initView neither creates nor attaches a
 * presenter, and initData and onError do nothing.
 */
package vn.cyveren.live.streamer.ui.activity;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;

public class FanInformationActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {
    @Override
    protected void initView() {
        setActionBarTextColor2(false);
        setTitle(ArmsUtils.getString(context, R.string.String_Fan_club_management));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fan_information_activity;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onError(Throwable throwable, Object object) {

    }
}
