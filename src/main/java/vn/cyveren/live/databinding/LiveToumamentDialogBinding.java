/*
 * Binds the live_toumament_dialog layout, a LinearLayout root with six TextViews, to typed fields.
 * The inflate methods inflate that layout, add it to a parent if asked, and hand the root to bind.
 * bind looks up tv_all through tv_upcoming in order and throws on the first ID not found.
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

public final class LiveToumamentDialogBinding implements ViewBinding {
  /**
   * Unlike the RelativeLayout roots elsewhere, this root is a LinearLayout, and bind casts to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvOngoing;

  @NonNull
  public final TextView tvRegisterOpen;

  @NonNull
  public final TextView tvUpcoming;

  private LiveToumamentDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAll,
      @NonNull TextView tvCancel, @NonNull TextView tvCompleted, @NonNull TextView tvOngoing,
      @NonNull TextView tvRegisterOpen, @NonNull TextView tvUpcoming) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvCancel = tvCancel;
    this.tvCompleted = tvCompleted;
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
  public static LiveToumamentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater drops the root's layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveToumamentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's root; bind would otherwise search and cast
    // the parent.
    View root = inflater.inflate(R.layout.live_toumament_dialog, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveToumamentDialogBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and its ID is reported.
    int id;
    // Six lookups in field order; on the first null, id names that view, so a missing tv_ongoing
    // is reported even if tv_upcoming is also absent.
    missingId: {
      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new LiveToumamentDialogBinding((LinearLayout) rootView, tvAll, tvCancel, tvCompleted,
          tvOngoing, tvRegisterOpen, tvUpcoming);
    }
    // Converts the ID to its resource name so the error identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
