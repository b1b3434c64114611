/*
 * Binds the live_verticale_activity layout: a RelativeLayout root with a VideoView from the
 * xyz.doikki video player library, a VideoLoadingView and a ViewPager. The inflate overloads
 * create the tree and pass it to bind. bind resolves the three children in the order video_player,
 * vlv_loading, vp_live and stops at the first one missing, throwing NullPointerException with its
 * resource name. A returned binding therefore has all three fields non-null.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import vn.cyveren.live.R;
import vn.cyveren.live.widget.VideoLoadingView;

import xyz.doikki.videoplayer.player.VideoView;

public final class LiveVerticaleActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final VideoLoadingView vlvLoading;

  @NonNull
  public final ViewPager vpLive;

  private LiveVerticaleActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull VideoView videoPlayer, @NonNull VideoLoadingView vlvLoading,
      @NonNull ViewPager vpLive) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
    this.vlvLoading = vlvLoading;
    this.vpLive = vpLive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveVerticaleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveVerticaleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the layout root itself; parent, if any, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.live_verticale_activity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveVerticaleActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the error: with video_player and vp_live both absent, video_player
      // is the one reported.
      id = R.id.video_player;
      VideoView videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.vlv_loading;
      VideoLoadingView vlvLoading = rootView.findViewById(id);
      if (vlvLoading == null) {
        break missingId;
      }

      id = R.id.vp_live;
      ViewPager vpLive = rootView.findViewById(id);
      if (vpLive == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a RelativeLayout.
      return new LiveVerticaleActivityBinding((RelativeLayout) rootView, videoPlayer, vlvLoading,
          vpLive);
    }
    // id is the last id assigned before the break, i.e. the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
