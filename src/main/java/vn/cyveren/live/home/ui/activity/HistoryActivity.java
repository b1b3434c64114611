/*
 * Shows live and video history as two swipeable pages under a tab strip, with an action-bar text
 * that toggles edit mode on the current page. initViewPager builds both fragments and the pager,
 * then initTab builds the titles and indicator and links them to the pager. The label holds the
 * edit state: Edit means closed, Cancel means open. Changing page closes edit mode on both
 * fragments and resets the label, so label and fragments stay in step.
 */
package vn.cyveren.live.home.ui.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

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
import vn.cyveren.live.home.ui.fragment.HistoryLiveFragment;
import vn.cyveren.live.home.ui.fragment.HistoryVideoFragment;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CommonNavigatorUtils;
import vn.cyveren.live.utils.ToastUtils;

/**
 * Description 历史记录
 */
public class HistoryActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    @BindView(R.id.magic_history)
    MagicIndicator magicHistory;
    @BindView(R.id.vp_history)
    ViewPager mViewPageHistory;

    /**
     * List order fixes the page index: 0 is live history and 1 is video history, as openEdit,
     * closeEdit and the tab titles assume.
     */
    ArrayList<Fragment> mFragments;
    HistoryLiveFragment historyLiveFragment;
    HistoryVideoFragment historyVideoFragment;


    @Override
    protected void initData() {

    }

    @Override
    public void onError(Throwable e, Object msg) {
        // Shows a toast with the message only when an exception is given; a null e does nothing.
        if (e != null) {
            ToastUtils.showT(e.getMessage());
        }
    }

    @Override
    protected void initView() {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        setTitle(ArmsUtils.getString(context, R.string.String_History));
        // Starts the action-bar text at the Edit label, which is the closed state that onClick
        // checks for.
        setOther(ArmsUtils.getString(context, R.string.String_Edit), R.color.color_FFFFFF, 15, 0, 0, 0);
        initViewPager();
        initTab();
    }

    private void initViewPager() {
        mFragments = new ArrayList<>();
        historyLiveFragment = new HistoryLiveFragment();
        historyVideoFragment = new HistoryVideoFragment();
        mFragments.add(historyLiveFragment);
        mFragments.add(historyVideoFragment);
        mViewPageHistory.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), mFragments));
        // A limit equal to the page count, here 2, keeps the off-screen fragment from being
        // destroyed, so onPageSelected can call closeEdit on both.
        mViewPageHistory.setOffscreenPageLimit(mFragments.size());
        mViewPageHistory.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Closes edit on both pages, not just the one left behind, and resets the label to
                // Edit so the toggle matches the new page.
                historyLiveFragment.closeEdit();
                historyVideoFragment.closeEdit();
                tv_other.setText(ArmsUtils.getString(context, R.string.String_Edit));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initTab() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add(ArmsUtils.getString(context, R.string.String_Live));
        titles.add(ArmsUtils.getString(context, R.string.String_Video));

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                CommonNavigatorUtils.initTitleView(titleView, context, titles.get(index), R.color.color_807F7F, R.color.white, 15);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title moves the pager to the same index, so the titles must
                        // stay in the order of mFragments.
                        mViewPageHistory.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return CommonNavigatorUtils.initLine(context, 10, 3, R.color.white);
            }
        });
        magicHistory.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // A default ColorDrawable whose width is overridden to 20 dp, converted with dip2px,
        // spaces the titles apart as a divider between them.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return ArmsUtils.dip2px(context, 20);
            }
        });

        // Links pager swipes to the indicator; with the title click handlers, tabs and pages
        // follow each other both ways.
        ViewPagerHelper.bind(magicHistory, mViewPageHistory);
        mViewPageHistory.setCurrentItem(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_history_activity;
    }

    @OnClick({R.id.tv_other})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_other:
                // Compares with the Edit label as the string resources give it, in any language.
                if (tv_other.getText().toString().equals(ArmsUtils.getString(context, R.string.String_Edit))) {
                        openEdit();
                        tv_other.setText(ArmsUtils.getString(context, R.string.String_Cancel));
                } else {
                        closeEdit();
                        tv_other.setText(ArmsUtils.getString(context, R.string.String_Edit));
                }
                break;
        }
    }

    private void openEdit() {
        // Cases 0 and 1 follow the order the fragments were added to mFragments; any other index
        // does nothing.
        switch (mViewPageHistory.getCurrentItem()) {
            case 0:
                historyLiveFragment.openEdit();
                break;
            case 1:
                historyVideoFragment.openEdit();
                break;
        }
    }

    private void closeEdit() {
        switch (mViewPageHistory.getCurrentItem()) {
            case 0:
                historyLiveFragment.closeEdit();
                break;
            case 1:
                historyVideoFragment.closeEdit();
                break;
        }
    }
}
