/*
 * Shows a bottom-sheet dialog with two pages in a ViewPager: a create page and a history page,
 * both given the same anchor_id, under a two-title tab strip. The anchor id is also put in the
 * fragment arguments, and onActivityCreated reads it back from there. That method then builds the
 * pages before the tabs, because initTab binds the indicator to a pager that must already have its
 * adapter. While the dialog is alive it listens on the default EventBus for
 * GiveawayDialogDismissBus and closes itself when one arrives. The close and help icons share one
 * click handler.
 */
package vn.cyveren.live.live.giveaway;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.cyveren.live.R;
import vn.cyveren.live.dialog.BaseDialogFragment;
import vn.cyveren.live.eventbus.GiveawayDialogDismissBus;
import vn.cyveren.live.home.ui.adapter.PagerFragmentAdapter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CommonNavigatorUtils;

public class GiveawayDialogSZX extends BaseDialogFragment {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_problem)
    ImageView ivProblem;
    @BindView(R.id.magic_give_away)
    MagicIndicator magicAdmin;
    @BindView(R.id.vp_give_away)
    ViewPager mViewPageAdmin;
    ArrayList<Fragment> mFragments;
    /**
     * Starts empty, and the no-argument constructor leaves it empty. onActivityCreated replaces it
     * with whatever the arguments hold under "anchor_id".
     */
    String anchor_id="";
    /**
     * Sets no arguments, so the child pages get the empty anchor_id unless arguments were supplied
     * some other way before onActivityCreated runs.
     */
    public GiveawayDialogSZX() {
    }

    // 設定房主ID
    public GiveawayDialogSZX(String anchor_id) {
        this.anchor_id = anchor_id;
        // The id goes into the arguments bundle as well as the field, because onActivityCreated
        // overwrites the field from the arguments.
        Bundle args = new Bundle();
        args.putString("anchor_id", anchor_id);
        setArguments(args);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            anchor_id = getArguments().getString("anchor_id");
        }

        // Must run before initTab, since ViewPagerHelper.bind there ties the indicator to this
        // pager's adapter.
        initViewPager();
        initTab();
        // Paired with the unregister in onDestroy, so dismiss events are received only while the
        // dialog exists.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.iv_close, R.id.iv_problem})
    public void onClick(View view) {
        // When ArmsUtils.canClick returns false, the tap is dropped before the view id is checked.
        if (!ArmsUtils.canClick()) return;

        int id = view.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.iv_problem) {
            // Shown on the child fragment manager, so the help dialog is owned by this dialog
            // rather than by the activity.
            GiveawayProblemDialogSZX dialog = new GiveawayProblemDialogSZX();
            dialog.show(getChildFragmentManager(), "");
        }
    }
    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, so no later dismiss event reaches this fragment.
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Together with the parameters below, this gives a full-width, content-height window
        // pinned to the bottom that slides up on entry.
        window.setWindowAnimations(R.style.bottomToTopAnim);

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    private void initViewPager() {
        mFragments = new ArrayList<>();
        mFragments.add(new GiveawayCreateNewFragmentSZX(anchor_id));
        mFragments.add(new GiveawayHistoryFragmentSZX(anchor_id));
        mViewPageAdmin.setAdapter(new PagerFragmentAdapter(getChildFragmentManager(), mFragments));
        // With the limit equal to the page count (2), both pages stay alive, so switching tabs
        // neither rebuilds the create page nor reloads the history.
        mViewPageAdmin.setOffscreenPageLimit(mFragments.size());
        mViewPageAdmin.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page change hides the soft keyboard through the pager's window token, so a
                // keyboard opened on the create page does not stay over the history page.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mViewPageAdmin.getWindowToken(), 0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initTab() {
        List<String> titles = new ArrayList<>();
        // Title order must match the fragment order in initViewPager (0 = create, 1 = history),
        // because a title's index is passed straight to setCurrentItem.
        titles.add(ArmsUtils.getString(getContext(), R.string.String_Create_new));
        titles.add(ArmsUtils.getString(getContext(), R.string.String_History));

        CommonNavigator navigator = new CommonNavigator(getContext());
        // Adjust mode spreads the two titles across the full width instead of letting the strip
        // scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // titles is built just above and is never null here, so the count is always 2.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                // Passes two colour resources (grey, white) and size 15 to the shared helper,
                // which styles each title.
                CommonNavigatorUtils.initTitleView(titleView, context, titles.get(index), R.color.color_807F7F,
                        R.color.white, 15);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The captured index selects the matching page, so tapping "History" moves
                        // the pager to item 1.
                        mViewPageAdmin.setCurrentItem(index);
                    }
                });

                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return CommonNavigatorUtils.initLine(context, 10, 3, R.color.white);
            }
        });

        magicAdmin.setNavigator(navigator);
        // Binds the indicator to the pager, so swipes move the tab line and title selection with
        // the pager.
        ViewPagerHelper.bind(magicAdmin, mViewPageAdmin);
        mViewPageAdmin.setCurrentItem(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiveawayCreate(GiveawayDialogDismissBus clsEvent) {
        dismiss();
    }
    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentBackgroundDiaolg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_giveaway_szx;
    }
}
