/*
 * Shows a bank information page and an e-contract page as two tabs in a ViewPager, with a
 * MagicIndicator tab strip above it. initView reads the "GO_TAG" intent extra and builds both
 * fragments, passing that tag to each. It then wires the tab titles and the indicator line to the
 * pager, and when the tag is 2 the pager opens on the second page. The activity registers with
 * EventBus in initView and unregisters in onDestroy; while registered, a SignBus event switches
 * the pager back to the first page.
 */
package vn.cyveren.live.home.ui.activity;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.eventbus.SignBus;
import vn.cyveren.live.home.ui.adapter.PagerFragmentAdapter;
import vn.cyveren.live.home.ui.fragment.BankAccountFragment;
import vn.cyveren.live.home.ui.fragment.BankEContractFragment;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CommonNavigatorUtils;

public class BankAccountActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {
    @BindView(R.id.mic_tab)
    MagicIndicator magicIndicator;

    @BindView(R.id.vp_bank)
    ViewPager mViewPager;

    ArrayList<Fragment> mFragments;
    PagerFragmentAdapter pagerFragmentAdapter;

    /**
     * Passed unchanged to both fragments' constructors; inside this activity only the value 2
     * changes anything, by selecting the second tab.
     */
    int goTag = 0; // 2 - eContract

    @Override
    protected int getLayoutId() {
        return R.layout.bank_account_activiy;
    }

    @Override
    protected void initView() {
        setActionBarTextColor2(false);
        setTitle(ArmsUtils.getString(context, R.string.String_Bank_Account));

        // Must be read before initFragment, because both fragments receive goTag in their
        // constructors.
        goTag = getIntent().getIntExtra("GO_TAG", 0);
        initFragment();
        // initTab runs after initFragment so the pager already has its adapter when the indicator
        // is bound and when setCurrentItem(1) may be called.
        initTab();

        // Paired with the unregister in onDestroy; without this call getSign never receives
        // SignBus events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initTab() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add(ArmsUtils.getString(context, R.string.String_Bank_information));
        titles.add(ArmsUtils.getString(context, R.string.String_eContract));

        //初始化tab
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode makes the two titles share the full width of the strip instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The count follows the two titles added above, which are in the same order as the
                // two fragments, so tab index and page index match.
                return titles == null ? 0 : titles.size();
            }

            //标题
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                CommonNavigatorUtils.initTitleView(simplePagerTitleView, context, titles.get(index), R.color.white, R.color.white, 15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager; ViewPagerHelper.bind below carries page
                        // changes and swipes back to the indicator.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            //指示器
            @Override
            public IPagerIndicator getIndicator(Context context) {

                return CommonNavigatorUtils.initLine(context, 10, 3, R.color.white);

            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator's selected tab and line position in step with the pager's scrolling.
        ViewPagerHelper.bind(magicIndicator, mViewPager);

        // Re-reads the same extra; the value 2 selects index 1, the e-contract fragment that
        // initFragment adds second.
        goTag = getIntent().getIntExtra("GO_TAG", 0);
        if (goTag == 2)
            mViewPager.setCurrentItem(1);
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.add(new BankAccountFragment(goTag));
        mFragments.add(new BankEContractFragment(goTag));
        pagerFragmentAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(pagerFragmentAdapter);
        // A limit equal to the fragment count (2) keeps both pages alive, so switching tabs does
        // not recreate either fragment.
        mViewPager.setOffscreenPageLimit(mFragments.size());
    }

    /**
     * Runs on the main thread, so changing the pager here is allowed; the null check covers an
     * event that arrives once the view field has been cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSign(SignBus signBus) {
        if (mViewPager != null)
            mViewPager.setCurrentItem(0);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onError(Throwable t, Object none) {

    }
}
