/*
 * Wraps the item_latest_clips layout, a CardView holding thumbnail and shadow images and texts for
 * game type, subtitle, creation time, video time and watch count. Both inflate overloads build the
 * tree and call bind, which resolves the seven children by id and stops at the first missing one.
 * Otherwise bind builds the binding around the cast CardView root. All fields are final, so they
 * do not change after construction.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class ItemLatestClipsBinding implements ViewBinding {
  /**
   * Top view, a CardView; bind casts without checking, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView gameType;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final TextView tvWatchCount;

  private ItemLatestClipsBinding(@NonNull CardView rootView, @NonNull TextView gameType,
      @NonNull ImageView ivShadow, @NonNull ImageView ivThumb, @NonNull TextView tvCreateTime,
      @NonNull TextView tvSubTitle, @NonNull TextView tvVideoTime, @NonNull TextView tvWatchCount) {
    this.rootView = rootView;
    this.gameType = gameType;
    this.ivShadow = ivShadow;
    this.ivThumb = ivThumb;
    this.tvCreateTime = tvCreateTime;
    this.tvSubTitle = tvSubTitle;
    this.tvVideoTime = tvVideoTime;
    this.tvWatchCount = tvWatchCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLatestClipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLatestClipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent; the add, when wanted, happens in the next step.
    View root = inflater.inflate(R.layout.item_latest_clips, parent, false);
    if (attachToParent) {
      // The one-argument inflate reaches this method with parent null and the flag false, so
      // addView is never called on null from that path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLatestClipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for the error message: the first missing id in this sequence is the one
      // reported, even if later ones are missing too.
      id = R.id.game_type;
      TextView gameType = rootView.findViewById(id);
      if (gameType == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = rootView.findViewById(id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = rootView.findViewById(id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.tv_watch_count;
      TextView tvWatchCount = rootView.findViewById(id);
      if (tvWatchCount == null) {
        break missingId;
      }

      return new ItemLatestClipsBinding((CardView) rootView, gameType, ivShadow, ivThumb,
          tvCreateTime, tvSubTitle, tvVideoTime, tvWatchCount);
    }
    // For instance, if game_type and iv_shadow were found but iv_thumb is absent, id still holds
    // R.id.iv_thumb, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
