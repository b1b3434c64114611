/*
 * Binds a list-item layout with a RelativeLayout root to typed references for a card, an image and
 * five text views. Both inflate overloads end in bind. bind finds every child by id and passes
 * them all to the private constructor, so each instance holds a full set of non-null views for one
 * inflated tree.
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

public final class ItemVideoRecommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvVideoTumb;

  @NonNull
  public final ImageView ivVideoTumb;

  @NonNull
  public final TextView tvCateory;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewCount;

  private ItemVideoRecommentBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvVideoTumb,
      @NonNull ImageView ivVideoTumb, @NonNull TextView tvCateory, @NonNull TextView tvDuration,
      @NonNull TextView tvRoomType, @NonNull TextView tvTitle, @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.cvVideoTumb = cvVideoTumb;
    this.ivVideoTumb = ivVideoTumb;
    this.tvCateory = tvCateory;
    this.tvDuration = tvDuration;
    this.tvRoomType = tvRoomType;
    this.tvTitle = tvTitle;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoRecommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoRecommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only supplies layout params; attaching
    // happens in the next step, and a true flag with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_video_recomment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoRecommentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup and breaks out of this labeled block on a miss, so
    // afterwards id names the first absent child; if tv_duration and tv_title were both missing,
    // tv_duration would be reported.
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

      id = R.id.tv_cateory;
      TextView tvCateory = rootView.findViewById(id);
      if (tvCateory == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_room_type;
      TextView tvRoomType = rootView.findViewById(id);
      if (tvRoomType == null) {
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

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemVideoRecommentBinding((RelativeLayout) rootView, cvVideoTumb, ivVideoTumb,
          tvCateory, tvDuration, tvRoomType, tvTitle, tvViewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
