/*
 * Binds the dialog_prompt layout: a RelativeLayout root with cancel and confirm Buttons and a
 * title TextView. A binding is created either through inflate, which hands the new root to bind,
 * or through bind for a view that is already inflated. Either way bind checks all three ids before
 * the private constructor runs, so the fields are never null.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class DialogPromptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogCancel;

  @NonNull
  public final Button dialogConfirm;

  @NonNull
  public final TextView dialogTitle;

  private DialogPromptBinding(@NonNull RelativeLayout rootView, @NonNull Button dialogCancel,
      @NonNull Button dialogConfirm, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachment is done separately below so that the
    // returned view is always the dialog root.
    View root = inflater.inflate(R.layout.dialog_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was not
    // found; for example, a missing dialog_confirm leaves id at R.id.dialog_confirm.
    missingId: {
      id = R.id.dialog_cancel;
      Button dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_confirm;
      Button dialogConfirm = rootView.findViewById(id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when the root is not a RelativeLayout.
      return new DialogPromptBinding((RelativeLayout) rootView, dialogCancel, dialogConfirm,
          dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
