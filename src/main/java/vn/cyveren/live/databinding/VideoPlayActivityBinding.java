/*
 * Binds the video_play_activity layout to typed fields. The layout is a RelativeLayout root
 * holding two VideoView players, a MagicIndicator and ViewPager pair, a VideoLoadingView and
 * several frame, relative, image and text views. As in the other bindings, both inflate overloads
 * end in bind, which resolves each id in turn and throws a NullPointerException naming the first
 * one it cannot find. The layout root is exposed twice: the public root field and the private
 * rootView hold the same object. Code can therefore use either binding.root or getRoot() for the
 * whole screen.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class VideoPlayActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flVideoPlayVideoAds;

  @NonNull
  public final ImageView ivVideoPlayVideoAdsPause;

  @NonNull
  public final LinearLayout llDanmu;

  @NonNull
  public final MagicIndicator micLive;

  /**
   * One of two VideoView fields. player and vvVideoPlayVideoAds are resolved from different ids,
   * so each refers to its own view.
   */
  @NonNull
  public final VideoView player;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final RelativeLayout rlVideoPlayVideoAdsSkip;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvVideoPlayVideoAdsGoToAdsLink;

  @NonNull
  public final TextView tvVideoPlayVideoAdsSkip;

  @NonNull
  public final VideoLoadingView vlvLoading;

  @NonNull
  public final ViewPager vpLive;

  @NonNull
  public final VideoView vvVideoPlayVideoAds;

  private VideoPlayActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flVideoPlayVideoAds, @NonNull ImageView ivVideoPlayVideoAdsPause,
      @NonNull LinearLayout llDanmu, @NonNull MagicIndicator micLive, @NonNull VideoView player,
      @NonNull RelativeLayout rlTab, @NonNull RelativeLayout rlVideoPlayVideoAdsSkip,
      @NonNull RelativeLayout root, @NonNull TextView tvVideoPlayVideoAdsGoToAdsLink,
      @NonNull TextView tvVideoPlayVideoAdsSkip, @NonNull VideoLoadingView vlvLoading,
      @NonNull ViewPager vpLive, @NonNull VideoView vvVideoPlayVideoAds) {
    this.rootView = rootView;
    this.flVideoPlayVideoAds = flVideoPlayVideoAds;
    this.ivVideoPlayVideoAdsPause = ivVideoPlayVideoAdsPause;
    this.llDanmu = llDanmu;
    this.micLive = micLive;
    this.player = player;
    this.rlTab = rlTab;
    this.rlVideoPlayVideoAdsSkip = rlVideoPlayVideoAdsSkip;
    this.root = root;
    this.tvVideoPlayVideoAdsGoToAdsLink = tvVideoPlayVideoAdsGoToAdsLink;
    this.tvVideoPlayVideoAdsSkip = tvVideoPlayVideoAdsSkip;
    this.vlvLoading = vlvLoading;
    this.vpLive = vpLive;
    this.vvVideoPlayVideoAds = vvVideoPlayVideoAds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is this layout's root, which the root field
    // below depends on. Adding to parent is done separately.
    View root = inflater.inflate(R.layout.video_play_activity, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the first one that is missing.
    int id;
    missingId: {
      id = R.id.flVideoPlayVideoAds;
      FrameLayout flVideoPlayVideoAds = rootView.findViewById(id);
      if (flVideoPlayVideoAds == null) {
        // Missing views are reported in the order of this chain, which mixes camelCase and
        // snake_case ids. For example, with both ll_danmu and vp_live absent, ll_danmu is the one
        // named.
        break missingId;
      }

      id = R.id.ivVideoPlayVideoAdsPause;
      ImageView ivVideoPlayVideoAdsPause = rootView.findViewById(id);
      if (ivVideoPlayVideoAdsPause == null) {
        break missingId;
      }

      id = R.id.ll_danmu;
      LinearLayout llDanmu = rootView.findViewById(id);
      if (llDanmu == null) {
        break missingId;
      }

      id = R.id.mic_live;
      MagicIndicator micLive = rootView.findViewById(id);
      if (micLive == null) {
        break missingId;
      }

      id = R.id.player;
      VideoView player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout rlTab = rootView.findViewById(id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.rlVideoPlayVideoAdsSkip;
      RelativeLayout rlVideoPlayVideoAdsSkip = rootView.findViewById(id);
      if (rlVideoPlayVideoAdsSkip == null) {
        break missingId;
      }

      // Cast before the last five lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before they run. No null check is needed, because the root is the view
      // passed in.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvVideoPlayVideoAdsGoToAdsLink;
      TextView tvVideoPlayVideoAdsGoToAdsLink = rootView.findViewById(id);
      if (tvVideoPlayVideoAdsGoToAdsLink == null) {
        break missingId;
      }

      id = R.id.tvVideoPlayVideoAdsSkip;
      TextView tvVideoPlayVideoAdsSkip = rootView.findViewById(id);
      if (tvVideoPlayVideoAdsSkip == null) {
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

      id = R.id.vvVideoPlayVideoAds;
      // Same VideoView class as player but resolved from its own id. If this id is absent, the
      // message names vvVideoPlayVideoAds even though player was found.
      VideoView vvVideoPlayVideoAds = rootView.findViewById(id);
      if (vvVideoPlayVideoAds == null) {
        break missingId;
      }

      // The root argument is the variable cast earlier, so the rootView and root fields end up
      // identical.
      return new VideoPlayActivityBinding((RelativeLayout) rootView, flVideoPlayVideoAds,
          ivVideoPlayVideoAdsPause, llDanmu, micLive, player, rlTab, rlVideoPlayVideoAdsSkip, root,
          tvVideoPlayVideoAdsGoToAdsLink, tvVideoPlayVideoAdsSkip, vlvLoading, vpLive,
          vvVideoPlayVideoAds);
    }
    // Reached only by a break, so id is always one of the eleven ids looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
