/*
 * Shows one topic's header above a single-tab pager of that topic's news. initView reads the TOPIC
 * extra, then builds the pager with one NewsTopicFragment for that topic and a tab strip bound to
 * it. initData asks HomePresenter for the topic's details, which arrive in getTopicInfo and fill
 * in the title, description and background image. A toolbar click closes the screen.
 */
package vn.cyveren.live.home.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.home.ui.adapter.PagerFragmentAdapter;
import vn.cyveren.live.model.entity.Topic;
import vn.cyveren.live.news.ui.fragment.NewsTopicFragment;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CommonNavigatorUtils;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.widget.ScaleTransitionPagerTitleView;

public class TopicCenterActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    @BindView(R.id.tv_topic_title)          TextView                    mTopicTitle;
    @BindView(R.id.tv_topic_sub_title)      TextView                    mTopicSubTitle;
    @BindView(R.id.vp_fragment)             ViewPager                   mViewPageHome;
    @BindView(R.id.iv_backround)            ImageView                   mBackround;
    @BindView(R.id.mic_tab)                 MagicIndicator              micTab;

    /**
     * Topic key from the TOPIC intent extra; initView must set it before initData sends it, and it
     * is also handed to the fragment.
     */
    String                                  mTopic;
    ArrayList<Fragment>                     mFragments;

    @Override
    protected int getLayoutId() {
        return R.layout.topic_center_activity;
    }

    @Override
    protected void initData() {
        // The result comes back asynchronously through getTopicInfo; a failure goes to onError,
        // which does nothing.
        mPresenter.getTopicInfo(mTopic);
    }

    @Override
    public void getTopicInfo(Topic topic) {
        // Each field is applied only when it is non-empty, so missing values keep the layout's
        // default text and image.
        if (ArmsUtils.isStringNotEmpty(topic.getTitle())) {
            mTopicTitle.setText(topic.getTitle());
        }
        if (ArmsUtils.isStringNotEmpty(topic.getDescription())) {
            mTopicSubTitle.setText(topic.getDescription());
        }
        if (ArmsUtils.isStringNotEmpty(topic.getBackImgUr())) {
            GlideUtils.setImage(context, topic.getBackImgUr(), R.mipmap.bg_default_topic, mBackround);
        }
    }

    @Override
    protected void initView() {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        hideTitle(true);
        setActionBarTextColor(false);
        // Null if the extra is absent; it is passed on as it stands.
        mTopic = getIntent().getStringExtra("TOPIC");
        initViewPager();
        initTab();
    }

    private void initViewPager() {
        mFragments = new ArrayList<>();
        mFragments.add(new NewsTopicFragment(mTopic));

        PagerFragmentAdapter chartAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), mFragments);
        mViewPageHome.setAdapter(chartAdapter);
        // The offscreen limit equals the fragment count, here 1, so every created page stays
        // alive.
        mViewPageHome.setOffscreenPageLimit(mFragments.size());
    }

    private void initTab() {
        CommonNavigator homeCommonNavigator;
        // titles must line up with mFragments by index, because a tab click selects the page at
        // the same index.
        final List<String> titles = new ArrayList<>();
        titles.add(ArmsUtils.getString(context, R.string.String_News));
        homeCommonNavigator = new CommonNavigator(this);
        homeCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                CommonNavigatorUtils.initTitleView(simplePagerTitleView, context, titles.get(index), R.color.white, R.color.white, 20);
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
                return CommonNavigatorUtils.initLine(context, 10, 3, R.color.color_FF7F00);
            }
        });
        micTab.setNavigator(homeCommonNavigator);
        // bind moves the tab indicator along with page swipes, and tab clicks work the other way
        // through setCurrentItem.
        ViewPagerHelper.bind(micTab, mViewPageHome);
        mViewPageHome.setCurrentItem(0);
    }

    @Override
    public void onError(Throwable throwable, Object o) {

    }

    @OnClick({ R.id.toolbar })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar:
                finish();
                break;
        }
    }
}
