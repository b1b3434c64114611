/*
 * Shows a bottom-anchored dialog of moderation lists for a live room: mute and ban lists always,
 * plus an admin list placed first when the user type is 1. initFragment and initTab apply the same
 * userType test, so pages and titles stay aligned by index. With type 1 the order is admin, mute,
 * ban; otherwise it is mute, ban. Views are found in onCreateView. onActivityCreated then builds
 * the pages before the tab strip, and each list fragment receives the room info and the user type.
 */
package vn.cyveren.live.live.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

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
import vn.cyveren.live.live.ui.fragment.LiveBanListFragment;
import vn.cyveren.live.live.ui.fragment.LiveManagerListFragment;
import vn.cyveren.live.live.ui.fragment.LiveMuteListFragment;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CommonNavigatorUtils;

public class LiveManageListDialog extends DialogFragment {

    ViewPager mViewPager;
    MagicIndicator mMagicindicator;

    List<Fragment> list = new ArrayList<>();
    ArrayList<String> mTitles = new ArrayList<>();
    LiveBanListFragment mBanList;
    LiveManagerListFragment mManagerList;
    LiveMuteListFragment mMuteList;
    int userType = 0;
    LiveInfo mLiveInfo;

    /**
     * The type passed here decides which tabs exist and is also handed to every list fragment.
     */
    public LiveManageListDialog(LiveInfo liveInfo, int type) {
        mLiveInfo = liveInfo;
        userType = type;
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_Theme);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Both steps use mViewPager and mMagicindicator, which onCreateView has already assigned
        // by the time this runs.
        super.onActivityCreated(savedInstanceState);
        initFragment();
        initTab();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window is sized before the layout is inflated; requireNonNull throws at once if the
        // fragment has no dialog.
        setWindowAttributes(Objects.requireNonNull(getDialog()).getWindow());
        View view = inflater.inflate(R.layout.live_ban_and_manager_popup, container);
        mViewPager = view.findViewById(R.id.vp_ban_manager_list);
        mMagicindicator = view.findViewById(R.id.magic_indicator);
        return view;
    }


    private void setWindowAttributes(Window window) {
        // Zeroed decor padding and MATCH_PARENT width make the sheet full width. It is 500dp tall,
        // converted to pixels, and sits at the bottom of the screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = ArmsUtils.dip2px(getContext(), 500);
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }


    private void initTab() {
        // only the room owner gets the admin tab
        if (userType == 1) {
            mTitles.add(ArmsUtils.getString(getContext(), R.string.String_Admin));
        }
        // Mute and ban are added after the optional admin title, so their indexes shift by one
        // when the admin tab exists.
        mTitles.add(ArmsUtils.getString(getContext(), R.string.String_Mute));
        mTitles.add(ArmsUtils.getString(getContext(), R.string.String_Ban));

        CommonNavigator commonNavigator =  new CommonNavigator(getContext());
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
                        // A tapped title selects the page at the same index, which initFragment
                        // filled in the same order.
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
        mMagicindicator.setNavigator(commonNavigator);
        // The title container is read after setNavigator has attached the navigator to the
        // indicator.
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // SHOW_DIVIDER_MIDDLE draws the divider only between adjacent titles, not before the first
        // or after the last.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The divider is a ColorDrawable with no color set whose intrinsic width is 50dp, so it
        // acts as a 50dp gap; three tabs get two gaps.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return ArmsUtils.dip2px(getContext(), 50);
            }
        });
        ViewPagerHelper.bind(mMagicindicator, mViewPager);
    }

    private void initFragment() {
        // This uses the same condition as initTab, so the admin page lines up with the admin title
        // at index 0.
        if (userType == 1) {
            mManagerList = new LiveManagerListFragment(mLiveInfo,userType);
            list.add(mManagerList);
        }
        mMuteList = new LiveMuteListFragment(mLiveInfo,userType);
        list.add(mMuteList);
        mBanList = new LiveBanListFragment(mLiveInfo,userType);
        list.add(mBanList);
        // The pages live in this dialog's child fragment manager, so they belong to the dialog.
        mViewPager.setAdapter(new PagerFragmentAdapter(getChildFragmentManager(),list));
        // The limit equals the page count (3 or 2), so no list is destroyed while the user
        // switches tabs.
        mViewPager.setOffscreenPageLimit(list.size());
    }


}
