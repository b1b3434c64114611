/*
 * Finds WithdrawalHistoryActivity's tab indicator and pager by id, failing if either is missing or
 * of another type, and clears both on unbind.
 */
package vn.cyveren.live.streamer.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public class WithdrawalHistoryActivity_ViewBinding implements Unbinder {
  private WithdrawalHistoryActivity target;

  public WithdrawalHistoryActivity_ViewBinding(WithdrawalHistoryActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalHistoryActivity_ViewBinding(WithdrawalHistoryActivity target, View source) {
    this.target = target;

    target.magicHistory = Utils.findRequiredViewAsType(source, R.id.mic_tab, "field 'magicHistory'", MagicIndicator.class);
    target.mViewPageHistory = Utils.findRequiredViewAsType(source, R.id.vp_history, "field 'mViewPageHistory'", ViewPager.class);
  }

  @Override
  public void unbind() {
    WithdrawalHistoryActivity target = this.target;
    // Nulling the target first makes a second unbind call throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicHistory = null;
    target.mViewPageHistory = null;
  }
}
