/*
 * Binds the video_cache_play_activity layout, rooted at a RelativeLayout, to a LinearLayout, a
 * nested RelativeLayout, a TextView and a VideoView from the xyz.doikki player library. inflate
 * builds the tree and passes it to bind, which resolves the four ids in order and throws, naming
 * the first one that is absent.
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

import vn.cyveren.live.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class VideoCachePlayActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvTitleVideo;

  /**
   * Typed as the imported xyz.doikki VideoView, not the android.widget one, so the element with id
   * video_player must be that class for the assignment in bind to succeed.
   */
  @NonNull
  public final VideoView videoPlayer;

  private VideoCachePlayActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlClose,
      @NonNull TextView tvTitleVideo, @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rlClose = rlClose;
    this.tvTitleVideo = tvTitleVideo;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCachePlayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCachePlayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides the root's LayoutParams; attaching is done separately when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.video_cache_play_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCachePlayActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Example: if tv_title_video is missing, ll_title and rl_close are found first, the break
    // leaves id as R.id.tv_title_video, and video_player is never searched.
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = rootView.findViewById(id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tv_title_video;
      TextView tvTitleVideo = rootView.findViewById(id);
      if (tvTitleVideo == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new VideoCachePlayActivityBinding((RelativeLayout) rootView, llTitle, rlClose,
          tvTitleVideo, videoPlayer);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
