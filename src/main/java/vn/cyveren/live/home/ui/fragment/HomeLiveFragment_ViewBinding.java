/*
 * Connects HomeLiveFragment's annotated fields to its layout. The constructor finds the indicator,
 * pager and menu icon by id, throwing if one is missing or of the wrong type. It gives the menu
 * icon a debouncing click listener that calls the fragment's onClick, which opens the
 * all-categories screen. unbind nulls the fields and removes that listener.
 */
package vn.cyveren.live.home.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public class HomeLiveFragment_ViewBinding implements Unbinder {
  private HomeLiveFragment target;

  /**
   * The menu icon is held here so its listener can be removed in unbind after the fragment's field
   * is cleared.
   */
  private View viewLiveMenu;

  public HomeLiveFragment_ViewBinding(final HomeLiveFragment target, View source) {
    this.target = target;

    View view;
    target.magicHome = Utils.findRequiredViewAsType(source, R.id.magic_home_live, "field 'magicHome'", MagicIndicator.class);
    target.mViewPageHome = Utils.findRequiredViewAsType(source, R.id.vp_home_live, "field 'mViewPageHome'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_home_live_menu, "field 'mLiveMenu' and method 'onClick'");
    target.mLiveMenu = Utils.castView(view, R.id.iv_home_live_menu, "field 'mLiveMenu'", ImageView.class);
    viewLiveMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeLiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind hits the null check and throws instead of
    // touching released views.
    this.target = null;

    target.magicHome = null;
    target.mViewPageHome = null;
    target.mLiveMenu = null;

    viewLiveMenu.setOnClickListener(null);
    viewLiveMenu = null;
  }
}
