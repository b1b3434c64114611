/*
 * Gives typed access to the views of the my_video_layout_vod_control_view_2 layout. It covers the
 * bottom bar with its play, fullscreen and report images, current and total time texts, a seek
 * bar, a bottom progress bar, and a MyVodMoreView. inflate creates the tree and hands the root to
 * bind. bind resolves nine IDs in a fixed order. It builds the binding only if all nine resolve,
 * otherwise it throws with the first missing ID's name. It matches
 * MyVideoLayoutVodControlViewBinding except for the extra bottomProgress and playerVodMore fields.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;
import vn.cyveren.live.video.weight.MyVodMoreView;

public final class MyVideoLayoutVodControlView2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final TextView currTime;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivReport;

  /**
   * Typed as the app's own MyVodMoreView class, so the layout entry under player_vod_more must be
   * that class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final MyVodMoreView playerVodMore;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView totalTime;

  private MyVideoLayoutVodControlView2Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ProgressBar bottomProgress,
      @NonNull TextView currTime, @NonNull ImageView fullscreen, @NonNull ImageView ivPlay,
      @NonNull ImageView ivReport, @NonNull MyVodMoreView playerVodMore, @NonNull SeekBar seekBar,
      @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomProgress = bottomProgress;
    this.currTime = currTime;
    this.fullscreen = fullscreen;
    this.ivPlay = ivPlay;
    this.ivReport = ivReport;
    this.playerVodMore = playerVodMore;
    this.seekBar = seekBar;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyVideoLayoutVodControlView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyVideoLayoutVodControlView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only provides layout params. The addView below
    // attaches the root and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.my_video_layout_vod_control_view_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyVideoLayoutVodControlView2Binding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      // bottom_progress is required here, unlike in the layout bound by
      // MyVideoLayoutVodControlViewBinding. If the view is absent, bind throws at this point, and
      // the later IDs are not tried.
      id = R.id.bottom_progress;
      ProgressBar bottomProgress = rootView.findViewById(id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.curr_time;
      TextView currTime = rootView.findViewById(id);
      if (currTime == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = rootView.findViewById(id);
      if (ivReport == null) {
        break missingId;
      }

      // findViewById returns a View, which is cast to MyVodMoreView on assignment. A wrongly typed
      // view under this ID throws ClassCastException, not the missing-view exception.
      id = R.id.player_vod_more;
      MyVodMoreView playerVodMore = rootView.findViewById(id);
      if (playerVodMore == null) {
        break missingId;
      }

      // The ID is spelled seekBar in camel case, unlike the underscore-separated IDs around it,
      // and is referenced as such.
      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = rootView.findViewById(id);
      if (totalTime == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all nine children are found. The children are
      // passed in the constructor's parameter order, which follows the lookup order.
      return new MyVideoLayoutVodControlView2Binding((FrameLayout) rootView, bottomContainer,
          bottomProgress, currTime, fullscreen, ivPlay, ivReport, playerVodMore, seekBar,
          totalTime);
    }
    // For example, if curr_time is missing, id is R.id.curr_time, and the exception names it even
    // if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
