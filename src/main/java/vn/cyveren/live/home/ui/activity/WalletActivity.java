/*
 * Shows the wallet screen: diamond and coin balances, a one-page pager holding WalletPriceFragment
 * under a MagicIndicator tab strip, and a link to account records. Each onResume with a stored
 * token refetches the user info. getUserInfo writes the fetched model into the UserInfoUtils
 * singleton and then reads the balances back from it, so the singleton and the screen stay in
 * step.
 */
package vn.cyveren.live.home.ui.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.home.ui.adapter.PagerFragmentAdapter;
import vn.cyveren.live.home.ui.fragment.WalletPriceFragment;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CommonNavigatorUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.widget.ScaleTransitionPagerTitleView;

public class WalletActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {


    @BindView(R.id.tv_diamond) TextView mDiamond;
    @BindView(R.id.tv_coin) TextView mCoin;
    @BindView(R.id.tv_other) TextView mOther;
    /**
     * The pager and the tab indicator are declared on this one line and must be bound together,
     * because initTab ties them to each other.
     */
    @BindView(R.id.vp_wallet) ViewPager mViewPager;@BindView(R.id.mic_tab)
    MagicIndicator magicIndicator;

    ArrayList<Fragment> mFragments;

    PagerFragmentAdapter pagerFragmentAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.home_wallet_activity;
    }

    /**
     * Left empty because balances are loaded in onResume instead.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void onError(Throwable e, Object o) {
        if (e != null) {
            ToastUtils.showT(e.getMessage());
        }
    }

    /**
     * The model is stored in the singleton first because the balances shown are read back from it,
     * then formatted with initNum.
     */
    @Override
    public void getUserInfo(UserInfoModel model) {
        UserInfoUtils.getInstance().setUserModel(model);
        mDiamond.setText(ArmsUtils.initNum(String.valueOf(UserInfoUtils.getInstance().getDiamond())));
        mCoin.setText(ArmsUtils.initNum(String.valueOf(UserInfoUtils.getInstance().getCoin())));
    }

    /**
     * Uses the singleton's current values without initNum formatting. The null checks allow calls
     * when the views are not bound.
     */
    public void refreshData() {
        if (mDiamond != null) {
            mDiamond.setText(String.valueOf(UserInfoUtils.getInstance().getDiamond()));
        }
        if (mCoin != null) {
            mCoin.setText(String.valueOf(UserInfoUtils.getInstance().getCoin()));
        }
    }

    /**
     * Refetches each time the screen returns to the foreground, but only when a token exists,
     * showing the loading state first.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (UserInfoUtils.getInstance().hasToken()) {
            showLoading();
            mPresenter.getUserInfo();
        }
    }

    /**
     * Sends the same request as onResume but without the token check or the loading state.
     */
    public void initDate() {
        mPresenter.getUserInfo();
    }

    /**
     * initFragment runs before initTab so the pager already has its adapter when the indicator is
     * bound to it.
     */
    @Override
    protected void initView() {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);

        setActionBarTextColor2(false);
        setTitle(ArmsUtils.getString(context, R.string.String_Wallet));
        setOther(ArmsUtils.getString(context, R.string.String_Account_records), R.color.color_807F7F, 13, 0, 0, 0);
        initFragment();
        initTab();
    }

    /**
     * There is one title, matching the single page. Adding a page needs a title here at the same
     * index.
     */
    private void initTab() {
        final ArrayList<String> titles = new ArrayList<>();
        titles.add(ArmsUtils.getString(context, R.string.String_Diamonds));

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView pagerTitleView = new ScaleTransitionPagerTitleView(context);
                CommonNavigatorUtils.initTitleView(pagerTitleView, context, titles.get(index), R.color.color_807F7F, R.color.white, 20);
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A title tap jumps the pager to that title's index.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return CommonNavigatorUtils.initLine(context, 10, 3, R.color.white);
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // The divider is a ColorDrawable whose intrinsic width is overridden to 50dp, giving
        // spacing between titles. With one title there is no middle gap, so no divider appears.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        ColorDrawable drawable = new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return ArmsUtils.dip2px(context, 50);
            }
        };
        titleContainer.setDividerDrawable(drawable);
        // Keeps the indicator's selection and scroll in step with the pager.
        ViewPagerHelper.bind(magicIndicator, mViewPager);

    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.add(new WalletPriceFragment());

        pagerFragmentAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(pagerFragmentAdapter);
        // With one fragment the offscreen limit is 1.
        mViewPager.setOffscreenPageLimit(mFragments.size());
    }

    @OnClick(R.id.tv_other)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_other:
                // The account-records link opens a separate activity through the app manager.
                AppManager.getAppManager().startActivity(AccountRecordsActivity.class);
                break;

        }
    }
}
