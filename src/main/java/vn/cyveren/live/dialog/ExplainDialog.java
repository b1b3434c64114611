/*
 * Shows a full-screen pager of image pages that the user cannot cancel, with one ExplainFragment
 * for each resource id in mipmaps and a circle indicator beneath it. The ids come from the
 * constructor and are saved into the instance state, so a recreated dialog rebuilds the same
 * pages. While the dialog is shown it listens on the default EventBus: a SkipBus moves the pager
 * forward one page and a GiveawayDialogDismissBus closes the dialog. On close it unregisters from
 * the bus and then calls the optional dismiss listener with the dialog's root view.
 */
package vn.cyveren.live.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.cyveren.live.R;
import vn.cyveren.live.eventbus.GiveawayDialogDismissBus;
import vn.cyveren.live.eventbus.SkipBus;
import vn.cyveren.live.home.ui.adapter.PagerFragmentAdapter;
import vn.cyveren.live.home.ui.fragment.ExplainFragment;

public class ExplainDialog extends BaseDialogFragment {

    @BindView(R.id.vp_explain)
    ViewPager mViewPager;
    @BindView(R.id.circleIndicator)
    CirclePageIndicator circleIndicator;

    /**
     * Holds one page fragment per entry in mipmaps, in the same order; initViewPager fills it
     * once.
     */
    List<Fragment> mFragments = new ArrayList<>();
    int[] mipmaps;

    View.OnClickListener OnDissMissListener;

    public void setOnDissMissListener(View.OnClickListener dissMissListener) {
        OnDissMissListener = dissMissListener;
    }

    public ExplainDialog() {
    }

    /**
     * The array is stored by reference. The no-argument constructor leaves it null, so a dialog
     * made that way needs the saved "mipmaps" entry before onActivityCreated runs.
     */
    public ExplainDialog(int[] mipmaps) {
        this.mipmaps = mipmaps;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putIntArray("mipmaps", mipmaps);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Ids from the constructor take priority. The bundle is read only when the field is still
        // null, as after recreation through the no-argument constructor.
        if (mipmaps == null && savedInstanceState != null) {
            mipmaps = savedInstanceState.getIntArray("mipmaps");
        }
        initViewPager();
        EventBus.getDefault().register(this);
    }

    private void initViewPager() {
        for (int i = 0; i < mipmaps.length; i++) {
            // Only the final page gets true. For example, with three ids, pages 0 and 1 get false
            // and page 2 gets true.
            if (i == mipmaps.length - 1) {
                mFragments.add(new ExplainFragment(mipmaps[i],true));
            } else {
                mFragments.add(new ExplainFragment(mipmaps[i],false));
            }
        }
        // The limit equals the page count, so every page stays attached instead of being recreated
        // while the user swipes.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(new PagerFragmentAdapter(getChildFragmentManager(), mFragments));
        circleIndicator.setViewPager(mViewPager);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Unregistering first stops skip or dismiss events from reaching the dialog while it is
        // closing.
        EventBus.getDefault().unregister(this);
        if (null != OnDissMissListener) {
            OnDissMissListener.onClick(getView());
        }
        super.onDismiss(dialog);
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentBackgroundDiaolg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_explain;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiveawayCreate(GiveawayDialogDismissBus event) {
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGuideSkip(SkipBus event) {
        if (null != mViewPager) {
            // Moves forward one page. ViewPager clamps the index, so a skip on the last page
            // leaves the pager there.
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
        }

    }


}
