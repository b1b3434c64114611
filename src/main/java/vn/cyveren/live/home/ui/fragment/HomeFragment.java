/*
 * Hosts the main home screen: four child pages (video, live, news, moments) in a ViewPager under a
 * tab strip, plus a search icon. lazyLoad builds the pager before the tabs, since the tabs are
 * bound to the pager and select page 1 (Live) as the starting page. Tab titles are separated by
 * fixed-width transparent gaps. Hiding the fragment releases video players tagged "VIDEO_TAG".
 * Showing it again does nothing extra, and the selected page is not tracked.
 */
package vn.cyveren.live.home.ui.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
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
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.home.ui.activity.HomeSearchActivity;
import vn.cyveren.live.home.ui.adapter.PagerFragmentAdapter;
import vn.cyveren.live.moment.ui.fragment.MomentListFragment;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CommonNavigatorUtils;
import vn.cyveren.refactor.presentation.news.NewsFragment;

import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * 主页
 */
public class HomeFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {


    @BindView(R.id.magic_home)
    MagicIndicator magicHome;
    @BindView(R.id.vp_home)
    ViewPager      mViewPageHome;
    /**
     * Pager order is 0 video, 1 live, 2 news, 3 moments; initTab's titles must follow the same
     * order so title i opens page i.
     */
    ArrayList<Fragment> mFragments;
    @BindView(R.id.iv_search)
    ImageView      mSearch;

    MomentListFragment momentListFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void lazyLoad() {
        initViewPager();
        initTab();
    }

    @Override
    public void onError(Throwable throwable, Object tag) {

    }


    @OnClick({R.id.iv_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search:
                AppManager.getAppManager().startActivity(HomeSearchActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Setting the offscreen limit to the list size (4) keeps all four pages alive once created, so
     * switching tabs does not rebuild them.
     */
    private void initViewPager() {

        mFragments = new ArrayList<>();
        mFragments.add(new HomeVideoFragment());
        mFragments.add(new HomeLiveFragment());
        // The news page is created through its companion factory, while the other pages use
        // constructors.
        mFragments.add(NewsFragment.Companion.newInstance());
        momentListFragment = new MomentListFragment(1);
        mFragments.add(momentListFragment);
        mViewPageHome.setAdapter(new PagerFragmentAdapter(getChildFragmentManager(), mFragments));
        mViewPageHome.setOffscreenPageLimit(mFragments.size());//设置预加载页数为fragment个数，默认情况下是加载相邻的两个页面
    }

    private void initTab() {

        // Four titles, matching mFragments index for index; getCount returns 4.
        ArrayList<String> titles = new ArrayList<>();
        titles.add(ArmsUtils.getString(getContext(), R.string.String_Video));
        titles.add(ArmsUtils.getString(getContext(), R.string.String_Live));
        titles.add(ArmsUtils.getString(getContext(), R.string.String_News));
        titles.add(ArmsUtils.getString(getContext(), R.string.String_Moment));

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Plain title views at size 16; tapping one moves the pager to that title's
                // captured index.
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                CommonNavigatorUtils.initTitleView(titleView, context, titles.get(index), R.color.white, R.color.color_2ED6FB, 16);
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
                return CommonNavigatorUtils.initLine(context, 10, 3, R.color.color_2ED6FB);
            }
        });
        magicHome.setNavigator(commonNavigator);
        // The title container is a LinearLayout, so spacing is added as a divider.
        // SHOW_DIVIDER_MIDDLE puts it only between titles (3 gaps for 4 titles), never at the
        // ends.
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with no colour set is transparent. Overriding only the intrinsic width
        // makes it an empty gap of 5dp, converted to pixels for the current screen density.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return ArmsUtils.dip2px(HomeFragment.this.getContext(), 5.0F);
            }
        });

        // Binding must come after setNavigator so the indicator follows pager swipes.
        // setCurrentItem(1) then opens the Live page.
        ViewPagerHelper.bind(magicHome, mViewPageHome);
        mViewPageHome.setCurrentItem(1);
    }

    /**
     * Only hiding has an effect: players tagged "VIDEO_TAG" are released so video stops when
     * another screen covers this one.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (hidden) {
            VideoViewManager.instance().releaseByTag("VIDEO_TAG");
        }
    }
}
