/*
 * Connects HomeNewsFragment to its layout. It finds the indicator, the pager and the menu
 * ImageView by id, and routes clicks on the menu view to the fragment's onClick through a
 * debouncing listener. The menu view is kept in mnewsMenuView so that unbind can remove that
 * listener. unbind then nulls the bound fields and throws if called again.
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

public class HomeNewsFragment_ViewBinding implements Unbinder {
  private HomeNewsFragment target;

  private View mnewsMenuView;

  public HomeNewsFragment_ViewBinding(final HomeNewsFragment target, View source) {
    this.target = target;

    target.magicHome = Utils.findRequiredViewAsType(source, R.id.magic_home_news, "field 'magicHome'", MagicIndicator.class);
    target.mViewPageHome = Utils.findRequiredViewAsType(source, R.id.vp_home_news, "field 'mViewPageHome'", ViewPager.class);
    View view;
    // The menu view is fetched untyped first so it can both be cast into mnewsMenu and receive the
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_home_news_menu, "field 'mnewsMenu' and method 'onClick'");
    target.mnewsMenu = Utils.castView(view, R.id.iv_home_news_menu, "field 'mnewsMenu'", ImageView.class);
    mnewsMenuView = view;
    // The debouncing listener ignores repeat clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicHome = null;
    target.mViewPageHome = null;
    target.mnewsMenu = null;

    // Removing the listener drops the listener's hold on the fragment before the view reference is
    // cleared.
    mnewsMenuView.setOnClickListener(null);
    mnewsMenuView = null;
  }
}
