/*
 * Holds one inflated item_center_video layout, rooted in a CardView, with two image views and six
 * text views for a video card. inflate creates the tree detached or under a parent and always
 * finishes through bind. bind resolves each of the eight children by id in a fixed order and
 * returns the holder only when every one is present. Fields are final and public, so callers read
 * the views straight from the binding instead of repeating findViewById.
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

public final class ItemCenterVideoBinding implements ViewBinding {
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
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final TextView tvWatchCount;

  private ItemCenterVideoBinding(@NonNull CardView rootView, @NonNull TextView gameType,
      @NonNull ImageView ivShadow, @NonNull ImageView ivThumb, @NonNull TextView tvCreateTime,
      @NonNull TextView tvRoomType, @NonNull TextView tvSubTitle, @NonNull TextView tvVideoTime,
      @NonNull TextView tvWatchCount) {
    this.rootView = rootView;
    this.gameType = gameType;
    this.ivShadow = ivShadow;
    this.ivThumb = ivThumb;
    this.tvCreateTime = tvCreateTime;
    this.tvRoomType = tvRoomType;
    this.tvSubTitle = tvSubTitle;
    this.tvVideoTime = tvVideoTime;
    this.tvWatchCount = tvWatchCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from any container and is
   * left unattached.
   */
  @NonNull
  public static ItemCenterVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCenterVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_center_video, parent, false);
    // addView runs after inflation rather than through the inflater's own attach flag, so the same
    // bind call serves both the attached and detached cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCenterVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The eight lookups run top to bottom; the first null, say tv_room_type, skips the remaining
    // three and carries that id to the exception below.
    missingId: {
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

      id = R.id.tv_room_type;
      TextView tvRoomType = rootView.findViewById(id);
      if (tvRoomType == null) {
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

      return new ItemCenterVideoBinding((CardView) rootView, gameType, ivShadow, ivThumb,
          tvCreateTime, tvRoomType, tvSubTitle, tvVideoTime, tvWatchCount);
    }
    // getResourceName gives the full resource name, so the message identifies the layout child
    // even though only its int id was known.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
