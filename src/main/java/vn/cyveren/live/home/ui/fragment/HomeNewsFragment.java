/*
 * Builds the news home tab: a ViewPager of news list fragments, a MagicIndicator title bar and a
 * menu button that opens the full category list. On lazyLoad, initViewPager creates a fixed first
 * home page followed by one page per stored news category. initTab then makes the titles from the
 * same mCategories list, so title and page indexes match. With no stored categories, neither the
 * pager nor the tabs are set up. initView and onError do nothing here.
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
import java.util.List;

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
import vn.cyveren.live.home.ui.activity.AllNewsCategoriesActivity;
import vn.cyveren.live.home.ui.adapter.PagerFragmentAdapter;
import vn.cyveren.live.model.entity.NewsCategory;
import vn.cyveren.live.news.ui.fragment.NewsListFragment;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CommonNavigatorUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class HomeNewsFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {
    @BindView(R.id.magic_home_news)
    MagicIndicator magicHome;
    @BindView(R.id.vp_home_news)
    ViewPager mViewPageHome;
    @BindView(R.id.iv_home_news_menu)
    ImageView mnewsMenu;
    /**
     * Entry i is the title of page i in mFragments. Both lists are filled together in
     * initViewPager and stay null until then, which initTab checks.
     */
    List<String> mCategories;
    ArrayList<Fragment> mFragments;

    @Override
    protected int getLayoutId() {
        return R.layout.home_news_fragment;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    public void onError(Throwable e, Object msg) {

    }

    @Override
    protected void lazyLoad() {
        initViewPager();
        initTab();
    }

    @OnClick({R.id.iv_home_news_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_home_news_menu:
                AppManager.getAppManager().startActivity(AllNewsCategoriesActivity.class);
                break;
        }
    }

    //资讯首页分类
    private void initViewPager() {
        // A null category list leaves the pager empty. An empty list still gives the single home
        // page.
        if (UserInfoUtils.getInstance().getNewsClassficaton() == null) {
            return;
        }
        mCategories = new ArrayList<>();
        mFragments = new ArrayList<>();
        // Index 0 is always the home page, and initTab selects it with setCurrentItem(0).
        mCategories.add(ArmsUtils.getString(getContext(), R.string.String_Home));
        mFragments.add(new HomeNewsListFragment());
        final List<NewsCategory> newsClassficaton = UserInfoUtils.getInstance().getNewsClassficaton();
        for (NewsCategory classification : newsClassficaton
        ) {
            mCategories.add(classification.getTitle());
            // Each category page gets its category id; the title comes from the same entry, so the
            // indexes stay aligned.
            mFragments.add(new NewsListFragment(classification.getId()));
        }
        mViewPageHome.setAdapter(new PagerFragmentAdapter(getChildFragmentManager(), mFragments));
        // The limit equals the page count, so every page is kept alive; for example, 5 categories
        // give 6 pages and a limit of 6.
        mViewPageHome.setOffscreenPageLimit(mFragments.size());
    }

    private void initTab() {
        // Same condition as the early return in initViewPager, so tabs are only built when there
        // are pages.
        if (mCategories == null) {
            return;
        }
        final CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mCategories == null ? 0 : mCategories.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                CommonNavigatorUtils.initTitleView(titleView, context, mCategories.get(index), R.color.color_807F7F, R.color.white, 15);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPageHome.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null shows no indicator under the titles; only the title colors mark
                // the selection.
                return null;
            }
        });
        magicHome.setNavigator(commonNavigator);
        // Links the indicator to the pager so that swiping and tab selection stay in step.
        ViewPagerHelper.bind(magicHome, mViewPageHome);
        mViewPageHome.setCurrentItem(0);
    }
}
