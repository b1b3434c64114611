/*
 * Binds the pk_empty_dialog layout, whose only bound view is its LinearLayout root; the inflate
 * overloads end in bind, as in the other bindings.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class PkEmptyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PkEmptyDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkEmptyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkEmptyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated layout and not the parent; the addView below
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pk_empty_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkEmptyDialogBinding bind(@NonNull View rootView) {
    // No child lookups happen here, so this explicit check is what rejects a null root, instead of
    // a later dereference.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The unchecked cast throws ClassCastException if the root is not a LinearLayout.
    return new PkEmptyDialogBinding((LinearLayout) rootView);
  }
}
