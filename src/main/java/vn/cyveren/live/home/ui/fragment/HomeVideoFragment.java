/*
 * Builds the home video screen as a tab strip over a ViewPager. The first page is a
 * HomeVideoListFragment under the recommend title, and each later page is a VideoListFragment for
 * one Category held by UserInfoUtils. initView creates and attaches the presenter. lazyLoad fills
 * the pager before building the tabs, because initTab reads the title list that initViewPager
 * creates and returns early while it is still null. Titles and fragments live in two lists filled
 * side by side, so the title at index i always names the page at index i.
 */
package vn.cyveren.live.home.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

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
import vn.cyveren.live.home.ui.activity.AllVideoCategoriesActivity;
import vn.cyveren.live.home.ui.adapter.PagerFragmentAdapter;
import vn.cyveren.live.model.entity.Category;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CommonNavigatorUtils;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.video.ui.fragment.VideoListFragment;

public class HomeVideoFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {

    /**
     * Tab titles. This stays null when no category data was available, which is what initTab
     * checks.
     */
    List<String> mCategories;
    /**
     * Pages handed to the pager adapter, in the same order as mCategories.
     */
    ArrayList<Fragment> mFragments;

    @BindView(R.id.magic_home_video)
    MagicIndicator magicHome;
    @BindView(R.id.vp_home_video)
    ViewPager mViewPageHome;


    @Override
    protected int getLayoutId() {
        return R.layout.home_video_activity;
    }

    @Override
    protected void lazyLoad() {
        initViewPager();
        initTab();
    }

    @Override
    protected void initView(View view) {
        // Attaches this fragment as the presenter's HomeContract.View. This fragment itself makes
        // no presenter requests.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
    }


    @OnClick({R.id.iv_home_video_menu})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.iv_home_video_menu:
                Intent intent = new Intent(getContext(), AllVideoCategoriesActivity.class);
                // Passes the integer 1 under the key IN_CATEORIES_PAGE_TYPE. The activity is
                // started through AppManager, not through the fragment's own startActivity.
                intent.putExtra("IN_CATEORIES_PAGE_TYPE", 1);
                AppManager.getAppManager().startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void initViewPager() {
        // With no category data the method returns before creating either list. No adapter is set,
        // and initTab then stops too. An empty category list still yields one page, the recommend
        // list.
        if (UserInfoUtils.getInstance().getLivesClassficaton() == null) {
            return;
        }
        mCategories = new ArrayList<>();
        mFragments = new ArrayList<>();

        mCategories.add(ArmsUtils.getString(getContext(), R.string.String_Recommend));
        // Page 0 is always the recommend list, so category pages start at index 1. With three
        // categories, for example, the pager holds four fragments.
        mFragments.add(new HomeVideoListFragment());

        //根据分类数据刷新view
        for (Category type : UserInfoUtils.getInstance().getLivesClassficaton()) {
            mCategories.add(type.getTitle());
            // Each category page is built with that category's id.
            mFragments.add(new VideoListFragment(type.getId()));
        }
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than to the activity's.
        mViewPageHome.setAdapter(new PagerFragmentAdapter(getChildFragmentManager(), mFragments));
        // Keeps up to three pages on each side of the current one alive, so moving between nearby
        // tabs does not recreate them.
        mViewPageHome.setOffscreenPageLimit(3);
    }

    private void initTab() {
        if (mCategories == null) {
            return;
        }
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards the adapter if it is ever asked for a count before the titles exist.
                return mCategories == null ? 0 : mCategories.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                CommonNavigatorUtils.initTitleView(
                        titleView,
                        context,
                        mCategories.get(index),
                        R.color.color_807F7F,
                        R.color.white,
                        15);
                // Tapping a title selects the page with the same index, which relies on titles and
                // pages sharing indices.
                titleView.setOnClickListener(v -> mViewPageHome.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator shape is drawn; only the title views mark the selection.
                return null;
            }
        });
        magicHome.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the tab strip, so the highlighted
        // title follows swipes.
        ViewPagerHelper.bind(magicHome, mViewPageHome);
        // Opens on the recommend page.
        mViewPageHome.setCurrentItem(0);
    }

    @Override
    public void onError(Throwable e, Object tag) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
