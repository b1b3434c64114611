/*
 * Holds typed references to the sixteen child views of the user_center_dialog layout, plus its
 * LinearLayout root, so callers reach them without their own findViewById calls. Both inflate
 * overloads build the view tree from that layout and hand its root to bind. bind can also be
 * called on a tree inflated elsewhere. It looks up each child id in a fixed order and calls the
 * private constructor only when every lookup succeeds. Every field is final and set once, so the
 * references stay fixed after binding.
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

public final class UserCenterDialogBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as LinearLayout, the
   * type bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final RelativeLayout llBlock;

  @NonNull
  public final RelativeLayout llCopy;

  @NonNull
  public final RelativeLayout llFollow;

  @NonNull
  public final RelativeLayout llJump;

  @NonNull
  public final RelativeLayout llReport;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCopyText;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvJump1;

  @NonNull
  public final TextView tvJump2;

  @NonNull
  public final TextView tvReport;

  /**
   * Only stores references and does no lookups or checks, so bind is the one place that ensures
   * each argument is non-null.
   */
  private UserCenterDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull RelativeLayout llBlock,
      @NonNull RelativeLayout llCopy, @NonNull RelativeLayout llFollow,
      @NonNull RelativeLayout llJump, @NonNull RelativeLayout llReport, @NonNull TextView tvBlock,
      @NonNull TextView tvCancel, @NonNull TextView tvCopy, @NonNull TextView tvCopyText,
      @NonNull TextView tvFollow, @NonNull TextView tvJump1, @NonNull TextView tvJump2,
      @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.llBlock = llBlock;
    this.llCopy = llCopy;
    this.llFollow = llFollow;
    this.llJump = llJump;
    this.llReport = llReport;
    this.tvBlock = tvBlock;
    this.tvCancel = tvCancel;
    this.tvCopy = tvCopy;
    this.tvCopyText = tvCopyText;
    this.tvFollow = tvFollow;
    this.tvJump1 = tvJump1;
    this.tvJump2 = tvJump2;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCenterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build LayoutParams for the root from,
    // and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCenterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build LayoutParams for the root, but attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.user_center_dialog, parent, false);
    // addView runs before bind, so if a required view is missing, the root is already inside
    // parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCenterDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the constructor call and lands
    // on the error path. id always holds the id of the most recent lookup. Example: if iv_2 is
    // absent, id is R.id.iv_2 at the break, iv_3 and the later ids are never searched, and the
    // message names iv_2's resource.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.ll_block;
      RelativeLayout llBlock = rootView.findViewById(id);
      if (llBlock == null) {
        break missingId;
      }

      id = R.id.ll_copy;
      RelativeLayout llCopy = rootView.findViewById(id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      RelativeLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_jump;
      RelativeLayout llJump = rootView.findViewById(id);
      if (llJump == null) {
        break missingId;
      }

      id = R.id.ll_report;
      RelativeLayout llReport = rootView.findViewById(id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.tv_block;
      TextView tvBlock = rootView.findViewById(id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_copy_text;
      TextView tvCopyText = rootView.findViewById(id);
      if (tvCopyText == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_jump_1;
      TextView tvJump1 = rootView.findViewById(id);
      if (tvJump1 == null) {
        break missingId;
      }

      id = R.id.tv_jump_2;
      TextView tvJump2 = rootView.findViewById(id);
      if (tvJump2 == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after all sixteen lookups have succeeded.
      return new UserCenterDialogBinding((LinearLayout) rootView, iv1, iv2, iv3, llBlock, llCopy,
          llFollow, llJump, llReport, tvBlock, tvCancel, tvCopy, tvCopyText, tvFollow, tvJump1,
          tvJump2, tvReport);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means a caller of bind never receives a binding
    // with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
