/*
 * Builds the About us screen. It binds the layout already placed as the first child of fl_content
 * and shows the app version and the two agreement labels. A tap on either label opens
 * LocalWebActivity with that agreement's id and page type 0. It loads no data and ignores errors.
 */
package vn.cyveren.live.home.ui.activity;

import android.content.Intent;
import android.view.ViewGroup;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.databinding.HomeAboutUsActivityBinding;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;

/**
 * About us (Me tab): the app's version, and links to the privacy policy (agreement "3") and the user agreement
 * (agreement "4"), which LocalWebActivity shows.
 */
public class AboutUsActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.home_about_us_activity;
    }

    @Override
    protected void initView() {
        setActionBarTextColor2(false);
        setTitle(ArmsUtils.getString(context, R.string.home_about_us));
        // Binds to the view already under fl_content rather than inflating a new one.
        HomeAboutUsActivityBinding binding = HomeAboutUsActivityBinding.bind(((ViewGroup) findViewById(R.id.fl_content)).getChildAt(0));
        binding.tvVersion.setText(getString(R.string.home_version, ArmsUtils.getVersionCode(this)));
        binding.tvPrivate.setText(ArmsUtils.getString(context, R.string.String_Privacy_Policy));
        binding.tvUser.setText(ArmsUtils.getString(context, R.string.String_User_Agreement));
        binding.tvPrivate.setOnClickListener(v -> openAgreement("3"));
        binding.tvUser.setOnClickListener(v -> openAgreement("4"));
    }

    private void openAgreement(String id) {
        // Rapid repeat taps, as judged by ArmsUtils.canClick, open nothing.
        if (!ArmsUtils.canClick()) {
            return;
        }
        Intent intent = new Intent(context, LocalWebActivity.class);
        intent.putExtra("AGREEMENT_ID", id);
        intent.putExtra("PAGE_TYPE", 0);
        startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onError(Throwable throwable, Object o) {

    }
}
