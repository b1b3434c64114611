/*
 * Exposes the three TextViews of the dialog_open_vote_confirm layout, for confirm, dismiss and
 * show type, under a LinearLayout root. Both inflate overloads end in bind. bind checks
 * tv_confirm, tv_dismiss and tv_show_type in that order and stops at the first one absent.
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

public final class DialogOpenVoteConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvShowType;

  private DialogOpenVoteConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConfirm, @NonNull TextView tvDismiss,
      @NonNull TextView tvShowType) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvDismiss = tvDismiss;
    this.tvShowType = tvShowType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenVoteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view, the same as calling the three-argument inflate with a null parent and
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenVoteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent, even when not attaching, lets the root get layout params suited to that
    // parent.
    View root = inflater.inflate(R.layout.dialog_open_vote_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenVoteConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = rootView.findViewById(id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_show_type;
      TextView tvShowType = rootView.findViewById(id);
      if (tvShowType == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the root of a different
      // layout was passed in.
      return new DialogOpenVoteConfirmBinding((LinearLayout) rootView, tvConfirm, tvDismiss,
          tvShowType);
    }
    // The message carries the resource name, not the raw int, so a missing tv_dismiss is reported
    // by its package:id/tv_dismiss name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
