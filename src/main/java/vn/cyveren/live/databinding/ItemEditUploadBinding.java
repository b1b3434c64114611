/*
 * Binds the item_edit_upload layout: a RelativeLayout root with a card-framed thumbnail image, an
 * rl_info RelativeLayout and ten text views, including tv_edit and tv_delete, each exposed as a
 * final field. inflate builds the tree and delegates to bind. bind walks thirteen lookups in a
 * fixed order and returns a binding only when every one succeeds; otherwise it throws a
 * NullPointerException with the first missing id's resource name.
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

public final class ItemEditUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvVideoTumb;

  @NonNull
  public final ImageView ivVideoTumb;

  @NonNull
  public final RelativeLayout rlInfo;

  /**
   * Tied to the tv_cateory id looked up in bind; the field and the id must change together.
   */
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
   * Private; instances come only from bind after all thirteen views were found, so no field is
   * null.
   */
  private ItemEditUploadBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvVideoTumb,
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
  public static ItemEditUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params. The explicit addView below does the
    // attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_edit_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditUploadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Order matters for error reporting. With cv_video_tumb and iv_video_tumb present but
      // rl_info and tv_title missing, the break happens at rl_info, so the message names rl_info
      // and tv_title goes unreported.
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

      // The cast requires a RelativeLayout root; a different root type fails with
      // ClassCastException after all lookups have passed.
      return new ItemEditUploadBinding((RelativeLayout) rootView, cvVideoTumb, ivVideoTumb, rlInfo,
          tvCateory, tvCommentCount, tvDelete, tvDuration, tvEdit, tvLikeCount, tvRoomType, tvTime,
          tvTitle, tvViewCount);
    }
    // Reached only through a break; getResourceName expands the failing id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
