/*
 * Connects HomeActivity's bottom tab indicator and its tab_me tab to views of the given root, by
 * default the window's decor view. Clicks on iv_start are forwarded to the activity's onClick
 * through ButterKnife's debouncing listener. unbind clears both fields and that listener, and
 * throws if run twice.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yinglan.alphatabs.AlphaTabView;

import vn.cyveren.live.R;
import vn.cyveren.live.widget.MyAlphaTabsIndicator;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View ivStartView;

  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    target.alphaTabsIndicator = Utils.findRequiredViewAsType(source, R.id.pager_bottom_tab, "field 'alphaTabsIndicator'", MyAlphaTabsIndicator.class);
    target.tabMe = Utils.findRequiredViewAsType(source, R.id.tab_me, "field 'tabMe'", AlphaTabView.class);
    // Every lookup is required, so a layout without pager_bottom_tab, tab_me or iv_start fails
    // here in the constructor.
    view = Utils.findRequiredView(source, R.id.iv_start, "method 'onClick'");
    ivStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alphaTabsIndicator = null;
    target.tabMe = null;

    ivStartView.setOnClickListener(null);
    ivStartView = null;
  }
}
