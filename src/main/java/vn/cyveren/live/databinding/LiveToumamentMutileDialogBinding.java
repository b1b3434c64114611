/*
 * Binds the live_toumament_mutile_dialog layout, a LinearLayout root with six TextViews including
 * tvConfirm, to typed fields. Both inflate methods inflate the layout, optionally add it to a
 * parent, and pass the root to bind. bind resolves the views by ID from tv_cancel to tv_upcoming
 * and throws on the first one missing.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class LiveToumamentMutileDialogBinding implements ViewBinding {
  /**
   * The root as a LinearLayout; bind casts it to that type, so a layout with another root type
   * fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvOngoing;

  @NonNull
  public final TextView tvRegisterOpen;

  @NonNull
  public final TextView tvUpcoming;

  /**
   * Private, so every instance comes from bind after all six views were found.
   */
  private LiveToumamentMutileDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvCompleted, @NonNull TextView tvConfirm,
      @NonNull TextView tvOngoing, @NonNull TextView tvRegisterOpen,
      @NonNull TextView tvUpcoming) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCompleted = tvCompleted;
    this.tvConfirm = tvConfirm;
    this.tvOngoing = tvOngoing;
    this.tvRegisterOpen = tvRegisterOpen;
    this.tvUpcoming = tvUpcoming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveToumamentMutileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent drops the root's layout params declared in the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveToumamentMutileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so bind receives the layout's root and not the parent the inflater would return
    // with true.
    View root = inflater.inflate(R.layout.live_toumament_mutile_dialog, parent, false);
    // attachToParent true requires a non-null parent; null throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveToumamentMutileDialogBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and its ID is reported.
    int id;
    // Runs tv_cancel, tv_completed, tv_confirm, tv_ongoing, tv_register_open, tv_upcoming in
    // order; the first null leaves id on that view.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_completed;
      TextView tvCompleted = rootView.findViewById(id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_ongoing;
      TextView tvOngoing = rootView.findViewById(id);
      if (tvOngoing == null) {
        break missingId;
      }

      id = R.id.tv_register_open;
      TextView tvRegisterOpen = rootView.findViewById(id);
      if (tvRegisterOpen == null) {
        break missingId;
      }

      id = R.id.tv_upcoming;
      TextView tvUpcoming = rootView.findViewById(id);
      if (tvUpcoming == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The LinearLayout cast throws
      // ClassCastException for any other root type.
      return new LiveToumamentMutileDialogBinding((LinearLayout) rootView, tvCancel, tvCompleted,
          tvConfirm, tvOngoing, tvRegisterOpen, tvUpcoming);
    }
    // getResourceName gives the full resource name of the missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
