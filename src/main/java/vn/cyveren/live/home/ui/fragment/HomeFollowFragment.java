/*
 * Shows the user's follow feed as three swipeable pages (video, live, moment) under a tab strip,
 * with a search icon that opens the search screen. When the base class calls lazyLoad, it builds
 * the pager first and then the tabs, because the tab strip is bound to a pager that must already
 * have its adapter. A page-change listener records the selected index in mPostion, and
 * onHiddenChanged reads it. When this fragment is shown again, only the page the user was on is
 * told to refresh. When it is hidden, video players registered under the "VIDEO_TAG" tag are
 * released.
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
import vn.cyveren.live.follow.ui.fragment.HomeFollowLiveFragment;
import vn.cyveren.live.follow.ui.fragment.HomeFollowMomentFragment;
import vn.cyveren.live.follow.ui.fragment.HomeFollowVideoFragment;
import vn.cyveren.live.home.ui.activity.HomeSearchActivity;
import vn.cyveren.live.home.ui.adapter.PagerFragmentAdapter;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CommonNavigatorUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.widget.ScaleTransitionPagerTitleView;

import xyz.doikki.videoplayer.player.VideoViewManager;

public class HomeFollowFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.magic_home_follow)
    MagicIndicator magicHomeFollow;
    @BindView(R.id.vp_home_follow)
    ViewPager     mViewPageHomeFollow;
    @BindView(R.id.iv_search)
    ImageView     mSearch;

    /**
     * The list order fixes the pager indexes: 0 video, 1 live, 2 moment. initTab's titles and the
     * switch in onHiddenChanged both depend on this same order.
     */
    ArrayList<Fragment> mFragments;

    /**
     * Kept as typed fields, not only in mFragments, so onHiddenChanged can call RefreshData on the
     * selected page directly. They stay null until lazyLoad has run.
     */
    HomeFollowVideoFragment  homeFollowVideoFragment;
    HomeFollowLiveFragment   homeFollowLiveFragment;
    HomeFollowMomentFragment homeFollowMomentFragment;



    /**
     * Starts at 0, but initTab's setCurrentItem(1) changes the page. ViewPager then dispatches
     * onPageSelected, so after setup this normally holds 1 (live).
     */
    int mPostion = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.home_follow_fragment;
    }

    @Override
    protected void initView(View view) {

    }

    /**
     * A null throwable is ignored; otherwise its message is shown as a toast.
     */
    @Override
    public void onError(Throwable throwable, Object tag) {
        if (throwable != null) {
            ToastUtils.showT(throwable.getMessage());
        }
    }


    /**
     * The generated binding routes only the search icon here, through a debouncing listener, so
     * any other id falls through to default.
     */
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

    @Override
    protected void lazyLoad() {
        // Order matters: initTab binds the indicator to mViewPageHomeFollow and selects page 1,
        // which needs the adapter that initViewPager sets.
        initViewPager();
        initTab();
    }

    private void initViewPager() {

        mFragments = new ArrayList<>();
        homeFollowVideoFragment = new HomeFollowVideoFragment();
        homeFollowLiveFragment  = new HomeFollowLiveFragment();
        homeFollowMomentFragment = new HomeFollowMomentFragment();

        mFragments.add(homeFollowVideoFragment);
        mFragments.add(homeFollowLiveFragment);
        mFragments.add(homeFollowMomentFragment);
        // The child fragment manager is used because the pages are nested inside this fragment and
        // share its lifecycle.
        mViewPageHomeFollow.setAdapter(new PagerFragmentAdapter(getChildFragmentManager(), mFragments));
        mViewPageHomeFollow.setOffscreenPageLimit(mFragments.size());//设置预加载页数为fragment个数，默认情况下是加载相邻的两个页面
        // Only onPageSelected does any work; scroll and state callbacks are left empty.
        mViewPageHomeFollow.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            //当某个页面被选中时，onPageSelected会被调用。同时页面处于非滑动状态。选中行为的改变也伴随着onPageSelected被调用。
            @Override
            public void onPageSelected(int position) {
                mPostion = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Builds the tab strip from three titles in the same order as mFragments, so tapping title i
     * selects page i and getCount returns 3.
     */
    private void initTab() {

        ArrayList<String> titles = new ArrayList<>();
        titles.add(ArmsUtils.getString(getContext(), R.string.String_Video));
        titles.add(ArmsUtils.getString(getContext(), R.string.String_Live));
        titles.add(ArmsUtils.getString(getContext(), R.string.String_Moment));


        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                CommonNavigatorUtils.initTitleView(titleView, context, titles.get(index), R.color.white,
                        R.color.color_2ED6FB, 20);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title, so a tap on "Moment" (index 2) calls
                        // setCurrentItem(2).
                        mViewPageHomeFollow.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return CommonNavigatorUtils.initLine(context, 10, 3, R.color.color_2ED6FB);
            }
        });
        magicHomeFollow.setNavigator(commonNavigator);

        // Binding makes the indicator follow pager swipes; the title click listeners drive the
        // pager in the other direction.
        ViewPagerHelper.bind(magicHomeFollow, mViewPageHomeFollow);
        //默认显示live界面
        mViewPageHomeFollow.setCurrentItem(1);
    }

    /**
     * Acts on both transitions. Hiding releases every player tagged "VIDEO_TAG" so playback does
     * not continue off screen. Showing refreshes only the current page. For example, if the user
     * last swiped to Moment, mPostion is 2 and only homeFollowMomentFragment.RefreshData() runs.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (hidden) {
            VideoViewManager.instance().releaseByTag("VIDEO_TAG");

        }else {
            switch (mPostion) {
                case 0:
                    homeFollowVideoFragment.RefreshData();
                    break;
                case 1:
                    homeFollowLiveFragment.RefreshData();
                    break;
                case 2:
                    homeFollowMomentFragment.RefreshData();
                default:
                    break;
            }

        }
    }
}
