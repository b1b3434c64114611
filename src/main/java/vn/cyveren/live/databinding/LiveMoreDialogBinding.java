/*
 * Binds the live_more_dialog layout: a LinearLayout root holding four RelativeLayouts found by the
 * IDs rl_link, rl_manager, rl_message and rl_pk. inflate creates the tree and passes its root to
 * bind. bind may also be called on a root inflated elsewhere, as long as it is this layout's
 * LinearLayout root. The binding holds only view references; nothing here sets click handling or
 * visibility on the four rows.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class LiveMoreDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlLink;

  @NonNull
  public final RelativeLayout rlManager;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlPk;

  private LiveMoreDialogBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlLink,
      @NonNull RelativeLayout rlManager, @NonNull RelativeLayout rlMessage,
      @NonNull RelativeLayout rlPk) {
    this.rootView = rootView;
    this.rlLink = rlLink;
    this.rlManager = rlManager;
    this.rlMessage = rlMessage;
    this.rlPk = rlPk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields layout params suited to parent while keeping the
    // inflated root as the view handed to bind.
    View root = inflater.inflate(R.layout.live_more_dialog, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMoreDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The four lookups run from rl_link to rl_pk; if rl_manager and rl_pk were both missing, the
    // break happens at rl_manager, so only that ID is reported.
    missingId: {
      id = R.id.rl_link;
      RelativeLayout rlLink = rootView.findViewById(id);
      if (rlLink == null) {
        break missingId;
      }

      id = R.id.rl_manager;
      RelativeLayout rlManager = rootView.findViewById(id);
      if (rlManager == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RelativeLayout rlMessage = rootView.findViewById(id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rl_pk;
      RelativeLayout rlPk = rootView.findViewById(id);
      if (rlPk == null) {
        break missingId;
      }

      return new LiveMoreDialogBinding((LinearLayout) rootView, rlLink, rlManager, rlMessage,
          rlPk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
