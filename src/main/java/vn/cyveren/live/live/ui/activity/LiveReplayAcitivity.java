/*
 * Shows two lists of replay videos as swipeable pages with a tab strip above them. initView
 * creates and attaches the VideoPresenter and sets the title. initData then builds the pager and
 * afterwards the tabs, which bind to that pager. mTitles and mFragments are parallel: the tab at
 * index i selects the fragment at index i, so both lists must stay the same length and in the same
 * order. Presenter errors are only shown as a toast.
 */
package vn.cyveren.live.live.ui.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.VideoContract;
import vn.cyveren.live.home.ui.adapter.PagerFragmentAdapter;
import vn.cyveren.live.presenter.VideoPresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CommonNavigatorUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.video.ui.fragment.VideoUploadFragment;

public class LiveReplayAcitivity extends BaseMvpActivity<VideoPresenter> implements VideoContract.View {

    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.vp_upload_list)
    ViewPager mViewPager;
    List<String> mTitles = new ArrayList<>();
    List<Fragment> mFragments = new ArrayList<>();

    /**
     * Shows the exception's message as a toast; a null exception is ignored.
     */
    @Override
    public void onError(Throwable ex, Object object) {
        if (ex != null)
            ToastUtils.showT(ex.getMessage());
    }

    @Override
    protected void initData() {
        // The pager and its adapter must exist before initTab, because the tab clicks and
        // ViewPagerHelper.bind act on mViewPager.
        initViewPager();
        initTab();
    }

    @Override
    protected void initView() {
        mPresenter = new VideoPresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        setTitle(ArmsUtils.getString(context, R.string.String_Live_Replay));
    }

    private void initViewPager() {
        // The two pages differ only in the int passed to VideoUploadFragment. Position 0 pairs
        // with the first title and position 1 with the second.
        mFragments.add(new VideoUploadFragment(3));
        mFragments.add(new VideoUploadFragment(4));
        // With two pages the limit is 2, so both fragments stay alive and switching tabs does not
        // rebuild either list.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), mFragments));
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    private void initTab() {
        mTitles.add(ArmsUtils.getString(context, R.string.String_Not_uploaded));
        mTitles.add(ArmsUtils.getString(context, R.string.String_Published));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns the tab count; with the two titles added above this is 2.
                return mTitles == null ? 0 : mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                CommonNavigatorUtils.initTitleView(simplePagerTitleView, context, mTitles.get(index), R.color.color_807F7F, R.color.white, 15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return CommonNavigatorUtils.initLine(context, 9, 2, R.color.white);
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator's selection and underline in step with the pager's swipes and page
        // changes.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);

        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The ColorDrawable has no color set, so it draws nothing. Overriding only its width turns
        // it into an empty gap between the two titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                // Spaces the titles 40 dp apart, which is 80 px on a screen with density 2.0.
                return UIUtil.dip2px(context, 40);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.video_my_upload_activity;
    }
}
