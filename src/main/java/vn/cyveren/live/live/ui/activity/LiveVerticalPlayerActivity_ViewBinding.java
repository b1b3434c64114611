/*
 * Assigns LiveVerticalPlayerActivity's video player, live ViewPager and loading view from the
 * layout. Each id is looked up under the given root, or under the window's decor view for the
 * one-argument constructor. unbind nulls the fields once; a second call throws because target is
 * already cleared.
 */
package vn.cyveren.live.live.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.cyveren.live.R;
import vn.cyveren.live.widget.VideoLoadingView;

import xyz.doikki.videoplayer.player.VideoView;

public class LiveVerticalPlayerActivity_ViewBinding implements Unbinder {
  private LiveVerticalPlayerActivity target;

  public LiveVerticalPlayerActivity_ViewBinding(LiveVerticalPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveVerticalPlayerActivity_ViewBinding(LiveVerticalPlayerActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class, and the
    // message names the field.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoView'", VideoView.class);
    target.mLiveViewPager = Utils.findRequiredViewAsType(source, R.id.vp_live, "field 'mLiveViewPager'", ViewPager.class);
    target.vLoading = Utils.findRequiredViewAsType(source, R.id.vlv_loading, "field 'vLoading'", VideoLoadingView.class);
  }

  @Override
  public void unbind() {
    LiveVerticalPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mLiveViewPager = null;
    target.vLoading = null;
  }
}
