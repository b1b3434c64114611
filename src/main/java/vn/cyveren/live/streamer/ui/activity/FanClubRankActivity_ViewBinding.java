/*
 * Finds the indicator and pager views by id and assigns them to the activity's bound fields. The
 * one-argument constructor searches the window's decor view. findRequiredViewAsType fails when a
 * view is missing or has the wrong type. unbind clears both fields and may run only once; a second
 * call throws IllegalStateException.
 */
package vn.cyveren.live.streamer.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public class FanClubRankActivity_ViewBinding implements Unbinder {
  private FanClubRankActivity target;

  public FanClubRankActivity_ViewBinding(FanClubRankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FanClubRankActivity_ViewBinding(FanClubRankActivity target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.mic_tab, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_fan_rank, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FanClubRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.mViewPager = null;
  }
}
