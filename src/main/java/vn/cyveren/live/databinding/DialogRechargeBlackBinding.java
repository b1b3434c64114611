/*
 * Binds the dialog_recharge_black layout: a RelativeLayout root holding a status ImageView, cancel
 * and submit containers, their TextViews and a content TextView. bind resolves six child ids in
 * order and uses the root itself for priceRl, so priceRl and getRoot() return the same object. Any
 * missing child stops the lookups and raises a NullPointerException naming that id; otherwise
 * every field is set.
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
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class DialogRechargeBlackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPayStatus;

  /**
   * This is the same object as rootView, so changes made through it, such as to visibility or
   * padding, affect the whole dialog root.
   */
  @NonNull
  public final RelativeLayout priceRl;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubmit;

  private DialogRechargeBlackBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPayStatus, @NonNull RelativeLayout priceRl,
      @NonNull RelativeLayout rlCancel, @NonNull RelativeLayout rlSubmit, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivPayStatus = ivPayStatus;
    this.priceRl = priceRl;
    this.rlCancel = rlCancel;
    this.rlSubmit = rlSubmit;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container to resolve its layout params
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflating with false, so root is always the layout root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_recharge_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeBlackBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_pay_status;
      ImageView ivPayStatus = rootView.findViewById(id);
      if (ivPayStatus == null) {
        break missingId;
      }

      // The price container is the root layout itself.
      RelativeLayout priceRl = (RelativeLayout) rootView;

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = rootView.findViewById(id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rl_submit;
      RelativeLayout rlSubmit = rootView.findViewById(id);
      if (rlSubmit == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // findViewById accepts a tv_submit at any depth below the root and returns the first match
      // it finds.
      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new DialogRechargeBlackBinding((RelativeLayout) rootView, ivPayStatus, priceRl,
          rlCancel, rlSubmit, tvCancel, tvContent, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
