/*
 * Holds typed references to the views of the live_toumament_registation_dialog layout: a
 * LinearLayout root and five TextViews. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each child by id in a fixed order and throws NullPointerException
 * naming the first id it cannot find, so a returned instance has every field set. Callers reach
 * the tree through getRoot and the public fields.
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

public final class LiveToumamentRegistationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPending;

  @NonNull
  public final TextView tvRefuse;

  private LiveToumamentRegistationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAccept, @NonNull TextView tvAll, @NonNull TextView tvCancel,
      @NonNull TextView tvPending, @NonNull TextView tvRefuse) {
    this.rootView = rootView;
    this.tvAccept = tvAccept;
    this.tvAll = tvAll;
    this.tvCancel = tvCancel;
    this.tvPending = tvPending;
    this.tvRefuse = tvRefuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveToumamentRegistationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveToumamentRegistationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false so that inflate returns the inflated view itself, not parent, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.live_toumament_registation_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveToumamentRegistationDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_accept;
      TextView tvAccept = rootView.findViewById(id);
      if (tvAccept == null) {
        break missingId;
      }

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

      id = R.id.tv_pending;
      TextView tvPending = rootView.findViewById(id);
      if (tvPending == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new LiveToumamentRegistationDialogBinding((LinearLayout) rootView, tvAccept, tvAll,
          tvCancel, tvPending, tvRefuse);
    }
    // Reached only through a break, with id still holding the lookup that failed, e.g.
    // R.id.tv_refuse when only that view is absent; getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
