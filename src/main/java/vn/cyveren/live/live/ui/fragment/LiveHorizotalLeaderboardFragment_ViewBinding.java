/*
 * Binds the leaderboard fragment's tab indicator and view pager from its root view and nulls both
 * fields on unbind. Neither view gets a click listener, so no views are held here; a second unbind
 * throws because target is already null.
 */
package vn.cyveren.live.live.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public class LiveHorizotalLeaderboardFragment_ViewBinding implements Unbinder {
  private LiveHorizotalLeaderboardFragment target;

  public LiveHorizotalLeaderboardFragment_ViewBinding(LiveHorizotalLeaderboardFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_leaderboard, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LiveHorizotalLeaderboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.mViewPager = null;
  }
}
