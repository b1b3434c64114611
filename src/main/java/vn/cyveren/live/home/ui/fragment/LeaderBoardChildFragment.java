/*
 * Hosts a ViewPager of four leaderboard pages with a tab strip above it, showing user or anchor
 * boards depending on mType. lazyLoad reads the type from the arguments, builds the pages and then
 * the tabs. Tab index and page index match, so tab i shows the page created with period i. The
 * views come from the bindings, so initView has nothing to do, and onError ignores failures.
 */
package vn.cyveren.live.home.ui.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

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

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.home.ui.adapter.PagerFragmentAdapter;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.widget.MyCirclePagerTitleView;

public class LeaderBoardChildFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {
    @BindView(R.id.vp_home)
    ViewPager mViewPageHome;
    @BindView(R.id.magic_home)
    MagicIndicator magicHome;

    ArrayList<Fragment> mFragments;
    /**
     * A value of 0 selects LeaderBoardUserFragment pages and 1 selects LeaderBoardAnchorFragment
     * pages; any other value creates no pages.
     */
    int mType = 0;

    public LeaderBoardChildFragment() {
    }

    /**
     * The type also goes into the arguments, so it survives re-creation through the no-argument
     * constructor.
     */
    public LeaderBoardChildFragment(int mType) {
        this.mType = mType;
        Bundle args = new Bundle();
        args.putInt("type", mType);
        setArguments(args);
    }

    @Override
    protected void lazyLoad() {
        if (getArguments() != null) {
            mType = getArguments().getInt("type");
        }
        initViewPager();
        initTab();
    }

    private void initViewPager() {
        mFragments = new ArrayList<>();
        // Each page gets its period, 0 to 3, in the same order as the tab titles built in initTab.
        switch (mType) {
            case 0:
                mFragments.add(new LeaderBoardUserFragment(0));
                mFragments.add(new LeaderBoardUserFragment(1));
                mFragments.add(new LeaderBoardUserFragment(2));
                mFragments.add(new LeaderBoardUserFragment(3));
                break;
            case 1:
                mFragments.add(new LeaderBoardAnchorFragment(0));
                mFragments.add(new LeaderBoardAnchorFragment(1));
                mFragments.add(new LeaderBoardAnchorFragment(2));
                mFragments.add(new LeaderBoardAnchorFragment(3));
                break;
        }
        mViewPageHome.setAdapter(new PagerFragmentAdapter(getChildFragmentManager(), mFragments));
        // Keeps every page alive once created, so switching tabs does not rebuild pages or rerun
        // their requests; with four pages the limit is 4. If mType matched no case, the list is
        // empty and ViewPager raises the limit of 0 to its minimum of 1.
        mViewPageHome.setOffscreenPageLimit(mFragments.size());
    }

    private void initTab() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add(ArmsUtils.getString(getContext(), R.string.String_Day));
        titles.add(ArmsUtils.getString(getContext(), R.string.String_Week));
        titles.add(ArmsUtils.getString(getContext(), R.string.String_Month));
        titles.add(ArmsUtils.getString(getContext(), R.string.String_All));
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                MyCirclePagerTitleView titleView = new MyCirclePagerTitleView(context);
                titleView.setNormalColor(context.getResources().getColor(R.color.color_807F7F));
                titleView.setSelectedColor(context.getResources().getColor(R.color.white));
                titleView.setTextSize(12);
                titleView.setText(titles.get(index));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title moves the pager, and ViewPagerHelper.bind below carries
                        // page changes back to the tab strip.
                        mViewPageHome.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn, so the selected tab is marked only by its title's
                // selected color.
                return null;
            }
        });
        magicHome.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // Dividers go between titles only, not at the ends. The drawable is a ColorDrawable with
        // no color set, so it is transparent, and only its 30 dp intrinsic width shows, as
        // spacing.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return ArmsUtils.dip2px(getContext(), 30);
            }
        });
        ViewPagerHelper.bind(magicHome, mViewPageHome);
        // Starts on the first tab, whose page was created with period 0.
        mViewPageHome.setCurrentItem(0);
    }

    @Override
    public void onError(Throwable e, Object tag) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_leader_board_child_fragment;
    }

    @Override
    protected void initView(View view) {

    }


}
