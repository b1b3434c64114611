/*
 * Builds a room management screen with three swipeable pages under a tab strip: the manager list,
 * the muted list and the banned list. initView creates and attaches the presenter. initViewPager
 * then fills the pager with the three fragments, and initTab builds one tab title per page and
 * links the tab strip to the pager. Pages and titles are matched by position, so index 0 is the
 * manager list in both, index 1 the muted list and index 2 the banned list.
 */
package vn.cyveren.live.streamer.ui.activity;

import android.content.Context;
import android.view.View;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.home.ui.adapter.PagerFragmentAdapter;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.streamer.ui.fragment.StreamerAdminFragment;
import vn.cyveren.live.streamer.ui.fragment.StreamerBanFragment;
import vn.cyveren.live.streamer.ui.fragment.StreamerMuteFragment;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CommonNavigatorUtils;
import vn.cyveren.live.utils.ToastUtils;

public class StreamerAdminActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {
    @BindView(R.id.magic_admin)
    MagicIndicator magicAdmin;
    @BindView(R.id.vp_admin)
    ViewPager mViewPageAdmin;
    /**
     * Holds the pager's fragments in display order, and that order must match the titles in
     * initTab.
     */
    ArrayList<Fragment> mFragments;


    @Override
    public void onError(Throwable throwable, Object typeRequest) {
        if (throwable != null) {
            ToastUtils.showT(throwable.getMessage());
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setTitle(ArmsUtils.getString(context, R.string.String_Room_management));
        setActionBarTextColor2(false);
        initViewPager();
        initTab();
    }

    private void initViewPager() {
        mFragments = new ArrayList<>();
        mFragments.add(new StreamerAdminFragment());
        mFragments.add(new StreamerMuteFragment());
        mFragments.add(new StreamerBanFragment());
        // initView calls this before initTab, so the pager already has its pages when the tabs are
        // bound to it.
        mViewPageAdmin.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), mFragments));
        // The limit equals the page count, 3, so every page stays attached while swiping and none
        // is destroyed and rebuilt when the user moves between tabs.
        mViewPageAdmin.setOffscreenPageLimit(mFragments.size());
    }

    private void initTab() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add(ArmsUtils.getString(context, R.string.String_Manager_List));
        titles.add(ArmsUtils.getString(context, R.string.String_Muted_list));
        titles.add(ArmsUtils.getString(context, R.string.String_Banned_list));
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // One tab per title, three in total.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                CommonNavigatorUtils.initTitleView(simplePagerTitleView, context, titles.get(index), R.color.color_807F7F, R.color.white, 15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the tab's position, so tapping the second tab (index 1) shows
                        // the muted list page.
                        mViewPageAdmin.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return CommonNavigatorUtils.initLine(context, 10, 3, R.color.white);
            }
        });
        magicAdmin.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the tab strip, so swiping moves the
        // highlight; tab taps reach the pager through the click listeners above.
        ViewPagerHelper.bind(magicAdmin, mViewPageAdmin);
        // Starts on the manager list page.
        mViewPageAdmin.setCurrentItem(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.streamer_admin_activity;
    }

}
