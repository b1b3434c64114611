/*
 * Looks up magic_home and vp_home in the given root view, checks their types and assigns them to
 * LeaderBoardChildFragment's magicHome and mViewPageHome. unbind sets both fields to null and
 * drops the target.
 */
package vn.cyveren.live.home.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public class LeaderBoardChildFragment_ViewBinding implements Unbinder {
  private LeaderBoardChildFragment target;

  public LeaderBoardChildFragment_ViewBinding(LeaderBoardChildFragment target, View source) {
    this.target = target;

    target.magicHome = Utils.findRequiredViewAsType(source, R.id.magic_home, "field 'magicHome'", MagicIndicator.class);
    target.mViewPageHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'mViewPageHome'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LeaderBoardChildFragment target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicHome = null;
    target.mViewPageHome = null;
  }
}
