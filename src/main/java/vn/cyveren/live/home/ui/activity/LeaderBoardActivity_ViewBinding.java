/*
 * Butter Knife binding for LeaderBoardActivity. It assigns magic_home, vp_home and iv_close to the
 * activity's fields and sends debounced iv_close clicks to the activity's onClick. unbind() clears
 * those fields and the click listener, and throws IllegalStateException if the binding was already
 * cleared.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public class LeaderBoardActivity_ViewBinding implements Unbinder {
  private LeaderBoardActivity target;

  private View closeView;

  public LeaderBoardActivity_ViewBinding(LeaderBoardActivity target) {
    // The one-argument form searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LeaderBoardActivity_ViewBinding(final LeaderBoardActivity target, View source) {
    this.target = target;

    View view;
    target.magicHome = Utils.findRequiredViewAsType(source, R.id.magic_home, "field 'magicHome'", MagicIndicator.class);
    target.mViewPageHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'mViewPageHome'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mClose' and method 'onClick'");
    target.mClose = Utils.castView(view, R.id.iv_close, "field 'mClose'", ImageView.class);
    // The close view is kept so that unbind can detach its listener.
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LeaderBoardActivity target = this.target;
    // Because target is nulled next, a second unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicHome = null;
    target.mViewPageHome = null;
    target.mClose = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
