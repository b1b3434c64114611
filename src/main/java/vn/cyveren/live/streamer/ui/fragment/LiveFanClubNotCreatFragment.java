/*
 * Shows the layout for an anchor who has no fan club yet, with one underlined link that opens
 * FanInformationActivity. No presenter is created here and no data is loaded.
 */
package vn.cyveren.live.streamer.ui.fragment;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.streamer.ui.activity.FanInformationActivity;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;

public class LiveFanClubNotCreatFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.tv_fan_information)
    TextView tvFanInformation;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fanclub_benefit_not_creat;
    }

    @Override
    protected void initView(View view) {
        // setFlags replaces the paint's flags with the underline flag alone instead of adding to
        // them.
        tvFanInformation.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @OnClick({R.id.tv_fan_information})
    public void onClick(View view) {
        // When ArmsUtils.canClick rejects a click, it is dropped.
        if (!ArmsUtils.canClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_fan_information:
                //粉丝说明
                AppManager.getAppManager().startActivity(FanInformationActivity.class);
                break;

        }
    }

    /**
     * There is nothing to load, so the lazy load hook is empty.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onError(Throwable t, Object data) {

    }
}
