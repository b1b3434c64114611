/*
 * Shows two leaderboard pages for a live room, a VIP list and a contributor list, in a ViewPager
 * switched by a tab strip. The LiveInfo given to the constructor is saved in the arguments bundle
 * and read back in initView, so it survives the fragment being recreated through the empty
 * constructor. On lazyLoad, initFragment builds the child pages and their titles, then initTab
 * builds the tabs from those titles. Both pages report avatar taps back here, which opens a user
 * info dialog using the stored user type and the room's anchor id.
 */
package vn.cyveren.live.live.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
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
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.home.ui.adapter.PagerFragmentAdapter;
import vn.cyveren.live.interfaces.IAvatarClickListener;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CommonNavigatorUtils;
import vn.cyveren.live.utils.ToastUtils;

public class LiveHorizotalLeaderboardFragment extends BaseMvpFragment<LivePresenter> implements LiveContract.View, IAvatarClickListener {

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp_leaderboard)
    ViewPager mViewPager;

    PagerFragmentAdapter pagerFragmentAdapter;
    List<Fragment> mFragments;
    LiveVIPListFragment liveVIPListFragment;
    LiveContributionListFragment liveContributionListFragment;
    /**
     * Tab labels in the same order as mFragments; created by initFragment and read by the tab
     * adapter.
     */
    ArrayList<String> mTitles;
    /**
     * Passed to the user info dialog; stays 0 unless setUserType is called.
     */
    int mUserType=0;
    LiveInfo mLiveInfo;

    public LiveHorizotalLeaderboardFragment() {
    }

    /**
     * Sets mLiveInfo directly as well, but initView overwrites it from the arguments bundle.
     */
    public LiveHorizotalLeaderboardFragment(LiveInfo mLiveInfo){
        this.mLiveInfo=mLiveInfo;
        Bundle args = new Bundle();
        args.putSerializable("liveInfo", mLiveInfo);
        setArguments(args);
    }

    @Override
    public void onError(Throwable t, Object type) {
        // A null throwable shows nothing; otherwise its message is shown as a toast.
        if(t!=null){
            ToastUtils.showT(t.getMessage());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_chat_horizotal_leaderboard_fragment;
    }

    @Override
    protected void initView(View parentView) {
        if (getArguments() != null) {
            mLiveInfo = (LiveInfo) getArguments().getSerializable("liveInfo");
        }
    }


    @Override
    protected void lazyLoad() {
        // Order matters: initTab's adapter reads mTitles, which initFragment creates.
        initFragment();
        initTab();
    }

    private void initTab() {
        magicIndicator.setBackgroundResource(R.drawable.shape_corner_black_5_1a);
        CommonNavigator commonNavigator=new CommonNavigator(getContext());
        // Adjust mode spreads the tabs evenly across the indicator's width instead of sizing them
        // to their text.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 if the count is asked for before mTitles exists.
                return mTitles==null?0:mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setPadding(ArmsUtils.dip2px(context,20),0,ArmsUtils.dip2px(context,20),0);
                simplePagerTitleView.setGravity(Gravity.CENTER);
                CommonNavigatorUtils.initTitleView(simplePagerTitleView,context,mTitles.get(index),R.color.color_6B6B6B,R.color.white,15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the tab position, which matches the page position because
                        // mTitles and mFragments are filled in the same order.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator=new LinePagerIndicator(context);
                // A 25dp line with 5dp rounded corners draws a filled block for the selected tab
                // rather than a thin underline.
                linePagerIndicator.setLineHeight(ArmsUtils.dip2px(context,25));
                linePagerIndicator.setYOffset(ArmsUtils.dip2px(context,3));
                linePagerIndicator.setXOffset(ArmsUtils.dip2px(context,3));
                linePagerIndicator.setRoundRadius(ArmsUtils.dip2px(context,5));
                linePagerIndicator.setColors(context.getResources().getColor(R.color.color_2F2F2F));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Links pager scrolls to the indicator so the selected tab follows swipes as well as taps.
        ViewPagerHelper.bind(magicIndicator,mViewPager);
    }

    private void initFragment() {
        mFragments=new ArrayList<>();
        liveVIPListFragment=new LiveVIPListFragment(mLiveInfo);
        // Both pages send avatar taps to onAvatarClick in this fragment.
        liveVIPListFragment.setiAvatarClickListener(this);
        liveContributionListFragment=new LiveContributionListFragment(mLiveInfo);
        liveContributionListFragment.setiAvatarClickListener(this);
        mFragments.add(liveVIPListFragment);
        mFragments.add(liveContributionListFragment);
        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        pagerFragmentAdapter=new PagerFragmentAdapter(getChildFragmentManager(),mFragments);
        mViewPager.setAdapter(pagerFragmentAdapter);
        // A limit equal to the page count (2) keeps both pages alive while switching tabs.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mTitles=new ArrayList<>();
        mTitles.add("VIP");
        mTitles.add(ArmsUtils.getString(getContext(), R.string.String_Contributor_List));
    }

    protected void initData() {

    }



    private void showUserInfo(UserInfoModel userInfo){
        // Reads the anchor id from mLiveInfo, so this needs the room info supplied through the
        // constructor arguments.
        ArmsUtils.initUserInfoDialog(userInfo,mUserType,mLiveInfo.getAnchorid(), getChildFragmentManager(),null);
    }

    public void setUserType(int userType){
        this.mUserType=userType;
    }


    @Override
    public void onAvatarClick(UserInfoModel userInfoModel) {
        showUserInfo(userInfoModel);
    }
}
