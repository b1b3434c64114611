/*
 * Shows a bottom-anchored fan club dialog for a live room's anchor, with tabs over a ViewPager of
 * fan club pages. The constructor stores the LiveInfo and the height. onCreateView sizes the
 * window, finds the pager and tab strip, and registers on EventBus. onActivityCreated then asks a
 * HomePresenter for the anchor's fan club info, and the getFanClubInfo callback builds a two-page
 * layout when there is no fan club and a three-page layout otherwise: pages first, then tabs bound
 * to the pager. EventBus messages can move back to the first page or open the rank dialog, and
 * onDestroy unregisters.
 */
package vn.cyveren.live.live.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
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
import java.util.List;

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
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.eventbus.MessageBus2;
import vn.cyveren.live.home.ui.adapter.PagerFragmentAdapter;
import vn.cyveren.live.model.entity.FanClubInfo;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.streamer.ui.fragment.LiveFanClubBenefitFragment;
import vn.cyveren.live.streamer.ui.fragment.LiveFanClubFanBadgeFragment;
import vn.cyveren.live.streamer.ui.fragment.LiveFanClubNotCreatFragment;
import vn.cyveren.live.streamer.ui.fragment.LiveFanClubTaskFragment;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CommonNavigatorUtils;

public class LiveFanClubDialog extends DialogFragment implements HomeContract.View {

    ViewPager mViewPager;
    MagicIndicator mMagicindicator;
    /**
     * list holds the pages and titles holds the tab labels; index i in one matches index i in the
     * other, and both are only ever appended to.
     */
    List<Fragment> list = new ArrayList<>();
    ArrayList<String> titles = new ArrayList<>();

    HomePresenter mPresenter;
    LiveInfo mLiveInfo;

    /**
     * Window height in pixels, given to WindowManager.LayoutParams.height and passed on to the
     * rank dialog.
     */
    int mHeight;
    LiveFanClubTaskFragment liveFanClubTaskFragment; // 任务
    LiveFanClubBenefitFragment liveFanClubBenefitFragment; // 福利
    LiveFanClubFanBadgeFragment liveFanClubFanBadgeFragment; // 粉丝牌钻

    /**
     * Used when the framework recreates the fragment; the fields are then filled from the
     * arguments in onCreate.
     */
    public LiveFanClubDialog() {
    }

