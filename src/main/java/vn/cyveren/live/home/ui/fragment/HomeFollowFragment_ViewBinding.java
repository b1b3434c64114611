/*
 * Connects HomeFollowFragment's annotated fields to views in its inflated layout. The constructor
 * looks up the indicator, pager and search icon by id, throwing if one is missing or of the wrong
 * type. It also sets a debouncing click listener on the search icon that forwards to the
 * fragment's onClick. unbind reverses this by nulling the fields and the listener.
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

public class HomeFollowFragment_ViewBinding implements Unbinder {
  private HomeFollowFragment target;

  /**
   * The search icon is kept here so unbind can detach its listener after the fragment's field is
   * cleared.
   */
  private View viewSearch;

  public HomeFollowFragment_ViewBinding(final HomeFollowFragment target, View source) {
    this.target = target;

    View view;
    target.magicHomeFollow = Utils.findRequiredViewAsType(source, R.id.magic_home_follow, "field 'magicHomeFollow'", MagicIndicator.class);
    target.mViewPageHomeFollow = Utils.findRequiredViewAsType(source, R.id.vp_home_follow, "field 'mViewPageHomeFollow'", ViewPager.class);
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
    HomeFollowFragment target = this.target;
    // Each binding may be cleared once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicHomeFollow = null;
    target.mViewPageHomeFollow = null;
    target.mSearch = null;

    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
