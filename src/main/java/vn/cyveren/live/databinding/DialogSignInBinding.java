/*
 * Binds the dialog_sign_in layout, giving typed access to a close ImageView and a RelativeLayout
 * field rl1 under a RelativeLayout root. inflate produces the view tree and bind resolves the two
 * ids, so any binding that is constructed has both.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class DialogSignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final RelativeLayout rl1;

  private DialogSignInBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icClose,
      @NonNull RelativeLayout rl1) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.rl1 = rl1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches afterwards when asked, which keeps the returned view
    // as the dialog root; attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.dialog_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ic_close;
      ImageView icClose = rootView.findViewById(id);
      if (icClose == null) {
        break missingId;
      }

      // This runs only if ic_close was found; when ic_close is absent, the break leaves id at
      // R.id.ic_close and this lookup never runs.
      id = R.id.rl_1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogSignInBinding((RelativeLayout) rootView, icClose, rl1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
