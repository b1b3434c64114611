/*
 * Looks up by id the tab indicator and the pager that BankAccountActivity annotates, and assigns
 * them to its fields, searching either the activity's decor view or a given root view; unbind
 * clears both fields and may be called only once.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public class BankAccountActivity_ViewBinding implements Unbinder {
    private BankAccountActivity target;

    public BankAccountActivity_ViewBinding(BankAccountActivity target) {
        // With no root given, the lookup searches the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public BankAccountActivity_ViewBinding(BankAccountActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field name appears in that error.
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.mic_tab, "field 'magicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_bank, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        BankAccountActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicIndicator = null;
        target.mViewPager = null;
    }
}
