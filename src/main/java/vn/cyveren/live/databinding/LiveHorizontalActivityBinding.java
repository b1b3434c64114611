/*
 * Holds typed references to the horizontal live activity layout, including the VideoView player, a
 * VideoLoadingView, a MagicIndicator with its ViewPager, and the follow and attendance text views.
 * Inflating creates the layout and passes its root to bind. bind searches the children one at a
 * time and either builds the binding or throws a NullPointerException naming the first missing id.
 * The root is exposed twice, through getRoot and the public root field, and both refer to the same
 * RelativeLayout.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;
import vn.cyveren.live.widget.VideoLoadingView;

import xyz.doikki.videoplayer.player.VideoView;

public final class LiveHorizontalActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final MagicIndicator micLive;

  @NonNull
  public final VideoView player;

  @NonNull
  public final RelativeLayout rlTab;

  /**
   * Same object as the one getRoot returns; bind assigns it from the root view rather than from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvAttendCount;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final VideoLoadingView vlvLoading;

  @NonNull
  public final ViewPager vpLive;

  private LiveHorizontalActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llFollow, @NonNull MagicIndicator micLive, @NonNull VideoView player,
      @NonNull RelativeLayout rlTab, @NonNull RelativeLayout root,
      @NonNull TextView tvAttendCount, @NonNull TextView tvFollow,
      @NonNull VideoLoadingView vlvLoading, @NonNull ViewPager vpLive) {
    this.rootView = rootView;
    this.llFollow = llFollow;
    this.micLive = micLive;
    this.player = player;
    this.rlTab = rlTab;
    this.root = root;
    this.tvAttendCount = tvAttendCount;
    this.tvFollow = tvFollow;
    this.vlvLoading = vlvLoading;
    this.vpLive = vpLive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveHorizontalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveHorizontalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the view passed to bind is the layout's own root. When
    // attachToParent is true, the root is added to parent afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.live_horizontal_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveHorizontalActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below. The first null result breaks out of the block with id set to
    // that view's id, so later views are never searched.
    missingId: {
      id = R.id.ll_follow;
      LinearLayout llFollow = (LinearLayout) rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.mic_live;
      MagicIndicator micLive = (MagicIndicator) rootView.findViewById(id);
      if (micLive == null) {
        break missingId;
      }

      id = R.id.player;
      // findViewById searches rootView and its descendants; a view found under this id but of
      // another class makes the cast throw ClassCastException instead of reaching the missing-id
      // path.
      VideoView player = (VideoView) rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout rlTab = (RelativeLayout) rootView.findViewById(id);
      if (rlTab == null) {
        break missingId;
      }

      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_attend_count;
      TextView tvAttendCount = (TextView) rootView.findViewById(id);
      if (tvAttendCount == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = (TextView) rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.vlv_loading;
      VideoLoadingView vlvLoading = (VideoLoadingView) rootView.findViewById(id);
      if (vlvLoading == null) {
        break missingId;
      }

      id = R.id.vp_live;
      ViewPager vpLive = (ViewPager) rootView.findViewById(id);
      if (vpLive == null) {
        break missingId;
      }

      return new LiveHorizontalActivityBinding((RelativeLayout) rootView, llFollow, micLive, player,
          rlTab, root, tvAttendCount, tvFollow, vlvLoading, vpLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
