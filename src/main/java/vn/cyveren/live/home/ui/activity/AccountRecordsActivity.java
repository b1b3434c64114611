/*
 * Sets up the records screen: three AccountRecordsFragment pages in a ViewPager, and a
 * MagicIndicator tab bar whose titles and clicks use the same positions. ViewPagerHelper ties the
 * indicator to the pager, so swipes move the tab line and taps on a tab move the pager. initData
 * and onError do nothing here.
 */
package vn.cyveren.live.home.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.databinding.AccountRecordsActivityBinding;
import vn.cyveren.live.home.ui.adapter.PagerFragmentAdapter;
import vn.cyveren.live.home.ui.fragment.AccountRecordsFragment;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CommonNavigatorUtils;

/**
 * Account records (wallet, notifications): three tabs, top-ups, coin logs and diamond spending, each an
 * AccountRecordsFragment of page type 1, 2 and 3.
 */
public class AccountRecordsActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    /**
     * Kept as a field because the tab click listeners use it after initView returns.
     */
    private AccountRecordsActivityBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.account_records_activity;
    }

    @Override
    protected void initView() {
        setActionBarTextColor2(false);
        setTitle(ArmsUtils.getString(context, R.string.String_Account_records));
        binding = AccountRecordsActivityBinding.bind(((ViewGroup) findViewById(R.id.fl_content)).getChildAt(0));

        ArrayList<Fragment> fragments = new ArrayList<>();
        // The constructor argument is the page type: 1 top-ups, 2 coins, 3 spending. The order
        // must match the titles below.
        fragments.add(new AccountRecordsFragment(1));
        fragments.add(new AccountRecordsFragment(2));
        fragments.add(new AccountRecordsFragment(3));
        binding.vpRecord.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), fragments));
        // A limit equal to the page count keeps all three fragments alive, so swiping never
        // recreates one.
        binding.vpRecord.setOffscreenPageLimit(fragments.size());

        ArrayList<String> titles = new ArrayList<>();
        titles.add(ArmsUtils.getString(context, R.string.home_records_top_up));
        titles.add(ArmsUtils.getString(context, R.string.home_records_coins));
        titles.add(ArmsUtils.getString(context, R.string.home_records_consumption));
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the three titles across the full width instead of scrolling them.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Tab count comes from titles, so titles must stay the same size as fragments.
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                // Grey when unselected and white when selected, with text size 15.
                CommonNavigatorUtils.initTitleView(titleView, context, titles.get(index), R.color.color_807F7F, R.color.white, 15);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title, so tab i always opens page i.
                        binding.vpRecord.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return CommonNavigatorUtils.initLine(context, 10, 3, R.color.white);
            }
        });
        binding.micTab.setNavigator(commonNavigator);
        // Links the tabs and the pager in both directions.
        ViewPagerHelper.bind(binding.micTab, binding.vpRecord);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onError(Throwable throwable, Object o) {

    }
}
