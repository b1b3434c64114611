/*
 * Entry page for the streamer's ruby balance. initData asks the presenter for user info, and the
 * callback stores it in UserInfoUtils before reading the balance back for tv_ruby. initData uses
 * the mPresenter that initView creates, so initView must run first. Both taps go through the
 * canClick throttle: the action-bar text opens the help page, and the ruby row opens
 * StreamerRubyActivity.
 */
package vn.cyveren.live.streamer.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class StreamerRubyListActivityYGJ extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    @BindView(R.id.tv_ruby)
    TextView tvRuby;

    @Override
    protected void initData() {
        mPresenter.getUserInfo();
    }

    @Override
    public void getUserInfo(UserInfoModel userModel) {
        // The model is stored first, because the balance below is read from the singleton rather
        // than from userModel.
        UserInfoUtils.getInstance().setUserModel(userModel);

        int gemTotal = UserInfoUtils.getInstance().getGem();
        tvRuby.setText(String.valueOf(gemTotal));
    }

    @Override
    protected void initView() {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setTitle(ArmsUtils.getString(context, R.string.String_My_ruby));
        setOther(ArmsUtils.getString(context, R.string.String_Help),
                R.color.white, 15, 0, 0, 0);
        setActionBarTextColor2(false);
    }

    /**
     * Errors are ignored, so tv_ruby keeps whatever it showed before.
     */
    @Override
    public void onError(Throwable e, Object tag) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_streamer_ruby_list_ygj;
    }

    @OnClick({R.id.tv_other, R.id.rl_ruby})
    public void onClick(View view) {
        if (!ArmsUtils.canClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_other:
                AppManager.getAppManager().startActivity(RubyHelpActivityYGJ.class);
                break;
            case R.id.rl_ruby:
                AppManager.getAppManager().startActivity(StreamerRubyActivity.class);
                break;
        }
    }
}
