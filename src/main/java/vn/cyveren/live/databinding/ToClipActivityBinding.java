/*
 * Holds the views of the to_clip_activity layout under a RelativeLayout root: a title EditText,
 * three nested RelativeLayouts, a ThumbnailView and three TextViews. inflate creates the tree and
 * passes its root to bind. bind resolves each ID in turn and constructs the holder only once all
 * eight views are present; otherwise it throws with the name of the first missing ID.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;
import vn.cyveren.live.live.clip.ThumbnailView;

public final class ToClipActivityBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, whose return type is narrowed from
   * View to RelativeLayout.
   */
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etClipTitle;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlThumbnailView;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final ThumbnailView thumbnailView;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private so that instances come only from bind, which ensures every argument is a view that was
   * actually found.
   */
  private ToClipActivityBinding(@NonNull RelativeLayout rootView, @NonNull EditText etClipTitle,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlThumbnailView,
      @NonNull RelativeLayout rlTime, @NonNull ThumbnailView thumbnailView,
      @NonNull TextView tvEndTime, @NonNull TextView tvPost, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.etClipTitle = etClipTitle;
    this.rlContent = rlContent;
    this.rlThumbnailView = rlThumbnailView;
    this.rlTime = rlTime;
    this.thumbnailView = thumbnailView;
    this.tvEndTime = tvEndTime;
    this.tvPost = tvPost;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToClipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToClipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the view itself and makes it return the
    // layout root. The explicit addView below does the attaching, so on both paths bind receives
    // the layout root.
    View root = inflater.inflate(R.layout.to_clip_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToClipActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_clip_title;
      EditText etClipTitle = rootView.findViewById(id);
      if (etClipTitle == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_thumbnailView;
      RelativeLayout rlThumbnailView = rootView.findViewById(id);
      if (rlThumbnailView == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.thumbnailView;
      // findViewById is generic, so the result is cast to ThumbnailView; a view with this ID but
      // of another type throws ClassCastException here.
      ThumbnailView thumbnailView = rootView.findViewById(id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      return new ToClipActivityBinding((RelativeLayout) rootView, etClipTitle, rlContent,
          rlThumbnailView, rlTime, thumbnailView, tvEndTime, tvPost, tvStartTime);
    }
    // Reached only via break, when id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
