/*
 * Binds the eleven views of a play-list row whose root is a RelativeLayout: a CardView thumbnail,
 * three images, a nested RelativeLayout and five text views. Callers get it from inflate, which
 * inflates the row layout and forwards the root to bind, or from bind alone for a view inflated
 * elsewhere. bind checks each child in a fixed order and throws on the first one that is absent,
 * so a returned binding always has all ten child fields set.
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

public final class ItemVideoPlayListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvVideoTumb;

  @NonNull
  public final ImageView ivAuthentic;

  @NonNull
  public final ImageView ivChose;

  @NonNull
  public final ImageView ivVideoTumb;

  /**
   * A RelativeLayout nested inside the root; it is a separate view from rootView even though both
   * have the same type.
   */
  @NonNull
  public final RelativeLayout rlChose;

  @NonNull
  public final TextView tvCateory;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewCount;

  private ItemVideoPlayListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvVideoTumb, @NonNull ImageView ivAuthentic, @NonNull ImageView ivChose,
      @NonNull ImageView ivVideoTumb, @NonNull RelativeLayout rlChose, @NonNull TextView tvCateory,
      @NonNull TextView tvDuration, @NonNull TextView tvNickname, @NonNull TextView tvTitle,
      @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.cvVideoTumb = cvVideoTumb;
    this.ivAuthentic = ivAuthentic;
    this.ivChose = ivChose;
    this.ivVideoTumb = ivVideoTumb;
    this.rlChose = rlChose;
    this.tvCateory = tvCateory;
    this.tvDuration = tvDuration;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the row is built without a parent and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only informs the layout params here; attaching is done separately by
    // addView, so the root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.item_video_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPlayListBinding bind(@NonNull View rootView) {
    int id;
    // Ten ids are looked up under the root in field order, from cv_video_tumb to tv_view_count.
    // Because id is reassigned before each lookup, a missing rl_chose, for example, leaves id
    // equal to R.id.rl_chose when control exits the block.
    missingId: {
      id = R.id.cv_video_tumb;
      CardView cvVideoTumb = rootView.findViewById(id);
      if (cvVideoTumb == null) {
        break missingId;
      }

      id = R.id.iv_authentic;
      ImageView ivAuthentic = rootView.findViewById(id);
      if (ivAuthentic == null) {
        break missingId;
      }

      id = R.id.iv_chose;
      ImageView ivChose = rootView.findViewById(id);
      if (ivChose == null) {
        break missingId;
      }

      id = R.id.iv_video_tumb;
      ImageView ivVideoTumb = rootView.findViewById(id);
      if (ivVideoTumb == null) {
        break missingId;
      }

      id = R.id.rl_chose;
      RelativeLayout rlChose = rootView.findViewById(id);
      if (rlChose == null) {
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

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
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

      // Reached only when none of the ten lookups returned null; the root itself must be a
      // RelativeLayout for this cast to succeed.
      return new ItemVideoPlayListBinding((RelativeLayout) rootView, cvVideoTumb, ivAuthentic,
          ivChose, ivVideoTumb, rlChose, tvCateory, tvDuration, tvNickname, tvTitle, tvViewCount);
    }
    // Converts the failing id into its resource name, then throws a NullPointerException with that
    // name appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
