/*
 * Holds references to the thumbnail, the shadow and four text views of a video item whose root is
 * a CardView. A caller gets an instance from inflate, which inflates the item layout and then
 * defers to bind, or from bind directly with a view inflated elsewhere. The views are fixed at
 * that moment and are never looked up again.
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

public final class ItemVideo2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final TextView tvWatchCount;

  private ItemVideo2Binding(@NonNull CardView rootView, @NonNull ImageView ivShadow,
      @NonNull ImageView ivThumb, @NonNull TextView tvRoomType, @NonNull TextView tvSubTitle,
      @NonNull TextView tvVideoTime, @NonNull TextView tvWatchCount) {
    this.rootView = rootView;
    this.ivShadow = ivShadow;
    this.ivThumb = ivThumb;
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

  @NonNull
  public static ItemVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the card is built on its own, without a parent to
    // size its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideo2Binding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in sequence and share one exit; the local id records the last lookup
    // attempted so the failure path can report it.
    missingId: {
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

      return new ItemVideo2Binding((CardView) rootView, ivShadow, ivThumb, tvRoomType, tvSubTitle,
          tvVideoTime, tvWatchCount);
    }
    // getResourceName turns the numeric id into its resource name, usually in the form
    // package:id/name, so the exception message is readable; this line runs only when a lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
