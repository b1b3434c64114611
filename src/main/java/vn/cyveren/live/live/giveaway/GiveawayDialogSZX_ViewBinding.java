/*
 * Fills GiveawayDialogSZX's four view fields from the inflated layout and routes both icon clicks
 * to its onClick. unbind reverses this. Every id must exist in the layout, and unbind may be
 * called only once.
 */
package vn.cyveren.live.live.giveaway;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public class GiveawayDialogSZX_ViewBinding implements Unbinder {
    private GiveawayDialogSZX target;

    private View ivCloseView;
    private View ivProblemView;

    public GiveawayDialogSZX_ViewBinding(GiveawayDialogSZX target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description if the id is absent, so a layout
        // missing the close icon fails here.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        // The view is kept so unbind can remove its listener later.
        ivCloseView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // on top of the canClick check in the target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_problem, "field 'ivProblem' and method 'onClick'");
        target.ivProblem = Utils.castView(view, R.id.iv_problem, "field 'ivProblem'", ImageView.class);
        ivProblemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.magicAdmin = Utils.findRequiredViewAsType(source, R.id.magic_give_away, "field 'magicAdmin'", MagicIndicator.class);
        target.mViewPageAdmin = Utils.findRequiredViewAsType(source, R.id.vp_give_away, "field 'mViewPageAdmin'", ViewPager.class);
    }

    @Override
    public void unbind() {
        GiveawayDialogSZX target = this.target;
        // A second call throws, because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.ivProblem = null;
        target.magicAdmin = null;
        target.mViewPageAdmin = null;

        // Removing the listeners drops the anonymous classes that still reference target.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        ivProblemView.setOnClickListener(null);
        ivProblemView = null;
    }
}
