/*
 * Shows a bottom-anchored dialog with two swipeable tabs: a VIP audience list and a contributor
 * list, both built from the same LiveInfo. onCreateView sizes the window and finds the ViewPager
 * and MagicIndicator. onActivityCreated runs after it, fills the pager with the two fragments and
 * builds matching tab titles. The dialog registers itself as the avatar listener of both
 * fragments, so a tap on an avatar in either list opens a user-info dialog with the stored user
 * type and the room's anchor id.
 */
package vn.cyveren.live.live.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import vn.cyveren.live.R;
import vn.cyveren.live.home.ui.adapter.PagerFragmentAdapter;
import vn.cyveren.live.interfaces.IAvatarClickListener;
import vn.cyveren.live.live.ui.fragment.LiveContributionListFragment;
import vn.cyveren.live.live.ui.fragment.LiveVIPListFragment;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CommonNavigatorUtils;

public class LiveLeaderboardDialog extends DialogFragment implements IAvatarClickListener {

    // 嘉宾
    LiveVIPListFragment liveVIPListFragment;
    // 贡献榜
    LiveContributionListFragment liveContributionListFragment;
    // 类型
    int mUserType = 0;
    // 直播信息
    LiveInfo mLiveInfo;

    List<Fragment> mFragments;
    PagerFragmentAdapter pagerFragmentAdapter;
    ArrayList<String> mTitles;

    ViewPager mViewPager;
    MagicIndicator magicIndicator;

    public LiveLeaderboardDialog(LiveInfo liveInfo) {
        mLiveInfo = liveInfo;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_Theme);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so mViewPager and magicIndicator are already found.
        // initFragment goes first, so the pager holds its pages when initTab binds the indicator
        // to it.
        initFragment();
        initTab();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setWindowAttributes(Objects.requireNonNull(getDialog()).getWindow());
        View view = inflater.inflate(R.layout.dialog_leaderboard_popup, container);
        mViewPager = view.findViewById(R.id.vp_guardian);
        magicIndicator = view.findViewById(R.id.magic_indicator);
        return view;
    }




    private void setWindowAttributes(Window window) {
        // Zeroing the decor padding and using MATCH_PARENT width lets the sheet span the screen
        // edge to edge. The height is fixed at 500dp, converted to pixels, and gravity pins the
        // sheet to the bottom.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = ArmsUtils.dip2px(getContext(), 500);
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    private void initTab() {
        // Title order must match mFragments, because a tab's index is also the page index it
        // selects.
        mTitles = new ArrayList<>();
        mTitles.add(ArmsUtils.getString(getContext(),R.string.String_VIP_Audience));
        mTitles.add(ArmsUtils.getString(getContext(),R.string.String_Contributor_List));
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles == null ? 0 : mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                final SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                CommonNavigatorUtils.initTitleView(simplePagerTitleView,context,mTitles.get(index),R.color.white,R.color.white,15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The captured index selects the page with the same number, so tapping the
                        // second title shows the contributor list.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return CommonNavigatorUtils.initLine(context,10,3,R.color.white);
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Pager scroll and selection events are forwarded to the indicator, so the line follows
        // swipes as well as taps.
        ViewPagerHelper.bind(magicIndicator, mViewPager);

    }
    private void initFragment() {
        mFragments = new ArrayList<>();

        liveVIPListFragment = new LiveVIPListFragment(mLiveInfo);
        liveVIPListFragment.setiAvatarClickListener(this);
        liveContributionListFragment = new LiveContributionListFragment(mLiveInfo);
        liveContributionListFragment.setiAvatarClickListener(this);

        // Index 0 is the VIP list and index 1 the contributor list, matching the order of mTitles.
        mFragments.add(liveVIPListFragment);
        mFragments.add(liveContributionListFragment);

        pagerFragmentAdapter = new PagerFragmentAdapter(getChildFragmentManager(), mFragments);
        mViewPager.setAdapter(pagerFragmentAdapter);
        // The limit equals the page count of 2, so neither list is destroyed when the user
        // switches tabs.
        mViewPager.setOffscreenPageLimit(mFragments.size());

    }


    /**
     * This only affects taps made after the call, since showUserInfo reads mUserType at tap time;
     * until then it is 0.
     */
    public void setUserType(int userType) {
        mUserType = userType;
    }

    @Override
    public void onAvatarClick(UserInfoModel userInfoModel) {
        showUserInfo(userInfoModel);
    }

    private void showUserInfo(UserInfoModel userInfoModel) {
        // The user-info dialog goes on this dialog's child fragment manager, so it belongs to this
        // dialog.
        ArmsUtils.initUserInfoDialog(userInfoModel, mUserType, mLiveInfo.getAnchorid(), this.getChildFragmentManager(), null);
    }



}
