/*
 * Binds the item_history_live layout and exposes nine child views, among them an androidx
 * CardView, under a RelativeLayout root. inflate builds the tree and hands its root to bind, and
 * bind can also be used alone for a view that already exists. bind walks the ids in a fixed order
 * and stops at the first one with no matching view, throwing an exception that names it. A
 * successful call returns a binding whose final fields all hold non-null views found at that
 * moment.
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

public final class ItemHistoryLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvVideoTumb;

  @NonNull
  public final ImageView ivAuthentic;

  @NonNull
  public final ImageView ivChose;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final ImageView ivVideoTumb;

  @NonNull
  public final RelativeLayout rlChose;

  @NonNull
  public final TextView tvCateory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ItemHistoryLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvVideoTumb, @NonNull ImageView ivAuthentic, @NonNull ImageView ivChose,
      @NonNull ImageView ivLiving, @NonNull ImageView ivVideoTumb,
      @NonNull RelativeLayout rlChose, @NonNull TextView tvCateory, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvVideoTumb = cvVideoTumb;
    this.ivAuthentic = ivAuthentic;
    this.ivChose = ivChose;
    this.ivLiving = ivLiving;
    this.ivVideoTumb = ivVideoTumb;
    this.rlChose = rlChose;
    this.tvCateory = tvCateory;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the returned root is detached and its XML layout params are not
    // applied until it joins a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflater returns the layout root instead of the parent.
    // Attaching happens in a separate addView call, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_history_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cv_video_tumb;
      // The cast assumes cv_video_tumb is declared as the androidx CardView. A view of a different
      // class under this id throws ClassCastException instead of reaching the missing-view path.
      CardView cvVideoTumb = (CardView) rootView.findViewById(id);
      if (cvVideoTumb == null) {
        break missingId;
      }

      id = R.id.iv_authentic;
      ImageView ivAuthentic = (ImageView) rootView.findViewById(id);
      if (ivAuthentic == null) {
        break missingId;
      }

      id = R.id.iv_chose;
      ImageView ivChose = (ImageView) rootView.findViewById(id);
      if (ivChose == null) {
        break missingId;
      }

      id = R.id.iv_living;
      ImageView ivLiving = (ImageView) rootView.findViewById(id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.iv_video_tumb;
      ImageView ivVideoTumb = (ImageView) rootView.findViewById(id);
      if (ivVideoTumb == null) {
        break missingId;
      }

      id = R.id.rl_chose;
      RelativeLayout rlChose = (RelativeLayout) rootView.findViewById(id);
      if (rlChose == null) {
        break missingId;
      }

      id = R.id.tv_cateory;
      TextView tvCateory = (TextView) rootView.findViewById(id);
      if (tvCateory == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The root cast throws ClassCastException if
      // rootView is not this layout's RelativeLayout.
      return new ItemHistoryLiveBinding((RelativeLayout) rootView, cvVideoTumb, ivAuthentic,
          ivChose, ivLiving, ivVideoTumb, rlChose, tvCateory, tvName, tvTitle);
    }
    // Reached only by a break. For example, if the first six ids resolve but tv_cateory does not,
    // the message names tv_cateory, and tv_name and tv_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
