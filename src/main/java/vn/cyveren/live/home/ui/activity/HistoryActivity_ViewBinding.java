/*
 * Connects HistoryActivity's tab strip and pager fields to views of the given root, by default the
 * window's decor view. Clicks on tv_other are routed to the activity's onClick through
 * ButterKnife's debouncing listener. unbind clears the fields and that listener, and throws if
 * called a second time.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public class HistoryActivity_ViewBinding implements Unbinder {
  private HistoryActivity target;

  private View tvOtherView;

  public HistoryActivity_ViewBinding(HistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
    this.target = target;

    View view;
    target.magicHistory = Utils.findRequiredViewAsType(source, R.id.magic_history, "field 'magicHistory'", MagicIndicator.class);
    target.mViewPageHistory = Utils.findRequiredViewAsType(source, R.id.vp_history, "field 'mViewPageHistory'", ViewPager.class);
    // tv_other binds only the click method and no field, so the view is held in tvOtherView for
    // unbind to remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_other, "method 'onClick'");
    tvOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicHistory = null;
    target.mViewPageHistory = null;

    tvOtherView.setOnClickListener(null);
    tvOtherView = null;
  }
}
