/*
 * Shows two leaderboard pages in a ViewPager, with a MagicIndicator tab bar and a close button
 * that finishes the activity. initView builds the pager first and then the tab bar, which binds to
 * that pager, while initData does nothing. Errors reported through HomeContract.View are shown as
 * a toast holding the throwable's message.
 */
package vn.cyveren.live.home.ui.activity;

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
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.home.ui.adapter.PagerFragmentAdapter;
import vn.cyveren.live.home.ui.fragment.LeaderBoardChildFragment;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CommonNavigatorUtils;
import vn.cyveren.live.utils.ToastUtils;

public class LeaderBoardActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {
    @BindView(R.id.vp_home)
    ViewPager mViewPageHome;
    @BindView(R.id.magic_home)
    MagicIndicator magicHome;


    @BindView(R.id.iv_close)
    ImageView mClose;

    ArrayList<Fragment> mFragments;

    @OnClick({R.id.iv_close})
    public void onClick(View view) {
        // iv_close is the only bound click, and it simply finishes the activity.
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onError(Throwable t, Object t2) {
        // A null throwable is ignored and shows nothing.
        if (t != null) {
            ToastUtils.showT(t.getMessage());
        }
    }

    @Override
    protected void initView() {
        hideTitle(true);
        setActionBarTextColor(false);
        // The pager must be built before initTab binds the indicator to it and selects page 0.
        initViewPager();
        initTab();
    }

    private void initViewPager() {
        mFragments = new ArrayList<>();
        // Pages are built with 0 and 1, in the same order as the titles in initTab: index 0 sits
        // under the rich-rank title and index 1 under the star-rank title.
        mFragments.add(new LeaderBoardChildFragment(0));
        mFragments.add(new LeaderBoardChildFragment(1));
        mViewPageHome.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(),mFragments));
        // An offscreen limit of 2 keeps both leaderboard pages alive while switching tabs.
        mViewPageHome.setOffscreenPageLimit(mFragments.size());

    }

    private void initTab() {
        // These titles must stay index-aligned with mFragments, because tapping title i selects
        // page i.
        final ArrayList<String> titles = new ArrayList<>();
        titles.add(ArmsUtils.getString(context, R.string.String_Rich_rank));
        titles.add(ArmsUtils.getString(context, R.string.String_Star_rank));
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                CommonNavigatorUtils.initTitleView(simplePagerTitleView, context, titles.get(index), R.color.color_807F7F, R.color.white, 15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPageHome.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return CommonNavigatorUtils.initLine(context, 10, 3, R.color.white);
            }
        });
        magicHome.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The colorless drawable only reports a 40 dp width. With two titles and
        // SHOW_DIVIDER_MIDDLE, that leaves one 40 dp gap between them.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return ArmsUtils.dip2px(context, 40);
            }
        });

        // Binding keeps the tab highlight in step with pager swipes, and the title click listeners
        // move the pager the other way.
        ViewPagerHelper.bind(magicHome, mViewPageHome);
        mViewPageHome.setCurrentItem(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_leader_board_activity;
    }
}
