/*
 * Connects HomeFragment's annotated fields to its layout. The constructor finds the indicator,
 * pager and search icon by id, throwing if one is missing or of the wrong type. It attaches a
 * debouncing click listener on the search icon that calls the fragment's onClick. unbind clears
 * those fields and removes the listener.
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

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept so unbind can detach the click listener even after the fragment's mSearch field is
   * nulled.
   */
  private View viewSearch;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.magicHome = Utils.findRequiredViewAsType(source, R.id.magic_home, "field 'magicHome'", MagicIndicator.class);
    target.mViewPageHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'mViewPageHome'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'mSearch' and method 'onClick'");
    target.mSearch = Utils.castView(view, R.id.iv_search, "field 'mSearch'", ImageView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A binding can be cleared only once; calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicHome = null;
    target.mViewPageHome = null;
    target.mSearch = null;

    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
