/*
 * Connects HomeVideoFragment to its inflated layout. The constructor looks up the required views,
 * assigns them into the fragment's fields, and sends clicks on the menu icon to the fragment's
 * onClick. unbind clears those references and the listener so the fragment stops holding the
 * views, and a second call throws IllegalStateException.
 */
package vn.cyveren.live.home.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public class HomeVideoFragment_ViewBinding implements Unbinder {
    private HomeVideoFragment target;

    /**
     * Kept only so unbind can remove the click listener.
     */
    private View ivHomeVideoMenuView;

    public HomeVideoFragment_ViewBinding(final HomeVideoFragment target, View source) {
        this.target = target;

        target.magicHome = Utils.findRequiredViewAsType(source, R.id.magic_home_video, "field 'magicHome'", MagicIndicator.class);
        target.mViewPageHome = Utils.findRequiredViewAsType(source, R.id.vp_home_video, "field 'mViewPageHome'", ViewPager.class);
        View view = Utils.findRequiredView(source, R.id.iv_home_video_menu, "method 'onClick'");
        ivHomeVideoMenuView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not open the
        // categories screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeVideoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicHome = null;
        target.mViewPageHome = null;

        ivHomeVideoMenuView.setOnClickListener(null);
        ivHomeVideoMenuView = null;
    }
}