    /**
     * Both values are kept in fields and in the arguments, which onCreate reads back when the
     * dialog is recreated; they are read later in onActivityCreated, setWindowAttributes,
     * initFragment and showRankDialog.
     */
    public LiveFanClubDialog(LiveInfo liveInfo, int height) {
        mLiveInfo = liveInfo;
        mHeight = height;
        Bundle args = new Bundle();
        args.putSerializable("liveInfo", liveInfo);
        args.putInt("height", height);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the fields only when they are still empty, which is the case after recreation
        // through the no-argument constructor.
        if (mLiveInfo == null && getArguments() != null) {
            mLiveInfo = (LiveInfo) getArguments().getSerializable("liveInfo");
            mHeight = getArguments().getInt("height");
        }
        // The style has to be set here, before the dialog is built, for Dialog_Theme to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_Theme);
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Rx streams converted through this are disposed when this fragment reaches ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so mViewPager and mMagicindicator are already set when the fan
        // club reply reaches initFragment and initTab; mLiveInfo must be non-null here.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        mPresenter.getFanClubInfo(mLiveInfo.getAnchorid());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotJoinMessage(MessageBus2 bus2) {
        switch (bus2.message) {
            case "NOT_JOIN_FANCLUB":
                if (bus2.message.equals("NOT_JOIN_FANCLUB")) {
                    if (mViewPager != null) {
                        // Page 0 is the first page of either layout: the not-created page or the
                        // benefit page.
                        mViewPager.setCurrentItem(0);
                    }
                }
                break;
            case "LIVE_FANCLUB_RANK_LIST":
                showRankDialog();
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getFanClubInfo(FanClubInfo fanClubInfo) {
        // A null getFanclub() selects layout 0 (not-created page and badge page); otherwise layout
        // 1 (benefit, task and badge pages). Both calls get the same type, so there are as many
        // titles as pages: 2 or 3.
        if(fanClubInfo.getFanclub() == null){
            initFragment(0);
            initTab(0);
        }else{
            initFragment(1);
            initTab(1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        setWindowAttributes(window);
        View view = inflater.inflate(R.layout.dialog_live_fanclub_info, container);
        mViewPager = view.findViewById(R.id.vp_fanclub_list);
        mMagicindicator = view.findViewById(R.id.magic_indicator);

        // Registered here and unregistered in onDestroy, so page and rank messages arrive only
        // while this fragment exists.
        EventBus.getDefault().register(this);

        return view;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        Log.e("onDestroy", "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onError(Throwable throwable, Object o) {

    }

    private void setWindowAttributes(Window window) {
        View decor = window.getDecorView();
        // Zero decor padding lets the MATCH_PARENT width reach both screen edges.
        decor.setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.bottomToTopAnim);//添加动画 ，这是一个从下方弹窗的动画
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽度
        lp.height = mHeight;//设置高度
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    private void initTab(int type) {
        switch (type) {
            case 0:
                titles.add(ArmsUtils.getString(getContext(), R.string.String_Fan_benefits));
                titles.add(ArmsUtils.getString(getContext(), R.string.String_Fan_badge_2));
                break;
            case 1:
                titles.add(ArmsUtils.getString(getContext(), R.string.String_Fan_benefits));
                titles.add(ArmsUtils.getString(getContext(), R.string.String_Task));
                titles.add(ArmsUtils.getString(getContext(), R.string.String_Fan_badge_2));
                break;
        }

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the tabs evenly over the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // index is the tab's position, so a tap on it selects the page at the same
                // position in list.
                CommonNavigatorUtils.initTitleView(simplePagerTitleView, context, titles.get(index), R.color.color_D7D7D7, R.color.white, 15);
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
                return CommonNavigatorUtils.initLine(context, 10, 3, R.color.white);
            }
        });

        mMagicindicator.setNavigator(commonNavigator);
        // Binding keeps the indicator in step when the user swipes the pager.
        ViewPagerHelper.bind(mMagicindicator, mViewPager);
    }

    private void initFragment(int type) {
        // 0无 1有
        switch (type) {
            case 0:
                list.add(new LiveFanClubNotCreatFragment());
                liveFanClubFanBadgeFragment = new LiveFanClubFanBadgeFragment();
                list.add(liveFanClubFanBadgeFragment);
                break;
            case 1:
                // Both pages get the anchor id; the task page also takes the anchor's nickname, so
                // getAnchor() must be non-null in this layout.
                liveFanClubBenefitFragment = new LiveFanClubBenefitFragment(mLiveInfo.getAnchorid());
                liveFanClubTaskFragment = new LiveFanClubTaskFragment(mLiveInfo.getAnchorid(), mLiveInfo.getAnchor().getNickName());
                liveFanClubFanBadgeFragment = new LiveFanClubFanBadgeFragment();
                list.add(liveFanClubBenefitFragment); // 福利
                list.add(liveFanClubTaskFragment); // 任务
                list.add(liveFanClubFanBadgeFragment); //粉丝牌钻
                break;
            default:
        }

        // A limit equal to the page count keeps every page alive: with 3 pages and page 0 shown,
        // pages 1 and 2 stay created, so switching tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(list.size());
        //初始化适配器
        PagerFragmentAdapter fragmentAdapter = new PagerFragmentAdapter(getChildFragmentManager(), list);
        mViewPager.setAdapter(fragmentAdapter);
    }

    public void showRankDialog() {
        // The rank dialog gets the same height and is shown on the child fragment manager, so it
        // belongs to this dialog.
        LiveFanClubRankDialog liveFanClubRankDialog = new LiveFanClubRankDialog(mHeight);
        liveFanClubRankDialog.show(getChildFragmentManager(), "");
    }
}
