/*
 * Shows a user's withdrawal history as four swipeable tabs: all, success, pending and reject.
 * initView creates and attaches the presenter, then calls initFragment, which builds one
 * WithdrawalHistoryFragment per tab and sets the pager adapter, then initTab. initTab builds the
 * matching titles and a MagicIndicator navigator, then binds the indicator to the pager.
 * mFragments and mTitles must stay index-aligned, since title i labels fragment i, and the status
 * strings match the 0/1/2 codes shown in TransacationDetailActivity.
 */
package vn.cyveren.live.streamer.ui.activity;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.home.ui.adapter.PagerFragmentAdapter;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.streamer.ui.fragment.WithdrawalHistoryFragment;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CommonNavigatorUtils;

public class WithdrawalHistoryActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {
    @BindView(R.id.mic_tab)
    MagicIndicator magicHistory;
    @BindView(R.id.vp_history)
    ViewPager mViewPageHistory;

    /**
     * Filled by initTab in the same order as mFragments; the navigator reads its count and labels
     * from this list.
     */
    List<String> mTitles = new ArrayList<>();
    List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrwal_history;
    }

    @Override
    protected void initView() {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);

        setActionBarTextColor2(false);
        setTitle(ArmsUtils.getString(context, R.string.String_View_Details_2));

        initFragment();

        initTab();
    }

    private void initFragment() {

        // The first tab passes null and each later tab passes one status code, in the order
        // success "1", pending "0", reject "2", matching the titles.
        mFragments.add(new WithdrawalHistoryFragment(null));

        mFragments.add(new WithdrawalHistoryFragment("1"));

        mFragments.add(new WithdrawalHistoryFragment("0"));

        mFragments.add(new WithdrawalHistoryFragment("2"));

        // With the limit equal to the page count, none of the four fragments is destroyed when the
        // user swipes away from it.
        mViewPageHistory.setOffscreenPageLimit(mFragments.size());
        mViewPageHistory.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), mFragments));
    }

    private void initTab() {
        // The order here must mirror initFragment, or the titles label the wrong lists.
        mTitles.add(ArmsUtils.getString(context, R.string.String_All));

        mTitles.add(ArmsUtils.getString(context, R.string.String_Success));

        mTitles.add(ArmsUtils.getString(context, R.string.String_Pending));

        mTitles.add(ArmsUtils.getString(context, R.string.String_Reject));

        magicHistory.setBackgroundResource(R.drawable.shape_corner_black_45);

        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the four titles evenly across the indicator width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a null list; the list is created at construction, so the count is
                // normally four.
                return mTitles == null ? 0 : mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                CommonNavigatorUtils.initTitleView(simplePagerTitleView, context, mTitles.get(index),
                        R.color.color_6B6B6B, R.color.white, 15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title moves the pager; movement in the other direction, from
                        // pager to indicator, comes from the bind call below.
                        mViewPageHistory.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // A 25dp line with a 45dp corner radius draws a rounded pill behind the selected
                // title rather than a thin underline.
                indicator.setLineHeight(ArmsUtils.dip2px(context, 25));
                indicator.setYOffset(ArmsUtils.dip2px(context, 3));
                indicator.setXOffset(ArmsUtils.dip2px(context, 3));
                indicator.setRoundRadius(ArmsUtils.dip2px(context, 45));
                indicator.setColors(context.getResources().getColor(R.color.color_1080EC));
                return indicator;
            }
        });
        magicHistory.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator so the highlight
        // follows swipes.
        ViewPagerHelper.bind(magicHistory, mViewPageHistory);
    }

    @Override
    public void onError(Throwable t, Object loadMode) {

    }
}
