/*
 * Binds the moment_dialog layout: a LinearLayout root with four ImageViews, four RelativeLayouts
 * and five TextViews. inflate creates the hierarchy and passes it to bind. bind resolves the 13
 * ids in declaration order and builds the binding only when every one is found; otherwise it
 * throws a NullPointerException naming the first absent id. Callers then reach each child through
 * the public final fields.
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

public final class MomentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  /**
   * The ll-prefixed fields are typed RelativeLayout, so the layout must declare those ids on
   * RelativeLayout views or subclasses. Any other type fails the implicit cast in bind with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llDel;

  @NonNull
  public final RelativeLayout llPrivacy;

  @NonNull
  public final RelativeLayout llReport;

  @NonNull
  public final RelativeLayout llSave;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvReport;

  /**
   * Fourteen parameters, many sharing a type. bind must pass them in exactly this order, because
   * swapping two ImageViews or two TextViews still compiles but binds the wrong views.
   */
  private MomentDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull RelativeLayout llDel, @NonNull RelativeLayout llPrivacy,
      @NonNull RelativeLayout llReport, @NonNull RelativeLayout llSave,
      @NonNull TextView tvCancel, @NonNull TextView tvCollect, @NonNull TextView tvDel,
      @NonNull TextView tvPrivacy, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.llDel = llDel;
    this.llPrivacy = llPrivacy;
    this.llReport = llReport;
    this.llSave = llSave;
    this.tvCancel = tvCancel;
    this.tvCollect = tvCollect;
    this.tvDel = tvDel;
    this.tvPrivacy = tvPrivacy;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for callers with no parent: no parent-derived layout params, and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. A non-null parent supplies layout params, and the
    // addView below attaches only when asked, so parent must then be non-null.
    View root = inflater.inflate(R.layout.moment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // First of 13 sequential lookups. If iv_3 and tv_report are both absent, the break at iv_3
      // fires first and the message names iv_3.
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

      id = R.id.iv_4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.ll_del;
      RelativeLayout llDel = rootView.findViewById(id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      RelativeLayout llPrivacy = rootView.findViewById(id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_report;
      RelativeLayout llReport = rootView.findViewById(id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_save;
      RelativeLayout llSave = rootView.findViewById(id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      // Reached only when all 13 views were found; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new MomentDialogBinding((LinearLayout) rootView, iv1, iv2, iv3, iv4, llDel, llPrivacy,
          llReport, llSave, tvCancel, tvCollect, tvDel, tvPrivacy, tvReport);
    }
    // getResourceName yields the full package:type/entry name for the message, or throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
