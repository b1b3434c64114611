/*
 * Binds the video_paid_dialog layout to thirteen typed fields: four image views, three relative
 * layouts and six text views under a LinearLayout root. An instance is always built through bind,
 * called directly or from an inflate overload. bind fetches the views in the same order the fields
 * are declared, from iv_chose_paid to tv_title_public. Each fetch is checked before the next, so
 * the first absent id ends the search and is named in a NullPointerException. The private
 * constructor runs only when all thirteen are present, and it only stores the references.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class VideoPaidDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind received, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChosePaid;

  @NonNull
  public final ImageView ivChosePublic;

  @NonNull
  public final ImageView ivPaid;

  @NonNull
  public final ImageView ivPublic;

  @NonNull
  public final RelativeLayout rlPaid;

  @NonNull
  public final RelativeLayout rlPublic;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitlePublic;

  private VideoPaidDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChosePaid,
      @NonNull ImageView ivChosePublic, @NonNull ImageView ivPaid, @NonNull ImageView ivPublic,
      @NonNull RelativeLayout rlPaid, @NonNull RelativeLayout rlPublic,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvBack, @NonNull TextView tvOther,
      @NonNull TextView tvPaid, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvTitlePublic) {
    this.rootView = rootView;
    this.ivChosePaid = ivChosePaid;
    this.ivChosePublic = ivChosePublic;
    this.ivPaid = ivPaid;
    this.ivPublic = ivPublic;
    this.rlPaid = rlPaid;
    this.rlPublic = rlPublic;
    this.rlTitle = rlTitle;
    this.tvBack = tvBack;
    this.tvOther = tvOther;
    this.tvPaid = tvPaid;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvTitlePublic = tvTitlePublic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPaidDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container-specific layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPaidDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root rather than
    // parent. That keeps bind looking up ids under the dialog root.
    View root = inflater.inflate(R.layout.video_paid_dialog, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPaidDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the first one that is missing.
    int id;
    missingId: {
      id = R.id.iv_chose_paid;
      // findViewById checks the root itself and then its descendants, returning the first match.
      // The result is cast on assignment, so a view of another type with this id throws
      // ClassCastException instead of taking the break.
      ImageView ivChosePaid = rootView.findViewById(id);
      if (ivChosePaid == null) {
        break missingId;
      }

      id = R.id.iv_chose_public;
      ImageView ivChosePublic = rootView.findViewById(id);
      if (ivChosePublic == null) {
        break missingId;
      }

      id = R.id.iv_paid;
      ImageView ivPaid = rootView.findViewById(id);
      if (ivPaid == null) {
        break missingId;
      }

      id = R.id.iv_public;
      ImageView ivPublic = rootView.findViewById(id);
      if (ivPublic == null) {
        break missingId;
      }

      id = R.id.rl_paid;
      RelativeLayout rlPaid = rootView.findViewById(id);
      if (rlPaid == null) {
        break missingId;
      }

      id = R.id.rl_public;
      RelativeLayout rlPublic = rootView.findViewById(id);
      if (rlPublic == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_paid;
      TextView tvPaid = rootView.findViewById(id);
      if (tvPaid == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_public;
      TextView tvTitlePublic = rootView.findViewById(id);
      if (tvTitlePublic == null) {
        // A layout lacking only tv_title_public passes the first twelve checks and breaks here, so
        // the message names that id.
        break missingId;
      }

      // The LinearLayout cast is reached only once all thirteen views are found. A differently
      // typed root fails here with ClassCastException.
      return new VideoPaidDialogBinding((LinearLayout) rootView, ivChosePaid, ivChosePublic, ivPaid,
          ivPublic, rlPaid, rlPublic, rlTitle, tvBack, tvOther, tvPaid, tvPrice, tvTitle,
          tvTitlePublic);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
