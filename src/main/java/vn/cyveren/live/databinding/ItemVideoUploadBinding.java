/*
 * Binds an item layout with a RelativeLayout root to typed references for a card, an image, an
 * inner RelativeLayout and ten text views. Both inflate overloads inflate without attaching, add
 * the root to the parent only on request, and hand it to bind. bind resolves all thirteen children
 * in declaration order and constructs the binding only when every one is present, so no field is
 * ever null.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class ItemVideoUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvVideoTumb;

  @NonNull
  public final ImageView ivVideoTumb;

  /**
   * rlInfo is looked up by R.id.rl_info rather than taken from the root, so the layout must give
   * some view that id.
   */
  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvCateory;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewCount;

  /**
   * Arguments are positional and most share the TextView type, so swapping two of them compiles
   * but binds the wrong views; bind passes them in the same order as the fields.
   */
  private ItemVideoUploadBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvVideoTumb,
      @NonNull ImageView ivVideoTumb, @NonNull RelativeLayout rlInfo, @NonNull TextView tvCateory,
      @NonNull TextView tvCommentCount, @NonNull TextView tvDelete, @NonNull TextView tvDuration,
      @NonNull TextView tvEdit, @NonNull TextView tvLikeCount, @NonNull TextView tvRoomType,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.cvVideoTumb = cvVideoTumb;
    this.ivVideoTumb = ivVideoTumb;
    this.rlInfo = rlInfo;
    this.tvCateory = tvCateory;
    this.tvCommentCount = tvCommentCount;
    this.tvDelete = tvDelete;
    this.tvDuration = tvDuration;
    this.tvEdit = tvEdit;
    this.tvLikeCount = tvLikeCount;
    this.tvRoomType = tvRoomType;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_upload, parent, false);
    // Requires a non-null parent; the single-argument inflate always passes false, so it never
    // reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoUploadBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first and breaks on a null result. If, for example, tv_delete is
    // absent, the checks for cv_video_tumb through tv_comment_count pass, id is left at
    // R.id.tv_delete, and the message below names that view.
    missingId: {
      id = R.id.cv_video_tumb;
      CardView cvVideoTumb = rootView.findViewById(id);
      if (cvVideoTumb == null) {
        break missingId;
      }

      id = R.id.iv_video_tumb;
      ImageView ivVideoTumb = rootView.findViewById(id);
      if (ivVideoTumb == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.tv_cateory;
      TextView tvCateory = rootView.findViewById(id);
      if (tvCateory == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_room_type;
      TextView tvRoomType = rootView.findViewById(id);
      if (tvRoomType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TextView tvViewCount = rootView.findViewById(id);
      if (tvViewCount == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root and throws ClassCastException otherwise, after all
      // child lookups have already succeeded.
      return new ItemVideoUploadBinding((RelativeLayout) rootView, cvVideoTumb, ivVideoTumb, rlInfo,
          tvCateory, tvCommentCount, tvDelete, tvDuration, tvEdit, tvLikeCount, tvRoomType, tvTime,
          tvTitle, tvViewCount);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the thrown
    // message reads like one ending in id/tv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
