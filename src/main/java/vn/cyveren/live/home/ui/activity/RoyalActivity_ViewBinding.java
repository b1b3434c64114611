/*
 * Connects RoyalActivity to its layout. It looks up the close button, the tab indicator and the
 * pager, and sends close clicks to onClick through a debouncing listener. unbind empties those
 * fields and removes the click listener.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public class RoyalActivity_ViewBinding implements Unbinder {
  private RoyalActivity target;

  private View viewClose;

  public RoyalActivity_ViewBinding(RoyalActivity target) {
    // Without an explicit root view, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RoyalActivity_ViewBinding(final RoyalActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_close, "field 'mClose' and method 'onClick'");
    target.mClose = Utils.castView(view, R.id.rl_close, "field 'mClose'", RelativeLayout.class);
    // Kept so that unbind can remove the click listener from this view.
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.magicTab = Utils.findRequiredViewAsType(source, R.id.magic_royal, "field 'magicTab'", MagicIndicator.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp_royal, "field 'mVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RoyalActivity target = this.target;
    // A second unbind fails because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClose = null;
    target.magicTab = null;
    target.mVp = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
