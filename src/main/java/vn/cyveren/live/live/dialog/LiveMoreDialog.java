/*
 * Bottom sheet of extra actions for the streamer's live room, laid out as a paged grid of setting
 * items. On activity creation it loads the setting list, picks items by page type into one or two
 * pages, and registers on the EventBus. Taps inside the pages reach this dialog as LiveSettingBus
 * events, and onNotificationCome opens the matching sub-dialog or runs the PK callback. The
 * giveaway flag can be set before or after the pages exist. setGiveaway passes it on to the first
 * page either way.
 */
package vn.cyveren.live.live.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.cyveren.live.R;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.dialog.BaseDialogFragment;
import vn.cyveren.live.eventbus.LiveSettingBus;
import vn.cyveren.live.home.ui.adapter.PagerFragmentAdapter;
import vn.cyveren.live.live.giveaway.GiveawayDialogSZX;
import vn.cyveren.live.live.ui.fragment.LiveStreamerSettingFragment;
import vn.cyveren.live.live.vote.OpenVoteDialog;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.model.entity.LiveSettingItem;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;

/**
 * 直播间更多功能
 *
 */

public class LiveMoreDialog extends BaseDialogFragment implements LiveContract.View {
    @BindView(R.id.vp_anchor_setting)
    ViewPager mViewPager;
    @BindView(R.id.circleIndicator)
    CirclePageIndicator circleIndicator;


    /**
     * Full setting list from ArmsUtils.getListSettingItems; initViewPager reads fixed indices 0 to
     * 5, so the list needs at least six entries.
     */
    ArrayList<LiveSettingItem> mDatas;
    List<Fragment> mFragments = new ArrayList<>();
    /**
     * 0 gives one page of four items; any other value gives a first page of four items and a
     * second page with one more item.
     */
    int mPageType = 0;
    LiveInfo liveInfo;
    View.OnClickListener onPkClickListener;
    /**
     * Kept here so that a value set before the pages are built is applied when the first page is
     * created.
     */
    boolean isGiveaway = false;
    /**
     * Reference to the first page, kept so that later setGiveaway calls can reach it; it stays
     * null until initViewPager runs.
     */
    LiveStreamerSettingFragment liveStreamerSettingFragment1;


    public LiveMoreDialog(LiveInfo liveInfo) {
        this.liveInfo = liveInfo;
    }

    public LiveMoreDialog(LiveInfo liveInfo, int pageType) {
        this.liveInfo = liveInfo;
        this.mPageType = pageType;
    }

    public void setOnPkClickListener(View.OnClickListener onPkClickListener) {
        this.onPkClickListener = onPkClickListener;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentBackgroundDiaolg;
    }


    @Override
    protected void setWindowAttributes(Window window) {
        // The sheet is full width, a fixed 120 dp tall and pinned to the bottom, so the grid pages
        // must fit that height.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = ArmsUtils.dip2px(getContext(), 120);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_more_streamer_dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The data must be loaded before initViewPager, which indexes into it; registration comes
        // last, so events are handled only once the pages exist.
        mDatas = ArmsUtils.getListSettingItems(getContext());
        initViewPager();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering here matches the register call in onActivityCreated; without it the bus
        // would keep delivering events to a destroyed dialog.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable message, Object operator) {
        if (message != null)
            ToastUtils.showT(message.getMessage());
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Streams bound with this converter are disposed when the dialog reaches ON_DESTROY.
        return AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationCome(LiveSettingBus liveSettingBus) {
        // Runs on the main thread and switches on the tapped item's numeric type; types with no
        // case, including 4, do nothing and keep the dialog open.
        switch (liveSettingBus.liveSettingItem.getType()) {
            case 1:
                // pk
                if (onPkClickListener != null) onPkClickListener.onClick(getView());
                // The PK listener gets this dialog's root view, and the sheet closes after it
                // runs.
                dismiss();
                break;
            case 2:
                // Gate for the giveaway dialog: the anchor level worked out from the user's anchor
                // points must be at least 17, otherwise a toast is shown and the sheet stays open.
                if (ArmsUtils.getAnchorLevelNumByPoint2(UserInfoUtils.getInstance().getAnchorPoint()) < 17){
                    ToastUtils.showT(ArmsUtils.getString(getContext(),R.string.String_Level_not_enough));
                    return;
                }
                GiveawayDialogSZX giveawayDialogSZX = new GiveawayDialogSZX(liveInfo.getAnchorid());
                giveawayDialogSZX.show(getChildFragmentManager(), "");
                break;
            case 3:
                OpenVoteDialog openVoteDialog = new OpenVoteDialog(liveInfo.getAnchorid());
                openVoteDialog.show(getChildFragmentManager(), "");
                break;
            case 5:
                LiveSensitiveWordDialog liveSensitiveWordDialog = new LiveSensitiveWordDialog(1, liveInfo.getAnchorid());
                // Unlike the other sub-dialogs, this one is shown on the parent fragment manager,
                // so it is not a child of this sheet.
                liveSensitiveWordDialog.show(getParentFragmentManager(), "");
                break;
            case 6:
                LiveManageListDialog manageListDialog = new LiveManageListDialog(liveInfo, 1);
                manageListDialog.show(getChildFragmentManager(), "");
                break;
            default:
                break;
        }
    }

    private void initViewPager() {
        // Page one gets four items. For page type 0 they are items 1, 2, 4 and 5. For other types
        // they are items 0, 1, 2 and 4, and item 5 goes to page two.
        ArrayList<LiveSettingItem> liveSettingItems1 = new ArrayList<>();
        ArrayList<LiveSettingItem> liveSettingItems2 = new ArrayList<>();
        if (mPageType == 0) {
            liveSettingItems1.add(mDatas.get(1));
            liveSettingItems1.add(mDatas.get(2));
            liveSettingItems1.add(mDatas.get(4));
            liveSettingItems1.add(mDatas.get(5));

        } else {
            liveSettingItems1.add(mDatas.get(0));
            liveSettingItems1.add(mDatas.get(1));
            liveSettingItems1.add(mDatas.get(2));
            liveSettingItems1.add(mDatas.get(4));
            liveSettingItems2.add(mDatas.get(5));
        }
        liveStreamerSettingFragment1 = new LiveStreamerSettingFragment(liveSettingItems1);
        liveStreamerSettingFragment1.setGiveaway(isGiveaway);
        mFragments.add(liveStreamerSettingFragment1);
        // A second page is added only when it has items, so page type 0 yields a single page.
        if (liveSettingItems2.size() != 0) {
            mFragments.add(new LiveStreamerSettingFragment(liveSettingItems2));
        }

        // Keeping every page alive avoids rebuilding the fragments while swiping; with one or two
        // pages the cost is small.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(new PagerFragmentAdapter(getChildFragmentManager(), mFragments));
        // The indicator is attached after the adapter is set, so it counts the pages just added.
        circleIndicator.setViewPager(mViewPager);
    }

    /**
     * Stores the flag and also pushes it to the first page if it already exists; before
     * initViewPager only the stored value is kept.
     */
    public void setGiveaway(boolean isGiveaway) {
        this.isGiveaway = isGiveaway;
        if (liveStreamerSettingFragment1 != null) {
            liveStreamerSettingFragment1.setGiveaway(isGiveaway);
        }
    }


}
