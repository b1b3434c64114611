/*
 * Builds the live section's category pager. The first page is a "Recommend" list, followed by one
 * LiveListFragment per live category taken from UserInfoUtils, with a tab strip of matching titles
 * above. The presenter is created in initView. lazyLoad then builds the pages before the tabs, and
 * initTab reuses mCategories from that step. If no category list is available, neither the pager
 * nor the tabs are set up. A menu icon opens the screen listing all live categories.
 */
package vn.cyveren.live.home.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.home.ui.activity.AllLiveCategoriesActivity;
import vn.cyveren.live.home.ui.adapter.PagerFragmentAdapter;
import vn.cyveren.live.live.ui.fragment.LiveListFragment;
import vn.cyveren.live.model.entity.Category;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CommonNavigatorUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class HomeLiveFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {


    @BindView(R.id.magic_home_live)
    MagicIndicator magicHome;
    @BindView(R.id.vp_home_live)
    ViewPager      mViewPageHome;
    /**
     * Parallel to mCategories: title i in mCategories belongs to page i here.
     */
    ArrayList<Fragment> mFragments;
    /**
     * Stays null when no category list was available, which is the signal initTab uses to skip
     * building tabs.
     */
    List<String>        mCategories;
    @BindView(R.id.iv_home_live_menu)
    ImageView      mLiveMenu;

    @Override
    protected int getLayoutId() {
        return R.layout.home_live_fragment;
    }

    @Override
    protected void initView(View view) {
        // The presenter is created and attached here, so it exists before lazyLoad runs.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
    }

    @Override
    protected void lazyLoad() {
        initViewPager();
        initTab();
    }

    @Override
    public void onError(Throwable throwable, Object tag) {
        if (throwable != null) {
            ToastUtils.showT(throwable.getMessage());
        }
    }

    @OnClick({R.id.iv_home_live_menu})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_home_live_menu:
                AppManager.getAppManager().startActivity(AllLiveCategoriesActivity.class);
                break;
            default:
                break;
        }
    }

    private void initViewPager() {
        // A null list returns early, leaving both lists null, and initTab then returns too. An
        // empty list still gives one page, "Recommend".
        if (UserInfoUtils.getInstance().getLivesClassficaton() == null){
            return;
        }

        mCategories = new ArrayList<>();
        mFragments = new ArrayList<>();
        mCategories.add(ArmsUtils.getString(getContext(), R.string.String_Recommend));
        mFragments.add(new HomeLiveListFragment());
        // Each category adds one title and one page. For example, two categories give three titles
        // and three pages, where page 2 is a LiveListFragment for the second category's id.
        for (Category category : UserInfoUtils.getInstance().getLivesClassficaton()) {
            mCategories.add(category.getTitle());
            mFragments.add(new LiveListFragment(category.getId()));
        }

        mViewPageHome.setAdapter(new PagerFragmentAdapter(getChildFragmentManager(), mFragments));
        mViewPageHome.setOffscreenPageLimit(3);// 设置预加载页数为 3,默认情况下是加载相邻的两个页面
    }

    private void initTab() {

        // Guards against initViewPager having returned early; without it getTitleView would read a
        // null list.
        if (mCategories == null) {
            return;
        }
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mCategories == null ? 0 : mCategories.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                // Titles here use their own colours and size 15, unlike the other home tab strips.
                CommonNavigatorUtils.initTitleView(titleView, context, mCategories.get(index), R.color.color_807F7F, R.color.white, 15);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPageHome.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null leaves the strip with no indicator line, so only the title
                // colours mark the selected category.
                return null;
            }
        });
        magicHome.setNavigator(commonNavigator);

        ViewPagerHelper.bind(magicHome, mViewPageHome);
        // Binding first lets the indicator track swipes; the pager then opens on the "Recommend"
        // page at index 0.
        mViewPageHome.setCurrentItem(0);
    }
}
