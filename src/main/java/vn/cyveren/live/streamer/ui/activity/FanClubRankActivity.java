/*
 * Screen with three tabbed fan-club leaderboards. initView creates and attaches a HomePresenter,
 * sets the title, then builds the tab strip and after it the pages. initTab binds the
 * MagicIndicator to the ViewPager before initFragment sets the adapter, and tapping a title moves
 * the pager to that page. The tab titles in order (daily, weekly, total) pair by position with
 * fragments built with the arguments 2, 1 and 0. initData and onError do nothing.
 */
package vn.cyveren.live.streamer.ui.activity;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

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
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.streamer.ui.fragment.StreamerFanClubListFragment;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CommonNavigatorUtils;

public class FanClubRankActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    @BindView(R.id.vp_fan_rank)
    ViewPager mViewPager;


    @BindView(R.id.mic_tab)
    MagicIndicator magicIndicator;

    /**
     * Created once by initFragment; a non-null value means the pages already exist.
     */
    private ArrayList<Fragment> mFragments;

    @Override
    protected void initView() {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        setTitle(ArmsUtils.getString(context, R.string.String_Best_Fan_Club_Leaderboad));
        initTab();
        initFragment();

    }

    private void  initTab() {
        // Declared final so the anonymous adapter can read it. Its order must match the fragment
        // order in initFragment.
        final ArrayList<String> titles = new ArrayList<>();
        titles.add(ArmsUtils.getString(context, R.string.String_Daily_List));
        titles.add(ArmsUtils.getString(context, R.string.String_Weekly_List));
        titles.add(ArmsUtils.getString(context, R.string.String_Total_List));

        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the three titles evenly across the width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // titles is never null here, so the count is always 3.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                CommonNavigatorUtils.initTitleView(simplePagerTitleView, context, titles.get(index),
                        R.color.color_D7D7D7, R.color.white, 15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The captured index makes each title select its own page.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return CommonNavigatorUtils.initLine(context, 10, 3, R.color.white);
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    private void initFragment() {
        // The guard keeps a second call from building and attaching another set of pages.
        if (mFragments != null) {
            return;
        }
        mFragments = new ArrayList<>();
        // Pairing is by list position: daily gets 2, weekly gets 1, total gets 0.
        mFragments.add(new StreamerFanClubListFragment(2));
        mFragments.add(new StreamerFanClubListFragment(1));
        mFragments.add((new StreamerFanClubListFragment(0)));

        PagerFragmentAdapter adapter = new PagerFragmentAdapter(getSupportFragmentManager(),mFragments);
        mViewPager.setAdapter(adapter);
        // The limit equals the page count (3), so all pages stay alive while the user switches
        // tabs.
        mViewPager.setOffscreenPageLimit(mFragments.size());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fanclub_rank_activity;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onError(Throwable throwable, Object object) {

    }
}
