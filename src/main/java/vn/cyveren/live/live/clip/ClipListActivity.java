/*
 * Hosts two clip pages, ClipMyFragment and ClipOtherFragment, in a ViewPager with a MagicIndicator
 * tab strip above it. initView sets the title, then builds the pager before the tabs, because the
 * tab setup binds the indicator to mVp and selects page 0, which needs the adapter already in
 * place. The offscreen limit equals the page count, so both fragments stay loaded, and tapping a
 * tab title switches the pager to that index. Presenter errors are not handled on this screen.
 */
package vn.cyveren.live.live.clip;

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
import vn.cyveren.live.home.ui.adapter.PagerFragmentAdapter;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CommonNavigatorUtils;

public class ClipListActivity extends BaseMvpActivity<LivePresenter>{

    /** 要显示的几个Fragment */
    ArrayList<Fragment> mFragments;
    @BindView(R.id.vp_clip)
    ViewPager mVp;
    @BindView(R.id.magic_clip)
    MagicIndicator magicTab;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clip;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle(ArmsUtils.getString(context,R.string.String_Clip));
        initViewPager();//初始化viewPager
        initTab();//初始化
        setActionBarTextColor2(false);
    }

    private void initViewPager() {
        mFragments = new ArrayList<>();
        mFragments.add(new ClipMyFragment());
        mFragments.add(new ClipOtherFragment());
        // The adapter shows pages in list order, so index 0 is ClipMyFragment and index 1 is
        // ClipOtherFragment.
        mVp.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), mFragments));
        //预加载全部页面
        mVp.setOffscreenPageLimit(mFragments.size());
        //当滑动ViewPage 时触发事件
        mVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Page changes need no handling here; the indicator follows the pager through
            // ViewPagerHelper.bind.
            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initTab(){
        // Titles are added in the same order as mFragments, so each tab index matches its page
        // index; reordering one list without the other puts the wrong label on a page.
        final ArrayList<String> titles = new ArrayList<>();
        titles.add(ArmsUtils.getString(this,R.string.String_My_Stream));
        titles.add(ArmsUtils.getString(this,R.string.String_Other_Streams));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        //自定义
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // Unselected titles use color_807F7F and the selected one uses white, at size 15.
                CommonNavigatorUtils.initTitleView(simplePagerTitleView,context,titles.get(index),R.color.color_807F7F,R.color.white,15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured as final, so each title view jumps to its own page.
                        mVp.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            // Builds the underline for the selected tab through CommonNavigatorUtils with the
            // values 10, 3 and white.
            @Override
            public IPagerIndicator getIndicator(Context context) {
                //选中下划线
                return CommonNavigatorUtils.initLine(context,10,3, R.color.white);
            }
        });
        magicTab.setNavigator(commonNavigator);
        // Links indicator scrolling and selection to the pager, so a swipe moves the underline and
        // changes the highlighted title.
        ViewPagerHelper.bind(magicTab, mVp);
        // Opens on the ClipMyFragment page.
        mVp.setCurrentItem(0);
    }

    /**
     * Errors reported by the presenter are ignored on this screen.
     */
    @Override
    public void onError(Throwable t, Object requestParams) {

    }
}
