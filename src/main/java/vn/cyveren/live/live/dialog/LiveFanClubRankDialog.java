/*
 * Shows a bottom-anchored dialog with three fan club ranking tabs (daily, weekly and total) over a
 * ViewPager. onCreate reads the height from the arguments and applies the theme. onCreateView
 * sizes the window, finds the pager and tab strip, and then builds the tab titles and the three
 * list pages. Tab i and page i share a position, and tapping a tab selects its page. The
 * HomeContract.View callbacks do nothing here.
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
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import vn.cyveren.live.R;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.home.ui.adapter.PagerFragmentAdapter;
import vn.cyveren.live.streamer.ui.fragment.StreamerFanClubListFragment;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CommonNavigatorUtils;

public class LiveFanClubRankDialog extends DialogFragment implements HomeContract.View {
    /**
     * Null until the first initFragment call builds it.
     */
    private ArrayList<Fragment> mFragments;
    MagicIndicator mMagicindicator;
    ViewPager mViewPager;
    /**
     * Window height in pixels; it stays 0 when the dialog is made with the no-argument constructor
     * and has no arguments.
     */
    int mHeight;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the arguments even when the constructor already set it, so a recreated dialog
        // gets the same height back.
        if (getArguments() != null) {
            mHeight = getArguments().getInt("height");
        }
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_Theme);
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    /**
     * Used by the framework on recreation; the height then comes back from the saved arguments.
     */
    public LiveFanClubRankDialog() {
    }

    public LiveFanClubRankDialog(int height) {
        this.mHeight = height;
        Bundle args = new Bundle();
        args.putInt("height", height);
        setArguments(args);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable throwable, Object o) {

    }

    private void initTab() {
        // Title order fixes the tab order; initFragment adds pages in the same order, so each
        // title's index selects its page.
        ArrayList<String> titles = new ArrayList<>();
        titles.add(ArmsUtils.getString(getContext(), R.string.String_Daily_List));
        titles.add(ArmsUtils.getString(getContext(), R.string.String_Weekly_List));
        titles.add(ArmsUtils.getString(getContext(), R.string.String_Total_List));

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                CommonNavigatorUtils.initTitleView(simplePagerTitleView, context, titles.get(index), R.color.color_D7D7D7, R.color.white, 15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is captured for each title, so every tab opens its own page.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return CommonNavigatorUtils.initLine(context, 10, 3, R.color.white);
            }
        });

        mMagicindicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicindicator, mViewPager);
    }

    private void initFragment() {
        // Only the first call creates the list, adds the pages and sets the adapter; any later
        // call returns at once.
        if (mFragments == null) {
            mFragments = new ArrayList<>();
        } else {
            return;
        }

        // Each page's constructor number pairs with the title at the same index in initTab.
        mFragments.add(new StreamerFanClubListFragment(2)); // 日榜
        mFragments.add(new StreamerFanClubListFragment(1)); // 周榜
        mFragments.add(new StreamerFanClubListFragment(0)); // 总榜

        PagerFragmentAdapter fragmentAdapter = new PagerFragmentAdapter(getChildFragmentManager(), mFragments);
        mViewPager.setAdapter(fragmentAdapter);
        // A limit of 3 equals the page count, so all three lists stay created while the dialog is
        // open.
        mViewPager.setOffscreenPageLimit(mFragments.size());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dialog already has its window here, so sizing happens before the content is
        // inflated.
        Window window = getDialog().getWindow();
        setWindowAttributes(window);
        View view = inflater.inflate(R.layout.dialog_fanclub_rank, container);
        mViewPager = view.findViewById(R.id.vp_fan_rank);
        mMagicindicator = view.findViewById(R.id.mic_tab);

        // Tabs are built before pages; tab clicks use only mViewPager, which was found just above.
        initTab();
        initFragment();

        return view;
    }

    private void setWindowAttributes(Window window) {
        View decor = window.getDecorView();
        // Zero padding lets MATCH_PARENT span the whole width, while mHeight sets the height from
        // the bottom edge.
        decor.setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.bottomToTopAnim);//添加动画 ，这是一个从下方弹窗的动画
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽度
        lp.height = mHeight;//设置高度
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }
}
