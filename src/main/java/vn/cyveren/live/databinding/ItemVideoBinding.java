/*
 * Binds the ten views of the fuller video card layout, a CardView holding three images and six
 * text views, to public final fields. inflate builds the layout and passes its root to bind. bind
 * either returns a binding whose every field is non-null or throws, so no partly filled binding
 * can be obtained. Because the fields are final, one binding stays tied to the views it was
 * created with.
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

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAuthentic;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final TextView tvWatchCount;

  @NonNull
  public final TextView tvWatchTime;

  private ItemVideoBinding(@NonNull CardView rootView, @NonNull ImageView ivAuthentic,
      @NonNull ImageView ivShadow, @NonNull ImageView ivThumb, @NonNull TextView tvRoomType,
      @NonNull TextView tvSecondTitle, @NonNull TextView tvSubTitle, @NonNull TextView tvVideoTime,
      @NonNull TextView tvWatchCount, @NonNull TextView tvWatchTime) {
    this.rootView = rootView;
    this.ivAuthentic = ivAuthentic;
    this.ivShadow = ivShadow;
    this.ivThumb = ivThumb;
    this.tvRoomType = tvRoomType;
    this.tvSecondTitle = tvSecondTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvVideoTime = tvVideoTime;
    this.tvWatchCount = tvWatchCount;
    this.tvWatchTime = tvWatchTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed for attach so the call returns the root rather than the parent; the root
    // then goes to bind, and it is added to parent only if attachToParent is true, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    int id;
    // Nine required ids are checked in this order: iv_authentic, iv_shadow, iv_thumb,
    // tv_room_type, tv_second_title, tv_sub_title, tv_video_time, tv_watch_count, tv_watch_time. A
    // null from any of them skips the constructor call and jumps past the block.
    missingId: {
      id = R.id.iv_authentic;
      ImageView ivAuthentic = rootView.findViewById(id);
      if (ivAuthentic == null) {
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

      id = R.id.tv_room_type;
      TextView tvRoomType = rootView.findViewById(id);
      if (tvRoomType == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = rootView.findViewById(id);
      if (tvSecondTitle == null) {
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

      id = R.id.tv_watch_time;
      TextView tvWatchTime = rootView.findViewById(id);
      if (tvWatchTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the root must itself be a CardView for
      // the cast to succeed.
      return new ItemVideoBinding((CardView) rootView, ivAuthentic, ivShadow, ivThumb, tvRoomType,
          tvSecondTitle, tvSubTitle, tvVideoTime, tvWatchCount, tvWatchTime);
    }
    // Here id still holds the id of the lookup that failed; for a layout that lacks
    // tv_second_title but has every view checked before it, the message names tv_second_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
