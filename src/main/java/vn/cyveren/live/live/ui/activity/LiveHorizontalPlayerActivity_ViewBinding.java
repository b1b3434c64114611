/*
 * Looks up the horizontal player activity's views by id, stores them in the activity's fields, and
 * sends taps on the follow area to the activity's onClick. The one-argument constructor searches
 * the window's decor view, and the two-argument one searches any given root. unbind reverses every
 * step and may succeed only once per binding, because it nulls the target first.
 */
package vn.cyveren.live.live.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;
import vn.cyveren.live.widget.VideoLoadingView;

import xyz.doikki.videoplayer.player.VideoView;

public class LiveHorizontalPlayerActivity_ViewBinding implements Unbinder {
  private LiveHorizontalPlayerActivity target;

  /**
   * Held only so unbind can detach the click listener; the activity gets no field for this view.
   */
  private View llFollowView;

  public LiveHorizontalPlayerActivity_ViewBinding(LiveHorizontalPlayerActivity target) {
    // The decor view is used as the search root so that ids anywhere in the activity's window are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public LiveHorizontalPlayerActivity_ViewBinding(final LiveHorizontalPlayerActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, so the layout
    // must contain all of these views.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.player, "field 'mVideoView'", VideoView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_live, "field 'mViewPager'", ViewPager.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.mic_live, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mFollowers = Utils.findRequiredViewAsType(source, R.id.tv_attend_count, "field 'mFollowers'", TextView.class);
    target.mFollowStatus = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'mFollowStatus'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.vLoading = Utils.findRequiredViewAsType(source, R.id.vlv_loading, "field 'vLoading'", VideoLoadingView.class);
    view = Utils.findRequiredView(source, R.id.ll_follow, "method 'onClick'");
    llFollowView = view;
    // The debouncing listener drops rapid repeat taps before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LiveHorizontalPlayerActivity target = this.target;
    // A second unbind call fails loudly here instead of nulling fields on an activity it no longer
    // tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mViewPager = null;
    target.mMagicIndicator = null;
    target.mFollowers = null;
    target.mFollowStatus = null;
    target.root = null;
    target.vLoading = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity.
    llFollowView.setOnClickListener(null);
    llFollowView = null;
  }
}
